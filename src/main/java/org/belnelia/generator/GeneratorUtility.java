package org.belnelia.generator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Static methods commonly used during the code generation process.
 */
public class GeneratorUtility {
   /**
    * Only static methods are provided; no instances are created.
    **/
   private GeneratorUtility() {
   }

   /**
    * Returns the same string as the parameter with the first letter's case changed.
    * @param variableName Name of the variable which will have its first letter capitalized.
    * @return variableName with the first letter of the first word capitalized.
    **/
   public static String capitalizeVariableName(String variableName) {
      // Null and empty names are returned unchanged.
      if (variableName == null || variableName.length() <= 0) {
         return variableName;
      }

      StringBuffer capitalizedName = new StringBuffer(variableName);
      // Only the first character changes, so "fooBar" becomes "FooBar" and "URL" stays "URL".
      capitalizedName.setCharAt(0, Character.toUpperCase(capitalizedName.charAt(0)));

      return capitalizedName.toString();
   }

   /**
    * Converts a variable name (beginning with a lowercase letter, such as
    *    variableName) to a parameter name, such as aVariableName.
    * @param variableName Name of the variable to be converted to a
    *    parameter name.
    * @return The capitalized variable name prefixed with "a", or "an"
    *    if it begins with a vowel.
    **/
   public static String convertVariableToParameter(String variableName) {
      // Make a standard parameter name by capitalizing and prefixing with "a"
      StringBuffer parameterName = new StringBuffer(capitalizeVariableName(variableName));

      // Insert "an" instead of "a" if variableName starts with a vowel
      switch (parameterName.charAt(0)) {
         // The vowel test runs on the capitalized name, so lowercase vowels count too. "order"
         // gives "anOrder" and "name" gives "aName". Any other first character, including a digit,
         // gets "a".
         case 'A' :
         case 'E' :
         case 'I' :
         case 'O' :
         case 'U' :
            // Begins with a vowel, insert "an"
            parameterName.insert(0, "an");
            break;
         default :
            // Begins with some other letter, insert "a"
            parameterName.insert(0, "a");
            break;
      }

      return parameterName.toString();
   }

   /**
    * Converts a package declaration (org.belnelia) to a directory path
    *    (/org/belnelia) by replacing all periods with the
    *    operating system directory separator (/ on unNix or &#92; on
    *    Windows).
    * @param packageName Dot (.) separated list of directories which
    *    define the package of the class.
    * @return Directory separator (/ on unNix or &#92; on Windows)
    *    separated list of directories defining the package.
    **/
   public static String convertPackageToPath(String packageName) {
      if (packageName == null) {
         return "";
      }

      // A blank name gives "", with no separator at all.
      if (packageName.trim().equals("")) {
         return "";
      }

      String directorySeparator = GeneratorConstants.FILE_DELIMITER;
      // The capacity is only a size hint. The result can be longer because separators are added.
      StringBuffer directoryPath = new StringBuffer(packageName.length());

      // Both "." and ";" split the name, and empty segments are dropped. On Unix, "org..belnelia"
      // gives "/org/belnelia", always with a leading separator.
      StringTokenizer delimitedPackage = new StringTokenizer(packageName, ".;");

      while (delimitedPackage.hasMoreTokens()) {
         // For each token, append the directory separator
         directoryPath.append(directorySeparator);
         // then append the directory token itself
         directoryPath.append(delimitedPackage.nextToken());
      }

      // Return the path to the package directory
      return directoryPath.toString();
   }

   /**
    * Takes a List of Strings and converts them into a List of JavaType
    *    objects.  All elements are already in a List which is passed into
    *    this function.  Passed elements may already be JavaType
    *    objects, but if any are Strings, they are converted to JavaType.
    * @return List identical to the parameter, but with all String
    *    elements converted to JavaType objects.
    **/
   public static List convertStringListToTypeList(List typeList) {
      // A null list gives a new empty list, never null.
      if (typeList == null) {
         return new ArrayList();
      }

      // A new list is built. The input list is not modified, and element order is kept.
      List result = new ArrayList(typeList.size());
      for (Iterator typeIterator = typeList.iterator(); typeIterator.hasNext();) {
         Object nextElement = typeIterator.next();
         if (nextElement instanceof String) {
            // A String element, convert it
            result.add(JavaType.typeFor((String) nextElement));
         } else {
            // Add any other element as is
            result.add(nextElement);
         }
      }

      return result;
   }

   /**
    * Counts the number of lines of text contained within the parameter.
    * @return Number of separate lines of text passed as the parameter.
    **/
   public static int countLines(String lines) {
      if (lines == null) {
         return 0;
      }

      // Only non-empty lines are counted: "a\r\nb" gives 2, "a\n\nb" gives 2, and "" or "\n" gives
      // 0.
      return new StringTokenizer(lines, GeneratorConstants.LINE_DELIMITERS).countTokens();
   }
}
