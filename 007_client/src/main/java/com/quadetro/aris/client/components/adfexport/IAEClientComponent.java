package com.quadetro.aris.client.components.adfexport;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Interface that defines the access methods for the client component
 */
public interface IAEClientComponent extends IClientComponent 
{
    /**
     * Bundle for the component's current interface locale.
     */
    IResourceBundle getBundle();
    /**
     * The container the component was created with.
     */
    IClientContainer getContainer();
}
