/*
 * Switch branch that pairs a condition string with the activity it wraps.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelCase extends BpelActivityContainer {

  String getCondition();

  void setCondition(String condition);

}
