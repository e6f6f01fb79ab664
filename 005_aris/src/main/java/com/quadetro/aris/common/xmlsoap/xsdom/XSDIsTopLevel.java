package com.quadetro.aris.common.xmlsoap.xsdom;

import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

/**
 * This iterface implements the provider of the isTopLevelMethod
 */
public interface XSDIsTopLevel extends XSDAnnotated {
	/**
 	 * returns the state of toplevel element or not   
 	 * toplevel element means a child of <code>schema</code> element
	 * @return true if in the sematics this element is a child of a <get><schema /></get> element
     */
	public boolean isTopLevel() throws XMLSoapException;
}
