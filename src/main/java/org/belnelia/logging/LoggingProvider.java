package org.belnelia.logging;

/**
 * Supplies the logging categories of the program, each one named after the
 *    class which writes to it.
 */
public class LoggingProvider {
   /** The one provider of the program. */
   private static final LoggingProvider PROVIDER = new LoggingProvider();

   /**
    * Only the one provider is created; use getProvider.
    **/
   private LoggingProvider() {
   }

   /**
    * Returns the one provider of the program.
    * @return The logging provider.
    **/
   public static LoggingProvider getProvider() {
      return PROVIDER;
   }

   /**
    * Returns the category of the given name.
    * @param name Name of the category, usually a fully qualified class name.
    * @return A category which writes under that name.
    **/
   public LoggingCategory getCategory(String name) {
      return new LoggingCategory(name);
   }
}
