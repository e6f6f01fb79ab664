/*
 * Adds syncing of compensation, fault and event handlers to the node updating done by
 * NodeUpdaterBase. Subclasses supply the handler elements through three abstract getters, and
 * updateAdditionalProperties runs the base work first and then the handler updates in a fixed
 * order. Each handler kind is kept on its own edge symbol or node type, so updating one kind does
 * not delete the nodes of another. A missing handler element leads to an empty or null input,
 * which removes the nodes previously assigned for it.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityOrCompensateContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;
import com.quadetro.aris.common.xmlsoap.utils.BpelUtils;

import java.util.Collections;
import java.util.List;

/**
 * Base class for updating activities with event, fault and compensation handlers.
 *
 */
public abstract class NodeWithHandlersUpdater extends NodeUpdaterBase {

    /**
     * @param graphNavigation the navigation of the graph containing the elements.
     * @param anArisElement the aris element to update.
     * @param aBpelElement the bpel element providing the data.
     */
    protected NodeWithHandlersUpdater(IBpelGraphNavigation graphNavigation, IArisBpelNode anArisElement, BpelElement aBpelElement) {
        super(graphNavigation, anArisElement, aBpelElement);
    }

    /**
     * The three getters may return null when the element has no such handlers; the update methods
     * treat that as "none".
     */
    protected abstract BpelCompensationHandler getCompensationHandler();

    protected abstract BpelFaultHandlers getFaultHandlers();

    protected abstract BpelEventHandlers getEventHandlers();

    @Override
    protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException {
        // Base properties are updated before any handler nodes are touched.
        super.updateAdditionalProperties();
        updateCompensationHandler();
        updateFaultHandler();
        updateEventHandler();
    }

    private void updateCompensationHandler() throws ArisBpelExcpetion, ProcessMalformedException {
        BpelCompensationHandler h = getCompensationHandler();
        // Without a compensation handler null is passed, which removes the assigned node.
        BpelActivity a = null;
        if(null != h) {
            // Only the single activity inside the handler is assigned; the node type filter is
            // derived from that activity.
            a = BpelUtils.getContainedBpelActivity(h);
        }
        updateAssignedBpelElement(a, 596, EdgeDirection.OUTGOING, ArisBpelUtils.getSymbolNumFromActivity(a));
    }

    private void updateFaultHandler() throws ArisBpelExcpetion, ProcessMalformedException {
        List faultHandlers = Collections.EMPTY_LIST;
        BpelFaultHandlers handlers = getFaultHandlers();
        // Without fault handlers, the empty list still runs below and removes all catch nodes. The
        // catch-all node is removed as well in that case.
        if(null != handlers) {
            faultHandlers = handlers.getCatch();
        }
        // The catch-all runs before the catch list and uses a different edge symbol, so neither
        // update deletes the other's nodes.
        updateCatchAll(handlers);
        updateAssignedBpelElements(faultHandlers, 597, EdgeDirection.OUTGOING, 1045);
    }

    private void updateCatchAll(BpelFaultHandlers handlers) throws ArisBpelExcpetion, ProcessMalformedException {
        BpelActivity containedBpelActivity = null;
        if(null != handlers) {
            BpelActivityOrCompensateContainer ca = handlers.getCatchAll();
            if(null != ca)
                containedBpelActivity = BpelUtils.getContainedBpelActivity(ca);
        }
        // Same pattern as the compensation handler: the contained activity, or null to clear,
        // decides which node is assigned.
        updateAssignedBpelElement(containedBpelActivity, 608, EdgeDirection.OUTGOING, ArisBpelUtils.getSymbolNumFromActivity(containedBpelActivity));
    }

    private void updateEventHandler() throws ArisBpelExcpetion, ProcessMalformedException {
        // Alarms and messages share edge symbol 593 but use different node types; since assigned
        // nodes are filtered by type, each call only replaces nodes of its own kind.
        List alarms = Collections.EMPTY_LIST;
        List messages = Collections.EMPTY_LIST;
        BpelEventHandlers eventHandlers = getEventHandlers();
        if(null != eventHandlers) {
            alarms = eventHandlers.getOnAlarm();
            messages = eventHandlers.getOnMessage();
        }
        updateAssignedBpelElements(alarms, 593, EdgeDirection.OUTGOING, 1047);
        updateAssignedBpelElements(messages, 593, EdgeDirection.OUTGOING, 1046);
    }

}
