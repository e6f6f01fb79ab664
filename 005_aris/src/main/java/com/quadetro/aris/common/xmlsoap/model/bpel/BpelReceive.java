/*
 * Receive activity that waits for an operation on a partner link and port type and stores the
 * message in a variable. It may create a new process instance, and its correlations tie it to
 * existing instances.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelReceive extends BpelActivity {

  public String getPortType();

  public void setPortType(String portType);

  public String getPartnerLink();

  public void setPartnerLink(String partnerLink);

  public TBoolean getCreateInstance();

  public void setCreateInstance(TBoolean createInstance);

  public BpelCorrelations getCorrelations();

  public void setCorrelations(BpelCorrelations correlations);

  public String getVariable();

  public void setVariable(String variable);

  public String getOperation();

  public void setOperation(String operation);

}
