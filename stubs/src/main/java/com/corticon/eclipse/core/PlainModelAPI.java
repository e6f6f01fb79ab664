/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: no rule engine is rebuilt (running a rule test gives no outputs); the model APIs
 * keep in their resource, saved and loaded with its file, what the designer puts into a rulesheet,
 * vocabulary, rule flow or rule test (each says what), and answer empty otherwise, so the designer's
 * code runs without the engine. Only the members the project calls.
 */
package com.corticon.eclipse.core;

/** Base of the plain model APIs: resources, listeners and locales; no rules. */
public abstract class PlainModelAPI implements IModelAPI
{
    private com.corticon.eclipse.core.util.ModelAPIState m_state;
    private final java.util.List m_modelListeners = new java.util.ArrayList();
    private final java.util.List m_batchedModelListeners = new java.util.ArrayList();
    private java.util.Locale[] m_supportedLocales = new java.util.Locale[0];

    /** Without a shared state set, the API works on a state of its own. */
    protected com.corticon.eclipse.core.util.ModelAPIState state()
    {
        if (m_state == null)
        {
            m_state = new com.corticon.eclipse.core.util.ModelAPIState(null);
        }
        return m_state;
    }

    /** The annotation of the source among the primary resource's contents, made when create is true and none is there. */
    protected org.eclipse.emf.ecore.EAnnotation annotation(String source, boolean create)
    {
        org.eclipse.emf.ecore.resource.Resource resource = getPrimaryResource();
        if (resource == null)
        {
            return null;
        }
        for (Object content : resource.getContents())
        {
            if (content instanceof org.eclipse.emf.ecore.EAnnotation && source.equals(((org.eclipse.emf.ecore.EAnnotation) content).getSource()))
            {
                return (org.eclipse.emf.ecore.EAnnotation) content;
            }
        }
        if (!create)
        {
            return null;
        }
        org.eclipse.emf.ecore.EAnnotation annotation = org.eclipse.emf.ecore.EcoreFactory.eINSTANCE.createEAnnotation();
        annotation.setSource(source);
        resource.getContents().add(annotation);
        return annotation;
    }

    public void addAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1, String p2)
    {
    }

    public void addBatchedModelListener(org.eclipse.emf.edit.provider.INotifyChangedListener p0)
    {
        m_batchedModelListeners.add(p0);
    }

    public void addModelListener(org.eclipse.emf.edit.provider.INotifyChangedListener p0)
    {
        m_modelListeners.add(p0);
    }

    public void addView()
    {
    }

    public boolean canSetSupportedLocales(java.util.Locale[] p0)
    {
        return true;
    }

    public void dispose()
    {
    }

    public String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1)
    {
        return null;
    }

    public java.util.List getBatchedModelListeners()
    {
        return m_batchedModelListeners;
    }

    public com.corticon.eclipse.core.util.ModelAPIState getModelAPIState()
    {
        return state();
    }

    public java.util.List getModelListeners()
    {
        return m_modelListeners;
    }

    public org.eclipse.emf.ecore.resource.Resource getPrimaryResource()
    {
        return state().getPrimaryResource();
    }

    public java.util.Locale[] getSupportedLocales()
    {
        return m_supportedLocales;
    }

    public org.eclipse.emf.ecore.resource.Resource loadResource(org.eclipse.emf.common.util.URI p0)
    {
        org.eclipse.emf.ecore.resource.Resource resource = state().getResourceSet().getResource(p0, false);
        if (resource == null)
        {
            // a file that is there is read back; a new one starts empty
            resource = state().getResourceSet().getURIConverter().exists(p0, null)
                ? state().getResourceSet().getResource(p0, true)
                : state().getResourceSet().createResource(p0);
        }
        state().setPrimaryResource(resource);
        return resource;
    }

    public void reloadResource(org.eclipse.emf.ecore.resource.Resource p0)
    {
        p0.unload();
    }

    public void removeBatchedModelListener(com.corticon.eclipse.core.IBatchedChangeListener p0)
    {
        m_batchedModelListeners.remove(p0);
    }

    public void removeModelListener(org.eclipse.emf.edit.provider.INotifyChangedListener p0)
    {
        m_modelListeners.remove(p0);
    }

    public void saveResource(org.eclipse.emf.ecore.resource.Resource p0)
    {
        try
        {
            p0.save(java.util.Collections.EMPTY_MAP);
        }
        catch (java.io.IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public void setInhibitNotification(boolean p0)
    {
    }

    public void setMessageBoxDelegate(com.corticon.eclipse.core.IMessageBoxDelegate p0)
    {
    }

    public void setModelAPIState(com.corticon.eclipse.core.util.ModelAPIState p0)
    {
        m_state = p0;
    }

    public void setPrimaryResource(org.eclipse.emf.ecore.resource.Resource p0)
    {
        state().setPrimaryResource(p0);
    }

    public boolean setSupportedLocales(java.util.Locale[] p0)
    {
        m_supportedLocales = p0;
        return true;
    }

    public void setSuppressValidation(boolean p0)
    {
    }

    public void unloadResource(org.eclipse.emf.ecore.resource.Resource p0)
    {
        p0.unload();
        state().getResourceSet().getResources().remove(p0);
        if (state().getPrimaryResource() == p0)
        {
            state().setPrimaryResource(null);
        }
    }

    public void validate()
    {
    }

}
