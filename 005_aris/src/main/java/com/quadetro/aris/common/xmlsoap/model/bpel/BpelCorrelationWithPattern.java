/*
 * Correlation that also carries a pattern; invoke activities use it through
 * BpelCorrelationsWithPattern.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelCorrelationWithPattern extends BpelCorrelation {

  public TCorrelationPatternType getPattern();

  public void setPattern(TCorrelationPatternType pattern);

}
