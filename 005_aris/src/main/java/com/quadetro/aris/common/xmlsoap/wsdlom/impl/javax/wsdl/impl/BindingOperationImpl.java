/*
 * Presents a WSDLBindingOperation as a javax.wsdl BindingOperation. JavaxWsdlFactory converts the
 * referenced operation, input and output on each call. Faults come back as a map that
 * JavaxWsdlUtil builds from the wrapped faults. Any WSDLOMException is rethrown as the unchecked
 * WSDLOMWrapperException, because the interface methods declare no checked exceptions.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.ibm.wsdl.Constants;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBindingOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;

import java.util.Collections;
import java.util.Map;

import javax.wsdl.BindingFault;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Operation;

public class BindingOperationImpl extends WSDLElementImpl implements
        BindingOperation {
    public BindingOperationImpl(WSDLBindingOperation wsdlObject) {
        super(wsdlObject);
        // Registers WSDL4J's binding operation attribute names in the inherited
        // nativeAttributeNames collection.
        Collections.addAll(nativeAttributeNames, Constants.BINDING_OPERATION_ATTR_NAMES);
    }
    
    @Override
    protected WSDLBindingOperation getArisWsdlOMObject() {
        // The constructor takes only a WSDLBindingOperation, so the narrowed return type matches
        // the wrapped object.
        return (WSDLBindingOperation)super.getArisWsdlOMObject();
    }

    public void setName(String name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void setOperation(Operation operation) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Operation getOperation() {
        try {
            return (Operation)JavaxWsdlFactory.loadJavaxWsdlElement(
                    getArisWsdlOMObject().getOperation());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setBindingInput(BindingInput bindingInput) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    /**
     * Returns whatever JavaxWsdlFactory yields for the wrapped input;
     * BindingImpl.getBindingOperation treats a null result here as having no input.
     */
    public BindingInput getBindingInput() {
        try {
            return (BindingInput)JavaxWsdlFactory.loadJavaxWsdlElement(
                    getArisWsdlOMObject().getBindingInput());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setBindingOutput(BindingOutput bindingOutput) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public BindingOutput getBindingOutput() {
        try {
            return (BindingOutput)JavaxWsdlFactory.loadJavaxWsdlElement(
                    getArisWsdlOMObject().getBindingOutput());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void addBindingFault(BindingFault bindingFault) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public BindingFault removeBindingFault(String name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public BindingFault getBindingFault(String name) {
        // Rebuilds the whole fault map on every lookup and returns null when no fault has this
        // name.
        return getBindingFaults().get(name);
    }

    public Map<String, BindingFault> getBindingFaults() {
        try {
            return JavaxWsdlUtil.buildUpMapFromWSDLElemenet(
                    getArisWsdlOMObject().getBindingFaults());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }
}
