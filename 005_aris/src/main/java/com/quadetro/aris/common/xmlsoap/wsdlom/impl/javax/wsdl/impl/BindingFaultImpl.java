/*
 * Wraps a WSDLBindingFault as a javax.wsdl BindingFault and takes the attribute names WSDL4J
 * defines for a binding fault as its native attributes; all other behaviour comes from
 * WSDLElementImpl.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.ibm.wsdl.Constants;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBindingFault;

import java.util.Collections;

import javax.wsdl.BindingFault;

public class BindingFaultImpl extends WSDLElementImpl implements BindingFault {
    public BindingFaultImpl(WSDLBindingFault wsdlObject) {
        super(wsdlObject);
        Collections.addAll(nativeAttributeNames, Constants.BINDING_FAULT_ATTR_NAMES);
    }
    public void setName(String name) {
        throw new UnsupportedOperationException("not yet impl.");
    }
}
