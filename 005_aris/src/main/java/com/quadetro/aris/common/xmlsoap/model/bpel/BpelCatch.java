/*
 * Fault handler branch that names the caught fault and the variable receiving it, on top of its
 * activity-or-compensate slot.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelCatch extends BpelActivityOrCompensateContainer {

  String getFaultVariable();

  void setFaultVariable(String faultVariable);

  String getFaultName();

  void setFaultName(String faultName);

}
