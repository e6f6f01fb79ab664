/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.vocabulary.core;

public interface IVocabularyModelAPI extends com.corticon.eclipse.core.IModelAPI
{
    com.corticon.eclipse.studio.vocabulary.core.IElement findElementByGUID(String p0);

    com.corticon.eclipse.studio.vocabulary.core.IElement findEntity(String p0);

    com.corticon.eclipse.studio.vocabulary.core.IDomain findRoot();

    String getToolTip(com.corticon.eclipse.studio.vocabulary.core.IElement p0);

    java.util.List getVocabularyElementChildren(Object p0, boolean p1, boolean p2, boolean p3);

    java.util.List getVocabularyElementChildren(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, boolean p1, boolean p2, boolean p3);

    java.util.List getVocabularyElementChildren(com.corticon.eclipse.studio.vocabulary.core.IElement p0, boolean p1, boolean p2, boolean p3);

    java.util.List getVocabularyElementChildren(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, boolean p1, boolean p2, boolean p3);

    int getVocabularyElementIcon(com.corticon.eclipse.studio.vocabulary.core.IElement p0);

    String getVocabularyElementText(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0, boolean p1);

    String getVocabularyElementText(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, boolean p1);

    String getVocabularyElementText(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, boolean p1);

    String getVocabularyElementText(com.corticon.eclipse.studio.vocabulary.core.IElement p0, boolean p1);

    String getVocabularyElementText(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, boolean p1);

    boolean hasErrors(com.corticon.eclipse.studio.vocabulary.core.IElement p0, boolean p1);

    boolean hasWarnings(com.corticon.eclipse.studio.vocabulary.core.IElement p0, boolean p1);

    boolean isVocabularyElementInherited(com.corticon.eclipse.studio.vocabulary.core.IElement p0);

}
