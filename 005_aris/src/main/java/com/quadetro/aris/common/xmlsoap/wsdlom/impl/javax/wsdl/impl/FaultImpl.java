/*
 * Adapts a WSDLFault to javax.wsdl.Fault on top of WSDLElementImpl, and adds the standard fault
 * attribute names to the inherited native attribute list when it is constructed. getMessage looks
 * up the fault's message and hands it to JavaxWsdlFactory, which wraps it in the matching adapter.
 * A fault without a message gives null.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLFault;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;

import java.util.Collections;

import javax.wsdl.Fault;
import javax.wsdl.Message;

/**
 * This class wraps a {@link WSDLFault} and only exposes the
 * behaviour offered by {@link Fault}.
 */
public class FaultImpl extends WSDLElementImpl implements Fault {

    public FaultImpl(WSDLFault wsdlFault){
        super(wsdlFault);
        Collections.addAll(nativeAttributeNames, com.ibm.wsdl.Constants.FAULT_ATTR_NAMES);
    }

    protected WSDLFault getArisWsdlOMObject(){
        return (WSDLFault) super.getArisWsdlOMObject();
    }

    /*
     * javax.wsdl.Fault implementation
     */

    public void setName(String name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void setMessage(Message message) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Message getMessage() {
        try {
            // A new adapter is built by reflection on every call. A WSDLOMException becomes the
            // unchecked WSDLOMWrapperException, because the interface method declares no checked
            // exception.
            return (Message)JavaxWsdlFactory.loadJavaxWsdlElement(this.getArisWsdlOMObject().getMessage());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

}
