/*
 * Message handler that ties a partner link, port type and operation to a receiving variable, its
 * correlations and the activity to run.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelOnMessage extends BpelExtensibleElements {

  /**
   * Declares its own activity slot instead of extending BpelActivityContainer.
   */
  public BpelActivity getActivity();

  public void setActivity(BpelActivity activity);

  public String getPortType();

  public void setPortType(String portType);

  public String getVariable();

  public void setVariable(String variable);

  public String getOperation();

  public void setOperation(String operation);

  public String getPartnerLink();

  public void setPartnerLink(String partnerLink);

  public BpelCorrelations getCorrelations();

  public void setCorrelations(BpelCorrelations correlations);

}
