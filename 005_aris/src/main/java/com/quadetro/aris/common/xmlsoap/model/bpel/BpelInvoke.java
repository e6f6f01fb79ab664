/*
 * Invoke activity that names the partner link, port type and operation to call, with input and
 * output variables. It also carries its own catch branches, catchAll slot, compensation handler
 * and patterned correlations.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelInvoke extends BpelActivity {

  public String getPortType();

  public void setPortType(String portType);

  public String getInputVariable();

  public void setInputVariable(String inputVariable);

  public BpelCompensationHandler getCompensationHandler();

  public void setCompensationHandler(BpelCompensationHandler compensationHandler);

  /**
   * Inline catch branches for this invoke; the parameter is named _catch because catch is a
   * reserved word.
   */
  public List getCatch();

  public void addCatch(BpelCatch _catch);

  public void removeCatch(BpelCatch _catch);

  public String getPartnerLink();

  public void setPartnerLink(String partnerLink);

  /**
   * Uses the patterned correlation list, whereas receive and reply use BpelCorrelations.
   */
  public BpelCorrelationsWithPattern getCorrelations();

  public void setCorrelations(BpelCorrelationsWithPattern correlations);

  public BpelActivityOrCompensateContainer getCatchAll();

  public void setCatchAll(BpelActivityOrCompensateContainer catchAll);

  public String getOutputVariable();

  public void setOutputVariable(String outputVariable);

  public String getOperation();

  public void setOperation(String operation);

}
