package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartner;

/**
 * Class to update a BPEL-partner-element.
 */
public class BpelPartnerUpdater extends NodeUpdaterBase {
    
    /**
     * Creates a new partner updater.
     * 
     * @param graphNavigation graph navigation
     * @param partnerNode partner node
     * @param partner partner
     */
    public BpelPartnerUpdater(IBpelGraphNavigation graphNavigation, IArisBpelNode partnerNode, BpelPartner  partner) {
        super (graphNavigation, partnerNode, partner);
    }

    /**
     * Returns the partner.
     * 
     * @return partner.
     */
    protected final BpelPartner getPartner() {
        // The constructor only accepts a BpelPartner, so this cast matches the element passed in.
        return (BpelPartner) getBpelElement ();
    }

    /**
     * Updates additional properties.
     * This implementation updates:
     * <ul>
     *   <li>partner link
     * </ul>
     * 
     * @exception ArisBpelExcpetion in case of internal errors
     * @exception ProcessMalformedException on malformed processes.
     */
    @Override protected void updateAdditionalProperties () throws ArisBpelExcpetion, ProcessMalformedException {
        // The base class properties are updated first. Then each entry of the partner's
        // partner-link list is linked to the partner's node.
        super.updateAdditionalProperties ();

        // partner link
        updateAssignedBpelElements (getPartner ().getPartnerLink (), 594, EdgeDirection.OUTGOING, 1039);
    }
}
