/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.core;

public interface IModelAPI
{
    void addAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1, String p2);

    void addBatchedModelListener(org.eclipse.emf.edit.provider.INotifyChangedListener p0);

    void addModelListener(org.eclipse.emf.edit.provider.INotifyChangedListener p0);

    void addView();

    boolean canSetSupportedLocales(java.util.Locale[] p0);

    void dispose();

    String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1);

    java.util.List getBatchedModelListeners();

    com.corticon.eclipse.core.util.ModelAPIState getModelAPIState();

    java.util.List getModelListeners();

    org.eclipse.emf.ecore.resource.Resource getPrimaryResource();

    java.util.Locale[] getSupportedLocales();

    org.eclipse.emf.ecore.resource.Resource loadResource(org.eclipse.emf.common.util.URI p0);

    void reloadResource(org.eclipse.emf.ecore.resource.Resource p0);

    void removeBatchedModelListener(com.corticon.eclipse.core.IBatchedChangeListener p0);

    void removeModelListener(org.eclipse.emf.edit.provider.INotifyChangedListener p0);

    void saveResource(org.eclipse.emf.ecore.resource.Resource p0);

    void setInhibitNotification(boolean p0);

    void setMessageBoxDelegate(com.corticon.eclipse.core.IMessageBoxDelegate p0);

    void setModelAPIState(com.corticon.eclipse.core.util.ModelAPIState p0);

    void setPrimaryResource(org.eclipse.emf.ecore.resource.Resource p0);

    boolean setSupportedLocales(java.util.Locale[] p0);

    void setSuppressValidation(boolean p0);

    void unloadResource(org.eclipse.emf.ecore.resource.Resource p0);

    void validate();

}
