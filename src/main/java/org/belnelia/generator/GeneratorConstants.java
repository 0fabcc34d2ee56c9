package org.belnelia.generator;

/**
 * Defines symbolic constants common to all code generation.
 */
public interface GeneratorConstants {
   /** String of one space. */
   String SPACE = " ";

   /** Indent one tab below parent ObjectDefinition. */
   String INDENT = "  ";

   /** Default newline for this operating system. */
   String NEWLINE = System.getProperty("line.separator");

   /** Default directory separator or file delimiter for this operating system. */
   String FILE_DELIMITER = System.getProperty("file.separator");

   /** String containing all accepted line delimiters. */
   String LINE_DELIMITERS = "\n\r\f";

   /** String signalling the beginning of a multi-line Javadoc comment. */
   String START_JAVADOC = "/**";

   /** String signalling the middle of a multi-line Javadoc comment. */
   String MIDDLE_JAVADOC = " * ";

   /** String signalling the end of a multi-line Javadoc comment. */
   String END_JAVADOC = " */";

   /** String signalling the beginning of a single line comment. */
   String SINGLE_COMMENT = "// ";
}
