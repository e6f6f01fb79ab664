/*
 * Updates the node of a compensate element by linking it, through the inherited by-name helper, to
 * the scope the compensate names, on an outgoing edge numbered 611 with type number 1025.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensate;

/**
 * BpelCompensate element updater class.
 */
public class BpelCompensateUpdater extends NodeUpdaterBase
{

  public BpelCompensateUpdater(IBpelGraphNavigation navigation, IArisBpelNode arisNode,
      BpelCompensate bpelElement)
  {
    super(navigation, arisNode, bpelElement);
  }

  protected final BpelCompensate getCompensate()
  {
    return (BpelCompensate) getBpelElement();
  }
  
  protected void updateAdditionalProperties() throws ArisBpelExcpetion,
      ProcessMalformedException
  {
    super.updateAdditionalProperties();
    BpelCompensate bpelCompensate;
    bpelCompensate = getCompensate();
    // The scope reference goes through the same five-argument helper that the catch and copy
    // updaters use for named references, here with false as its flag.
    updateAssignedBpelElement(611, EdgeDirection.OUTGOING,
        1025, bpelCompensate.getScope(), false);
  }
  // protected void updateAdditionalProperties()

}
// public class BpelCompensateUpdater extends NodeUpdaterBase
