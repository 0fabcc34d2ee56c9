package org.belnelia.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tests the access modifier job of JavaAccessModifier.
 */
public class JavaAccessModifierTest {
   /**
    * Each keyword gives its modifier, which writes the keyword back.
    **/
   @Test
   public void mapsKeywords() {
      assertTrue(JavaAccessModifier.modifierFor("public").isPublic());
      assertTrue(JavaAccessModifier.modifierFor("protected").isProtected());
      assertTrue(JavaAccessModifier.modifierFor("").isPackageAccess());
      assertTrue(JavaAccessModifier.modifierFor("private").isPrivate());
      assertEquals("protected", JavaAccessModifier.modifierFor("protected").toString());
   }

   /**
    * Keywords are trimmed and case is ignored; null and unknown words give
    *    package access.
    **/
   @Test
   public void normalizesKeywords() {
      assertSame(JavaAccessModifier.PUBLIC_ACCESS, JavaAccessModifier.modifierFor(" PUBLIC "));
      assertSame(JavaAccessModifier.PACKAGE_ACCESS, JavaAccessModifier.modifierFor(null));
      assertSame(JavaAccessModifier.PACKAGE_ACCESS, JavaAccessModifier.modifierFor("static"));
   }
}
