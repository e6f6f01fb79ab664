/*
 * Contract for objects that can render their content as XML text.
 */
package com.quadetro.aris.common.xmlsoap.xmlsoapombase;

import com.quadetro.aris.common.soa.soaom.SOAException;

public interface IHasXMLContent {

	public String getXMLContent() throws SOAException;

}
