package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExtendWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiExtendProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * Attribute wrapper providing the UML v1.1 XMI export for UML extend objects.
 */
public class AXmiExtendProxy
extends AXmiRelationshipProxy
implements IXmiExtendProxy
{
    /**
     * constructor
     */
    public AXmiExtendProxy(
                           IUmlElementWrapper p_oUmlWrapper,
                           String p_strTag,
                           IInterfaceProvider p_oIProvider,
                           boolean bUnvalidatedObject)
    {
        super(p_oUmlWrapper, p_strTag, p_oIProvider, bUnvalidatedObject);
        // Must follow super(), since it uses inherited accessors. The field initializers have
        // already run, so the subtag fields set in addAttributes keep their values.
        addAttributes();
    }

    /**
     * fills the attributes
     *
     */
    private void addAttributes()
    {
        // Base and extension are written even for a dummy item. The extension point is written
        // only for a real one.
        addBase();
        addExtension();
        if(!isDummy())
        {
            addExtensionPoint();
        }
    }

    /**
     * adds the attribute base
     */
    private void addBase()
    {
        String strData1 = getBase();
        if(strData1 == null)
        {
            return;
        }
        // The open-tag and embedded forms are checked independently, so both, one or neither may
        // appear.
        if(isAllowedOpenTagAttribute(getItemBase().UML_EXTEND,
                getItemBase().UML_ATTR_BASE))
        {
            //	base is a UML-Model-Element, export reference
            addAttribute(getItemBase().UML_ATTR_BASE,
                    getIDRefString(strData1));
        }
        if(!isAllowedEmbeddedAttribute(getItemBase().UML_EXTEND,
                getItemBase().UML_ATTR_BASE))
        {
            return;
        }
        // Space, semicolon and underscore separate ids, and runs of them give no empty token.
        // "u1;u2" gives two references.
        StringTokenizer oParser = new StringTokenizer(strData1,
                " ;_");
        // Data made only of separators writes no subtag.
        if(!oParser.hasMoreTokens())
        {
            return;
        }
        StringBuffer oBuf = new StringBuffer();
        // prepareBase and endBase share m_Base and must stay paired.
        oBuf.append(prepareBase()); // begin element subtag tag
        while (oParser.hasMoreTokens())
        {
            String strToken = oParser.nextToken();
            if (strToken == null)
            {
                continue;
            }
            // Base tokens reference UML_USECASE elements, two indent levels past the start indent.
            oBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_USECASE,
                    convertTokenIntoIdRef(strToken),
                    m_nStartIndent + 2));
        }
        oBuf.append(endBase());
        addFormattedIdRefAttribute(oBuf.toString());
    }

    /**
     * adds the attribute extension
     */
    private void addExtension()
    {
        String strData1 = getExtension();
        if(strData1 == null)
        {
            return;
        }
        if(isAllowedOpenTagAttribute(getItemBase().UML_EXTEND,
                getItemBase().UML_ATTR_EXTENSION))
        {
            // extension is a UML-Model-Element, export reference
            addAttribute(getItemBase().UML_ATTR_EXTENSION,
                    getIDRefString(strData1));
        }
        if(!isAllowedEmbeddedAttribute(getItemBase().UML_EXTEND,
                getItemBase().UML_ATTR_EXTENSION))
        {
            return;
        }
        // Tokenized as for base. Extension tokens also reference UML_USECASE elements.
        StringTokenizer oParser = new StringTokenizer(strData1,
                " ;_");
        if(!oParser.hasMoreTokens())
        {
            return;
        }
        StringBuffer oBuf = new StringBuffer();
        oBuf.append(prepareExtension()); // begin element subtag tag
        while (oParser.hasMoreTokens())
        {
            String strToken = oParser.nextToken();
            if (strToken == null)
            {
                continue;
            }
            oBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_USECASE,
                    convertTokenIntoIdRef(strToken),
                    m_nStartIndent + 2));
        }
        oBuf.append(endExtension());
        addFormattedIdRefAttribute(oBuf.toString());
    }

    /**
     * adds the attribute extensionPoint
     */
    private void addExtensionPoint()
    {
        String strData1 = getExtensionPoint();
        if(strData1 == null)
        {
            return;
        }
        if(isAllowedOpenTagAttribute(getItemBase().UML_EXTEND,
                getItemBase().UML_ATTR_EXTENSION_POINT))
        {
            // extensionPoint is a UML-Model-Element, export reference
            addAttribute(getItemBase().UML_ATTR_EXTENSION_POINT,
                    getIDRefString(strData1));
        }
        if(!isAllowedEmbeddedAttribute(getItemBase().UML_EXTEND,
                getItemBase().UML_ATTR_EXTENSION_POINT))
        {
            return;
        }
        // Tokenized as for base, but these tokens reference UML_EXTENSIONPOINT elements.
        StringTokenizer oParser = new StringTokenizer(strData1,
                " ;_");
        if(!oParser.hasMoreTokens())
        {
            return;
        }
        StringBuffer oBuf = new StringBuffer();
        oBuf.append(prepareExtensionPoint()); // begin element subtag tag
        while (oParser.hasMoreTokens())
        {
            String strToken = oParser.nextToken();
            if (strToken == null)
            {
                continue;
            }
            oBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_EXTENSIONPOINT,
                    convertTokenIntoIdRef(strToken),
                    m_nStartIndent + 2));
        }
        oBuf.append(endExtensionPoint());
        addFormattedIdRefAttribute(oBuf.toString());
    }

    /**
     * creates a wrapper for element base writes its existence
     * 
     * @return the openning tag for the base element
     *
     */
    private String prepareBase()
    {
        m_Base = new XMLElement(getItemBase().UML_EXTEND_BASE,
                getIProvider());
        return getOpenInterTag(m_Base);
    }

    /**
     * writes the base subtag
     * 
     * @return the closing tag for the base element
     * 
     */
    private String endBase()
    {
        return getCloseInterTag(m_Base);
    }

    /**
     * creates a wrapper for element extension writes its existence
     * 
     * @return the openning tag for the extension element
     *
     */
    private String prepareExtension()
    {
        m_Extension = new XMLElement(getItemBase().UML_EXTEND_EXTENSION,
                getIProvider());
        return getOpenInterTag(m_Extension);
    }

    /**
     * writes the extension subtag
     * 
     * @return the closing tag for the extension element
     * 
     */
    private String endExtension()
    {
        return getCloseInterTag(m_Extension);
    }

    /**
     * creates a wrapper for element extensionPoint writes its existence
     * 
     * @return the openning tag for the extension point element
     *
     */
    private String prepareExtensionPoint()
    {
        m_ExtensionPoint = new XMLElement(getItemBase().UML_EXTEND_EXTENSIONPOINT,
                getIProvider());
        return getOpenInterTag(m_ExtensionPoint);
    }

    /**
     * writes the extensionPoint subtag
     * 
     * @return the closing tag for the extension point element
     * 
     */
    private String endExtensionPoint()
    {
        return getCloseInterTag(m_ExtensionPoint);
    }

    /**
     * Writes the open tag and raises the indent. writeCondition and then endCondition must follow
     * in that order.
     */
    public void prepareCondition()
    {
        m_Condition = new XMLElement(getItemBase().UML_EXTEND_CONDITION,
                getIProvider());
        if(m_Condition != null)
        {
            m_Condition.writeOpenTag();
        }
        else
        {
            errorMessage(getItemBase().UML_EXTEND_CONDITION);
        }
        getIndentManager().incIndent();
    }

    public void writeCondition(IUmlExpressionWrapper p_oUmlExpression)
    {
        // The expression proxy reads the indent in its constructor, so this increment must come
        // first. Together with prepareCondition's increment, the expression sits two levels inside
        // the condition tag.
        getIndentManager().incIndent();
        AXmiExpressionProxy oProxy = new AXmiExpressionProxy(p_oUmlExpression,
                getItemBase().UML_BOOLEANEXPRESSION,
                getIProvider());
        oProxy.beginWriting();
        oProxy.endWriting();
        // Restores the level so that endCondition's decrement balances prepareCondition's
        // increment.
        getIndentManager().decIndent();
    }

    public void endCondition()
    {
        // The indent is lowered before the close tag so it aligns with the condition open tag.
        getIndentManager().decIndent();
        if(m_Condition != null)
        {
            m_Condition.writeCloseTag();
        }
        else
        {
            errorSubtag(getItemBase().UML_EXTEND_CONDITION);
        }
    }

    private String getBase()
    {
        IUmlExtendWrapper oWrapper = getItem();
        if (oWrapper == null)
        {
            return null;
        }
        return oWrapper.getBase();
    }

    private String getExtension()
    {
        IUmlExtendWrapper oWrapper = getItem();
        if (oWrapper == null)
        {
            return null;
        }
        return oWrapper.getExtension();
    }

    private String getExtensionPoint()
    {
        IUmlExtendWrapper oWrapper = getItem();
        if (oWrapper == null)
        {
            return null;
        }
        return oWrapper.getExtensionPoint();
    }

    /**
     * returns true if the attribute is allowed for a dummy object
     * 
     * @param p_strAttr
     *            name of the attribute
     * @return true if allowed otherwise false
     */
    @Override
    protected boolean isAttributeAllowedForDummyItem(String p_strAttr)
    {
        // Base and extension are always allowed for a dummy item, and all other
        // names go to the superclass. p_strAttr must not be null.
        if(p_strAttr.equals(getItemBase().UML_ATTR_BASE)
                || p_strAttr.equals(getItemBase().UML_ATTR_EXTENSION))
        {
            return true;
        }
        return super.isAttributeAllowedForDummyItem(p_strAttr);
    }

    /**
     * returns the umlWrapper as extended class
     * 
     * @return IUmlExtendWrapper
     * 
     */
    private IUmlExtendWrapper getItem()
    {
        try
        {
            // Any other wrapper type gives null, so base, extension and extension point are all
            // skipped.
            return (IUmlExtendWrapper) getUmlWrapper();
        } catch (ClassCastException ccex)
        {
            return null;
        }
    }

    private XMLElement m_Condition = null;
    private XMLElement m_Base = null;
    private XMLElement m_Extension = null;
    private XMLElement m_ExtensionPoint = null;
}
