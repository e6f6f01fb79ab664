package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.NameFormat;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLink;

import java.util.Collection;

/**
 * Class to update a BPEL-PartnerLink-Element
 */
public class BpelPartnerLinkUpdater extends NodeUpdaterBase {
    
    /**
     * Creates a new partner link updater.
     * 
     * @param graphNavigation graph navigation
     * @param partnerLinkNode ARIS partner link node
     * @param partnerLink     partner link
     */
    public BpelPartnerLinkUpdater(IBpelGraphNavigation graphNavigation, IArisBpelNode partnerLinkNode, BpelPartnerLink partnerLink) {
        super (graphNavigation, partnerLinkNode, partnerLink);
    }

    /**
     * Returns the partner link.
     * 
     * @return partner link.
     */
    protected final BpelPartnerLink getPartnerLink() {
        // The constructor only accepts a BpelPartnerLink, so this cast matches the element passed
        // in.
        return (BpelPartnerLink) getBpelElement ();
    }

    /**
     * Updates additional properties.
     * This implementation updates:
     * <ul>
     *   <li>partner link type
     *   <li>property aliases
     * </ul>
     * 
     * @exception ArisBpelExcpetion in case of internal errors
     * @exception ProcessMalformedException on malformed processes.
     */
    @Override protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException {
        // The base class properties are updated before the partner link type and property aliases.
        super.updateAdditionalProperties ();

        BpelPartnerLink partnerLink = getPartnerLink ();

        // partner link type
        updateAssignedGlobalElement (508, EdgeDirection.OUTGOING, 1110, partnerLink.getPartnerLinkType (), NameFormat.QName, "bpelPartnerLinkType");

        // delete any assigned property aliases
        Collection collArisPropertyAliases = ArisBpelUtils.getAssignedNodes (getArisNode (), 609, EdgeDirection.BOTH, 1049);
        // Property aliases are removed, not updated. Every one found along edges in either
        // direction is passed for deletion, and none is re-created from the partner link.
        ArisBpelUtils.deleteElements (collArisPropertyAliases, null);
    }
}
