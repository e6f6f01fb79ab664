/*
 * Updates the node of a correlation set by linking each of its property names, in list order, as a
 * global element in QName format, on outgoing edges numbered 607 with type number 1050. The
 * allocation model is requested as well.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.NameFormat;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSet;

import java.util.List;

/**
 * BpelCorrelationSet element updater class.
 */
public class BpelCorrelationSetUpdater extends NodeUpdaterBase
{

  public BpelCorrelationSetUpdater(IBpelGraphNavigation navigation,
      IArisBpelNode root, BpelCorrelationSet bpelElement)
  {
    super(navigation, root, bpelElement);
  }

  protected final BpelCorrelationSet getCorrelationSet()
  {
    return (BpelCorrelationSet) getBpelElement();
  }

  /**
   * Allocation model is wanted by default.
   * @return true.
   */ 
  protected boolean useAllocationModel()
  {
    return true;
  }

  protected void updateAdditionalProperties() throws ArisBpelExcpetion,
      ProcessMalformedException
  {
    super.updateAdditionalProperties();
    // Property names come from an untyped list and are cast to strings. 1050 is the same type
    // number the copy updater passes for the property of a from or to part.
    for (String propertyName : (List<String>) getCorrelationSet().getProperties()) {
      updateAssignedGlobalElement(607, EdgeDirection.OUTGOING, 1050,
          propertyName, NameFormat.QName, null);
    }
  }
  // updateAdditionalProperties()

}
// public class BpelCorrelationSetUpdater extends NodeUpdaterBase
