/*
 * Writes the open and close tags of an enumeration's literal container, on top of the data type
 * export it inherits. A caller invokes prepareEnumerationLiteral, writes the literals, then calls
 * endEnumerationLiteral. The two calls share the m_EnumerationLiteral field and the indent
 * manager.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiEnumerationProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

/**
 * Xmi proxy for enumeration objects.
 */
public class AXmiEnumerationProxy
extends AXmiDataTypeProxy
implements IXmiEnumerationProxy
{
    private XMLElement m_EnumerationLiteral = null;

    /**
     * constructor
     */
    public AXmiEnumerationProxy(
            IUmlElementWrapper p_oUmlWrapper,
            String p_strTag,
            IInterfaceProvider p_oIProvider,
            boolean bUnvalidatedObject)
    {
        super(p_oUmlWrapper, p_strTag, p_oIProvider, bUnvalidatedObject);
    }

    /**
     * Raises the indent after the open tag, so content written before endEnumerationLiteral is
     * nested one level deeper.
     */
    public void prepareEnumerationLiteral()
    {
        m_EnumerationLiteral = new XMLElement(getItemBase().UML_ENUMERATION_LITERAL,
                getIProvider());
        if(m_EnumerationLiteral!=null)
        {
            m_EnumerationLiteral.writeOpenTag();
        }
        else
        {
            errorMessage(getItemBase().UML_ENUMERATION_LITERAL);
        }
        getIndentManager().incIndent();
    }

    public void endEnumerationLiteral()
    {
        // The indent is lowered before the close tag so that tag returns to the open tag's level.
        // Calling this without a prior prepareEnumerationLiteral finds the field null and reports
        // an error.
        getIndentManager().decIndent();
        if(m_EnumerationLiteral!=null)
        {
            m_EnumerationLiteral.writeCloseTag();
        }
        else
        {
            errorSubtag(getItemBase().UML_ENUMERATIONLITERAL);
        }
    }
}
