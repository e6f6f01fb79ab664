package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelations;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnMessage;
import com.quadetro.aris.common.xmlsoap.utils.BpelUtils;

import java.util.Collections;
import java.util.List;

/**
 * Class to update an ON-MESSAGE element.
 */
public class BpelOnMessageUpdater extends NodeUpdaterBase {

    /**
     * Creates a new ON-MESSAGE updater.
     * 
     * @param graphNavigation graph navigation
     * @param onMessageNode ARIS ON-MESSAGE node
     * @param onMessage     ON-MESSAGE element
     */
    public BpelOnMessageUpdater(IBpelGraphNavigation graphNavigation, IArisBpelNode onMessageNode, BpelOnMessage onMessage) {
        super (graphNavigation, onMessageNode, onMessage);
    }

    /**
     * Returns the ON-MESSAGE.
     * 
     * @return ON-MESSAGE.
     */
    protected final BpelOnMessage getOnMessage() {
        // The constructor only accepts a BpelOnMessage, so this cast matches the element passed
        // in.
        return (BpelOnMessage) getBpelElement ();
    }

    /**
     * Indicates if the allocation model is required.
     * 
     * @return <code>true</code>.
     */
    @Override protected boolean useAllocationModel() {
        // Always true, so this element is always updated with the allocation model.
        return true;
    }

    /**
     * Updates additional properties.
     * This implementation updates:
     * <ul>
     *   <li>activity
     *   <li>correlation sets
     *   <li>variable
     *   <li>partner link
     *   <li>operation
     * </ul>
     * 
     * @exception ArisBpelExcpetion in case of internal errors
     * @exception ProcessMalformedException on malformed processes.
     */
    @Override protected void updateAdditionalProperties () throws ArisBpelExcpetion, ProcessMalformedException {
        // The base class properties are updated first, and the on-message links are added after
        // them.
        super.updateAdditionalProperties ();

        // The partner link and operation below use EdgeDirection.INCOMING. The invoke updater uses
        // OUTGOING for the same two properties.
        BpelOnMessage onMessage = getOnMessage ();

        // activity
        BpelActivity activity = onMessage.getActivity ();
        // Unlike the on-alarm, the activity is read directly from the on-message, not through
        // BpelUtils.getContainedBpelActivity.
        updateAssignedBpelElement (activity, 598, EdgeDirection.OUTGOING, ArisBpelUtils.getSymbolNumFromActivity (activity));

        // correlation sets
        BpelCorrelations correlations = onMessage.getCorrelations ();
        // Stays empty when the on-message has no correlations, so the update below still runs with
        // no sets.
        List correlationSets = Collections.emptyList ();
        if (null != correlations)
           correlationSets = BpelUtils.getCorrelationSetsFromCorrelations (correlations.getCorrelation ());
        updateAssignedBpelElements (595, EdgeDirection.OUTGOING, 1041, correlationSets, false);

        // variable
        updateAssignedBpelElement (605, EdgeDirection.OUTGOING, 1042, onMessage.getVariable (), false);

        // partner link
        updateAssignedBpelElement (598, EdgeDirection.INCOMING, 1039, onMessage.getPartnerLink (), false);

        // operation
        updateOperation (onMessage.getPartnerLink (), onMessage.getPortType (), onMessage.getOperation (), EdgeDirection.INCOMING);
    }
}
