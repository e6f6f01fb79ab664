/*
 * Extends the generic activity update for a throw activity. After the base properties, it attaches
 * the fault name as a global QName element of kind "wsdlFault" and the fault variable. Both go on
 * outgoing edges, with the same codes as a reply's fault and a receive's variable.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.NameFormat;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelThrow;

public class BpelThrowUpdater extends BpelActivityUpdater
{
  public BpelThrowUpdater(IBpelGraphNavigation navigation, IArisBpelNode arisNode, BpelThrow bt)
  {
    super(navigation, arisNode, bt);
  }

  protected final BpelThrow getBpelThrow()
  {
    return (BpelThrow)getBpelActivity();
  }

  protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException
  {
    super.updateAdditionalProperties();

    BpelThrow lThrow = getBpelThrow();
    // The fault name is resolved as a QName of kind "wsdlFault" and linked through edge type 606
    // to an object of type 1043.
    updateAssignedGlobalElement(606, EdgeDirection.OUTGOING, 1043, lThrow.getFaultName(), NameFormat.QName, "wsdlFault");
    // The fault variable is linked through edge type 605, as for a receive's variable.
    updateAssignedBpelElement(605, EdgeDirection.OUTGOING, 1042, lThrow.getFaultVariable(), false);
  }
}
