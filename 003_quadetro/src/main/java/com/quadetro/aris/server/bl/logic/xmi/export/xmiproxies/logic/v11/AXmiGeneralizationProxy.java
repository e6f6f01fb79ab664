/*
 * Builds the XMI attributes of a generalization while the proxy is being constructed, reading
 * discriminator, child, parent and powertype from the wrapped generalization. Each value can go
 * into the open tag as an id-ref attribute, into an embedded block, or both, depending on what
 * isAllowedOpenTagAttribute and isAllowedEmbeddedAttribute permit for UML_GENERALIZATION. An
 * embedded block is built as one string: an opening inter-tag whose element is kept in a field,
 * one embedded id reference per token of the value, then the matching closing inter-tag. That
 * string is handed to addFormattedIdRefAttribute. When the wrapper is not a generalization
 * wrapper, every getter yields null and nothing is added.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiGeneralizationProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiGeneralizationProxy extends AXmiRelationshipProxy implements IXmiGeneralizationProxy {
    
    /**
     * Element for the embedded child block. prepareChild creates it and endChild reads it, so
     * endChild must only run after prepareChild in the same pass, or it gets null. The parent and
     * powertype fields follow the same pairing.
     */
    private XMLElement m_Child = null;
    private XMLElement m_Parent = null;
    private XMLElement m_Powertype = null;
    
    public AXmiGeneralizationProxy(IUmlElementWrapper item, String subtagName, IInterfaceProvider interfaceProvider, boolean isDummyTypeUsed) {
        
        super(item, subtagName, interfaceProvider, isDummyTypeUsed);
        
        // Attributes are gathered inside the constructor, after super(...) has run, so a new proxy
        // already carries them.
        addAttributes();
    }

    private void addAttributes() {
        
        // The call order fixes the order in which attributes are added: discriminator, child,
        // parent, then powertype.
        addDiscriminator();
        
        addChild();
        addParent();
        
        // Powertype is skipped for dummy items, and isAttributeAllowedForDummyItem below admits
        // discriminator, parent and child but not powertype.
        if (!isDummy()) {
            
            addPowertype();
        }
    }
    
    private void addDiscriminator() {
        
        String discriminator = getDiscriminator(); 
        if (discriminator != null) {
            
            // The open-tag check and the embedded check are independent, so the discriminator may
            // appear in both forms. Unlike the other values, it is written as plain text rather
            // than as an id reference.
            if (isAllowedOpenTagAttribute(  getItemBase().UML_GENERALIZATION, 
                                                        getItemBase().UML_ATTR_DISCRIMINATOR)) {
        
                addAttribute(   getItemBase().UML_ATTR_DISCRIMINATOR, 
                                        discriminator);
            }
            if (isAllowedEmbeddedAttribute(     getItemBase().UML_GENERALIZATION,
                                                            getItemBase().UML_ATTR_DISCRIMINATOR)) {
                
                addEmbeddedAttribute(   getItemBase().UML_GENERALIZATION_DISCRIMINATOR, 
                                                null,
                                                discriminator, 
                                                getIndentForEmbeddedAttributes());                
            }
        }
    }
    
    private void addChild() {
        
        String child = getChild();
        // With no child value, neither the open-tag form nor the embedded form is written.
        if (child == null) {
            
            return;
        }
        
        // 1.
        if (isAllowedOpenTagAttribute(  getItemBase().UML_GENERALIZATION, 
                                                    getItemBase().UML_ATTR_CHILD)) {

            // The open-tag form gets the whole value through getIDRefString, including any
            // separators, while the embedded form below splits it into tokens.
            addAttribute(   getItemBase().UML_ATTR_CHILD, 
                                    getIDRefString(child));
        }
        
        // 2.
        if (!isAllowedEmbeddedAttribute(    getItemBase().UML_GENERALIZATION, 
                                                        getItemBase().UML_ATTR_CHILD)) {
            
            return;
        }
        
        // each token is one referenced element id
        String           token;
        // Space, semicolon and underscore all separate ids, and runs of separators yield no empty
        // tokens: "a; b_c" gives "a", "b" and "c".
        StringTokenizer st = new StringTokenizer(child, " ;_");
        // A value made only of separators, such as " ; ", produces no block at all, not even the
        // empty wrapper tags.
        if (!st.hasMoreTokens()) {
            
            return;
        }
        
        
        StringBuffer sb = new StringBuffer();
        
        // This call creates m_Child, which endChild later reads to close the same element.
        sb.append(prepareChild());
        
        while(st.hasMoreTokens()) {
            
            token = st.nextToken();
            if (token == null) {
                
                continue;
            }
            
            // Each reference is indented two steps past m_nStartIndent.
            sb.append(  getEmbeddedIdRefAttribute(   getItemBase().UML_GENERALIZABLEELEMENT,
                                                                convertTokenIntoIdRef(token),
                                                                m_nStartIndent + 2));
        }
        
        sb.append(endChild());
        
        // The open tag, the references and the close tag go in together as a single string.
        addFormattedIdRefAttribute(sb.toString());
    }    

    /**
     * Follows the same flow as addChild, using the parent value and the UML_GENERALIZATION_PARENT
     * wrapper element.
     */
    private void addParent() {
        
        String parent = getParent();
        if (parent == null) {
            
            return;
        }
        
        // 1.
        if (isAllowedOpenTagAttribute(  getItemBase().UML_GENERALIZATION, 
                                                    getItemBase().UML_ATTR_PARENT)) {

            addAttribute(   getItemBase().UML_ATTR_PARENT, 
                                    getIDRefString(parent));
        }
        
        // 2.
        if (!isAllowedEmbeddedAttribute(    getItemBase().UML_GENERALIZATION, 
                                                        getItemBase().UML_ATTR_PARENT)) {
            
            return;
        }
        
        String           token;
        StringTokenizer st = new StringTokenizer(parent, " ;_");
        if (!st.hasMoreTokens()) {
            
            return;
        }
        
        
        StringBuffer sb = new StringBuffer();
        
        sb.append(prepareParent());
        
        while(st.hasMoreTokens()) {
            
            token = st.nextToken();
            if (token == null) {
                
                continue;
            }
            
            sb.append(  getEmbeddedIdRefAttribute(   getItemBase().UML_GENERALIZABLEELEMENT,
                                                                convertTokenIntoIdRef(token),
                                                                m_nStartIndent + 2));
        }
        
        sb.append(endParent());
        
        addFormattedIdRefAttribute(sb.toString());
    }    
    
    
    /**
     * Follows the same flow as addChild, except that the references are typed UML_CLASSIFIER
     * instead of UML_GENERALIZABLEELEMENT.
     */
    private void addPowertype() {
        
        String powertype = getPowertype();
        if (powertype == null) {
            
            return;
        }
        
        // 1.
        if (isAllowedOpenTagAttribute(  getItemBase().UML_GENERALIZATION, 
                                                    getItemBase().UML_ATTR_POWERTYPE)) {

            addAttribute(   getItemBase().UML_ATTR_POWERTYPE, 
                                    getIDRefString(powertype));
        }
        
        // 2.
        if (!isAllowedEmbeddedAttribute(    getItemBase().UML_GENERALIZATION, 
                                                        getItemBase().UML_ATTR_POWERTYPE)) {
            
            return;
        }
        
        String           token;
        StringTokenizer st = new StringTokenizer(powertype, " ;_");
        if (!st.hasMoreTokens()) {
            
            return;
        }
        
        
        StringBuffer sb = new StringBuffer();
        
        sb.append(preparePowertype());
        
        while(st.hasMoreTokens()) {
            
            token = st.nextToken();
            if (token == null) {
                
                continue;
            }
            
            sb.append(  getEmbeddedIdRefAttribute(   getItemBase().UML_CLASSIFIER,
                                                                convertTokenIntoIdRef(token),
                                                                m_nStartIndent + 2));
        }
        
        sb.append(endPowertype());
        
        addFormattedIdRefAttribute(sb.toString());
    }
    
    
    private String prepareChild() {

        m_Child = new XMLElement(getItemBase().UML_GENERALIZATION_CHILD, 
                                             getIProvider());
        return getOpenInterTag(m_Child);
    }

    private String endChild() {

        return getCloseInterTag(m_Child);
    }
    
    private String prepareParent() {

        m_Parent = new XMLElement(getItemBase().UML_GENERALIZATION_PARENT, 
                                             getIProvider());
        return getOpenInterTag(m_Parent);
    }

    private String endParent() {

        return getCloseInterTag(m_Parent);
    }    

    /**
     * Declared to return Object, but the value is the String from getOpenInterTag, so
     * sb.append(Object) appends the same text.
     */
    private Object preparePowertype() {

        m_Powertype = new XMLElement(getItemBase().UML_GENERALIZATION_POWERTYPE, 
                                             getIProvider());

        return getOpenInterTag(m_Powertype);
    }

    private String endPowertype() {

        return getCloseInterTag(m_Powertype);
    }

        
    /**
     * Each of the four getters returns null when getItem yields null, which makes the matching add
     * step return without output.
     */
    private String getDiscriminator() {
        IUmlGeneralizationWrapper item = getItem();
        if (item != null) {

            return item.getDiscriminator();
        }

        return null;
    }

    private String getChild() {
        IUmlGeneralizationWrapper item = getItem();
        if (item != null) {

            return item.getChild();
        }

        return null;
    }
    
    private String getParent() {
        IUmlGeneralizationWrapper item = getItem();
        if (item != null) {

            return item.getParent();
        }

        return null;
    }
    
    private String getPowertype() {
        IUmlGeneralizationWrapper item = getItem();
        if (item != null) {

            return item.getPowertype();
        }

        return null;
    }    
    
    /**
     * Lets discriminator, parent and child through for dummy items and leaves every other name to
     * the superclass. compareTo(...) == 0 is exact, case-sensitive string equality, and
     * attributeName must not be null.
     */
    @Override
    protected boolean isAttributeAllowedForDummyItem(String attributeName) {
        
        if (attributeName.compareTo(getItemBase().UML_ATTR_DISCRIMINATOR) == 0) {
            
            return true;
        }
        if (attributeName.compareTo(getItemBase().UML_ATTR_PARENT) == 0) {
            
            return true;
        }
        if (attributeName.compareTo(getItemBase().UML_ATTR_CHILD) == 0) {
            
            return true;
        }
        
        
        return super.isAttributeAllowedForDummyItem(attributeName);
    }    

    /**
     * A wrapper of another type becomes null by catching ClassCastException. A null wrapper also
     * casts to null, so the getters treat both cases as having no item.
     */
    private IUmlGeneralizationWrapper getItem() {

        try {

            return (IUmlGeneralizationWrapper) getUmlWrapper();
        }
        catch (ClassCastException e) {

            return null;
        }
    }
}
