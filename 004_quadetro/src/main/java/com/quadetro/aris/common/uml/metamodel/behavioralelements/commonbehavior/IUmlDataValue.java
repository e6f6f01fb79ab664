package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

/**
 *  Data values are elements of primitive types (e.g., Integer, and String),
 *  which have no identity and thus are equivalent by value.
 *  There are several predefined primitive types available to a UML model, including UnlimitedInteger and Boolean. 
 *  This construct is specific to primitive types and as such is not to be misinterpreted as generally applicable to user-defined data-types.
 *
 */
public interface IUmlDataValue extends IUmlInstance {

    /**
     * Hides any IS_ABSTRACT inherited through IUmlInstance, and is inlined at compile time.
     */
    boolean IS_ABSTRACT = false;

}
