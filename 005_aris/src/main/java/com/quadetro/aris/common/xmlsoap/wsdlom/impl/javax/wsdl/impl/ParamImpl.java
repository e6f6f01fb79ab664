/*
 * One adapter class serves as both javax.wsdl.Input and javax.wsdl.Output for a WSDLParam, since
 * both roles need only a name and a message. getMessage looks up the param's message and wraps it
 * through JavaxWsdlFactory, and a param without a message gives null.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLParam;

import java.util.Collections;

import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Output;

/**
 * This class wraps a {@link WSDLParam} and only exposes the
 * behaviour offered by {@link Input} und {@link Output}.
 */
public class ParamImpl extends WSDLElementImpl implements Input, Output {

    public ParamImpl(WSDLParam wsdlParam){
        super(wsdlParam);
        // The input and output attribute names are both registered, because the same instance can
        // play either role.
        Collections.addAll(nativeAttributeNames, com.ibm.wsdl.Constants.INPUT_ATTR_NAMES);
        Collections.addAll(nativeAttributeNames, com.ibm.wsdl.Constants.OUTPUT_ATTR_NAMES);
    }

    protected WSDLParam getArisWsdlOMObject(){
        return (WSDLParam) super.getArisWsdlOMObject();
    }

    /*
     * javax.wsdl.Input and javax.wsdl.Output implementation
     */

    public void setName(String name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void setMessage(Message msg) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Message getMessage() {
        try {
            // A new Message adapter is built on each call, and a model failure is rethrown
            // unchecked.
            return (Message)JavaxWsdlFactory.loadJavaxWsdlElement(getArisWsdlOMObject().getMessage());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

}
