package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationsWithPattern;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelInvoke;
import com.quadetro.aris.common.xmlsoap.utils.BpelUtils;

import java.util.Collections;
import java.util.List;

/**
 * Class to update a BPEL-Invoke-Element.
 */
public class BpelInvokeUpdater extends BpelActivityUpdater {

    /**
     * Creates a new INVOKE updater.
     * 
     * @param graphNavigation graph navigation
     * @param invokeNode      ARIS INVOKE node
     * @param invoke          INVOKE element
     */
    public BpelInvokeUpdater(IBpelGraphNavigation graphNavigation, IArisBpelNode invokeNode, BpelInvoke invoke) {
        super (graphNavigation, invokeNode, invoke);
    }

    /**
     * Returns the INVOKE.
     * 
     * @return INVOKE.
     */
    protected final BpelInvoke getBpelInvoke() {
        // The constructor only hands a BpelInvoke to the base class, so this cast matches the
        // element this updater was created with.
        return (BpelInvoke) getBpelActivity ();
    }

    /**
     * Updates additional properties.
     * This implementation also updates:
     * <ul>
     *   <li>partner link
     *   <li>output variable
     *   <li>input variable
     *   <li>catch blocks
     *   <li>catch-all block
     *   <li>compensation handler
     *   <li>correlation sets
     *   <li>operations
     * </ul>
     * 
     * @exception ArisBpelExcpetion in case of internal errors
     * @exception ProcessMalformedException on malformed processes.
     */
    @Override protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException {

        // The base class properties are updated first, and the invoke-specific links below are
        // added after them.
        super.updateAdditionalProperties ();

        BpelInvoke invoke = getBpelInvoke ();

        // partner link
        updateAssignedBpelElement (598, EdgeDirection.OUTGOING, 1039, invoke.getPartnerLink (), true);

        // output variable
        updateAssignedBpelElement (605, EdgeDirection.OUTGOING, 1042, invoke.getOutputVariable (), false);

        // input variable
        updateAssignedBpelElement (604, EdgeDirection.OUTGOING, 1042, invoke.getInputVariable (), false);

        // catch blocks
        updateAssignedBpelElements (invoke.getCatch (), 597, EdgeDirection.OUTGOING, 1045);

        // catch-all block
        BpelActivity catchAll = BpelUtils.getContainedBpelActivity (invoke.getCatchAll ());
        // The symbol number comes from the contained activity itself, so the same call serves
        // whatever activity type the catch-all holds.
        updateAssignedBpelElement (catchAll, 608, EdgeDirection.OUTGOING, ArisBpelUtils.getSymbolNumFromActivity (catchAll));

        // compensation handler
        BpelActivity compensationHandler = BpelUtils.getContainedBpelActivity (invoke.getCompensationHandler ());
        // As with the catch-all, the symbol number follows the type of the activity inside the
        // compensation handler.
        updateAssignedBpelElement (compensationHandler, 596, EdgeDirection.OUTGOING, ArisBpelUtils.getSymbolNumFromActivity (compensationHandler));

        // correlation sets
        List listCorrelationSets = Collections.emptyList ();
        // With no correlations, the empty list is still passed on, so the correlation-set update
        // runs with nothing rather than being skipped.
        BpelCorrelationsWithPattern correlations = invoke.getCorrelations ();
        if (null != correlations)
           listCorrelationSets = BpelUtils.getCorrelationSetsFromCorrelations (correlations.getCorrelation ());
        updateAssignedBpelElements (595, EdgeDirection.OUTGOING, 1041, listCorrelationSets, false);

        // operation
        updateOperation (invoke.getPartnerLink (), invoke.getPortType (), invoke.getOperation (), EdgeDirection.OUTGOING);
    }
}
