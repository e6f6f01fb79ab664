/*
 * Root of a BPEL process. It holds the name, target namespace and single top-level activity, plus
 * the partners, partner links, variables and correlation sets that activity uses. It also holds
 * fault, event and compensation handlers and process-wide settings: query and expression
 * languages, suppressJoinFailure, enableInstanceCompensation and abstractProcess.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelProcess extends BpelExtensibleElements {

  public String getTargetNamespace();

  public void setTargetNamespace(String targetNamespace);

  public BpelPartners getPartners();

  public void setPartners(BpelPartners partners);

  /**
   * There is only one activity slot, so several steps must sit inside a container activity such as
   * a sequence or flow.
   */
  public BpelActivity getActivity();

  public void setActivity(BpelActivity activity);

  public BpelVariables getVariables();

  public void setVariables(BpelVariables variables);

  public String getQueryLanguage();

  public void setQueryLanguage(String queryLanguage);

  public BpelEventHandlers getEventHandlers();

  public void setEventHandlers(BpelEventHandlers eventHandlers);

  public BpelPartnerLinks getPartnerLinks();

  public void setPartnerLinks(BpelPartnerLinks partnerLinks);

  public BpelCorrelationSets getCorrelationSets();

  public void setCorrelationSets(BpelCorrelationSets correlationSets);

  public String getName();

  public void setName(String name);

  public BpelCompensationHandler getCompensationHandler();

  public void setCompensationHandler(BpelCompensationHandler compensationHandler);

  public TBoolean getEnableInstanceCompensation();

  public void setEnableInstanceCompensation(TBoolean enableInstanceCompensation);

  public BpelFaultHandlers getFaultHandlers();

  public void setFaultHandlers(BpelFaultHandlers faultHandlers);

  public String getExpressionLanguage();

  public void setExpressionLanguage(String expressionLanguage);

  /**
   * Process-level value of the flag that each activity can also set through BpelActivity.
   */
  public TBoolean getSuppressJoinFailure();

  public void setSuppressJoinFailure(TBoolean suppressJoinFailure);

  public TBoolean getAbstractProcess();

  public void setAbstractProcess(TBoolean abstractProcess);

}
