package org.belnelia.generator;

/**
 * Represents the access modifier of an attribute, field, or method
 *    within a Java class.
 */
public class JavaAccessModifier {
   /** The modifier known by the Java compiler as public. */
   public static final JavaAccessModifier PUBLIC_ACCESS = new JavaAccessModifier("public");

   /** The modifier known by the Java compiler as protected. */
   public static final JavaAccessModifier PROTECTED_ACCESS = new JavaAccessModifier("protected");

   /** The modifier known by the Java compiler as having no keyword, but a specific package reference instead (no modifier). */
   public static final JavaAccessModifier PACKAGE_ACCESS = new JavaAccessModifier("");

   /** The modifier known by the Java compiler as private. */
   public static final JavaAccessModifier PRIVATE_ACCESS = new JavaAccessModifier("private");

   /**
    * Used as the Java access modifier of the implementation.
    * This is the actual modifier type used by the Java compiler:
    *    public, private, protected, or "" (indicating no keyword).
    **/
   private String accessModifier;

   /**
    * Sets the access modifier used by the Java compiler.
    **/
   private JavaAccessModifier(String modifier) {
      // The keyword is normalized, so the stored value is always one of "public", "protected",
      // "private" or "", and never null.
      setAccessModifier(modifier);
   }

   /**
    * Returns the AccessModifier relating to the access type keyword.
    *    Unrecognized or null keywords yield package access.
    **/
   public static JavaAccessModifier modifierFor(String accessTypeKeyword) {
      String accessType = verifyAccessModifier(accessTypeKeyword);

      // verifyAccessModifier returns only those four values, so unknown keywords already arrive
      // here as "" and map to package access.
      if (accessType.equals("public")) {
         // Public access via keyword "public"
         return PUBLIC_ACCESS;
      } else if (accessType.equals("protected")) {
         // Protected access via keyword "protected"
         return PROTECTED_ACCESS;
      } else if (accessType.equals("")) {
         // Package access by default (no keyword)
         return PACKAGE_ACCESS;
      } else if (accessType.equals("private")) {
         // Private access via keyword "private"
         return PRIVATE_ACCESS;
      } else {
         // Unknown type, assume default Java access
         //    (default access is the same as package access)
         return PACKAGE_ACCESS;
      }
   }

   /**
    * Checks if this access modifier is considered publicly accessible.
    * @return True if this access modifier's access is public.
    **/
   public boolean isPublic() {
      // Instances are compared with equals, which compares keywords, rather than by identity.
      return equals(PUBLIC_ACCESS);
   }

   /**
    * Checks if this access modifier is considered accessible to the
    *    same package and a sub-class's package.
    * @return True if this access modifier's access is protected.
    **/
   public boolean isProtected() {
      return equals(PROTECTED_ACCESS);
   }

   /**
    * Checks if this access modifier is considered to have access to
    *    only the same package.
    * @return True if this access modifier's access is to the same
    *    Java package only.
    **/
   public boolean isPackageAccess() {
      return equals(PACKAGE_ACCESS);
   }

   /**
    * Checks if this access modifier is private to this class.
    * @return True if this access modifier's access is private.
    **/
   public boolean isPrivate() {
      return equals(PRIVATE_ACCESS);
   }

   /**
    * Determines if two JavaAccessModifier instances have the same value.
    **/
   public boolean equals(Object obj) {
      // Equality depends only on the keyword string. hashCode uses the same string, so the two
      // stay consistent.
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof JavaAccessModifier)) {
         return false;
      }
      JavaAccessModifier parameter = (JavaAccessModifier) obj;
      // accessModifier is never null because the constructor normalizes it.
      return accessModifier.equals(parameter.accessModifier);
   }

   /**
    * Hash code for this instance.
    * @return An integer used to place JavaAccessModifier instances in
    *    hash tables.
    **/
   public int hashCode() {
      return accessModifier.hashCode();
   }

   /**
    * Returns the Java keyword for this access modifier.
    * @return One of these four strings: "public", "protected",
    *    "private", or "" (empty string indicating no access keyword).
    **/
   public String toString() {
      return accessModifier;
   }

   /**
    * Returns a string representing the access modifier within the
    *    programming language and accepted by the compiler.
    * @param stringValue A string representing the access modifier
    *    within the programming language and accepted by the compiler.
    *    Accepted values are public, protected, private, and blank to
    *    indicate no specific accessor.  Case does not matter.
    * @return Lowercase access modifier type used by the compiler, or
    *    the empty string "" if none of the accepted strings are used
    *    (as is the case for package-level access with no modifier
    *    defined).
    **/
   private static String verifyAccessModifier (String stringValue) {
      // A null keyword means package access.
      if (stringValue == null) {
         // No modifier given, default is package access
         return "";
      }

      // Trim and lowercase the string value
      stringValue = stringValue.toLowerCase().trim();

      // The value is already lowercased and trimmed, so " PUBLIC " gives "public". Any other word,
      // such as "static", gives "".
      if (stringValue.equalsIgnoreCase("")) {
         return "";
      } else if (stringValue.equalsIgnoreCase("public")) {
         return "public";
      } else if (stringValue.equalsIgnoreCase("protected")) {
         return "protected";
      } else if (stringValue.equalsIgnoreCase("private")) {
         return "private";
      } else {
         return "";
      }
   }

   /**
    * Sets the access modifier to a Java keyword.
    * @param newModifier A string representing the access modifier
    *    within the programming language and accepted by the compiler.
    *    Accepted values are "public", "protected", "private", and the
    *    empty string "" to indicate package-level access with no
    *    specific accessor.  Case does not matter.
    **/
   private void setAccessModifier(String newModifier) {
      // Every value goes through verification, so toString only ever returns a valid keyword or
      // "".
      this.accessModifier = verifyAccessModifier(newModifier);
   }
}
