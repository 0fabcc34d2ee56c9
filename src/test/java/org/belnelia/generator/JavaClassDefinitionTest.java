package org.belnelia.generator;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * Tests the class declaration job of JavaClassDefinition.
 */
public class JavaClassDefinitionTest {
   /** Line end written by the buffer. */
   private static final String NL = GeneratorConstants.NEWLINE;

   /**
    * Writes the declaration of a definition into a new buffer.
    **/
   private static String write(JavaClassDefinition definition) {
      CodeBuffer code = new CodeBuffer();
      definition.writeDefinitionTo(code);
      return code.toString();
   }

   /**
    * Writes the modifiers, name, extends and implements clauses, and lists
    *    the interfaces and superclass as imports.
    **/
   @Test
   public void writesDeclaration() {
      JavaClassDefinition order = new JavaClassDefinition("An order.", "public", true, false, true, "com.acme.Order",
            "com.acme.Base", Arrays.asList(new Object[] {"java.io.Serializable", new JavaType("com.acme.Tagged")}));
      assertEquals("public abstract strictfp class Order extends Base" + NL
            + "    implements java.io.Serializable, com.acme.Tagged" + NL, write(order));
      assertEquals("com.acme", order.getPackageName());
      assertEquals("Order", order.getName());
      assertEquals("[java.io.Serializable, com.acme.Tagged, com.acme.Base]", order.getImports().toString());

      order.setFinal(true);
      assertEquals("public final strictfp class Order extends Base" + NL
            + "    implements java.io.Serializable, com.acme.Tagged" + NL, write(order));
   }

   /**
    * A JavaType superclass of null writes no extends clause and no import.
    **/
   @Test
   public void leavesOutNullJavaTypeSuperclass() {
      JavaClassDefinition order = new JavaClassDefinition("com.acme.Order");
      assertEquals("public class Order" + NL, write(order));
      assertEquals(0, order.getImports().size());
   }

   /**
    * A String superclass of null writes no extends clause and no import;
    *    package access writes no leading space.
    **/
   @Test
   public void leavesOutNullStringSuperclass() {
      JavaClassDefinition order = new JavaClassDefinition(null, "", "com.acme.Order");
      assertEquals("class Order" + NL, write(order));
      assertEquals(0, order.getImports().size());
      assertEquals("public class Order" + NL, write(new JavaClassDefinition("com.acme.Order", (String) null)));
   }

   /**
    * Abstract and final clear each other: with both given, the String
    *    constructor makes the class final and the JavaType one abstract.
    **/
   @Test
   public void keepsAbstractAndFinalApart() {
      JavaClassDefinition byString = new JavaClassDefinition(null, "public", true, true, false, "A", "B",
            new ArrayList());
      JavaClassDefinition byType = new JavaClassDefinition(null, JavaAccessModifier.PUBLIC_ACCESS, true, true, false,
            new JavaType("A"), null, new ArrayList());
      assertEquals("public final class A extends B" + NL, write(byString));
      assertEquals("public abstract class A" + NL, write(byType));

      byString.setAbstract(true);
      assertEquals("public abstract class A extends B" + NL, write(byString));
   }
}
