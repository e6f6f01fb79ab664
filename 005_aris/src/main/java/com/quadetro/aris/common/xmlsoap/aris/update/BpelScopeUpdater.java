/*
 * Feeds the start-node update with the parts of a scope: its variables, compensation handler,
 * correlation sets, fault handlers and event handlers, each read straight from the BpelScope model
 * element. It also turns on the allocation model. The constructor is protected, so instances are
 * created only from within this package or subclasses.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSets;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelScope;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariables;

public class BpelScopeUpdater extends StartNodeUpdater
{
  protected BpelScopeUpdater(IBpelGraphNavigation navigation, IArisBpelNode node, BpelScope scope)
  {
    super(navigation, node, scope);
  }

  private BpelScope getBpelScope()
  {
    // The cast holds because the only constructor accepts a BpelScope.
    return (BpelScope)getBpelElement();
  }

  protected boolean useAllocationModel()
  {
    // Scopes always use the allocation model.
    return true;
  }

  protected BpelVariables getVariables()
  {
    return getBpelScope().getVariables();
  }

  protected BpelCompensationHandler getCompensationHandler()
  {
    return getBpelScope().getCompensationHandler();
  }

  protected BpelCorrelationSets getCorrelationSets()
  {
    return getBpelScope().getCorrelationSets();
  }

  protected BpelFaultHandlers getFaultHandlers()
  {
    return getBpelScope().getFaultHandlers();
  }

  protected BpelEventHandlers getEventHandlers()
  {
    return getBpelScope().getEventHandlers();
  }
}
