/*
 * Correlation reference that names a correlation set and states, as a TBoolean, whether this use
 * initiates it.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelCorrelation extends BpelExtensibleElements {

  public String getSet();

  public void setSet(String set);

  public TBoolean getInitiate();

  public void setInitiate(TBoolean initiate);

}
