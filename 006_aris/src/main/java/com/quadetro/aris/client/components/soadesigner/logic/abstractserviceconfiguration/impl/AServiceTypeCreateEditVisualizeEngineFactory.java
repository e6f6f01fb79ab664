package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IVisualizeServiceTypeEngine;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.ACreateServiceTypeEngine;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AEditServiceTypeEngine;
import com.quadetro.aris.client.framework.components.IClientComponent;

/**
 * Factory class for instantiation of all necessary engine classes
 * for AbstractService creation, editing and visualization.
 */
public class AServiceTypeCreateEditVisualizeEngineFactory {
    
    /**
     * Factory method for instantiation of a specific <code>ACreateServiceTypeEngine</code> implementation.
     *
     * @return generic <code>ACreateServiceTypeEngine</code> implementation
     */
    public static final ACreateServiceTypeEngine instantiateCreateServiceTypeEngine(IClientComponent component) {
        // Every call returns a new instance. Create and edit requests share one implementation
        // class.
        return new AServiceTypeCreateEditEngineImpl(component);
    }
    
    /**
     * Returns the same class as the create factory, so one object can serve both roles.
     */
    public static final AEditServiceTypeEngine instantiateEditServiceTypeEngine(IClientComponent component) {
    	return new AServiceTypeCreateEditEngineImpl(component);
    }

    /**
     * Factory method for instantiation of the specific <code>IVisualizeServiceTypeEngine</code> implementation.
     *
     * @return generic <code>IVisualizeServiceTypeEngine</code> instance
     */
    public static final IVisualizeServiceTypeEngine instantiateVisualizeServiceTypeEngine(IClientComponent component) {
        // Every call returns a new visualization engine bound to the given component.
        return new AVisualizeServiceTypeEngineImpl(component);
    }
}
