package org.belnelia.generator;

/**
 * The name of a Java type, fully qualified (package + type name) or not.
 */
public class JavaType {
   /** The name as given; a null name stands for java.lang.Object. */
   private String name;

   /**
    * Creates the type of the given name.
    * @param name The type name, qualified or not; null for java.lang.Object.
    **/
   public JavaType(String name) {
      this.name = (name == null) ? "java.lang.Object" : name;
   }

   /**
    * Returns the type of the given name.
    * @param name The type name, qualified or not.
    * @return A JavaType of that name, or null for a null name.
    **/
   public static JavaType typeFor(String name) {
      return (name == null) ? null : new JavaType(name);
   }

   /**
    * Provides the package in which the type is defined.
    * @return The text before the last period, or "" when there is none.
    **/
   public String getPackage() {
      int lastPeriod = name.lastIndexOf('.');
      return (lastPeriod < 0) ? "" : name.substring(0, lastPeriod);
   }

   /**
    * Provides the type name without its package.
    * @return The text after the last period.
    **/
   public String getType() {
      return name.substring(name.lastIndexOf('.') + 1);
   }

   /**
    * Returns the name as given.
    * @return The type name, qualified or not.
    **/
   public String toString() {
      return name;
   }
}
