/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.vocabulary.core;

public interface IElement
{
    java.util.List getChildren();

    String getGUID();

    String getName();

    org.eclipse.emf.ecore.ENamedElement getNamedElement();

    com.corticon.eclipse.studio.vocabulary.core.IElement getParent();

}
