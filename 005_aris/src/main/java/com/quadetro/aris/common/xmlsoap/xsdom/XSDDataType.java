package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Wrapper for datatypes
 */
public interface XSDDataType extends XSDSimpleType {
	/**
	 * @return true if the node is http://www.w3.org/2001/XMLSchema anyType 
	 */
	public boolean isAnyType();

}
