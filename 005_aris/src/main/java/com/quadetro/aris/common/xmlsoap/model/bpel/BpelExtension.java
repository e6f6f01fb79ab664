/*
 * Activity that holds a list of child activities together with its own compensation, fault and
 * event handler slots, the same three handler kinds that a scope declares.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelExtension extends BpelActivity {

  public List getActivity();

  public void addActivity(BpelActivity activity);

  public void removeActivity(BpelActivity activity);

  public BpelCompensationHandler getCompensationHandler();

  public void setCompensationHandler(BpelCompensationHandler compensationHandler);

  public BpelFaultHandlers getFaultHandlers();

  public void setFaultHandlers(BpelFaultHandlers faultHandlers);

  public BpelEventHandlers getEventHandlers();

  public void setEventHandlers(BpelEventHandlers eventHandlers);

}
