/*
 * Reply activity that answers an operation on a partner link and port type from a variable; a set
 * faultName makes the reply a fault.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelReply extends BpelActivity {

  public String getPortType();

  public void setPortType(String portType);

  public String getPartnerLink();

  public void setPartnerLink(String partnerLink);

  public BpelCorrelations getCorrelations();

  public void setCorrelations(BpelCorrelations correlations);

  public String getVariable();

  public void setVariable(String variable);

  public String getFaultName();

  public void setFaultName(String faultName);

  public String getOperation();

  public void setOperation(String operation);

}
