package com.quadetro.aris.common.xmlsoap.xmlsoapombase;

import com.quadetro.aris.common.soa.soaom.IHasOccurence;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;

/**
 * Root interface for a single object in the SOA Object Model.
 */
public interface XMLSoapElement extends SOABaseElement, IHasOccurence {

    XMLSoapTypes getElementType();

    /**
     * Parent and root lookups may fail and then throw XMLSoapException.
     */
    XMLSoapElement getParent() throws XMLSoapException;

    XMLSoapElement getRootElement() throws XMLSoapException;

}
