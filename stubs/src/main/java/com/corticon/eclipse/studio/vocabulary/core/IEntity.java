/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.vocabulary.core;

public interface IEntity extends com.corticon.eclipse.studio.vocabulary.core.IElement
{
    java.util.List<com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd> getAllAssociationEnds();

    java.util.List<com.corticon.eclipse.studio.vocabulary.core.IAttribute> getAllAttributes();

    java.util.List<com.corticon.eclipse.studio.vocabulary.core.IAttribute> getAllAttributes(boolean p0);

    Object getFullyQualifiedName();

    String getGUID();

}
