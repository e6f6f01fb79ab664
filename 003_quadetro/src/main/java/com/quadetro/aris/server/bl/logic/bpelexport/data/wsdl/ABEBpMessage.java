/*
 * Models a WSDL message and its parts, rendering a message element with one part element per part.
 * Parts are inner-class instances that add themselves to the enclosing message's part list when
 * constructed, and since that list is private, construction through a message instance is the only
 * way to attach a part. Lookup by name converts the requested name with
 * XMLSOAPHelper.convertToValidNCName before comparing. Messages sort by name ignoring case.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.CanBeNestedInNamespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IBPELData;
import com.quadetro.aris.server.bl.logic.bpelexport.data.INamedElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.NamedElementDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ABEBpMessage extends CanBeNestedInNamespace implements
        IAsXMLRepresentable, IBPELData, Comparable {

    /**
     * Filled only by WSDLMessagePart constructors; construction order is the order of part
     * elements in the output.
     */
    private List m_parts = new ArrayList();

    /**
     * Constructor
     */
    public ABEBpMessage() {
        super();
    }

    /**
     * Constructor
     * 
     * @param name
     *            name of the object
     */
    public ABEBpMessage(String name) {
        setName(name);
    }

    public Element getXmlRepresentation(Document doc, TransformerEnvironment env) {
        Element message = addElement(doc,"message");
        BPELHelper.setAttributeWithName(message, "name", this);
        // message parts
        BPELHelper.addBPELElementsList(doc, message, m_parts, env);
        return handleXMLExtension(doc, message);
    }

    /**
     * Retrieve an existing message part by it's name.
     * 
     * @param partName
     *            the name of the message part
     * @return null if none was found, the requested part, otherwise
     */
    public WSDLMessagePart getMessagePartByName(String partName) {

        // Linear scan that returns the first match or null. Stored names are compared unconverted,
        // so a lookup succeeds only when a stored name equals the converted argument.
        Iterator partIter = m_parts.iterator();
        while (partIter.hasNext()) {
            WSDLMessagePart currPart = (WSDLMessagePart) partIter.next();
            if (currPart.getName().equals(
                    XMLSOAPHelper.convertToValidNCName(partName)))
                return currPart;
        }
        return null;
    }

    /**
     * @return Iterator over all message parts
     */
    public Iterator getMessagePartsIterator() {
        return m_parts.iterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object aOther) {
        // Throws ClassCastException if the other object is not an ABEBpMessage; names differing
        // only by case, such as "Order" and "order", compare as 0.
        return getName().compareToIgnoreCase(((ABEBpMessage) aOther).getName());
    }

    /**
     * Part of a message; registers itself at the enclosing message.
     */
    public class WSDLMessagePart extends ExtensibleElement implements IAsXMLRepresentable, INamedElement, IBPELData {

    	/**
    	 * Name handling is delegated to this NamedElementDefault instance rather than inherited.
    	 */
    	private NamedElementDefault m_namedElementImpl = new NamedElementDefault();

        /**
         * Either an XSDElement, written as the part's element attribute, or another ABEBpType,
         * written as its type attribute; null leaves both off.
         */
        private ABEBpType m_type = null;
        
        /**
         * Constructor
         */
        public WSDLMessagePart(String name) {
            // register at message
            this.setName(name);
            // Registering in the constructor ties each part to one message's list from creation;
            // two parts built with the same name are both added.
            m_parts.add(this);
        }

        /**
         * Constructor
         */
        public WSDLMessagePart() {
        	// register at message
            m_parts.add(this);        	
        }
        
        public Element getXmlRepresentation(Document doc, TransformerEnvironment env) {
            Element part = addElement(doc,"part");
            BPELHelper.setAttributeWithName(part, "name", this);
            // The XSDElement test comes first, so such a type gets the element attribute. Because
            // getType is declared as ABEBpType, the second test amounts to a null check.
            if (getType() != null && getType() instanceof XSDElement) {
            	// WSDL1.1: type via xsd element
                BPELHelper.setAttributeWithQName(part, "element", getType(), env.getWSDLDefinitions());
            } else if (getType() != null && getType() instanceof ABEBpType) {
            	// WSDL1.1: simple type defined here
                BPELHelper.setAttributeWithQName(part, "type", getType(), env.getWSDLDefinitions());
            }
            return handleXMLExtension(doc, part);
        }

        

        public String getName() {
            return m_namedElementImpl.getName();
        }
        
        public void setName(String aName) {
        	m_namedElementImpl.setName(aName);
        }


        public ABEBpType getType() {
            return m_type;
        }

        public void setType(ABEBpType aType) {
            m_type = aType;
        }

    }

}
