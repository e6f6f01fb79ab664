/*
 * Writes the when part of a UML time event in XMI 1.1 and adds nothing to AXmiEventProxy at
 * construction. Callers drive it in order: prepareWhen opens the when tag and raises the indent,
 * writeWhen writes one time expression, and endWhen lowers the indent and closes the tag. The
 * indent raised in prepareWhen is undone only by endWhen.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTimeEventProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiTimeEventProxy extends AXmiEventProxy implements IXmiTimeEventProxy
{
    private XMLElement        m_When = null;
    
    /**
     * Creates a new AXmiTimeEventProxy object.
     * 
     * @param wrapper
     * @param type
     * @param ip
     * @param dummy
     */
    public AXmiTimeEventProxy(IUmlElementWrapper wrapper,
            String type, IInterfaceProvider ip, boolean dummy)
    {        
        super(wrapper, type, ip, dummy);
    }
    
    // When (1)
    public void prepareWhen()
    {
        m_When = new XMLElement(getItemBase().UML_TIMEEVENT_WHEN, getIProvider());
        if (m_When != null)
        {
           m_When.writeOpenTag();
        }
        else {
           errorMessage(getItemBase().UML_TIMEEVENT_WHEN);
        }        
        getIndentManager().incIndent();
    }
    
    /**
     * Raises the indent once more around the expression so it nests inside the when tag. The
     * expression proxy is built with the time-expression type and written in full, begin then end,
     * with nothing between.
     */
    public void writeWhen(IUmlExpressionWrapper whenExpr)
    {
        // increase intendation for the Expression
        getIndentManager().incIndent();

        AXmiExpressionProxy expProxy =
            new AXmiExpressionProxy(whenExpr, getItemBase().UML_TIMEEXPRESSION, getIProvider());
        // Write
        expProxy.beginWriting();
        expProxy.endWriting();

        // reduce intendation again
        getIndentManager().decIndent();
    }
    
    public void endWhen()
    {
        // reduce intendation again for the When statement
        getIndentManager().decIndent();
        if (m_When != null)
        {
           m_When.writeCloseTag();
        }
        else {
          errorSubtag(getItemBase().UML_TIMEEVENT_WHEN);
        }
    }
}
