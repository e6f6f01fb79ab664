/*
 * Presents a WSDLBinding as a javax.wsdl Binding. Reads go through getArisWsdlOMObject to the
 * wrapped binding. On every call, JavaxWsdlFactory converts its port type and operations into
 * javax.wsdl views, and any WSDLOMException is rethrown as the unchecked WSDLOMWrapperException.
 * getBindingOperation uses getBindingOperations and getPortType to pick a single operation by its
 * name and by its input and output names.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.ibm.wsdl.Constants;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBinding;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;

import java.util.Collections;
import java.util.List;

import javax.wsdl.Binding;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Operation;
import javax.wsdl.OperationType;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

public class BindingImpl extends WSDLElementImpl implements Binding {
    public BindingImpl(WSDLBinding wsdlObject) {
        super(wsdlObject);
        // Adds the attribute names WSDL4J lists for a binding element to the inherited
        // nativeAttributeNames collection.
        Collections.addAll(nativeAttributeNames, Constants.BINDING_ATTR_NAMES);
    }
    
    @Override
    protected WSDLBinding getArisWsdlOMObject() {
        // The constructor only accepts a WSDLBinding, so this cast matches the object that was
        // handed to super.
        return (WSDLBinding)super.getArisWsdlOMObject();
    }

    public void setQName(QName name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void setPortType(PortType portType) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public PortType getPortType() {
        try {
            // The port type is converted again on each call; nothing is cached here.
            return (PortType)JavaxWsdlFactory.loadJavaxWsdlElement(
                    getArisWsdlOMObject().getPortType());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void addBindingOperation(BindingOperation bindingOperation) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    /**
     * Scans every binding operation and keeps the one whose name, input and output all match. A
     * null inputName or outputName skips that check. A second match throws
     * IllegalArgumentException instead of returning the first, and the method returns null when
     * nothing matches.
     */
    public BindingOperation getBindingOperation(String name, String inputName,
            String outputName) {
        BindingOperation result = null;
        boolean found = false;
        for (BindingOperation bo : getBindingOperations()) {
            String operationName = bo.getName();
            // When both names are set they must be equal. If only one side is null the candidate
            // is dropped, and two nulls count as a match.
            if (name!=null && operationName!=null){
                if (!name.equals(operationName)){
                    bo = null;
                }
            } else if (name!=null || operationName!=null){
                bo = null;
            }
            if (bo!=null && inputName!=null) {
                // The style of the matching port type operation decides the default input name
                // that an unnamed binding input may stand for.
                PortType pt = getPortType();
                OperationType type = null;
                if (pt!=null){
                    Operation op = pt.getOperation(name, inputName, outputName);
                    if (op!=null){
                        type = op.getStyle();
                    }
                }
                String expInputName = operationName;
                // Example: for operation getQuote with style REQUEST_RESPONSE the expected input
                // name is getQuoteRequest, and for SOLICIT_RESPONSE it is getQuoteSolicit. In all
                // other cases, including when no port type operation is found, it is plain
                // getQuote.
                if (type==OperationType.REQUEST_RESPONSE){
                    expInputName = operationName + "Request";
                }
                if (type==OperationType.SOLICIT_RESPONSE){
                    expInputName = operationName + "Solicit";
                }
                boolean expInputNameOK = inputName.equals(expInputName);
                
                BindingInput inBo = bo.getBindingInput();
                if (inBo!=null) {
                    String boInputName = inBo.getName();
                    // An explicit input name must match exactly. An unnamed input matches only the
                    // expected default or the literal ":none".
                    if (boInputName!=null){
                        if (!boInputName.equals(inputName)){
                            bo = null;
                        }
                    } else if (!expInputNameOK && !inputName.equals(":none")){
                        bo = null;
                    }
                } else {
                    // A candidate with no binding input cannot match a requested input name.
                    bo = null;
                }
            }
            if (bo!=null && outputName!=null) {
                PortType pt = getPortType();
                OperationType type = null;
                if (pt!=null){
                    Operation op = pt.getOperation(name, inputName, outputName);
                    if (op!=null){
                        type = op.getStyle();
                    }
                }
                String expOutputName = operationName;
                // Both two-way styles default the output name to the operation name plus Response,
                // for example getQuoteResponse; every other style uses the bare operation name.
                if (type==OperationType.REQUEST_RESPONSE || type==OperationType.SOLICIT_RESPONSE){
                    expOutputName = operationName + "Response";
                }
                boolean expOutputNameOK = outputName.equals(expOutputName);
                
                BindingOutput outBo = bo.getBindingOutput();
                if (outBo!=null) {
                    String boOutputName = outBo.getName();
                    if (boOutputName!=null){
                        if (!boOutputName.equals(outputName)){
                            bo = null;
                        }
                    } else if (!expOutputNameOK && !outputName.equals(":none")) {
                        bo = null;
                    }
                } else {
                    // The same rule applies as for input: with no binding output there is no match
                    // when an output name is requested.
                    bo = null;
                }
            }
            if (bo!=null){
                // The loop does not stop at the first match, so a second matching operation
                // reaches this check and fails the whole lookup.
                if (found){
                    throw new IllegalArgumentException(
                            "Duplicate operation with name="+name+
                            (inputName!=null ? ", inputName="+inputName : "")+
                            (outputName!=null ? ", outputName="+outputName : "")+
                            ", found in binding '"+getQName()+"'.");
                }
                result = bo;
                found = true;
            }
        }
        return result;
    }

    public List<BindingOperation> getBindingOperations() {
        try {
            return JavaxWsdlFactory.loadJavaxWsdlElements(
                    getArisWsdlOMObject().getBindingOperations());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public BindingOperation removeBindingOperation(String name,
            String inputName, String outputName) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void setUndefined(boolean undefined) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public boolean isUndefined() {
        // Always reports the binding as defined.
        return false;
    }
}
