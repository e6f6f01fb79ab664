/*
 * Adapts a WSDLOperation to javax.wsdl.Operation. The input, output and faults are read from the
 * wrapped operation on each call and wrapped through JavaxWsdlFactory or JavaxWsdlUtil, so every
 * getter returns new adapter objects. getStyle works out the operation type from which of the
 * input and output exist, and getFault looks names up in the map that getFaults builds. Checked
 * model exceptions are rethrown as the unchecked WSDLOMWrapperException.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.wsdl.Fault;
import javax.wsdl.Input;
import javax.wsdl.Operation;
import javax.wsdl.OperationType;
import javax.wsdl.Output;

/**
 * This class wraps a {@link WSDLOperation} and only exposes the
 * behaviour offered by {@link Operation}.
 */
public class OperationImpl extends WSDLElementImpl implements Operation {

    public OperationImpl(WSDLOperation wsdlOperation){
        super(wsdlOperation);
        // The super constructor stores the operation first; the operation attribute names are then
        // added to the inherited native list.
        Collections.addAll(nativeAttributeNames, com.ibm.wsdl.Constants.OPERATION_ATTR_NAMES);
    }

    protected WSDLOperation getArisWsdlOMObject(){
        return (WSDLOperation)super.getArisWsdlOMObject();
    }

    /*
     * javax.wsdl.Operation implementation
     */

    public void setName(String name) {
        throw new UnsupportedOperationException("not impl.");
    }

    public String getName() {
        return this.getArisWsdlOMObject().getName();
    }

    public void setInput(Input input) {
        throw new UnsupportedOperationException("not impl.");
    }

    public Input getInput() {
        try {
            // A missing input gives null, because the factory returns null for a null element;
            // getStyle depends on this.
            return (Input) JavaxWsdlFactory.loadJavaxWsdlElement(getArisWsdlOMObject().getInput());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setOutput(Output output) {
        throw new UnsupportedOperationException("not impl.");
    }

    public Output getOutput() {
        try {
            // A missing output gives null in the same way.
            return (Output) JavaxWsdlFactory.loadJavaxWsdlElement(getArisWsdlOMObject().getOutput());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void addFault(Fault fault) {
        throw new UnsupportedOperationException("not impl.");
    }

    public Fault getFault(String name) {
        // Returns null for an unknown name. If several faults share a name, the one that comes
        // last in model order is returned.
        return getFaults().get(name);
    }

    public Fault removeFault(String name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Map<String,Fault> getFaults() {
        try {
            // The faults are keyed by their model name, in model order.
            return JavaxWsdlUtil.buildUpMapFromWSDLElemenet(this.getArisWsdlOMObject().getFaults());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setStyle(OperationType style) {
        throw new UnsupportedOperationException("not impl.");
    }

    /**
     * Each check loads a new adapter. The mapping is: no input and no output gives null,
     * output only gives NOTIFICATION, input only gives ONE_WAY, and both give
     * REQUEST_RESPONSE.
     */
    public OperationType getStyle() {
        // the style is derived from the presence of input and output
        if(this.getInput() == null){
            if(this.getOutput()== null){
                return null;
            }else{
                return OperationType.NOTIFICATION;
            }
        }else{
            if(this.getOutput()== null){
                return OperationType.ONE_WAY;
            }else{
                return OperationType.REQUEST_RESPONSE;
            }
        }
    }

    /**
     * The argument is dropped, so a later getParameterOrdering still returns the model's list.
     */
    public void setParameterOrdering(List paramterOrder) {
        // the parameter ordering is ignored
    }

    public List getParameterOrdering() {
        try {
            // Returns the list exactly as the model provides it.
            return this.getArisWsdlOMObject().getParameterOrdering();
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setUndefined(boolean undefined) {
        // we cant undefine implicit existing elements
        throw new UnsupportedOperationException("not impl.");
    }

    public boolean isUndefined() {
        // ever defined
        return false;
    }

}
