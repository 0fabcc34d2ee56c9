package org.belnelia.generator;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * Tests the constructor job of JavaConstructorDefinition.
 */
public class JavaConstructorDefinitionTest {
   /** Line end written by the buffer. */
   private static final String NL = GeneratorConstants.NEWLINE;

   /**
    * Writes the comment, access, name, parameters, throws clause two levels
    *    deeper and the body; a null comment gives the default one.
    **/
   @Test
   public void writesConstructor() {
      CodeBuffer code = new CodeBuffer(1);
      new JavaConstructorDefinition("Builds.", "protected", "Order",
            Arrays.asList(new Object[] {"int size", "String name"}), Arrays.asList(new Object[] {"java.io.IOException"}), "a();\nb();").writeDefinitionTo(code);
      JavaConstructorDefinition.defaultConstructorFor("Order").writeDefinitionTo(code);
      assertEquals("  /** Builds. */" + NL + "  protected Order(int size, String name)" + NL
            + "      throws java.io.IOException {" + NL + "    a();" + NL + "    b();" + NL + "  }" + NL
            + "  /** Order constructor. */" + NL + "  public Order() {" + NL + "    super();" + NL + "  }" + NL,
            code.toString());
   }

   /**
    * With the brace on the next line, it follows the throws clause on a line
    *    of its own; "" gives no comment and package access no leading space.
    **/
   @Test
   public void writesThrowsBeforeBraceOnNewLine() {
      CodeBuffer code = new CodeBuffer();
      code.newlineBeforeBrace();
      new JavaConstructorDefinition("", "", "Order", new ArrayList(), Arrays.asList(new Object[] {"A", "B"}), "x();")
            .writeDefinitionTo(code);
      assertEquals("Order()" + NL + "    throws A, B" + NL + "{" + NL + "  x();" + NL + "}" + NL, code.toString());
   }
}
