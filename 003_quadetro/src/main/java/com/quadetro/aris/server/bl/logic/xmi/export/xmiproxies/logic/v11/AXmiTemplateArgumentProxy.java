/*
 * Writes the XMI 1.1 form of a UML template argument. At construction, non-dummy items get their
 * model element and binding references. Each reference becomes an IDREF attribute on the open tag,
 * an embedded child block with one reference per token, or both, depending on what the item base
 * allows for the template-argument tag and attribute. Each embedded block is assembled as a string
 * between an open and a close inter tag held in a field, so the matching prepare helper must run
 * before its end helper. A wrapper of another type yields no references, so neither part is
 * written.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTemplateArgumentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTemplateArgumentProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiTemplateArgumentProxy extends AXmiElementProxy implements IXmiTemplateArgumentProxy
{
    /**
     * Set by prepareModelElement and read by endModelElement, so it stays null until the first
     * embedded model-element block is built.
     */
    private XMLElement      m_ModelElement = null;
    private XMLElement      m_Binding = null;
    
    public AXmiTemplateArgumentProxy(IUmlElementWrapper wrapper,
            String type, IInterfaceProvider ip, boolean dummy)
    {        
        super(wrapper, type, ip, dummy);     
        // addAttributes is private and called only here, so the references are read once, when the
        // proxy is built.
        addAttributes();
    }
    
    private void addAttributes()
    {
        if (!isDummy())
        {
            addModelElement();
            addBinding();        
        }
    }
    
    private void addModelElement()
    {
        String name = getModelElement();
        if (name == null) return;
        
        // add IDREF
        if (isAllowedOpenTagAttribute(
                getItemBase().UML_TEMPLATEARGUMENT, getItemBase().UML_ATTR_MODEL_ELEMENT))
        {
            addAttribute(getItemBase().UML_ATTR_MODEL_ELEMENT, getIDRefString(name));
        }
        
        // add embedded Element
        if (!isAllowedEmbeddedAttribute(
                getItemBase().UML_TEMPLATEARGUMENT, getItemBase().UML_ATTR_MODEL_ELEMENT))
            return;
        
        // Splits on space, semicolon and underscore, so "a;b c" gives the tokens a, b and c. An
        // underscore inside one identifier also splits it. Runs of delimiters produce no empty
        // tokens.
        StringTokenizer st = new StringTokenizer(name, " ;_");
        
        // An empty or delimiter-only value returns here, before any open tag is built, so no
        // unmatched tag is emitted; the IDREF attribute above may already have been added.
        if(!st.hasMoreTokens()) return;
        
        StringBuffer sb = new StringBuffer();
        
        String token = null;
        
        // add the modelelement
        sb.append(prepareModelElement());
        while(st.hasMoreTokens())
        {
            token = st.nextToken();
            if (token == null) continue;
            
            // Each token becomes one model-element reference, indented at m_nStartIndent plus 2 so
            // it sits below the wrapper tag.
            sb.append(getEmbeddedIdRefAttribute(
                    getItemBase().UML_MODELELEMENT, 
                    convertTokenIntoIdRef(token),
                    m_nStartIndent + 2));            
        }
        sb.append(endModelElement());

        addFormattedIdRefAttribute(sb.toString());
    }
        
    private void addBinding()
    {
        String name = getBinding();
        if (name == null) return;
        
        // add IDREF
        if (isAllowedOpenTagAttribute(
                getItemBase().UML_TEMPLATEARGUMENT, getItemBase().UML_ATTR_BINDING))
        {
            addAttribute(getItemBase().UML_ATTR_BINDING, getIDRefString(name));
        }
        
        // add embedded Element
        if (!isAllowedEmbeddedAttribute(
                getItemBase().UML_TEMPLATEARGUMENT, getItemBase().UML_ATTR_BINDING))
            return;
        
        StringTokenizer st = new StringTokenizer(name, " ;_");
        
        if(!st.hasMoreTokens()) return;
        
        StringBuffer sb = new StringBuffer();
        
        String token = null;
        
        // add the binding
        sb.append(prepareBinding());
        while(st.hasMoreTokens())
        {
            token = st.nextToken();
            if (token == null) continue;
            
            // Binding references use the binding tag, whereas addModelElement uses the
            // model-element tag for the same kind of token.
            sb.append(getEmbeddedIdRefAttribute(
                    getItemBase().UML_BINDING, 
                    convertTokenIntoIdRef(token),
                    m_nStartIndent + 2));            
        }
        sb.append(endBinding());
        addFormattedIdRefAttribute(sb.toString());
    }  
    
    private String prepareModelElement()
    {
        // open the TemplateArgument modelelement tag
        m_ModelElement = new XMLElement(
                getItemBase().UML_TEMPLATEARGUMENT_MODELELEMENT, getIProvider());
        return getOpenInterTag(m_ModelElement);
    }
    
    private String endModelElement()
    {
        // close the TemplateArgument modelelement tag
        return getCloseInterTag(m_ModelElement);
    }
    
    private String prepareBinding()
    {
        // open the TemplateArgument binding tag
        m_Binding = new XMLElement(getItemBase().UML_TEMPLATEARGUMENT_BINDING, getIProvider());
        return getOpenInterTag(m_Binding);
    }
    
    private String endBinding()
    {
        // close the TemplateArgument binding tag
        return getCloseInterTag(m_Binding);
    }
    
    //Modelelement
    private String getModelElement()
    {
        IUmlTemplateArgumentWrapper item = getItem();
        if (item == null) return null;
        
        return item.getModelElement();
    }
    
    //Binding
    private String getBinding()
    {
        IUmlTemplateArgumentWrapper item = getItem();
        if (item == null) return null;
        
        return item.getBinding();
    }
    
    /**
     * Casting a null wrapper gives null without an exception, and a wrapper of another type is
     * caught and mapped to null as well; either way every getter returns null and both add methods
     * skip.
     */
    private IUmlTemplateArgumentWrapper getItem()
    {
        try 
        {
            return (IUmlTemplateArgumentWrapper) getUmlWrapper();        
        } catch (ClassCastException cce)
        {
            return null;
        }
    }
}
