/*
 * List of correlations used by receive, reply and onMessage elements.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelCorrelations extends BpelExtensibleElements {

  public List getCorrelation();

  public void addCorrelation(BpelCorrelation correlation);

  public void removeCorrelation(BpelCorrelation correlation);

}
