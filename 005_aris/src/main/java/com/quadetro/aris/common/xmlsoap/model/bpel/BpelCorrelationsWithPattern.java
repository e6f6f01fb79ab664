/*
 * Correlation list for invoke that accepts only BpelCorrelationWithPattern values, which sets it
 * apart from BpelCorrelations.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelCorrelationsWithPattern extends BpelExtensibleElements {

  public List getCorrelation();

  public void addCorrelation(BpelCorrelationWithPattern correlation);

  public void removeCorrelation(BpelCorrelationWithPattern correlation);

}
