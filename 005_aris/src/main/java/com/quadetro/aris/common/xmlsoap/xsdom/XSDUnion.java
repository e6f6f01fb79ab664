package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

/**
 * A simple type built as a union of the types from getMemberTypes.
 */
public interface XSDUnion extends XSDSimpleType {

	/**
	 * Gets the member types of this union.
	 */
	public List<XSDSimpleType> getMemberTypes() throws XSDOMException;

}
