package org.belnelia.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Tests the name, path, type and line count jobs of GeneratorUtility.
 */
public class GeneratorUtilityTest {
   /**
    * Names are capitalized; parameters take "an" before a vowel of either
    *    case and "a" otherwise.
    **/
   @Test
   public void convertsNames() {
      assertEquals("FooBar", GeneratorUtility.capitalizeVariableName("fooBar"));
      assertEquals("anOrder", GeneratorUtility.convertVariableToParameter("order"));
      assertEquals("anItem", GeneratorUtility.convertVariableToParameter("Item"));
      assertEquals("aName", GeneratorUtility.convertVariableToParameter("name"));
   }

   /**
    * Both '.' and ';' split a package, and empty segments are dropped.
    **/
   @Test
   public void convertsPackageToPath() {
      String separator = GeneratorConstants.FILE_DELIMITER;
      assertEquals(separator + "org" + separator + "belnelia", GeneratorUtility.convertPackageToPath("org.belnelia"));
      assertEquals(separator + "org" + separator + "belnelia" + separator + "gen",
            GeneratorUtility.convertPackageToPath("org..belnelia;gen"));
   }

   /**
    * Strings become JavaTypes of the same text; JavaTypes stay as they are.
    **/
   @Test
   public void convertsStringsToTypes() {
      JavaType tagged = new JavaType("com.acme.Tagged");
      List types = GeneratorUtility.convertStringListToTypeList(Arrays.asList(new Object[] {"com.acme.Order", tagged}));
      assertEquals("Order", ((JavaType) types.get(0)).getType());
      assertEquals("com.acme.Order", types.get(0).toString());
      assertSame(tagged, types.get(1));
   }

   /**
    * Only non-empty lines count, whatever their delimiters.
    **/
   @Test
   public void countsLines() {
      assertEquals(3, GeneratorUtility.countLines("a\r\nb\n\nc"));
      assertEquals(0, GeneratorUtility.countLines(null));
   }
}
