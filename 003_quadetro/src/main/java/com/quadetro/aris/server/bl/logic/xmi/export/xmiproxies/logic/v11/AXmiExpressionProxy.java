/*
 * Writes one UML expression as an XML element whose attributes are its language and body. The
 * constructor takes the current indent from the provider's indent manager, builds the element at
 * that indent and fills it. beginWriting then writes the open tag and endWriting the close tag.
 * The extend proxy's writeCondition uses it this way for a boolean expression.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

/**
 * Attribute wrapper providing the XMI export for UML expression objects.
 */
public class AXmiExpressionProxy
{
    /**
     * constructor
     */
    public AXmiExpressionProxy(
            IUmlExpressionWrapper p_oUmlWrapper,
            String p_strTag,
            IInterfaceProvider p_oIProvider)
    {
        super();
        m_ExpressionWrapper = p_oUmlWrapper;
        // Read before the element is built, because the element is created at this indent; the
        // provider must not be null.
        m_nStartIndent = p_oIProvider.getIndentManager().getIndent();
        m_XmlElement = new XMLElement(p_strTag, p_oIProvider, m_nStartIndent);
        // Set before addAttributes, which reads the attribute names from it.
        m_ItemBase = p_oIProvider.getXmiItemBase();
        addAttributes();
    }

    /**
     * fills the attributes
     */
    private void addAttributes()
    {
        String strData1 = m_ExpressionWrapper.getBody();
        String strData2 = m_ExpressionWrapper.getLanguage();
        // Both values are required: if either is null, neither attribute is added and the element
        // is written without them.
        if(strData1 == null || strData2 == null)
        {
            return;
        }
        m_XmlElement.addAttribute(m_ItemBase.UML_ATTR_LANGUAGE,
                strData2,
                false);
        m_XmlElement.addAttribute(m_ItemBase.UML_ATTR_BODY,
                strData1,
                false);
    }

    /**
     * writes the open tag
     * 
     */
    public void beginWriting()
    {
        m_XmlElement.writeOpenTag();
    }

    /**
     * writes the close tag
     * 
     */
    public void endWriting()
    {
        m_XmlElement.writeCloseTag();
    }

    private XMLElement m_XmlElement = null;
    private IUmlExpressionWrapper m_ExpressionWrapper = null;
    private AXmiItemBase m_ItemBase = null;
    private int m_nStartIndent = 0;
}
