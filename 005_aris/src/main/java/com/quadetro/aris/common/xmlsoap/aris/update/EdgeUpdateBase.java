package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;

/**
 * Base class for edge updaters, subclass this to create custom edge updaters.
 */
public abstract class EdgeUpdateBase extends UpdaterBase
{
  /**
   * Constructor.
   * @param navigation the graph navigation.
   * @param arisEdge the aris edge.
   * @param bpelElement the bpel element.
   */
  protected EdgeUpdateBase(IBpelGraphNavigation navigation, IArisBpelEdge arisEdge, BpelElement bpelElement)
  {
    super(navigation, arisEdge, bpelElement);
  }

  /**
   * The cast holds because the only constructor takes an IArisBpelEdge.
   */
  protected final IArisBpelEdge getArisEdge()
  {
    return (IArisBpelEdge) getArisElement();
  }
}
