package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPart;

import java.util.Collections;

import javax.wsdl.Part;
import javax.xml.namespace.QName;

/**
 * This class wraps a {@link WSDLPart} and only exposes the
 * behaviour offered by {@link Part}.
 */
public class PartImpl extends WSDLElementImpl implements Part {

    /**
     * The wrapped part may refer to an element, a type, or neither; each getter checks its own
     * reference.
     */
    public PartImpl(WSDLPart wsdlPart){
        super(wsdlPart);
        // Registers the wsdl4j part attribute names as native attributes.
        Collections.addAll(nativeAttributeNames, com.ibm.wsdl.Constants.PART_ATTR_NAMES);
    }

    protected WSDLPart getArisWsdlOMObject(){
        return (WSDLPart) super.getArisWsdlOMObject();
    }

    /*
     * javax.wsdl.Part implementation
     */

    public void setName(String name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void setElementName(QName elementName) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public QName getElementName() {
        try {
            // A part without an element reference gives null instead of handing null to getQName.
            if(getArisWsdlOMObject().getElement() == null){
                return null;
            }
            // Any failure in building the QName is rethrown unchecked with its message.
            return XMLSOAPHelper.getQName(this.getArisWsdlOMObject().getElement());
        } catch (Exception e) {
            // TODO Klaeren welche qName exceptions wir fangen
            throw new WSDLOMWrapperException(e.getMessage(),e);
        }
    }

    public void setTypeName(QName typeName) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public QName getTypeName() {
        try {
            if(getArisWsdlOMObject().getType() == null){
                // if no type exists, return null
                return null;
            }
            // Built the same way as the element name, from the referenced type.
            return XMLSOAPHelper.getQName(this.getArisWsdlOMObject().getType());
        } catch (Exception e) {
            // TODO Klaeren welche qName exceptions wir fangen
            throw new WSDLOMWrapperException(e.getMessage(),e);
        }
    }



}
