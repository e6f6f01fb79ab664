/*
 * Scope holding one activity with its own variables, correlation sets, and fault, event and
 * compensation handlers.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelScope extends BpelActivity {

  public BpelActivity getActivity();

  public void setActivity(BpelActivity activity);

  public BpelCompensationHandler getCompensationHandler();

  public void setCompensationHandler(BpelCompensationHandler compensationHandler);

  public BpelFaultHandlers getFaultHandlers();

  public void setFaultHandlers(BpelFaultHandlers faultHandlers);

  public BpelVariables getVariables();

  public void setVariables(BpelVariables variables);

  /**
   * TBoolean flag that governs whether concurrent access to the scope's variables is serialized.
   */
  public TBoolean getVariableAccessSerializable();

  public void setVariableAccessSerializable(TBoolean variableAccessSerializable);

  public BpelEventHandlers getEventHandlers();

  public void setEventHandlers(BpelEventHandlers eventHandlers);

  public BpelCorrelationSets getCorrelationSets();

  public void setCorrelationSets(BpelCorrelationSets correlationSets);

}
