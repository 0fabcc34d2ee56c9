import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.belnelia.generator.CodeBuffer;
import org.belnelia.generator.JavaClassDefinition;
import org.belnelia.generator.JavaConstructorDefinition;

/**
 * Prints the source of a class com.acme.Worker, which extends Thread and
 *    implements Serializable, with one constructor.
 */
public class GenerateClass {
   /**
    * Builds the definitions, writes them into a CodeBuffer and prints it.
    **/
   public static void main(String[] args) {
      List interfaces = new ArrayList();
      interfaces.add("java.io.Serializable");
      JavaClassDefinition worker = new JavaClassDefinition("A worker thread.", "public", "com.acme.Worker",
            "java.lang.Thread", interfaces);

      List parameters = new ArrayList();
      parameters.add("String name");
      List exceptions = new ArrayList();
      exceptions.add("java.io.IOException");
      JavaConstructorDefinition constructor = new JavaConstructorDefinition(worker.getName(), parameters, exceptions,
            "super(name);");

      CodeBuffer code = new CodeBuffer();
      // The package line, then an import line for each referenced class
      code.appendLine("package " + worker.getPackageName() + ";");
      code.appendBlankLine();
      for (Iterator imports = worker.getImports().iterator(); imports.hasNext();) {
         code.appendLine("import " + imports.next() + ";");
      }
      code.appendBlankLine();
      // The declaration, then the class body holding the constructor
      worker.writeDefinitionTo(code);
      code.startBlock();
      constructor.writeDefinitionTo(code);
      code.endBlock();

      System.out.print(code);
   }
}
