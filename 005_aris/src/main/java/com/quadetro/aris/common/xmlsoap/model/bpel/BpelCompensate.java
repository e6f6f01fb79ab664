/*
 * Activity that names, as a string, the scope to compensate.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelCompensate extends BpelActivity {

  String getScope();

  void setScope(String scope);

}
