package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.ibm.wsdl.Constants;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Input;
import javax.wsdl.Operation;
import javax.wsdl.OperationType;
import javax.wsdl.Output;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

public class PortTypeImpl extends WSDLElementImpl implements PortType {

    public PortTypeImpl(WSDLPortType portType) {
        super(portType);
        // add native attributes
        Collections.addAll(nativeAttributeNames, Constants.PORT_TYPE_ATTR_NAMES);
    }
    
    /**
     * Returns the single operation matching the name and, when given, the input and output names.
     * A null operationName matches only operations whose name is null. A null inputName or
     * outputName skips that check. Returns null when nothing matches and throws
     * IllegalArgumentException when more than one matches.
     */
    public Operation getOperation(String operationName, String inputName, String outputName) {
        boolean foundDuplicate = false;
        Operation found = null;

        List operations = this.getOperations();
        Iterator i = operations.iterator();
        while (i.hasNext()) {
          Operation o = (Operation)i.next();

          String realName = o.getName();
          if (operationName != null && realName != null) {
            if (!operationName.equals(realName)) {
              o = null;
            }
          }
          else if (operationName == null && realName == null) {
            // this combo is fine; we're ok
          }
          else {
            // one of the values is null but the other isn't, so this operation is not a match
            o = null;
          }

          if (o != null && inputName != null) {
            // the input name can legimately be null in a named operation
            // that's not solicit-response or request-response

            // compute what the implicit input name would be if there is one
            OperationType type = o.getStyle();
            // Implicit input name, for example for an operation named "getQuote": request-response
            // style gives "getQuoteRequest", solicit-response gives "getQuoteSolicit", and any
            // other style gives "getQuote".
            String computedInputName = realName;
            if (type == OperationType.REQUEST_RESPONSE) {
              computedInputName = realName + "Request";
            }
            else if (type == OperationType.SOLICIT_RESPONSE) {
              computedInputName = realName + "Solicit";
            }
            boolean implied = inputName.equals(computedInputName);

            Input input = o.getInput();
            if (input != null) {
              String realInputName = input.getName();
              if (realInputName == null) {
                // An unnamed input matches either the implied name or the literal ":none".
                if (!implied && !inputName.equals(":none")) {
                  // neither a valid input name nor an anonymous input
                  // so this operation is not a match
                  o = null;
                }
              }
              else {
                // we're treating these values as a literals;
                // no URI or QName interpretation is attempted
                if (!realInputName.equals(inputName)) {
                  o = null;
                }
              }
            }
            else {
              // there's no input at all, so this operation is not a match
              o = null;
            }
          }

          if (o != null && outputName != null) {
            // the output name can legimately be null in a named operation
            // that's not solicit-response or request-response

            // compute what the implicit output name would be if there is one
            OperationType type = o.getStyle();
            // For "getQuote" in request-response or solicit-response style the implied output name
            // is "getQuoteResponse"; any other style gives "getQuote".
            String computedOutputName = realName;
            if (type == OperationType.REQUEST_RESPONSE
               || type == OperationType.SOLICIT_RESPONSE) {
              computedOutputName = realName + "Response";
            }
            boolean implied = outputName.equals(computedOutputName);

            Output output = o.getOutput();
            if (output != null) {
              String realOutputName = output.getName();
              if (realOutputName == null) {
                // An unnamed output matches either the implied name or the literal ":none".
                if (!implied && !outputName.equals(":none")) {
                  // neither a valid output name nor an anonymous output
                  // so this operation is not a match
                  o = null;
                }
              }
              else {
                // we're treating these values as a literals;
                // no URI or QName interpretation is attempted
                if (!realOutputName.equals(outputName)) {
                  o = null;
                }
              }
            }
            else {
              // there's no output at all, so this operation is not a match
              o = null;
            }
          }

          if (o != null) {
            // The loop keeps scanning after the first match so that a second match raises an error
            // instead of the first one being returned silently.
            if (!foundDuplicate) {
              // found a matching operation
              foundDuplicate = true;
              found = o;
            }
            else {
              // we've found more than one matching operation so we should
              // throw an IAE because no way can we tell to which
              // operation the caller intended to refer
              String msg =
                "Duplicate operation with " +
                "name=" + operationName +
                (inputName != null ? ", inputName=" + inputName : "") +
                (outputName != null ? ", outputName=" + outputName : "") +
                ", found in portType '" + this.getQName() + "'.";

              throw new IllegalArgumentException(msg);
            }
          }
        }

        return found;
    }
    
    public void setQName(QName qName) {
        throw new UnsupportedOperationException("not yet impl.");

    }

    public void setUndefined(boolean undefined) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    /**
     * Always false; this view never reports an undefined port type.
     */
    public boolean isUndefined() {
        return false;
    }

    protected WSDLPortType getArisWsdlOMObject() {
        return (WSDLPortType) super.getArisWsdlOMObject();
    }

    public void addOperation(Operation operation) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public List<Operation> getOperations() {
        try {
            return JavaxWsdlFactory.loadJavaxWsdlElements(getArisWsdlOMObject().getOperations());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public Operation removeOperation(String operationName, String inputName, String outputName) {
        throw new UnsupportedOperationException("not yet impl.");
   }

}
