/*
 * Adds an include relationship's addition and base references while the proxy is being
 * constructed. Each value comes from the include wrapper and can be written as an open-tag id ref,
 * as an embedded block of UML_USECASE references, or both, as the permission checks for
 * UML_INCLUDE allow. An embedded block is assembled as one string from an opening inter-tag, one
 * reference per token and the closing inter-tag, then passed to addFormattedIdRefAttribute. There
 * is no dummy check: both values are processed for dummy items too, and
 * isAttributeAllowedForDummyItem admits both names.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlIncludeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiIncludeProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiIncludeProxy extends AXmiRelationshipProxy implements IXmiIncludeProxy {
    
    /**
     * Each element is created by its prepare method and read by the matching end method. The end
     * method must follow prepare, or it passes null.
     */
    private XMLElement m_Base = null;
    private XMLElement m_Addition = null;

    public AXmiIncludeProxy(IUmlElementWrapper item, String subtagName, IInterfaceProvider interfaceProvider, boolean isDummyTypeUsed) {
        
        super(item, subtagName, interfaceProvider, isDummyTypeUsed);
        
        addAttributes();
    }

    private void addAttributes() {
        
         // Addition is added before base, which fixes their order among the attributes.
         addAddition();
         addBase();
    }
    
    private void addAddition() {
        
        String addition = getAddition();
        // With no addition value, neither the open-tag form nor the embedded form is written.
        if (addition == null) {
            
            return;
        }
        
        if (isAllowedOpenTagAttribute(  getItemBase().UML_INCLUDE, 
                                                    getItemBase().UML_ATTR_ADDITION)) {
            
            addAttribute(   getItemBase().UML_ATTR_ADDITION, 
                                    getIDRefString(addition));
        }
        if (!isAllowedEmbeddedAttribute(    getItemBase().UML_INCLUDE, 
                                                        getItemBase().UML_ATTR_ADDITION)) {
            
            return;
        }
        
        // each token is one referenced use case id
        String           token;
        // Space, semicolon and underscore all separate ids, and consecutive separators produce no
        // empty token: "u1 u2;;u3" gives three tokens.
        StringTokenizer st = new StringTokenizer(addition, " ;_");
        // A value that holds only separators produces no block, not even the wrapper tags.
        if (!st.hasMoreTokens()) {
            
            return;
        }
        
        
        StringBuffer sb = new StringBuffer();
        
        sb.append(prepareAddition());
        
        while(st.hasMoreTokens()) {
            
            token = st.nextToken();
            if (token == null) {
                
                continue;
            }
            
            // Each reference is indented two steps past m_nStartIndent.
            sb.append(  getEmbeddedIdRefAttribute(   getItemBase().UML_USECASE,
                                                                convertTokenIntoIdRef(token),
                                                                m_nStartIndent + 2));
        }
        
        sb.append(endAddition());
        
        // The open tag, the references and the close tag are added together as a single string.
        addFormattedIdRefAttribute(sb.toString());
    }
    
    /**
     * Follows the same flow as addAddition, using the base value and the UML_INCLUDE_BASE wrapper
     * element.
     */
    private void addBase() {
        
        String base = getBase();
        if (base == null) {
            
            return;
        }
        
        if (isAllowedOpenTagAttribute(  getItemBase().UML_INCLUDE, 
                                                    getItemBase().UML_ATTR_BASE)) {
            
            addAttribute(   getItemBase().UML_ATTR_BASE, 
                                    getIDRefString(base));
        }
        
        if (!isAllowedEmbeddedAttribute(    getItemBase().UML_INCLUDE, 
                                                        getItemBase().UML_ATTR_BASE)) {
            
            return;
        }
        
        String           token;
        StringTokenizer st = new StringTokenizer(base, " ;_");
        if (!st.hasMoreTokens()) {
            
            return;
        }
        
        
        StringBuffer sb = new StringBuffer();
        
        sb.append(prepareBase());
        
        while(st.hasMoreTokens()) {
            
            token = st.nextToken();
            if (token == null) {
                
                continue;
            }
            
            sb.append(  getEmbeddedIdRefAttribute(   getItemBase().UML_USECASE,
                                                                convertTokenIntoIdRef(token),
                                                                m_nStartIndent + 2));
        }
        
        sb.append(endBase());
        
        addFormattedIdRefAttribute(sb.toString());
    }    
    
    private String prepareAddition() {

        m_Addition = new XMLElement(getItemBase().UML_INCLUDE_ADDITION, 
                                             getIProvider());
        return getOpenInterTag(m_Addition);
    }

    private String endAddition() {

        return getCloseInterTag(m_Addition);
    }
    
    private String prepareBase() {

        m_Base = new XMLElement(getItemBase().UML_INCLUDE_BASE, 
                                             getIProvider());
        return getOpenInterTag(m_Base);
    }

    private String endBase() {

        return getCloseInterTag(m_Base);
    }
    
    /**
     * Returns null when getItem yields null, in which case addAddition writes nothing.
     */
    private String getAddition() {
        IUmlIncludeWrapper item = getItem();
        if (item != null) {

            return item.getAddition();
        }

        return null;
    }
    
    
    private String getBase() {
        IUmlIncludeWrapper item = getItem();
        if (item != null) {

            return item.getBase();
        }

        return null;
    }
    
    /**
     * Base and addition are permitted on dummy items, and every other name is left to the
     * superclass. compareTo(...) == 0 is exact, case-sensitive equality, and a null name is not
     * handled here.
     */
    @Override
    protected boolean isAttributeAllowedForDummyItem(String attributeName) {
        
        if (attributeName.compareTo(getItemBase().UML_ATTR_BASE) == 0) {
            
            return true;
        }
        if (attributeName.compareTo(getItemBase().UML_ATTR_ADDITION) == 0) {
            
            return true;
        }
        
        return super.isAttributeAllowedForDummyItem(attributeName);
    }
    
    private IUmlIncludeWrapper getItem() {

        // A wrapper of another type becomes null through the caught ClassCastException. A null
        // wrapper also casts to null, so both getters return null in either case.
        try {

            return (IUmlIncludeWrapper) getUmlWrapper();
        }
        catch (ClassCastException e) {

            return null;
        }
    }
}
