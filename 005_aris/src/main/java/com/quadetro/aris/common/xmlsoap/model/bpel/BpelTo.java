package com.quadetro.aris.common.xmlsoap.model.bpel;

/**
 * <p>A <code>BpelTo</code> element represents the target part for an
 * {@link com.quadetro.aris.common.xmlsoap.model.bpel.BpelCopy BpelCopy} element.</p>
 * 
 */
public interface BpelTo extends BpelFrom {
}
