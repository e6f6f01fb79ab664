/*
 * Assigns a port type definition to a partner link's node. The definition is given at construction
 * rather than resolved from a name, and is linked after the base properties by an outgoing edge of
 * type 609 to an object of type 1049.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLink;

/**
 * This class can be used to add the linked port type object symbol to a partner link
 */
public class LinkedPortTypeUpdater extends NodeUpdaterBase
{
  /**
   * The definition is fixed for the updater's lifetime and is assigned as is.
   */
  private final IArisBpelDefinition portTypeDef;

  protected LinkedPortTypeUpdater(IBpelGraphNavigation navigation, IArisBpelNode arisNode, BpelPartnerLink bpelPartnerLink, IArisBpelDefinition portTypeDef)
  {
    super(navigation, arisNode, bpelPartnerLink);
    this.portTypeDef = portTypeDef;
  }

  @Override
  protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException {
    super.updateAdditionalProperties();
    // Assigned after the base properties, like the other node updaters here.
    updateAssignedNodeByDefiniton(609, EdgeDirection.OUTGOING, 1049, portTypeDef, false);
  }
}
