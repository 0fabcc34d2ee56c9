package org.belnelia.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A named category of log messages, written through java.util.logging.
 */
public class LoggingCategory {
   /** The java.util.logging logger of this category's name. */
   private Logger logger;

   /**
    * Creates the category of the given name.
    * @param name Name of the category, usually a fully qualified class name.
    **/
   LoggingCategory(String name) {
      logger = Logger.getLogger(name);
   }

   /**
    * Logs a warning with the throwable which caused it.
    * @param message Text of the warning.
    * @param throwable Cause of the warning.
    **/
   public void warning(String message, Throwable throwable) {
      logger.log(Level.WARNING, message, throwable);
   }
}
