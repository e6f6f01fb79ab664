/*
 * Writes the XMI 1.1 form of a UML template parameter. At construction, non-dummy items get their
 * template and default element references. Each becomes an IDREF attribute, an embedded block of
 * model-element references, or both, as the item base permits for the template-parameter tag. The
 * parameter itself is not read from the wrapper here: callers write it as nested content by
 * calling prepareParameter, writing that content, then endParameter, which open and close the tag
 * and raise and lower the shared indent around it. A wrapper that is not a template-parameter
 * wrapper yields no template or default element.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTemplateParameterWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTemplateParameterProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiTemplateParameterProxy extends AXmiElementProxy implements IXmiTemplateParameterProxy
{
    private XMLElement      m_Template = null;
    /**
     * Opened by prepareParameter and closed by endParameter. If endParameter runs before any
     * prepareParameter, it finds this null and reports a subtag error instead of writing a close
     * tag.
     */
    private XMLElement      m_Parameter = null;
    /**
     * Used only between prepareDefaultElement and endDefaultElement while addDefaultElement builds
     * its block.
     */
    private XMLElement      m_DefaultElement = null;
    
    public AXmiTemplateParameterProxy(IUmlElementWrapper wrapper,
            String type, IInterfaceProvider ip, boolean dummy)
    {        
        super(wrapper, type, ip, dummy);     
        addAttributes();
    }
    
    private void addAttributes()
    {
        if (!isDummy())
        {
            addTemplate();
                    
            addDefaultElement();              
        }
    }
    
    private void addTemplate()
    {
        String name = getTemplate();
        if (name == null) return;
        
        // add IDREF
        if (isAllowedOpenTagAttribute(
                getItemBase().UML_TEMPLATEPARAMETER, getItemBase().UML_ATTR_TEMPLATE))
        {
            addAttribute(getItemBase().UML_ATTR_TEMPLATE, getIDRefString(name));
        }
        
        // add embedded Element
        if (!isAllowedEmbeddedAttribute(
                getItemBase().UML_TEMPLATEPARAMETER, getItemBase().UML_ATTR_TEMPLATE))
            return;
        
        // For a template value "t1 t2", the block holds two model-element references between the
        // template open and close tags.
        StringTokenizer st = new StringTokenizer(name, " ;_");
        
        // A value made only of delimiters stops here, so no template open tag is emitted without
        // its close tag.
        if(!st.hasMoreTokens()) return;
        
        StringBuffer sb = new StringBuffer();
        
        String token = null;
        
        // add the modelelement
        sb.append(prepareTemplate());
        while(st.hasMoreTokens())
        {
            token = st.nextToken();
            if (token == null) continue;
            
            // Template references are written under the model-element tag, not under a
            // template-specific one.
            sb.append(getEmbeddedIdRefAttribute(
                    getItemBase().UML_MODELELEMENT, 
                    convertTokenIntoIdRef(token),
                    m_nStartIndent + 2));            
        }
        sb.append(endTemplate());

        addFormattedIdRefAttribute(sb.toString());
    }
    
      
    // DefaultElement           
    private void addDefaultElement()
    {
        String name = getDefaultElement();
        if (name == null) return;
        
        // add IDREF
        if (isAllowedOpenTagAttribute(
                getItemBase().UML_TEMPLATEPARAMETER, getItemBase().UML_ATTR_DEFAULT_ELEMENT))
        {
            addAttribute(getItemBase().UML_ATTR_DEFAULT_ELEMENT, getIDRefString(name));
        }
        
        // add embedded Element
        if (!isAllowedEmbeddedAttribute(
                getItemBase().UML_TEMPLATEPARAMETER, getItemBase().UML_ATTR_DEFAULT_ELEMENT))
            return;
        
        // Uses the same splitting as addTemplate, so a value like "x_y" becomes the two references
        // x and y.
        StringTokenizer st = new StringTokenizer(name, " ;_");
        
        if(!st.hasMoreTokens()) return;
        
        StringBuffer sb = new StringBuffer();
        
        String token = null;
        
        // add the modelelement
        sb.append(prepareDefaultElement());
        while(st.hasMoreTokens())
        {
            token = st.nextToken();
            if (token == null) continue;
            
            // Default element references also use the model-element tag, indented at
            // m_nStartIndent plus 2.
            sb.append(getEmbeddedIdRefAttribute(
                    getItemBase().UML_MODELELEMENT, 
                    convertTokenIntoIdRef(token),
                    m_nStartIndent + 2));            
        }
        sb.append(endDefaultElement());

        addFormattedIdRefAttribute(sb.toString());
    }
    
    // DefaultElement
    private String prepareDefaultElement()
    {
        m_DefaultElement = new XMLElement(getItemBase().UML_TEMPLATEPARAMETER_DEFAULTELEMENT, getIProvider());
        return getOpenInterTag(m_DefaultElement);
    }
    
    private String endDefaultElement()
    {
        return getCloseInterTag(m_DefaultElement);
    }
    
    // Template
    private String prepareTemplate()
    {
        m_Template = new XMLElement(getItemBase().UML_TEMPLATEPARAMETER_TEMPLATE, getIProvider());
        return getOpenInterTag(m_Template);
    }
    
    private String endTemplate()
    {
        return getCloseInterTag(m_Template);
    }
        
    // Parameter (2 begin, end statements because this is a complex subfunction)
    public void prepareParameter()
    {
        m_Parameter = new XMLElement(
                getItemBase().UML_TEMPLATEPARAMETER_PARAMETER, getIProvider());
        
        if (m_Parameter != null)
        {
            // The open tag is written before the indent is raised, so it stays at the caller's
            // level while everything written before endParameter is one level deeper.
            m_Parameter.writeOpenTag();
        }
        else 
        {
            errorMessage(getItemBase().UML_TEMPLATEPARAMETER_PARAMETER);
        }
        // increase intendation for subordinated functions
        getIndentManager().incIndent();
    }
    
    public void endParameter()
    {
        // reduce intendation again
        getIndentManager().decIndent();
        
        // The indent is lowered before the close tag so that the tag lines up with its open tag.
        // Each prepareParameter must be matched by one endParameter, or later output stays
        // shifted.
        if (m_Parameter != null)
        {
            m_Parameter.writeCloseTag();
        }
        else 
        {
            errorSubtag(getItemBase().UML_TEMPLATEPARAMETER_PARAMETER);
        }
    }
    
    private String getTemplate()
    {
        IUmlTemplateParameterWrapper item = getItem();
        if (item == null) return null;

        return item.getTemplate();
    }
    
    private String getDefaultElement()
    {
        IUmlTemplateParameterWrapper item = getItem();
        if (item == null) return null;

        return item.getDefaultElement();
    }
    
    /**
     * A null wrapper casts to null, and a wrapper of the wrong type is caught and also returns
     * null; both make getTemplate and getDefaultElement return null.
     */
    private IUmlTemplateParameterWrapper getItem()
    {
        try 
        {
            return (IUmlTemplateParameterWrapper) getUmlWrapper();        
        } catch (ClassCastException cce)
        {
            return null;
        }
    }    
}
