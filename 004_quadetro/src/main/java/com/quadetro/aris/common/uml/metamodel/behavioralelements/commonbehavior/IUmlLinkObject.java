package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

/**
 * An object that can be an instance of an association and of a class.
 */
public interface IUmlLinkObject extends IUmlLink, IUmlObject {

    /**
     * This declaration is required. IS_ABSTRACT is inherited from both IUmlLink and IUmlObject,
     * and an unqualified reference would be ambiguous without it.
     */
    boolean IS_ABSTRACT = false;

}
