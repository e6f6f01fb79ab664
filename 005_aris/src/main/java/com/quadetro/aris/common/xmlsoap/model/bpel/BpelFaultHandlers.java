/*
 * Fault handler container with a list of catch branches for specific faults and one catchAll slot;
 * the parameter is named _catch because catch is a Java keyword.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelFaultHandlers extends BpelExtensibleElements {

  public List getCatch();

  public void addCatch(BpelCatch _catch);

  public void removeCatch(BpelCatch _catch);

  public BpelActivityOrCompensateContainer getCatchAll();

  public void setCatchAll(BpelActivityOrCompensateContainer catchAll);

}
