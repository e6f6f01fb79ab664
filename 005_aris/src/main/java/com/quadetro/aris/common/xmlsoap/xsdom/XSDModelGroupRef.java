package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Implementation of model Group references in a group.
 */
public interface XSDModelGroupRef extends XSDParticle {
	/**
	 * @return the referenced model group
	 */
	public XSDModelGroup getReference() throws XSDOMException;
	
	
	
}
