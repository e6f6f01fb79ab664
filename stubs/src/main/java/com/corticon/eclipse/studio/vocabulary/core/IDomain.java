/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.vocabulary.core;

public interface IDomain extends com.corticon.eclipse.studio.vocabulary.core.IElement
{
    java.util.List getChildDomains();

    java.util.List<com.corticon.eclipse.studio.vocabulary.core.IEntity> getChildEntities();

    java.util.List getChildren();

    org.eclipse.emf.ecore.EPackage getEPackage();

    String getGUID();

    com.corticon.eclipse.studio.vocabulary.core.IElement getParent();

    com.corticon.eclipse.studio.vocabulary.core.IDomain getParentDomain();

    boolean hasChildren();

}
