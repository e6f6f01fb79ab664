package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * The content implementation for derived types after 
 * <get><complexContent id = ID mixed = true|false ></get>
 */
public interface XSDComplexContent extends XSDContentType {
	/**
	 * Returns a primitive boolean, so an unset mixed attribute never shows up as null, unlike
	 * XSDComplexType.isMixed.
	 */
	public boolean isMixed() throws XSDOMException;
}
