/*
 * One copy operation that moves data from a BpelFrom source to a BpelTo target.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelCopy extends BpelExtensibleElements {

  public BpelTo getTo();

  public void setTo(BpelTo to);

  public BpelFrom getFrom();

  public void setFrom(BpelFrom from);

}
