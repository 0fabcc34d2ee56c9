package org.belnelia.generator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Definition of a custom Java class, including all hierarchy information and
 *    contents.
 * This is similar to the definition of a class written in the Java language.
 *    The specific Java language keywords are encoded into specific string
 *    variables within this object and the collection of methods and
 *    attributes are converted to their string representation for easy code
 *    generation.
 * This class does NOT write the definition to a file or parse an existing
 *    definition.  It merely defines the contents of this class.
 */
public class JavaClassDefinition extends JavaObjectDefinition {
   /** The class is not abstract. */
   protected boolean isAbstract = false;

   /** The class is not final. */
   protected boolean isFinal = false;

   /** The JavaType defining the object beyond the superobject. */
   protected JavaType superClassName;

   /**
    * Specifies the most basic properties of any class.  It generates only
    *    the contents of the class, where the declaration is located in the
    *    package indicated by its name, and the default constructor, which
    *    simply extends the java.lang.Object class.
    * @param name The fully qualified name of this class (package +
    *    class name).
    **/
   public JavaClassDefinition(String name) {
      // A public, non-abstract, non-final class with no comment and no superclass. Each instance
      // gets its own empty interface list.
      this(null, JavaAccessModifier.PUBLIC_ACCESS, false, false, new JavaType(name), null, new ArrayList());
   }

   /**
    * Specifies the most basic properties of any class.  It generates only
    *    the contents of the class, where the declaration is located in the
    *    package indicated by its name, and the default constructor, which
    *    simply extends the java.lang.Object class.
    * @param name The fully qualified name of this class (package +
    *    class name).
    **/
   public JavaClassDefinition(JavaType name) {
      this(null, JavaAccessModifier.PUBLIC_ACCESS, false, false, name, null, new ArrayList());
   }

   /**
    * Creates a class which extends another class.  If this class is not
    *    overriding the default constructor, then the constructor's only
    *    line will be a call to the superclass's constructor.
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param superClassName This is the ObjectType declaration of the
    *    class contained by this object.
    **/
   public JavaClassDefinition(String objectName, String superClassName) {
      // Both names are wrapped in new JavaType objects; a null superclass stays null.
      this(null, JavaAccessModifier.PUBLIC_ACCESS, false, false, new JavaType(objectName),
            JavaType.typeFor(superClassName), new ArrayList());
   }

   /**
    * Creates a class which extends another class.  If this class is not
    *    overriding the default constructor, then the constructor's only
    *    line will be a call to the superclass's constructor.
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param superClassName This is the ObjectType declaration of the
    *    class contained by this object.
    **/
   public JavaClassDefinition(JavaType objectName, JavaType superClassName) {
      this(null, JavaAccessModifier.PUBLIC_ACCESS, false, false, objectName, superClassName, new ArrayList());
   }

   /**
    * Specifies the most basic properties of any class which implements
    *    one or more interfaces.  It generates only the contents of the
    *    class, where the declaration is located in the package indicated
    *    by its name, and the default constructor, which simply extends
    *    the java.lang.Object class.
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param implementedInterfaces List of String objects which are the
    *    fully qualified Java class names of classes implemented by this
    *    class.
    **/
   public JavaClassDefinition(String objectName, List implementedInterfaces) {
      // No superclass is passed, so the declaration writes no extends clause.
      this(null, JavaAccessModifier.PUBLIC_ACCESS, false, false, new JavaType(objectName), null, implementedInterfaces);
   }

   /**
    * Specifies the most basic properties of any class which implements
    *    one or more interfaces.  It generates only the contents of the
    *    class, where the declaration is located in the package indicated
    *    by its name, and the default constructor, which simply extends
    *    the java.lang.Object class.
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param implementedInterfaces List of String objects which are the
    *    fully qualified Java class names of classes implemented by this
    *    class.
    **/
   public JavaClassDefinition(JavaType objectName, List implementedInterfaces) {
      this(null, JavaAccessModifier.PUBLIC_ACCESS, false, false, objectName, null, implementedInterfaces);
   }

   /**
    * Specifies the most basic properties of any class which implements
    *    one or more interfaces + inherits from another class.  It generates
    *    only the contents of the class, where the declaration is located
    *    in the package indicated by its name, and the default constructor,
    *    which simply extends the java.lang.Object class.
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param superClassName This is the ObjectType declaration of the
    *    class contained by this object.
    * @param implementedInterfaces List of String objects which are the
    *    fully qualified Java class names of classes implemented by this
    *    class.
    **/
   public JavaClassDefinition(String objectName, String superClassName, List implementedInterfaces) {
      this(null, JavaAccessModifier.PUBLIC_ACCESS, false, false, new JavaType(objectName),
            JavaType.typeFor(superClassName), implementedInterfaces);
   }

   /**
    * Specifies the most basic properties of any class which implements
    *    one or more interfaces + inherits from another class.  It generates
    *    only the contents of the class, where the declaration is located
    *    in the package indicated by its name, and the default constructor,
    *    which simply extends the java.lang.Object class.
    * @param objectType This is the ObjectType identifier of the class
    *    being generated.
    * @param superClassName This is the ObjectType declaration of the
    *    class contained by this object.
    * @param implementedInterfaces List of String objects which are the
    *    fully qualified Java class names of classes implemented by this
    *    class.
    **/
   public JavaClassDefinition(JavaType objectType, JavaType superClassName, List implementedInterfaces) {
      this(null, JavaAccessModifier.PUBLIC_ACCESS, false, false, objectType, superClassName, implementedInterfaces);
   }

   /**
    * Specifies the most basic properties of any class.  It generates only
    *    the contents of the class, where the declaration is located in the
    *    package indicated by its name, and the default constructor, which
    *    simply extends the java.lang.Object class.
    * @param comment Javadoc comment for this class.
    * @param accessModifier Specifies which classes may access this
    *    class's attributes and methods.
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    **/
   public JavaClassDefinition(String comment, String accessModifier, String objectName) {
      // A String access keyword is normalized through JavaAccessModifier by the overloads further
      // down.
      this(comment, accessModifier, false, false, objectName, null, new ArrayList());
   }

   /**
    * Specifies the most basic properties of any class.  It generates only
    *    the contents of the class, where the declaration is located in the
    *    package indicated by its name, and the default constructor, which
    *    simply extends the java.lang.Object class.
    * @param comment Javadoc comment for this class.
    * @param accessModifier Specifies which classes may access this
    *    class's attributes and methods.
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    **/
   public JavaClassDefinition(String comment, JavaAccessModifier accessModifier, JavaType objectName) {
      this(comment, accessModifier, false, false, objectName, null, new ArrayList());
   }

   /**
    * Creates a class which extends another class.  If this class is not
    *    overriding the default constructor, then the constructor's only
    *    line will be a call to the superclass's constructor.
    * @param comment Javadoc comment for this class.
    * @param accessModifier Specifies which classes may access this
    *    class's attributes and methods.
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param superClassName This is the ObjectType declaration of the
    *    class contained by this object.
    **/
   public JavaClassDefinition(String comment, String accessModifier, String objectName, String superClassName) {
      // Chains to the String form with abstract and final both false and an empty interface list.
      this(comment, accessModifier, false, false, objectName, superClassName, new ArrayList());
   }

   /**
    * Creates a class which extends another class.  If this class is not
    *    overriding the default constructor, then the constructor's only
    *    line will be a call to the superclass's constructor.
    * @param comment Javadoc comment for this class.
    * @param accessModifier Specifies which classes may access this
    *    class's attributes and methods.
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param superClassName This is the ObjectType declaration of the
    *    class contained by this object.
    **/
   public JavaClassDefinition(String comment, JavaAccessModifier accessModifier, JavaType objectName,
         JavaType superClassName) {
      this(comment, accessModifier, false, false, objectName, superClassName, new ArrayList());
   }

   /**
    * Specifies the most basic properties of any class which implements
    *    one or more interfaces.  It generates only the contents of the
    *    class, where the declaration is located in the package indicated
    *    by its name, and the default constructor, which simply extends
    *    the java.lang.Object class.
    * @param comment Javadoc comment for this class.
    * @param accessModifier Specifies which classes may access this
    *    class's attributes and methods.
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param implementedInterfaces List of String objects which are the
    *    fully qualified Java class names of classes implemented by this
    *    class.
    **/
   public JavaClassDefinition(String comment, String accessModifier, String objectName, String superClassName,
         List implementedInterfaces) {
      // Chains to the String form with abstract and final both false.
      this(comment, accessModifier, false, false, objectName, superClassName, implementedInterfaces);
   }

   /**
    * Specifies the most basic properties of any class which implements
    *    one or more interfaces.  It generates only the contents of the
    *    class, where the declaration is located in the package indicated
    *    by its name, and the default constructor, which simply extends
    *    the java.lang.Object class.
    * @param comment Javadoc comment for this class.
    * @param accessModifier Specifies which classes may access this
    *    class's attributes and methods.
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param implementedInterfaces List of String objects which are the
    *    fully qualified Java class names of classes implemented by this
    *    class.
    **/
   public JavaClassDefinition(String comment, JavaAccessModifier accessModifier, JavaType objectName,
         JavaType superClassName, List implementedInterfaces) {
      this(comment, accessModifier, false, false, objectName, superClassName, implementedInterfaces);
   }

   /**
    * Specifies the full properties of a class.
    * @param comment Javadoc comment for this class.
    * @param accessModifier Specifies which classes may access this
    *    class's attributes and methods.  Use JavaAccessModifier
    *    constants when setting this.
    * @param isAbstract The class's abstract state (true for an
    *    abstract class, false for a non-abstract or implementation
    *    class).
    * @param isFinal The class's final state (true to disallow
    *    subclassing this class, false to allow the class to be
    *    extended).
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param implementedInterfaces List of String objects which are the
    *    fully qualified Java class names of classes implemented by this
    *    class.
    **/
   public JavaClassDefinition(String comment, String accessModifier, boolean isAbstract, boolean isFinal,
         String objectName, String superClassName, List implementedInterfaces) {
      // isStrict defaults to false, so "strictfp" is not written.
      this(comment, accessModifier, isAbstract, isFinal, false, objectName, superClassName, implementedInterfaces);
   }

   /**
    * Specifies the full properties of a class.
    * @param comment Javadoc comment for this class.
    * @param accessModifier Specifies which classes may access this
    *    class's attributes and methods.  Use JavaAccessModifier
    *    constants when setting this.
    * @param isAbstract The class's abstract state (true for an
    *    abstract class, false for a non-abstract or implementation
    *    class).
    * @param isFinal The class's final state (true to disallow
    *    subclassing this class, false to allow the class to be
    *    extended).
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param implementedInterfaces List of String objects which are the
    *    fully qualified Java class names of classes implemented by this
    *    class.
    **/
   public JavaClassDefinition(String comment, JavaAccessModifier accessModifier, boolean isAbstract, boolean isFinal,
         JavaType objectName, JavaType superClassName, List implementedInterfaces) {
      this(comment, accessModifier, isAbstract, isFinal, false, objectName, superClassName, implementedInterfaces);
   }

   /**
    * Specifies the full properties of a class.
    * @param comment Javadoc comment for this class.
    * @param accessModifier Specifies which classes may access this
    *    class's attributes and methods.  Use JavaAccessModifier
    *    constants when setting this.
    * @param isAbstract The class's abstract state (true for an
    *    abstract class, false for a non-abstract or implementation
    *    class).
    * @param isFinal The class's final state (true to disallow
    *    subclassing this class, false to allow the class to be
    *    extended).
    * @param isStrict The class's strict Floating Point state (true to
    *    indicate use of predictable and consistent floating point
    *    calculations, false to use the default CPU floating point
    *    functions).
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param implementedInterfaces List of String objects which are the
    *    fully qualified Java class names of classes implemented by this
    *    class.
    **/
   public JavaClassDefinition(String comment, String accessModifier, boolean isAbstract, boolean isFinal,
         boolean isStrict, String objectName, String superClassName, List implementedInterfaces) {
      // The superclass handles the comment, access, strictfp flag, name and interfaces. Only the
      // class-specific state is set here.
      super(comment, accessModifier, isStrict, objectName, implementedInterfaces);

      // If both flags are true, the later call wins: setFinal clears isAbstract, so this
      // constructor yields a final, non-abstract class.
      setAbstract(isAbstract);
      setFinal(isFinal);

      // A null name is kept as null, so no extends clause and no superclass import are written.
      this.superClassName = JavaType.typeFor(superClassName);
   }

   /**
    * Specifies the full properties of a class.
    * @param comment Javadoc comment for this class.
    * @param accessModifier Specifies which classes may access this
    *    class's attributes and methods.  Use JavaAccessModifier
    *    constants when setting this.
    * @param isAbstract The class's abstract state (true for an
    *    abstract class, false for a non-abstract or implementation
    *    class).
    * @param isFinal The class's final state (true to disallow
    *    subclassing this class, false to allow the class to be
    *    extended).
    * @param isStrict The class's strict Floating Point state (true to
    *    indicate use of predictable and consistent floating point
    *    calculations, false to use the default CPU floating point
    *    functions).
    * @param objectName The fully qualified name of this class (package
    *    + class name).
    * @param implementedInterfaces List of String objects which are the
    *    fully qualified Java class names of classes implemented by this
    *    class.
    **/
   public JavaClassDefinition(String comment, JavaAccessModifier accessModifier, boolean isAbstract, boolean isFinal,
         boolean isStrict, JavaType objectName, JavaType superClassName, List implementedInterfaces) {
      super(comment, accessModifier, isStrict, objectName, implementedInterfaces);

      // The order is the reverse of the String constructor. If both flags are true, setAbstract
      // runs last, so the class ends up abstract and not final.
      setFinal(isFinal);
      setAbstract(isAbstract);

      // Stored as given. A null value means no extends clause and no superclass in getImports.
      this.superClassName = superClassName;
   }

   /**
    * Will this class declaration indicates that this class is abstract?
    * @return A boolean which indicates whether or not the class
    *    implementation will be abstract or not.
    **/
   public boolean isAbstract() {
      return isAbstract;
   }

   /**
    * Indicates whether or not the class implementation will be abstract
    *    or not.
    * @param value Boolean which indicates whether or not the class is
    *    declared abstract.
    **/
   public void setAbstract(boolean value) {
      isAbstract = value;
      // Abstract and final exclude each other. Setting one to true clears the other, but setting
      // one to false leaves the other unchanged.
      if (value) {
         isFinal = false;
      }
   }

   /**
    * Will this class declaration indicates that this class is final?
    * @return A boolean which indicates whether or not the class
    *    implementation will be final or not.
    **/
   public boolean isFinal() {
      return isFinal;
   }

   /**
    * Will this class declaration indicates that this class is final?
    * @param value Boolean which indicates whether or not the class is
    *    declared final.
    **/
   public void setFinal(boolean value) {
      isFinal = value;
      // The mirror of setAbstract: a final class cannot also stay abstract.
      if (value) {
         isAbstract = false;
      }
   }

   /**
    * Provides the complete package which defines the implementation
    *    of this class.
    * @return The dot delimited list of Java packages in which this
    *    class type is defined.
    **/
   public String getPackageName() {
      // Derived from the object's JavaType name rather than stored separately.
      return getObjectName().getPackage();
   }

   /**
    * Provides the full name of the implementation of this class,
    *    including package declaration and class name.
    * @return String type indicating the full name of this class, from
    *    the java root + sub-package names + class name.
    **/
   public String getName() {
      return getObjectName().getType();
   }

   /**
    * Provides the superclass which this class extends.
    * @return The JavaType of the superclass which this class extends.
    **/
   public JavaType getSuperClass() {
      return superClassName;
   }

   /**
    * Provides the name of the superclass which this class extends.
    * @return The type name of the superclass which this class extends.
    **/
   public String getSuperClassName() {
      // Calls getType on the superclass, so a superclass must be set. writeDefinitionTo checks for
      // null before calling this.
      return getSuperClass().getType();
   }

   /**
    * Is this object a class or interface.
    * @return True since this object contains the definition of a class.
    **/
   public boolean isClassDefinition() {
      // Marks this definition as a class rather than an interface.
      return true;
   }

   /**
    * What is the object definition keyword to use in declaring
    *    this object.
    * @return "class" as this class contains only the definition of a class.
    **/
   public String getObjectKeyword() {
      // The keyword written into the declaration by writeDefinitionTo.
      return "class";
   }

   /**
    * Provides a list of all classes needed (the classes which this
    *    class and all its internal objects directly reference).
    * @return A list indicating all external classes needed
    *    by this class implementation, including the superclass.
    **/
   public List getImports() {
      // The superclass is added after the entries collected by JavaObjectDefinition.
      List imports = super.getImports();
      if (getSuperClass() != null) {
         imports.add(getSuperClass());
      }
      return imports;
   }

   /**
    * Generates the class's declaration (everything before the opening
    *    brace of the actual class implementation).
    **/
   public void writeDefinitionTo(CodeBuffer code) {
      // Writes class's access modifier indent modifier
      code.appendTabs();

      // Writes class's access modifier (public, protected, private)
      code.append(getAccessModifier());
      // Package access has the keyword "", so no space is added. This avoids a leading space
      // before the next word.
      if (!getAccessModifier().isPackageAccess()) {
         code.appendSpace();
      }

      // Writes the optional abstract modifier
      if (isAbstract()) {
         // Modifiers are written in a fixed order: access, abstract, final, strictfp, then the
         // keyword. The setters prevent abstract and final from both appearing.
         code.append("abstract");
         code.appendSpace();
      }

      // Writes the optional final modifier
      if (isFinal()) {
         code.append("final");
         code.appendSpace();
      }

      // Writes the optional strict modifier
      if (isStrict()) {
         code.append("strictfp");
         code.appendSpace();
      }

      // Writes the object keyword (class, interface, etc.)
      code.append(getObjectKeyword());
      // The name follows directly after this space. Every earlier modifier has already written its
      // own trailing space.
      code.appendSpace();

      // Writes the class name
      code.append(getName());

      // Writes the name of the superclass which this class extends
      if (superClassName != null) {
         // A space goes before "extends" because the class name has no trailing space.
         code.appendSpace();
         code.append("extends");
         code.appendSpace();
         code.append(getSuperClassName());
      }

      // End the class declaration
      code.appendBlankLine();
      // The implements line is indented two levels deeper than the declaration. At level 0 it
      // starts after 4 spaces.
      code.tabIn(2);

      // Generate the interface sub-declaration, if this class implements one or more interfaces
      if (!implementedInterfaces.isEmpty()) {
         // Write the interface sub-declaration starting at a new line and two tabs in from the object keyword
         code.appendTabs();
         code.append("implements");
         code.appendSpace();

         // Write each interface separated by a comma and a space
         boolean firstInterface = true;
         for (Iterator interfaceIterator = implementedInterfaces.iterator(); interfaceIterator.hasNext();) {
            // A separator goes before every interface except the first, giving "A, B, C".
            code.append(firstInterface ? "" : ", ");
            firstInterface = false;
            // Elements may be Strings or JavaTypes; append(Object) writes each one through
            // String.valueOf.
            code.append(interfaceIterator.next());
         }
         // This only ends the implements line. The opening brace is written elsewhere.
         code.appendBlankLine();
      }
      // Restores the caller's indent level whether or not an implements line was written.
      code.tabOut(2);
   }
}
