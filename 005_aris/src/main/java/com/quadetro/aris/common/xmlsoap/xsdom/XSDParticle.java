/*
 * Exposes a particle's occurrence bounds, with UNBOUNDED as the maximum for no upper limit, and
 * whether the particle may be empty.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

public interface XSDParticle extends XSDIsTopLevel {
    
    public static final int UNBOUNDED = -1;
    
    public Integer getMaxOccurs() throws XSDOMException;
    
    public Integer getMinOccurs() throws XSDOMException;
    
    public boolean isEmptiable() throws XSDOMException;
    
}
