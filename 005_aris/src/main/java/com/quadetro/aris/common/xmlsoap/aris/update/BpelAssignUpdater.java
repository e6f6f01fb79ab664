/*
 * Extends the activity update for an assign element. After the inherited source and target link
 * data is attached, the copy entries of the assign are handed as one list to the inherited
 * assignment helper, which ties them to this node with edge number 598, outgoing, and type number
 * 1032.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelAssign;

public class BpelAssignUpdater extends BpelActivityUpdater
{

  public BpelAssignUpdater(IBpelGraphNavigation navigation,
      IArisBpelNode root, BpelAssign bpelElement)
  {
    super(navigation, root, bpelElement);
  }

  protected final BpelAssign getBpelAssign()
  {
    return (BpelAssign) getBpelActivity();
  }

  protected void updateAdditionalProperties() throws ArisBpelExcpetion,
      ProcessMalformedException
  {
    // Runs first so that the link data of the activity is in place before the copy entries are
    // processed.
    super.updateAdditionalProperties();
    java.util.List bpelElements;
    BpelAssign assignActivity;
    assignActivity = getBpelAssign();
    bpelElements = assignActivity.getCopy();
    updateAssignedBpelElements(bpelElements, 598,
        EdgeDirection.OUTGOING, 1032);
  }
  // updateAdditionalProperties()

}
// public class BpelAssignUpdater extends BpelActivityUpdater
