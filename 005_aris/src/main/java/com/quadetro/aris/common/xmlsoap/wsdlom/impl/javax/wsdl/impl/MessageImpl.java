/*
 * Adapts a WSDLMessage to javax.wsdl.Message. Every part lookup goes through getParts, which
 * rebuilds a name-keyed map of Part adapters from the wrapped message on each call. getPart and
 * getOrderedParts therefore see the model's current parts, but they get new adapter objects each
 * time.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLMessage;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.xml.namespace.QName;

/**
 * This class wraps a {@link WSDLMessage} and only exposes the
 * behaviour offered by {@link Message}.
 */
public class MessageImpl extends WSDLElementImpl implements Message {

    public MessageImpl(WSDLMessage wsdlMessage){
        super(wsdlMessage);
        Collections.addAll(nativeAttributeNames, com.ibm.wsdl.Constants.MESSAGE_ATTR_NAMES);
    }

    protected WSDLMessage getArisWsdlOMObject(){
        return (WSDLMessage)super.getArisWsdlOMObject();
    }

    /*
     * javax.wsdl.Message implementation
     */

    public void setQName(QName qname) {
        throw new UnsupportedOperationException("not impp.");
    }

    public void addPart(Part part) {
        throw new UnsupportedOperationException("not impp.");
    }

    public Part getPart(String partName) {
        // An unknown name, or null, gives null from the map.
        return getParts().get(partName);
    }

    public Part removePart(String partName) {
        throw new UnsupportedOperationException("not impp.");
    }

    public Map<String,Part> getParts() {
        try {
            // The map keeps the model's part order. If two parts share a name, the later part
            // replaces the earlier one under that name.
            return JavaxWsdlUtil.buildUpMapFromWSDLElemenet(this.getArisWsdlOMObject().getParts());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public List getOrderedParts(List orderList) {
        Map<String,Part> parts = getParts();
        // Without an order list, all parts come back in model order.
        if (orderList == null) {
            return new ArrayList(parts.values());
        }
        List orderedParts = new ArrayList();
        // Names without a matching part are skipped, and a repeated name repeats its part. For
        // example, with parts a and b, the order list [b, x, a] gives [b, a].
        for (Object partName : orderList) {
            Part part = parts.get(partName);
            if (part != null) {
                orderedParts.add(part);
            }
        }
        return orderedParts;
    }

    public void setUndefined(boolean undefined) {
        throw new UnsupportedOperationException("not impp.");
    }

    public boolean isUndefined() {
        // Elements of this model always count as defined.
        return false;
    }

}
