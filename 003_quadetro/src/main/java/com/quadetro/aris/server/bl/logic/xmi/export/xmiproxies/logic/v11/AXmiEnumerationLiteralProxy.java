/*
 * Adds the XMI v1.1 enumeration reference of a UML enumeration literal to the inherited attribute
 * set while the proxy is constructed. The constructor calls addAttributes, which skips dummy items
 * and otherwise runs addEnumeration. That method reads the value through getItem and writes it as
 * an open-tag reference, an embedded block, or both, as the item base permits. The embedded block
 * is opened and closed through the shared m_Enumeration field.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlEnumerationLiteralWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiEnumerationLiteralProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * Attribute wrapper providing the UML v1.1 XMI export for UML enumeration literal objects.
 */
public class AXmiEnumerationLiteralProxy
extends AXmiModelElementProxy
implements IXmiEnumerationLiteralProxy
{
    /**
     * constructor
     */
    public AXmiEnumerationLiteralProxy(
            IUmlElementWrapper p_oUmlWrapper,
            String p_strTag,
            IInterfaceProvider p_oIProvider,
            boolean bUnvalidatedObject)
    {
        super(p_oUmlWrapper, p_strTag, p_oIProvider, bUnvalidatedObject);
        addAttributes();
    }

    /**
     * fills the important attributes
     *
     */
    private void addAttributes()
    {
        // Dummy items get no attribute from this class.
        if(!isDummy())
        {
            addEnumeration();
        }
    }

    /**
     * adds the attribute enumeration
     */
    private void addEnumeration()
    {
        String strData1 = getEnumeration();
        // Null covers both a missing value and a wrapper that is not an enumeration literal
        // wrapper; nothing is added then.
        if(strData1 == null)
        {
            return;
        }
        if(isAllowedOpenTagAttribute(getItemBase().UML_ENUMERATIONLITERAL,
                getItemBase().UML_ATTR_ENUMERATION))
        {
            // enumeration is a UML-Model-Element, export reference
            addAttribute(getItemBase().UML_ATTR_ENUMERATION,
                    getIDRefString(strData1));
        }
        if(!isAllowedEmbeddedAttribute(getItemBase().UML_ENUMERATIONLITERAL,
                getItemBase().UML_ATTR_ENUMERATION))
        {
            return;
        }
        // Spaces, semicolons and underscores all separate tokens, and runs of them count as one.
        // "E1 E2" gives two references, while ";;" gives none, so the method returns before
        // writing a wrapper.
        StringTokenizer oParser = new StringTokenizer(strData1,
                " ;_");
        if(!oParser.hasMoreTokens())
        {
            return;
        }
        StringBuffer oBuf = new StringBuffer();
        // Must precede endEnumeration, which closes the m_Enumeration element created here.
        oBuf.append(prepareEnumeration()); // begin enumeration subtag tag
        while (oParser.hasMoreTokens())
        {
            String strToken = oParser.nextToken();
            if (strToken == null)
            {
                continue;
            }
            // Each token is referenced as an enumeration at the start indent plus two.
            oBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_ENUMERATION,
                    convertTokenIntoIdRef(strToken),
                    m_nStartIndent + 2));
        }
        oBuf.append(endEnumeration());
        addFormattedIdRefAttribute(oBuf.toString());
    }

    /**
     * creates a wrapper for element enumeration writes its existence
     * 
     * @return the openning tag for the enumeration element
     *
     */
    private String prepareEnumeration()
    {
        m_Enumeration = new XMLElement(getItemBase().UML_ENUMERATIONLITERAL_ENUMERATION,
                getIProvider());
        return getOpenInterTag(m_Enumeration);
    }

    /**
     * writes the enumeration subtag
     * 
     * @return the closing tag for the enumeration element
     *
     */
    private String endEnumeration()
    {
        return getCloseInterTag(m_Enumeration);
    }

    private String getEnumeration()
    {
        IUmlEnumerationLiteralWrapper oWrapper = getItem();
        if (oWrapper == null)
        {
            return null;
        }
        return oWrapper.getEnumeration();
    }

    /**
     * returns the umlWrapper as extended class
     * 
     * @return IUmlEnumerationLiteralWrapper
     * 
     */
    private IUmlEnumerationLiteralWrapper getItem()
    {
        try
        {
            // A failed cast, meaning another wrapper type, becomes null rather than an exception.
            return (IUmlEnumerationLiteralWrapper) getUmlWrapper();
        } catch (ClassCastException ccex)
        {
            return null;
        }
    }

    /**
     * Opening element of the enumeration subelement, replaced on each prepareEnumeration call.
     */
    private XMLElement m_Enumeration = null;
}
