/*
 * Extends the generic activity update for a reply activity, in the same way as for a receive, with
 * two differences. The variable uses edge type 604 instead of 605, and the fault name is added as
 * a global QName element of kind "wsdlFault".
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.NameFormat;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelations;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelReply;
import com.quadetro.aris.common.xmlsoap.utils.BpelUtils;

import java.util.Collections;
import java.util.List;

public class BpelReplyUpdater extends BpelActivityUpdater
{
  public BpelReplyUpdater(IBpelGraphNavigation navigation, IArisBpelNode arisNode, BpelReply reply)
  {
    super(navigation, arisNode, reply);
  }

  protected final BpelReply getBpelReply()
  {
    return (BpelReply)getBpelActivity();
  }

  protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException
  {
    super.updateAdditionalProperties();

    BpelReply reply = getBpelReply();
    updateAssignedBpelElement(598, EdgeDirection.INCOMING, 1039, reply.getPartnerLink(), false);
    updateAssignedBpelElement(604, EdgeDirection.OUTGOING, 1042, reply.getVariable(), false);

    updateOperation(reply.getPartnerLink(), reply.getPortType(), reply.getOperation(), EdgeDirection.INCOMING);
    // The fault name is resolved as a QName global element of kind "wsdlFault", attached by an
    // outgoing edge of type 606 to an object of type 1043.
    updateAssignedGlobalElement(606, EdgeDirection.OUTGOING, 1043, reply.getFaultName(), NameFormat.QName, "wsdlFault");

    // Without correlations an empty list is still passed, so the correlation-set step always runs.
    List correlationSets = Collections.EMPTY_LIST;
    BpelCorrelations correlations = reply.getCorrelations();
    if(null != correlations)
      correlationSets = BpelUtils.getCorrelationSetsFromCorrelations(correlations.getCorrelation());
    updateAssignedBpelElements(595, EdgeDirection.OUTGOING, 1041, correlationSets, false);
  }
}
