/*
 * Updates the node of a catch element after the base update by tying three things to it, all on
 * outgoing edges. These are the activity directly contained in the catch, the fault variable found
 * by name, and the fault name resolved as a global element in QName format, with wsdlFault as the
 * final argument. The allocation model is also requested.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.NameFormat;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCatch;
import com.quadetro.aris.common.xmlsoap.utils.BpelUtils;

public class BpelCatchUpdater extends NodeUpdaterBase
{

  public BpelCatchUpdater(IBpelGraphNavigation navigation,
      IArisBpelNode root, BpelCatch bpelElement)
  {
    super(navigation, root, bpelElement);
  }

  /**
   * This element has additional references to other elements.
   * @return true.
   */ 
  protected boolean useAllocationModel()
  {
    return true;
  }

  protected final BpelCatch getCatch()
  {
    return (BpelCatch) getBpelElement();
  }

  protected void updateAdditionalProperties() throws ArisBpelExcpetion,
      ProcessMalformedException
  {
    super.updateAdditionalProperties();
    BpelCatch bpelCatch;
    bpelCatch = getCatch();
    // add edges for "contains" nodes
    {
      BpelActivity bpelActivity;
      // locate the activity directly contained within the catch
      bpelActivity = BpelUtils.getContainedBpelActivity(bpelCatch);
      // add a "contained" edge to this entity
      updateAssignedBpelElement(bpelActivity, 598, EdgeDirection.OUTGOING,
          ArisBpelUtils.getSymbolNumFromActivity(bpelActivity));
    }
    // The fault variable is matched by name with type number 1042, the same number the copy
    // updater passes for the variable of a from or to part.
    updateAssignedBpelElement(605, EdgeDirection.OUTGOING,
        1042, bpelCatch.getFaultVariable(),
        false);
    // Unlike the variable, the fault name goes through the global element helper, which receives
    // it in QName format together with the fixed wsdlFault argument.
    updateAssignedGlobalElement(597, EdgeDirection.OUTGOING,
        1043, bpelCatch.getFaultName(),
        NameFormat.QName, "wsdlFault");
  }

}
// public class BpelCatchUpdater extends NodeUpdaterBase
