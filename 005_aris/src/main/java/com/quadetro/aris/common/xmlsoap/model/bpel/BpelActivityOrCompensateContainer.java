/*
 * Element with one activity slot and one compensate slot, extended by catch branches and
 * compensation handlers and used for catchAll.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelActivityOrCompensateContainer extends BpelExtensibleElements {

  BpelActivity getActivity();

  void setActivity(BpelActivity activity);

  BpelCompensate getCompensate();

  void setCompensate(BpelCompensate compensate);

}
