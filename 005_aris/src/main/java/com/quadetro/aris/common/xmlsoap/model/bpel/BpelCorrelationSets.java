/*
 * Container for the correlation sets of a process or scope, kept as a list of BpelCorrelationSet
 * values.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelCorrelationSets extends BpelExtensibleElements {

  public List getCorrelationSet();

  public void addCorrelationSet(BpelCorrelationSet correlationSet);

  public void removeCorrelationSet(BpelCorrelationSet correlationSet);

}
