/*
 * Models a named BPEL correlation set built from property definitions. Naming is delegated to a
 * NamedElementDefault instance. Export writes a "correlationSet" element with its name, then joins
 * the properties' qualified names into one space-separated "properties" attribute. Each property
 * also contributes namespace attributes to the same element before extension handling is applied.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.INamedElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.NamedElementDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELProperty;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELCorrelationSet extends ExtensibleElement implements INamedElement, IAsXMLRepresentable{
    
    private NamedElementDefault m_namedElementImpl = new NamedElementDefault();
    /**
     * Properties in insertion order. That order fixes the order of names in the properties
     * attribute, and duplicates are kept.
     */
    private List m_properties = new ArrayList();
    
    /**
     * Default constructor
     */
    public BPELCorrelationSet() {
        super();
    }
    
    public BPELCorrelationSet(String name) {
        super();
        this.setName(name);
    }
    
    public Element getXmlRepresentation(Document doc, TransformerEnvironment environment) {
        
        Element elemCorrSet = super.addElement(doc, "correlationSet");
        BPELHelper.setAttributeWithName(elemCorrSet,"name",this);
        
        // Joined by string concatenation with a trailing space. For example, properties "tns:a"
        // and "tns:b" build "tns:a tns:b ", which the trim below turns into "tns:a tns:b".
        String properties = "";
        for (Iterator iter = this.getPropertiesIterator(); iter.hasNext();){
            BPELProperty property = (BPELProperty) iter.next();
            properties +=property.getQName()+" ";
            // Called once per property, so the element collects the namespace attributes of each
            // property it refers to.
            property.setImportedNamespacesAttributes(elemCorrSet);
        }
        // With no properties the string stays empty and the attribute is left off entirely.
        if (properties.length()>0)
            BPELHelper.setAttribute(elemCorrSet,"properties", properties.trim());
            
        return handleXMLExtension(doc, elemCorrSet);
    }

    /* (non-Javadoc)
     * @see INamedElement#getName()
     */
    public String getName() {
        return this.m_namedElementImpl.getName();
    }

    /* (non-Javadoc)
     * @see INamedElement#setName(java.lang.String)
     */
    public void setName(String name) {
        this.m_namedElementImpl.setName(name);
    }

    /**
     * Adds a property element to the correlation set
     * @param property The property to add
     */
    public void addProperty(BPELProperty property) {
        this.m_properties.add(property);
    }
    
    /**
     * @return Returns the properties.
     */
    public Iterator getPropertiesIterator() {
        // Iterates the live internal list, so adding a property during iteration is not supported
        // by this iterator.
        return m_properties.iterator();
    }
}
