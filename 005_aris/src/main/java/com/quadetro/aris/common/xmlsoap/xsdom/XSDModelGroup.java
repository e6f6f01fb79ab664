package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Interface for handling model Groups
 */
public interface XSDModelGroup extends XSDGroup, XSDRedefinable {
	/**
	 * Model Groups have only a "complexType" or "schema" root element so we have an easy method to recognize top level occurrence
	 * @return true if the element is top level
	 */
	public boolean isTopLevel() throws XSDOMException;
}
