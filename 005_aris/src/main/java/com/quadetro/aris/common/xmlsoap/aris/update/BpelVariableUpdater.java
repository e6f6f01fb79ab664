/*
 * Adds the data-type links of a BPEL variable to its node. Its element, type and message type are
 * each resolved as QName global elements. All three go through outgoing edge type 508 and differ
 * only in object type code and kind string.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.NameFormat;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariable;

public class BpelVariableUpdater extends NodeUpdaterBase
{
  protected BpelVariableUpdater(IBpelGraphNavigation navigation, IArisBpelNode arisNode, BpelVariable variable)
  {
    super(navigation, arisNode, variable);
  }

  protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException
  {
    super.updateAdditionalProperties();

    BpelVariable variable = (BpelVariable)getBpelElement();

    // The three calls share edge type 508, so the object type code and the kind string
    // ("xsdGlobalElement", "xsdComplexType", "wsdlMessage") tell them apart.
    updateAssignedGlobalElement(508, EdgeDirection.OUTGOING, 1056, variable.getElement(), NameFormat.QName, "xsdGlobalElement");
    updateAssignedGlobalElement(508, EdgeDirection.OUTGOING, 1057, variable.getType(), NameFormat.QName, "xsdComplexType");
    updateAssignedGlobalElement(508, EdgeDirection.OUTGOING, 1051, variable.getMessageType(), NameFormat.QName, "wsdlMessage");
  }
}
