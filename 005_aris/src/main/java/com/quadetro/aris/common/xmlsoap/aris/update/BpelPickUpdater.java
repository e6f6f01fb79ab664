package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPick;

/**
 * Class to update a BPEL-pick-Element.
 */
public class BpelPickUpdater extends BpelActivityUpdater {
    
    /**
     * Creates a new PICK updater.
     * 
     * @param graphNavigation  graphNavigation
     * @param pickNode         ARIS PICK node
     * @param pick             PICK.
     */
    public BpelPickUpdater(IBpelGraphNavigation graphNavigation, IArisBpelNode pickNode, BpelPick pick) {
        super (graphNavigation, pickNode, pick);
    }

    /**
     * Returns the PICK.
     * 
     * @return PICK.
     */
    protected final BpelPick getBpelPick() {
        // The constructor only hands a BpelPick to the base class, so this cast matches the
        // element passed in.
        return (BpelPick) getBpelActivity ();
    }

    /**
     * Updates additional properties.
     * This implementation also updates:
     * <ul>
     *   <li>on-alarms
     *   <li>on-messages
     * </ul>
     * 
     * @exception ArisBpelExcpetion in case of internal errors
     * @exception ProcessMalformedException on malformed processes.
     */
    @Override protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException {

        // The base class properties are updated before the on-alarm and on-message branches.
        super.updateAdditionalProperties ();

        // On-alarms and on-messages share the edge type and direction and differ only in the last
        // argument, which alone keeps the two branch kinds apart.
        BpelPick pick = getBpelPick ();

        // on-alarms
        updateAssignedBpelElements (pick.getOnAlarm (), 593, EdgeDirection.OUTGOING, 1047);

        // on-messages
        updateAssignedBpelElements (pick.getOnMessage (), 593, EdgeDirection.OUTGOING, 1046);
    }
}
