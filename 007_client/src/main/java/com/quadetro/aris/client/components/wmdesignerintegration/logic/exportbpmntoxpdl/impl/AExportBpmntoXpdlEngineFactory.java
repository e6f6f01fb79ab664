package com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl;

import com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.IExportBpmnToxpdlEngine;
import com.quadetro.aris.client.framework.components.IClientComponent;

/**
 * Factory creating the <code>AExportBpmnToXpdlEngine</code> instance.
 * 
 * @see AExportBpmnToXpdlEngine
 *
 */
public class AExportBpmntoXpdlEngineFactory {
    
    /**
     * Creates an <code>IExportBpmnToxpdlEngine</code> instance.
     * 
     * @param p_ClientComponent the parent client component
     * @return The newly created <code>IExportBpmnToxpdlEngine</code> instance.
     */
    public static IExportBpmnToxpdlEngine createBpmnToWmDesignerExportEngine(IClientComponent p_ClientComponent) {
        // Returns a new engine on each call. Each engine loads the resource bundle for the given
        // component.
        return new AExportBpmnToXpdlEngine(p_ClientComponent);
    }

}
