/*
 * Writes the tags around an event's parameters, on top of the model element export it inherits.
 * prepareParameter and endParameter must be called as a pair around the parameter output. They
 * share m_Parameter and the indent manager, with one increment matched by one decrement.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiEventProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

/**
 * XMI proxy for objects representing UML Event
 * objects.
 */
public class AXmiEventProxy
        extends AXmiModelElementProxy
        implements IXmiEventProxy
{
    private XMLElement m_Parameter = null;

    /**
     * constructor
     */
    public AXmiEventProxy(
            IUmlElementWrapper p_oUmlWrapper,
            String p_strTag,
            IInterfaceProvider p_oIProvider,
            boolean bUnvalidatedObject)
    {
        super(p_oUmlWrapper, p_strTag, p_oIProvider, bUnvalidatedObject);
    }

    public void prepareParameter()
    {
        m_Parameter = new XMLElement(getItemBase().UML_EVENT_PARAMETER,
                getIProvider());
        if(m_Parameter != null)
        {
            m_Parameter.writeOpenTag();
        }
        else
        {
            errorMessage(getItemBase().UML_EVENT_PARAMETER);
        }
        // The increment after the open tag nests the parameters one level deeper.
        getIndentManager().incIndent();
    }

    public void endParameter()
    {
        // Decrements first so the close tag returns to the open tag's level. Without a prior
        // prepareParameter the field is null and an error is reported.
        getIndentManager().decIndent();
        if(m_Parameter != null)
        {
            m_Parameter.writeCloseTag();
        }
        else
        {
            errorSubtag(getItemBase().UML_EVENT_PARAMETER);
        }
    }

}
