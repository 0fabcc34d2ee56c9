package org.belnelia.generator;

import java.util.List;

/**
 * Definition of a Java object (class or interface): its comment, access,
 *    strict floating point state, name and implemented interfaces.
 */
public abstract class JavaObjectDefinition {
   /** Javadoc comment for this object. */
   protected String comment;

   /** Specifies which classes may access this object. */
   protected JavaAccessModifier accessModifier;

   /** The object's strict floating point state. */
   protected boolean isStrict;

   /** The fully qualified name of this object. */
   protected JavaType objectName;

   /** List of Strings or JavaTypes naming the interfaces this object implements. */
   protected List implementedInterfaces;

   /**
    * Specifies the properties common to all objects.
    * @param comment Javadoc comment for this object.
    * @param accessModifier Access keyword, read through JavaAccessModifier.modifierFor.
    * @param isStrict The object's strict floating point state.
    * @param objectName The fully qualified name of this object.
    * @param implementedInterfaces List of Strings or JavaTypes naming the
    *    interfaces implemented by this object.
    **/
   public JavaObjectDefinition(String comment, String accessModifier, boolean isStrict, String objectName,
         List implementedInterfaces) {
      this(comment, JavaAccessModifier.modifierFor(accessModifier), isStrict, new JavaType(objectName),
            implementedInterfaces);
   }

   /**
    * Specifies the properties common to all objects.
    * @param comment Javadoc comment for this object.
    * @param accessModifier Specifies which classes may access this object.
    * @param isStrict The object's strict floating point state.
    * @param objectName The fully qualified name of this object.
    * @param implementedInterfaces List of Strings or JavaTypes naming the
    *    interfaces implemented by this object.
    **/
   public JavaObjectDefinition(String comment, JavaAccessModifier accessModifier, boolean isStrict,
         JavaType objectName, List implementedInterfaces) {
      this.comment = comment;
      this.accessModifier = accessModifier;
      this.isStrict = isStrict;
      this.objectName = objectName;
      this.implementedInterfaces = implementedInterfaces;
   }

   /**
    * Provides the fully qualified name of this object.
    * @return The JavaType naming this object.
    **/
   public JavaType getObjectName() {
      return objectName;
   }

   /**
    * Provides the access modifier of this object.
    * @return Specifies which classes may access this object.
    **/
   public JavaAccessModifier getAccessModifier() {
      return accessModifier;
   }

   /**
    * Will this object be declared strictfp?
    * @return The object's strict floating point state.
    **/
   public boolean isStrict() {
      return isStrict;
   }

   /**
    * Provides a new list of the classes this object references.
    * @return The implemented interfaces as JavaTypes.
    **/
   public List getImports() {
      return GeneratorUtility.convertStringListToTypeList(implementedInterfaces);
   }

   /**
    * Is this object a class or interface.
    * @return True for a class definition.
    **/
   public abstract boolean isClassDefinition();

   /**
    * What is the object definition keyword to use in declaring this object.
    * @return The keyword, such as "class".
    **/
   public abstract String getObjectKeyword();

   /**
    * Generates the object's declaration.
    * @param code The buffer the declaration is written to.
    **/
   public abstract void writeDefinitionTo(CodeBuffer code);
}
