package org.belnelia.generator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests the indenting, block and comment jobs of CodeBuffer.
 */
public class CodeBufferTest {
   /** Line end written by the buffer. */
   private static final String NL = GeneratorConstants.NEWLINE;

   /**
    * Lines, tabs, spaces and blank lines go in at the current indent.
    **/
   @Test
   public void writesIndentedLines() {
      CodeBuffer code = new CodeBuffer();
      code.appendLine("a");
      code.tabInAndAppendLine("b");
      code.appendLines("c\nd");
      code.tabOutAndAppendLine("e");
      code.appendTabs(2);
      code.appendSpaces(1);
      code.append("f");
      code.appendBlankLines(2);
      assertEquals("a" + NL + "  b" + NL + "  c" + NL + "  d" + NL + "e" + NL + "     f" + NL + NL, code.toString());
   }

   /**
    * The indent is clamped at 0 and levels lost to the clamp are forgotten.
    **/
   @Test
   public void clampsIndentAtZero() {
      CodeBuffer code = new CodeBuffer();
      code.tabIn();
      code.tabOut(3);
      code.tabIn();
      code.appendLine("x");
      assertEquals("  x" + NL, code.toString());
   }

   /**
    * appendLines re-indents each line, keeps an empty middle line, adds none
    *    for a trailing newline, and writes nothing for null or "".
    **/
   @Test
   public void reindentsEachLine() {
      CodeBuffer code = new CodeBuffer(1);
      code.appendLines("a\r\n\nb\n");
      code.appendLines(null);
      code.appendLines("");
      assertEquals("  a" + NL + "  " + NL + "  b" + NL, code.toString());
   }

   /**
    * Blocks with the brace on the declaration's line.
    **/
   @Test
   public void writesBlocksWithBraceOnSameLine() {
      CodeBuffer code = new CodeBuffer();
      code.startBlock("class A");
      code.appendTabs();
      code.appendAndStartBlock("void f()");
      code.endBlock();
      code.endBlock();
      assertEquals("class A {" + NL + "  void f() {" + NL + "  }" + NL + "}" + NL, code.toString());
   }

   /**
    * Blocks with the brace on the next line; startBlock() puts its brace on
    *    its own line in either style.
    **/
   @Test
   public void writesBlocksWithNewlineBeforeBrace() {
      CodeBuffer code = new CodeBuffer();
      code.newlineBeforeBrace();
      code.startBlock("class A");
      code.appendTabs();
      code.appendAndStartBlock("void f()");
      code.endBlock();
      code.braceOnSameLine();
      code.startBlock();
      code.endBlock();
      code.endBlock();
      assertEquals("class A" + NL + "{" + NL + "  void f()" + NL + "  {" + NL + "  }" + NL + "  {" + NL + "  }" + NL
            + "}" + NL, code.toString());
   }

   /**
    * One line gives a one-line Javadoc, several a multi-line one, newlines
    *    alone nothing; single line comments get "// " on each line.
    **/
   @Test
   public void writesComments() {
      CodeBuffer code = new CodeBuffer();
      code.appendMultiLineComment("x");
      code.appendMultiLineComment("a\nb");
      code.appendMultiLineComment("\n\n");
      code.appendSingleLineComment("c");
      code.appendSingleLineCommentLines("d\ne");
      assertEquals("/** x */" + NL + "/**" + NL + " * a" + NL + " * b" + NL + " */" + NL + "// c" + NL + "// d" + NL
            + "// e" + NL, code.toString());
   }
}
