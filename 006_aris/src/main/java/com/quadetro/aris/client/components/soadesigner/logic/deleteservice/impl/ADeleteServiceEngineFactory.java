package com.quadetro.aris.client.components.soadesigner.logic.deleteservice.impl;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceEngine;
import com.quadetro.aris.client.framework.components.IClientComponent;

public class ADeleteServiceEngineFactory
{
    /**
     * Create a new engine to perform deletion of service types.
     * @return the new engine
     */
    public static ADeleteServiceEngine createDeleteEngine(IClientComponent p_component)
    {
        // Each call returns a new engine bound to the given component, which supplies the dialogs,
        // the resource bundle and the progress display.
        return new ADeleteServiceEngineImpl(p_component);
    }
}
