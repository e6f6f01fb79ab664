/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.core.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/** The resources that the model APIs working on one file share. */
public class ModelAPIState
{
    private final URI m_uri;
    private final ResourceSet m_resourceSet = new ResourceSetImpl();
    private Resource m_primaryResource;

    public ModelAPIState(URI uri)
    {
        m_uri = uri;
        m_resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
            .put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
    }

    public URI getURI()
    {
        return m_uri;
    }

    public ResourceSet getResourceSet()
    {
        return m_resourceSet;
    }

    public Resource getPrimaryResource()
    {
        return m_primaryResource;
    }

    /** The primary resource tracks its changes: a change marks it modified, a save unmarks it (the designer saves only a modified one). */
    public void setPrimaryResource(Resource resource)
    {
        m_primaryResource = resource;
        if (resource != null)
        {
            resource.setTrackingModification(true);
        }
    }
}
