/*
 * Wraps a WSDL message modelled as a UML class and exposes its parts as wrappers around that
 * class's attributes.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLMessage;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPart;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the interface {@link WSDLMessage}
 *
 */
public class WSDLMessageImpl extends WSDLElementImpl implements WSDLMessage  {


    protected WSDLMessageImpl(IUmlModelElement element, SOAEnvironmentImpl env) {
        super(element,env);
    }


    /**
     * Narrowing cast; a message backed by anything other than a UML class fails here with a
     * ClassCastException.
     */
    public IUmlClass getUmlModelElement() {
        return (IUmlClass)super.getUmlModelElement();
    }

    public List<WSDLPart> getParts() {
        List<WSDLPart> result = new ArrayList<WSDLPart>();

        // Attributes come from getAllAttributes, and each one accepted by WSDLOMUtils.isWsdlPart
        // becomes a new part wrapper in iteration order; a message with no such attribute yields
        // an empty list.
        for(IUmlAttribute attr : getUmlModelElement().getAllAttributes()){
            if(WSDLOMUtils.isWsdlPart(attr)) {
                result.add(new WSDLPartImpl(attr,getEnvironment()));
            }
        }
        return result;
    }

    public WSDLTypes getElementType() {
        return WSDLTypes.Message;
    }
}
