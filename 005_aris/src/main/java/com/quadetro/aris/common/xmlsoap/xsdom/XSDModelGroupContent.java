package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

/**
 * Interface for the content of a model Group
 */
public interface XSDModelGroupContent {
	/**
	 * Enumerating all Particles in the current element
	 * @returna a list containing all particles of this element
	 */
	public List<XSDParticle> enumerate() throws XSDOMException;
	
	/**
	 * The order definition function
	 * Mapping from sxc order="all" to ordered="false"
	 * If XSD view is implemented order="false" refers to a sequence
	 */
	public void getOrder() throws XSDOMException;

}
