/*
 * Base element that finds the top of its parent chain. getRootElement starts at the parent and
 * climbs until an element's getParent returns itself, which counts as the root. It returns null as
 * soon as any parent along the way is null.
 */
package com.quadetro.aris.common.xmlsoap.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOABaseElementImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

public abstract class XMLSoapElementImpl extends SOABaseElementImpl implements XMLSoapElement {

	protected XMLSoapElementImpl(SOAEnvironmentImpl environment) {
		super(environment);
	}
	public XMLSoapElement getRootElement() throws XMLSoapException {
		XMLSoapElement aElement = getParent();
		if (aElement == null) {
			return null;
		}
		while (aElement != aElement.getParent()) {
			 aElement = aElement.getParent();
			 if (aElement == null) {
				 return null;
			 }
		}
		return aElement;
	}

}
