package org.belnelia.generator;

import java.util.List;

/**
 * Definition of a Java function (method or constructor): its comment,
 *    access, parameters, exceptions and code block.
 */
public abstract class JavaFunctionDefinition {
   /** Javadoc comment for this function; null for the default comment. */
   protected String comment;

   /** Specifies which classes may access this function. */
   protected JavaAccessModifier accessModifier;

   /** Parameters in the order presented to the function. */
   protected List parameters;

   /** Exceptions in the order presented at the declaration. */
   protected List exceptions;

   /** String containing all the code of this function. */
   protected String codeBlock;

   /**
    * Specifies the properties common to all functions.
    * @param comment Javadoc comment for this function.
    * @param accessModifier Access keyword, read through JavaAccessModifier.modifierFor.
    * @param parameters Parameters in the order presented to the function.
    * @param exceptions Exceptions in the order presented at the declaration.
    * @param codeBlock String containing all the code of this function.
    **/
   public JavaFunctionDefinition(String comment, String accessModifier, List parameters, List exceptions,
         String codeBlock) {
      this(comment, JavaAccessModifier.modifierFor(accessModifier), parameters, exceptions, codeBlock);
   }

   /**
    * Specifies the properties common to all functions.
    * @param comment Javadoc comment for this function.
    * @param accessModifier Specifies which classes may access this function.
    * @param parameters Parameters in the order presented to the function.
    * @param exceptions Exceptions in the order presented at the declaration.
    * @param codeBlock String containing all the code of this function.
    **/
   public JavaFunctionDefinition(String comment, JavaAccessModifier accessModifier, List parameters,
         List exceptions, String codeBlock) {
      this.comment = comment;
      this.accessModifier = accessModifier;
      this.parameters = parameters;
      this.exceptions = exceptions;
      this.codeBlock = codeBlock;
   }

   /**
    * Provides the access modifier of this function.
    * @return Specifies which classes may access this function.
    **/
   public JavaAccessModifier getAccessModifier() {
      return accessModifier;
   }

   /**
    * Does this function take any parameters?
    * @return True if the parameter list holds any element.
    **/
   public boolean hasParameters() {
      return parameters != null && !parameters.isEmpty();
   }

   /**
    * Provides the parameters of this function.
    * @return The parameter list as given.
    **/
   public List getParameters() {
      return parameters;
   }

   /**
    * Does this function declare any exceptions?
    * @return True if the exception list holds any element.
    **/
   public boolean hasExceptions() {
      return exceptions != null && !exceptions.isEmpty();
   }

   /**
    * Provides the exceptions of this function.
    * @return The exception list as given.
    **/
   public List getExceptions() {
      return exceptions;
   }

   /**
    * Provides the code of this function.
    * @return String containing all the code of this function.
    **/
   public String getCodeBlock() {
      return codeBlock;
   }

   /**
    * Provides the Javadoc text of this function.
    * @return The comment given, or the default comment when none was
    *    given, followed by an "@return" line when the function returns a value.
    **/
   public String getFormattedComment() {
      // A null comment takes the default; "" stays empty
      String formattedComment = (comment == null) ? getDefaultComment() : comment;
      if (hasReturnType()) {
         formattedComment += GeneratorConstants.NEWLINE + "@return " + getReturnComment();
      }
      return formattedComment;
   }

   /**
    * A short description of the function for its Javadoc comment.
    * @return Default documentation of this function.
    **/
   protected abstract String getDefaultComment();

   /**
    * Indicates if a Javadoc "@return" clause is appropriate for this function.
    * @return True if the function returns a value.
    **/
   protected abstract boolean hasReturnType();

   /**
    * The text of the "@return" clause.
    * @return Description of the returned value.
    **/
   protected abstract String getReturnComment();
}
