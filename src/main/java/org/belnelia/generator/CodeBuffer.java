package org.belnelia.generator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.StringTokenizer;

import org.belnelia.logging.LoggingCategory;
import org.belnelia.logging.LoggingProvider;

/**
 * Standard StringBuffer with improved support for tabs, blocks, comments.
 */
public class CodeBuffer implements GeneratorConstants {
   /**
    * Category used only to log a failed read of a multi-line string in appendLines.
    */
   static LoggingCategory loggingCategory
      = LoggingProvider.getProvider().getCategory(CodeBuffer.class.getName());

   /**
    * Selects the line prefix in appendCommentLines. The two values only need to differ from each
    * other.
    */
   private static final int SINGLE_LINE_COMMENT = 0;
   private static final int MULTI_LINE_COMMENT = 1;

   /** Buffer used for storing the file's contents. */
   private StringBuffer buffer = new StringBuffer();

   /** Level to tab within the current file.*/
   private int indentLevel = 0;

   /** Indicates if the block's brace starts on a new line, or on the same
    * line as its declaration. */
   private boolean newlineBeforeBrace;

   /**
    * Creates an empty file string buffer.
    **/
   public CodeBuffer() {
      // A new buffer starts at indent level 0.
      this(0);
   }

   /**
    * Creates an empty file string buffer with its initial indent level
    *    set to a particular integer.
    * @param level Indent level.
    **/
   public CodeBuffer(int level) {
      indentLevel = level;
      // Every constructor resets the brace style, so a new buffer always starts with braces on the
      // declaration line.
      braceOnSameLine();
   }

   /**
    * Indicates the brace for all blocks should start on a new line,
    *    rather than on the same line as its declaration.
    **/
   public void newlineBeforeBrace() {
      newlineBeforeBrace = true;
   }

   /**
    * Indicates the brace for all blocks should start on the same line as
    *    its declaration, rather than on a new line.
    **/
   public void braceOnSameLine() {
      newlineBeforeBrace = false;
   }

   /**
    * Returns the code stored in this buffer as a string.
    * @return The code contained in this buffer as a string.
    **/
   public String toString() {
      return buffer.toString();
   }

   /**
    * Determines the level to tab after the current contents.
    *    All appended lines will have a tab added to each line.
    **/
   public void tabIn() {
      tabIn(1);
   }

   /**
    * Determines the level to tab after the current contents.
    *    All appended lines will have a tab added to each line.
    **/
   public void tabIn(int levels) {
      adjustIndentLevel(levels);
   }

   /**
    * Determines the level to unindent before the current contents.
    *    All appended lines will have a tab removed from each line.
    **/
   public void tabOut() {
      tabOut(1);
   }

   /**
    * Determines the level to unindent before the current contents.
    *    All appended lines will have a tab removed from each line.
    **/
   public void tabOut(int levels) {
      // Negated so tabOut goes through the same zero clamp as tabIn.
      adjustIndentLevel(levels * -1);
   }

   /**
    * Indent the line to tab after the current contents.
    **/
   private void adjustIndentLevel(int change) {
      indentLevel += change;
      // The level is clamped at 0, and levels lost to the clamp are not remembered. From level 1,
      // tabOut(3) gives 0 and a later tabIn() gives 1, not -1.
      if (indentLevel < 0) {
         indentLevel = 0;
      }
   }

   /**
    * Appends the code to this buffer.
    **/
   public void append(Object code) {
      // String.valueOf writes a null argument as the text "null".
      append(String.valueOf(code));
   }

   /**
    * Appends the code to this buffer.
    * @param code The code to be appended to this file.
    **/
   public void append(String code) {
      buffer.append(code);
   }

   /**
    * Appends the code to this buffer and follows
    *    it with a newline.
    **/
   public void appendLine(Object code) {
      appendLine(String.valueOf(code));
   }

   /**
    * Appends the code to this buffer and follows
    *    it with a newline.
    * @param code The code to be appended to this file.
    **/
   public void appendLine(String code) {
      appendLine(code, true);
   }

   /**
    * Appends the code to this buffer and optionally
    *    follows it with a newline.
    **/
   public void appendLine(Object code, boolean appendNewline) {
      appendLine(String.valueOf(code), appendNewline);
   }

   /**
    * Appends the code to this buffer and optionally
    *    follows it with a newline.
    * @param code The code to be appended to this file.
    * @param appendNewline Flag specifying whether to append a new line character.
    **/
   public void appendLine(String code, boolean appendNewline) {
      // Tabs go only before the start of this text. Newlines embedded in code are not re-indented;
      // appendLines handles that.
      appendTabs();
      append(code);
      if (appendNewline) {
         appendBlankLine();
      }
   }

   /**
    * Appends the lines of code to this buffer.  Each line (determined by
    *    embedded newline characters in the passed code) will have proper
    *    indentation and each line will be followed by a line separator.
    *    The final line of the code will also be followed by a separator.
    * @param code Lines of code to be added to this buffer (separated by newlines).
    **/
   public void appendLines(String code) {
      // Null or empty code appends nothing, not even a newline.
      if (code == null) {
         return;
      }
      if (code.length() == 0) {
         return;
      }

      // Read the lines one-by-one
      StringReader sr = new StringReader(code);
      BufferedReader br = new BufferedReader(sr);
      String line;
      try {
         // readLine splits on "\n", "\r" or "\r\n", and every line is rewritten with NEWLINE and
         // the current indent. A trailing newline in code adds no extra empty line; an empty line
         // in the middle is kept and gets only the indent.
         while ((line = br.readLine()) != null) {
            // Append each line with the current indentation
            appendLine(line);
         }
      } catch (IOException ioe) {
         // Failed to append the lines
         loggingCategory.warning("Failed to append lines from the multi-line string:\n" + code, ioe);
      } finally {
         // All done trying to read from the string, close the reader
         try {
            // Closing a reader over a String; a failure here is ignored because every line has
            // already been appended.
            br.close();
         } catch (IOException ioe) {
         }
      }
   }

   /**
    * Tabs in and then appends the code to this buffer.
    **/
   public void tabInAndAppendLine(Object code) {
      tabInAndAppendLine(String.valueOf(code));
   }

   /**
    * Tabs in and then appends the code to this buffer.
    **/
   public void tabInAndAppendLine(String code) {
      tabInAndAppendLine(code, true);
   }

   /**
    * Tabs in and then appends the code to this buffer.
    * @param code The code to be appended to this file.
    **/
   public void tabInAndAppendLine(Object code, boolean addNewLine) {
      tabInAndAppendLine(String.valueOf(code), addNewLine);
   }

   /**
    * Tabs in and then appends the code to this buffer.
    * @param code The code to be appended to this file.
    **/
   public void tabInAndAppendLine(String code, boolean addNewLine) {
      // The indent is raised before the line and stays raised afterwards, so the caller must pair
      // this with a tabOut.
      tabIn();
      appendLine(code, addNewLine);
   }

   /**
    * Tabs out and then appends the code to this buffer.
    **/
   public void tabOutAndAppendLine(Object code) {
      tabOutAndAppendLine(String.valueOf(code));
   }

   /**
    * Tabs out and then appends the code to this buffer.
    **/
   public void tabOutAndAppendLine(String code) {
      tabOutAndAppendLine(code, true);
   }

   /**
    * Tabs out and then appends the code to this buffer.
    * @param code The code to be appended to this file.
    **/
   public void tabOutAndAppendLine(Object code, boolean addNewLine) {
      tabOutAndAppendLine(String.valueOf(code), addNewLine);
   }

   /**
    * Tabs out and then appends the code to this buffer.
    * @param code The code to be appended to this file.
    **/
   public void tabOutAndAppendLine(String code, boolean addNewLine) {
      // Lowering first lets a closing line such as "}" line up with the line that opened its
      // block.
      tabOut();
      appendLine(code, addNewLine);
   }

   /**
    * Appends a single tab to this file.
    **/
   public void appendTab() {
      appendTabs(1);
   }

   /**
    * Appends the current tab level to this file.
    **/
   public void appendTabs() {
      // Each level is one INDENT of two spaces, so level 3 writes 6 spaces.
      appendTabs(indentLevel);
   }

   /**
    * Appends one more tabs to the code.
    * @param tabs Number of tabs to append.
    **/
   public void appendTabs(int tabs) {
      // A count of zero or less appends nothing.
      for (int indexTab = 0; indexTab < tabs; indexTab++) {
         append(INDENT);
      }
   }

   /**
    * Appends a blank line to the generated code.
    **/
   public void appendBlankLine() {
      appendBlankLines(1);
   }

   /**
    * Appends one or more blank lines to the generated code.
    * @param lines Number of blank lines to be added.
    **/
   public void appendBlankLines(int lines) {
      // A count of zero or less appends nothing. NEWLINE is the platform line separator.
      for (int indexLine = 0; indexLine < lines; indexLine++) {
         append(NEWLINE);
      }
   }

   /**
    * Appends a single space to this buffer.
    **/
   public void appendSpace() {
      appendSpaces(1);
   }

   /**
    * Appends one more spaces to the code.
    * @param spaces Number of spaces to append.
    **/
   public void appendSpaces(int spaces) {
      // A count of zero or less appends nothing.
      for (int indexSpace = 0; indexSpace < spaces; indexSpace++) {
         append(SPACE);
      }
   }

   /**
    * Ends the current line, adds a "{" brace on the following line,
    *    and begins a new indented level.
    **/
   public void startBlock(Object blockType) {
      startBlock(String.valueOf(blockType));
   }

   /**
    * Ends the current line, adds a "{" brace on the following line,
    *    and begins a new indented level.
    **/
   public void startBlock(String blockType) {
      // No newline is written here, so the brace can still go on the same line.
      appendLine(blockType, false);
      // For newline style the brace gets its own line at the declaration's indent, because tabIn
      // comes only after it.
      if (newlineBeforeBrace) {
         appendBlankLine();
         appendLine("{");
      } else {
         append(" {");
         appendBlankLine();
      }
      // The body is indented one level deeper. endBlock reverses this level.
      tabIn();
   }

   /**
    * Begins the block of code using the parameter, adds a "{" brace
    *    on the following line, and begins a new indented level.
    **/
   public void appendAndStartBlock(Object blockType) {
      appendAndStartBlock(String.valueOf(blockType));
   }

   /**
    * Begins the block of code using the parameter, adds a "{" brace
    *    on the following line, and begins a new indented level.
    **/
   public void appendAndStartBlock(String blockType) {
      // Unlike startBlock, no tabs are written first, so blockType continues whatever is already
      // on the current line.
      append(blockType);
      if (newlineBeforeBrace) {
         appendBlankLine();
         appendLine("{");
      } else {
         append(" {");
         appendBlankLine();
      }
      tabIn();
   }

   /**
    * Adds a "{" brace, and begins a new indented level.
    **/
   public void startBlock() {
      // This form ignores newlineBeforeBrace and always puts the brace on its own line.
      appendLine("{");
      tabIn();
   }

   /**
    * Undoes the indent level started by startBlock and appends a "}" brace.
    **/
   public void endBlock() {
      // Closes a block opened by any of the startBlock or appendAndStartBlock forms. The brace is
      // written at the outer level.
      tabOutAndAppendLine("}");
   }

   /**
    * Appends the beginning of a multi-line comment to the code.
    **/
   public void startMultiLineComment() {
      appendLine(START_JAVADOC);
   }

   /**
    * Checks if the comment should be a single line comment, which starts
    *    and ends the line with "/*&#42;" and "&#42;/" or a multi-line
    *    comment, which starts and ends the line with "/*&#42;" and "&#42;/".
    *    Then adds one or more lines of text as comments.
    * @param comment Text to be added to the comment.
    **/
   public void appendMultiLineComment(String comment) {
      int totalLines;
      // Lines are counted as non-empty tokens, so a null comment or one made only of line
      // delimiters writes nothing.
      if ((totalLines = GeneratorUtility.countLines(comment)) == 0) {
         return;
      }

      if (totalLines > 1) {
         startMultiLineComment();
         appendMultiLineCommentLines(comment);
         endMultiLineComment();
      } else {
         // There is only one line, make a one line comment
         appendTabs();
         append(START_JAVADOC);
         appendSpace();

         StringTokenizer comments = new StringTokenizer(comment, LINE_DELIMITERS);
         append(comments.nextToken());

         append(END_JAVADOC);
         appendBlankLine();
      }
   }

   /**
    * Appends a line of text to the code as a javadoc comment.
    * @param comment Text to be added to the comment.
    **/
   public void appendMultiLineCommentLines(String comment) {
      appendCommentLines(comment, MULTI_LINE_COMMENT);
   }

   /**
    * Ends the Javadoc comment of the generated code.
    **/
   public void endMultiLineComment() {
      appendLine(END_JAVADOC);
   }

   /**
    * Appends a single line comment to the code.
    *    All comment lines are indented to match the current
    *    indentation level.
    **/
   public void appendSingleLineComment(String commentLine) {
      appendSingleLineCommentLines(commentLine);
   }

   /**
    * Appends one or more single lines of text to the code as a comment.
    *    All comment lines are indented to match the current
    *    indentation level.
    **/
   public void appendSingleLineCommentLines(String commentLines) {
      appendCommentLines(commentLines, SINGLE_LINE_COMMENT);
   }

   /**
    * Gets the comment marks for the specific type of comment and adds the
    *    lines of text as a comment.
    **/
   private void appendCommentLines(String comment, int commentType) {
      // A null or empty comment writes nothing.
      if (comment == null) {
         return;
      }
      if (comment.length() == 0) {
         return;
      }

      String commentBegin;
      if (commentType == SINGLE_LINE_COMMENT) {
         commentBegin = SINGLE_COMMENT;
      } else {
         commentBegin = MIDDLE_JAVADOC;
      }

      // Consecutive delimiters merge, so empty lines are dropped. "a\n\nb" and "a\r\nb" each give
      // two comment lines.
      StringTokenizer comments = new StringTokenizer(comment, LINE_DELIMITERS);
      while (comments.hasMoreTokens()) {
         // Each line gets the comment prefix plus the current indentation from appendLine.
         appendLine(commentBegin + comments.nextToken());
      }
   }
}
