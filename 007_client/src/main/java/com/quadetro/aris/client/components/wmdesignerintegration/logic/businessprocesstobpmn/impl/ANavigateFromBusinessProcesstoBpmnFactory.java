package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.impl;

import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnNavigator;
import com.quadetro.aris.client.framework.components.IClientComponent;

/**
 * Factory for the business process to BPMN navigator.
 *
 */
public class ANavigateFromBusinessProcesstoBpmnFactory {
    
    /**
     * Retrieves an instance of {@link IBusinessProcessToBpmnNavigator}.
     * @param p_clientComp the parent client component.
     * @return the navigator.
     */
    public static IBusinessProcessToBpmnNavigator createBusinessProcessToBpmnNavigator(IClientComponent p_clientComp) {
        // Builds a new navigator on every call. Nothing is cached, so each navigator is bound to
        // the component passed here.
        return new ABusinessProcessToBpmnNavigator(p_clientComp);
    }

}
