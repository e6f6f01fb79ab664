/*
 * Adds no behaviour of its own: an updater doing exactly what UpdaterBase does, for any graph
 * element, node or edge.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraphElement;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;

public class DefaultUpdater extends UpdaterBase
{
  protected DefaultUpdater(IBpelGraphNavigation navigation, IArisBpelGraphElement arisElement, BpelElement bpelElement)
  {
    super(navigation, arisElement, bpelElement);
  }
}
