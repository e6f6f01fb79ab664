/*
 * Unchecked exception that lets the javax.wsdl adapters rethrow WSDL and XSD model exceptions from
 * interface methods that declare none.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;

public class WSDLOMWrapperException extends RuntimeException {

    public WSDLOMWrapperException(Throwable t) {
        super(t);
    }

    public WSDLOMWrapperException(WSDLOMException e) {
        // Copies the cause's message, whereas the Throwable constructor uses the cause's toString.
        super(e.getMessage(), e);
    }
    
    public WSDLOMWrapperException(String message) {
        super(message);
    }

    public WSDLOMWrapperException(String message, Throwable e) {
        super(message, e);
    }
    
    public WSDLOMWrapperException(XSDOMException e) {
        super(e.getMessage(), e);
    }

}
