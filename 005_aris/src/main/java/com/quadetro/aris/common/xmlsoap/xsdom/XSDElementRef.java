package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Implementation of the element references in attributes
 * <get><element ref = QName><get>
 */
public interface XSDElementRef extends XSDParticle {
	/**
	 * This method return the referenced element. The reference is 
	 * defined in attribute ref
	 * @return referenced element
	 */
	public XSDElement getReference() throws XSDOMException;

}
