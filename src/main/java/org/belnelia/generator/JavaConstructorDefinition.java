package org.belnelia.generator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Specifies a specific Java implementation of a constructor method
 *    within a class.  This implementation encodes the constructor using
 *    a specific Java syntax, including the Javadoc comment for the
 *    constructor.
 */
public class JavaConstructorDefinition extends JavaFunctionDefinition implements JavaKeywordConstants {
   /** Default type of constructor code block, calls the super constructor. */
   public static final String DEFAULT_CODE_BLOCK = "super();";

   /**
    * The name used to identify the name of the class which the constructor
    *    is declared within.
    **/
   protected String className;

   /**
    * Creates a public constructor definition whose code is in a string block.
    * This is the fastest way to create a constructor since the default
    *    comment is sufficient for most cases.
    * @param className Name of the class this constructor operates upon.
    * @param codeBlock String containing all the code necessary to
    *    instantiate this constructor.
    */
   public JavaConstructorDefinition(String className, String codeBlock) {
      // A public constructor with no parameters and no exceptions. Each instance gets its own
      // empty lists.
      this(null, JavaAccessModifier.PUBLIC_ACCESS, className, new ArrayList(), new ArrayList(), codeBlock);
   }

   /**
    * Creates a definition to instantiate an instance of this class.
    * @param className Name of the class this constructor operates upon.
    * @param parameterTypes List of JavaType instances which implement
    *    parameters in the order presented to the constructor.
    * @param codeBlock String containing all the code necessary to
    *    instantiate this constructor.
    */
   public JavaConstructorDefinition(String className, List parameterTypes, String codeBlock) {
      this(null, JavaAccessModifier.PUBLIC_ACCESS, className, parameterTypes, new ArrayList(), codeBlock);
   }

   /**
    * Creates a definition to instantiate an instance of this class
    *    and to handle any exceptions which may occur.
    * @param className Name of the class this constructor operates upon.
    * @param parameterTypes List of JavaType instances which implement
    *    parameters in the order presented to the constructor.
    * @param exceptionObjects List of JavaType instances (exception
    *    classes managed by this constructor) in the order presented
    *    at the method declaration.
    * @param codeBlock String containing all the code necessary to
    *    instantiate this constructor.
    */
   public JavaConstructorDefinition(String className, List parameterTypes, List exceptionObjects, String codeBlock) {
      this(null, JavaAccessModifier.PUBLIC_ACCESS, className, parameterTypes, exceptionObjects, codeBlock);
   }

   /**
    * Creates a definition to instantiate an instance of this class.  It
    *    does not have any parameters which are specified.
    * @param comment Comment for this constructor.
    * @param accessModifier Specifies which classes may access this
    *    constructor.
    * @param className Name of the class this constructor operates upon.
    * @param codeBlock String containing all the code necessary to
    *    instantiate this constructor.
    */
   public JavaConstructorDefinition(String comment, String accessModifier, String className, String codeBlock) {
      this(comment, accessModifier, className, new ArrayList(), new ArrayList(), codeBlock);
   }

   /**
    * Creates a definition to instantiate an instance of this class.  It
    *    does not have any parameters which are specified.
    * @param comment Comment for this constructor.
    * @param accessModifier Specifies which classes may access this
    *    constructor.
    * @param className Name of the class this constructor operates upon.
    * @param codeBlock String containing all the code necessary to
    *    instantiate this constructor.
    */
   public JavaConstructorDefinition(String comment, JavaAccessModifier accessModifier, String className,
         String codeBlock) {
      this(comment, accessModifier, className, new ArrayList(), new ArrayList(), codeBlock);
   }

   /**
    * Creates a definition to instantiate an instance of this class.  It
    *    does not have any exceptions which are specified.
    * @param comment Comment for this constructor.
    * @param accessModifier Specifies which classes may access this
    *    constructor.
    * @param className Name of the class this constructor operates upon.
    * @param parameterTypes List of JavaType instances which implement
    *    parameters in the order presented to the constructor.
    * @param codeBlock String containing all the code necessary to
    *    instantiate this constructor.
    */
   public JavaConstructorDefinition(String comment, String accessModifier, String className, List parameterTypes,
         String codeBlock) {
      this(comment, accessModifier, className, parameterTypes, new ArrayList(), codeBlock);
   }

   /**
    * Creates a definition to instantiate an instance of this class.  It
    *    does not have any exceptions which are specified.
    * @param comment Comment for this constructor.
    * @param accessModifier Specifies which classes may access this
    *    constructor.
    * @param className Name of the class this constructor operates upon.
    * @param parameterTypes List of JavaType instances which implement
    *    parameters in the order presented to the constructor.
    * @param codeBlock String containing all the code necessary to
    *    instantiate this constructor.
    */
   public JavaConstructorDefinition(String comment, JavaAccessModifier accessModifier, String className,
         List parameterTypes, String codeBlock) {
      this(comment, accessModifier, className, parameterTypes, new ArrayList(), codeBlock);
   }

   /**
    * Creates a definition to instantiate an instance of this class.
    * @param comment Comment for this constructor.
    * @param accessModifier Specifies which classes may access this
    *    constructor.
    * @param className Name of the class this constructor operates upon.
    * @param parameterTypes List of JavaType instances which implement
    *    parameters in the order presented to the constructor.
    * @param exceptionObjects List of JavaType instances (exception
    *    classes managed by this constructor) in the order presented
    *    at the method declaration.
    * @param codeBlock String containing all the code necessary to
    *    instantiate this constructor.
    */
   public JavaConstructorDefinition(String comment, String accessModifier, String className, List parameterTypes,
         List exceptionObjects, String codeBlock) {
      // The superclass keeps the comment, access, parameters, exceptions and body. Only the class
      // name is stored here.
      super(comment, accessModifier, parameterTypes, exceptionObjects, codeBlock);

      this.className = className;
   }

   /**
    * Creates a definition to instantiate an instance of this class.
    * @param comment Comment for this constructor.
    * @param accessModifier Specifies which classes may access this
    *    constructor.
    * @param className Name of the class this constructor operates upon.
    * @param parameterTypes List of JavaType instances which implement
    *    parameters in the order presented to the constructor.
    * @param exceptionObjects List of JavaType instances (exception
    *    classes managed by this constructor) in the order presented
    *    at the method declaration.
    * @param codeBlock String containing all the code necessary to
    *    instantiate this constructor.
    */
   public JavaConstructorDefinition(String comment, JavaAccessModifier accessModifier, String className,
         List parameterTypes, List exceptionObjects, String codeBlock) {
      super(comment, accessModifier, parameterTypes, exceptionObjects, codeBlock);

      this.className = className;
   }

   /**
    * Creates the definition of the default constructor for this class.
    * @param className Name of the class this constructor operates upon.
    * @return JavaConstructorDefinition object which is the default
    *    constructor for this class.
    */
   public static JavaConstructorDefinition defaultConstructorFor(String className) {
      // The body is DEFAULT_CODE_BLOCK, which is a single "super();" call.
      return new JavaConstructorDefinition(null, JavaAccessModifier.PUBLIC_ACCESS, className, DEFAULT_CODE_BLOCK);
   }

   /**
    * Creates the definition of the default constructor for this class.
    * @param className Name of the class this constructor operates upon.
    * @param body Body of the constructor which overrides the default
    *    by providing a different implementation.
    * @return JavaConstructorDefinition object which is the default
    *    constructor for this class.
    */
   public static JavaConstructorDefinition defaultConstructorFor(String className, String body) {
      // The supplied body replaces the default "super();" line.
      return new JavaConstructorDefinition(null, JavaAccessModifier.PUBLIC_ACCESS, className, body);
   }

   /**
    * Creates the definition of the default constructor for this class.
    * @param comment Javadoc comment which describes this constructor.
    * @param accessModifier Specifies which classes may access this
    *    constructor.
    * @param className Name of the class this constructor operates upon.
    * @return JavaConstructorDefinition object which is the default
    *    constructor for this class.
    */
   public static JavaConstructorDefinition defaultConstructorFor(String comment, String accessModifier,
         String className) {
      return new JavaConstructorDefinition(comment, accessModifier, className, DEFAULT_CODE_BLOCK);
   }

   /**
    * Creates the definition of the default constructor for this class.
    * @param comment Javadoc comment which describes this constructor.
    * @param accessModifier Specifies which classes may access this
    *    constructor.
    * @param className Name of the class this constructor operates upon.
    * @return JavaConstructorDefinition object which is the default
    *    constructor for this class.
    */
   public static JavaConstructorDefinition defaultConstructorFor(String comment, JavaAccessModifier accessModifier,
         String className) {
      return new JavaConstructorDefinition(comment, accessModifier, className, DEFAULT_CODE_BLOCK);
   }

   /**
    * Creates the definition of the default constructor for this class.
    * @param comment Javadoc comment which describes this constructor.
    * @param accessModifier Specifies which classes may access this
    *    constructor.
    * @param className Name of the class this constructor operates upon.
    * @param body Body of the constructor which overrides the default
    *    by providing a different implementation.
    * @return JavaConstructorDefinition object which is the default
    *    constructor for this class.
    */
   public static JavaConstructorDefinition defaultConstructorFor(String comment, String accessModifier,
         String className, String body) {
      return new JavaConstructorDefinition(comment, accessModifier, className, body);
   }

   /**
    * Creates the definition of the default constructor for this class.
    * @param comment Javadoc comment which describes this constructor.
    * @param accessModifier Specifies which classes may access this
    *    constructor.
    * @param className Name of the class this constructor operates upon.
    * @param body Body of the constructor which overrides the default
    *    by providing a different implementation.
    * @return JavaConstructorDefinition object which is the default
    *    constructor for this class.
    */
   public static JavaConstructorDefinition defaultConstructorFor(String comment, JavaAccessModifier accessModifier,
         String className, String body) {
      return new JavaConstructorDefinition(comment, accessModifier, className, body);
   }

   /**
    * Name of the class this constructor operates upon.
    * @return The name used to identify the name of the class which
    *    the constructor is declared within.
    */
   public String getClassName() {
      return className;
   }

   /**
    * A generic (very short) description of the constructor for
    *    inclusion in generated source code.  The description is
    *    for a single-line of text which describes the constructor.
    * @return Default documentation of this Java object.
    */
   protected String getDefaultComment() {
      // For example, a class name of "Order" gives "Order constructor."
      return getClassName() + " constructor.";
   }

   /**
    * Indicates if a Javadoc "@return" clause is appropriate for this
    *    method.  This always false for constructors.
    * @return False.
    */
   protected boolean hasReturnType() {
      // Constructors declare no return type, so no "@return" tag is produced.
      return false;
   }

   /**
    * Generic return comment returned to inline documentation.  This
    *    method is overridden, always returning an empty string
    *    (because "@return" never appears in constructors).
    * @return The empty string.
    */
   protected String getReturnComment() {
      return "";
   }

   /**
    * Generates the constructor's declaration, followed by its code block.
    */
   public void writeDefinitionTo(CodeBuffer code) {
      // Add the Javadoc comment, if any
      code.appendMultiLineComment(getFormattedComment());

      // Append the tab level
      code.appendTabs();

      // Writes the constructor's access modifier
      code.append(getAccessModifier());
      // As for classes, package access writes "" and needs no following space.
      if (!getAccessModifier().isPackageAccess()) {
         code.appendSpace();
      }

      // Appends the class name
      code.append(getClassName());

      // Appends the parameter list
      code.append("(");
      if (hasParameters()) {
         boolean firstParameter = true;
         for (Iterator parameterIterator = getParameters().iterator(); parameterIterator.hasNext();) {
            // A separator goes before every parameter except the first, giving "int a, String b".
            code.append(firstParameter ? "" : ", ");
            firstParameter = false;

            // Each parameter is written through String.valueOf.
            code.append(parameterIterator.next());
         }
      }

      // Appends the "throws" exception declaration
      if (hasExceptions()) {
         // With exceptions present, ")" ends the line and the throws clause starts on the next
         // line, two levels deeper. At level 1 that means 6 spaces.
         code.append(")");
         code.appendBlankLine();
         code.tabIn(2);
         code.appendTabs();
         code.append("throws");
         code.appendSpace();

         boolean firstType = true;
         for (Iterator exceptionIterator = getExceptions().iterator(); exceptionIterator.hasNext();) {
            code.append(firstType ? "" : ", ");
            firstType = false;

            code.append(exceptionIterator.next());
         }
         // The indent is restored before the brace, so the body is indented one level from the
         // declaration, not from the throws line.
         code.tabOut(2);

         // An empty string adds no text. For same-line style the brace follows the last exception;
         // for newline style it goes on its own line at the declaration's level.
         code.appendAndStartBlock("");
      } else {
         // Without exceptions, the closing parenthesis and the brace finish the declaration line.
         code.appendAndStartBlock(")");
      }

      // Append the method code block
      code.appendLines(getCodeBlock());

      // End the method
      code.endBlock();
   }
}
