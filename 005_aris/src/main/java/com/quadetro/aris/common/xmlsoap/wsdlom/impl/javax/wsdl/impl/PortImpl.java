/*
 * Presents a WSDL port model object through the javax.wsdl Port interface and registers the
 * standard port attribute names as native. getBinding fetches the binding from the wrapped port on
 * every call and converts it through JavaxWsdlFactory, so nothing is cached here.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.ibm.wsdl.Constants;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPort;

import java.util.Collections;

import javax.wsdl.Binding;
import javax.wsdl.Port;

public class PortImpl extends WSDLElementImpl implements Port {

    public PortImpl(WSDLPort port) {
        super(port);
        // add native attributes
        Collections.addAll(nativeAttributeNames, Constants.PORT_ATTR_NAMES);
    }

    /**
     * Narrows the base accessor; the cast relies on the constructor having received a WSDLPort.
     */
    protected WSDLPort getArisWsdlOMObject() {
        return (WSDLPort) super.getArisWsdlOMObject();
    }

    public void setName(String name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void setBinding(Binding binding) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Binding getBinding() {
        try {
            // Model errors surface as an unchecked WSDLOMWrapperException.
            return (Binding) JavaxWsdlFactory
                    .loadJavaxWsdlElement(getArisWsdlOMObject().getBinding());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

}
