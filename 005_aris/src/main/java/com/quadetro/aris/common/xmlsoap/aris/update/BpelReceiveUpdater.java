/*
 * Extends the generic activity update for a receive activity. It links the partner link on an
 * incoming edge, then the variable and correlation sets on outgoing edges, each by an edge type
 * code and an object type code. The operation is resolved from the partner link, port type and
 * operation name.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelations;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelReceive;
import com.quadetro.aris.common.xmlsoap.utils.BpelUtils;

import java.util.Collections;
import java.util.List;

public class BpelReceiveUpdater extends BpelActivityUpdater
{
  public BpelReceiveUpdater(IBpelGraphNavigation navigation, IArisBpelNode arisNode, BpelReceive receive)
  {
    super(navigation, arisNode, receive);
  }

  protected final BpelReceive getBpelReceive()
  {
    return (BpelReceive)getBpelActivity();
  }

  protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException
  {
    // Base properties are updated first, then the receive-specific assignments.
    super.updateAdditionalProperties();

    BpelReceive receive = getBpelReceive();
    updateAssignedBpelElement(598, EdgeDirection.INCOMING, 1039, receive.getPartnerLink(), false);
    updateAssignedBpelElement(605, EdgeDirection.OUTGOING, 1042, receive.getVariable(), false);

    // The operation is attached on the incoming side, the same side as the partner link it belongs
    // to.
    updateOperation(receive.getPartnerLink(), receive.getPortType(), receive.getOperation(), EdgeDirection.INCOMING);

    // With no correlations an empty list is still passed, so the correlation-set step runs for
    // every receive rather than being skipped.
    List correlationSets = Collections.EMPTY_LIST;
    BpelCorrelations correlations = receive.getCorrelations();
    if(null != correlations)
      correlationSets = BpelUtils.getCorrelationSetsFromCorrelations(correlations.getCorrelation());
    updateAssignedBpelElements(595, EdgeDirection.OUTGOING, 1041, correlationSets, false);
  }
}
