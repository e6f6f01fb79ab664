/*
 * Extends the handler updates with syncing of variables and correlation sets, which subclasses
 * supply through two abstract getters. updateAdditionalProperties runs the handler work first,
 * then variables, then correlation sets. A missing container gives an empty list, which removes
 * the nodes previously assigned for it; variables share edge symbol 593 with event handlers but
 * use their own node type, so they stay separate.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSets;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariables;

import java.util.Collections;
import java.util.List;

abstract class StartNodeUpdater extends NodeWithHandlersUpdater {

    public StartNodeUpdater(IBpelGraphNavigation graphNavigation, IArisBpelNode anArisElement, BpelElement aBpelElement) {
        super(graphNavigation, anArisElement, aBpelElement);
    }

    /**
     * Either getter may return null when the element declares none.
     */
    protected abstract BpelVariables getVariables();

    protected abstract BpelCorrelationSets getCorrelationSets();

    @Override
    protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException {
        super.updateAdditionalProperties();
        updateVariables();
        updateCorrelationSets();
    }

    private void updateVariables() throws ArisBpelExcpetion, ProcessMalformedException {
        List variables = Collections.EMPTY_LIST;
        BpelVariables beplVariables = getVariables();
        if(null != beplVariables)
            variables = beplVariables.getVariable();
        // Each variable is matched to an assigned node by name, or written as a structural
        // element, through updateAssignedBpelElements.
        updateAssignedBpelElements(variables, 593, EdgeDirection.OUTGOING, 1042);
    }

    private void updateCorrelationSets() throws ArisBpelExcpetion, ProcessMalformedException {
        List correlations = Collections.EMPTY_LIST;
        BpelCorrelationSets bcs = getCorrelationSets();
        if(null != bcs)
            correlations = bcs.getCorrelationSet();
        // Correlation sets use their own edge symbol, so this call only replaces correlation set
        // nodes.
        updateAssignedBpelElements(correlations, 607, EdgeDirection.OUTGOING, 1050);
    }

}
