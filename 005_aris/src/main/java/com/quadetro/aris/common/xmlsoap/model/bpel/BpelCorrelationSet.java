/*
 * Named correlation set whose properties are kept as a list of strings, added and removed one by
 * one.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelCorrelationSet extends BpelExtensibleElements {

  public List getProperties();

  public void addProperties(String properties);

  public void removeProperties(String properties);

  public String getName();

  public void setName(String name);

}
