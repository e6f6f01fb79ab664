/*
 * Serves one WSDLBindingParam as both a javax.wsdl BindingInput and a BindingOutput, so the same
 * wrapper answers for either role.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.ibm.wsdl.Constants;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBindingParam;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLElement;

import java.util.Collections;

import javax.wsdl.BindingInput;
import javax.wsdl.BindingOutput;

public class BindingParamImpl extends WSDLElementImpl implements BindingInput, BindingOutput {
    public BindingParamImpl(WSDLBindingParam wsdlObject) {
        super(wsdlObject);
        // Both the input and the output attribute name sets are registered, because a single class
        // plays both roles.
        Collections.addAll(nativeAttributeNames, Constants.BINDING_INPUT_ATTR_NAMES);
        Collections.addAll(nativeAttributeNames, Constants.BINDING_OUTPUT_ATTR_NAMES);
    }
    
    @Override
    protected WSDLElement getArisWsdlOMObject() {
        // Returns the wrapped object unchanged, typed as the general WSDLElement.
        return super.getArisWsdlOMObject();
    }

    public void setName(String name) {
        throw new UnsupportedOperationException("not yet impl.");
    }
}
