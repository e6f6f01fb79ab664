/*
 * Adds a guard's transition reference while the proxy is being constructed, and offers three
 * public calls that write the guard's expression element. The transition is read from the guard
 * wrapper and written as an open-tag id ref, as an embedded block of transition references, or
 * both, as the permission checks for UML_GUARD allow. Callers writing the expression must call
 * prepareExpression, then writeExpression, then endExpression, and the indent changes cancel out
 * over that sequence.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGuardWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiGuardProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiGuardProxy extends AXmiModelElementProxy implements IXmiGuardProxy {
    
    private XMLElement m_Expression = null; 
    private XMLElement m_Transition = null;

    public AXmiGuardProxy(IUmlElementWrapper item, String subtagName, IInterfaceProvider interfaceProvider, boolean isDummyTypeUsed) {
        
        super(item, subtagName, interfaceProvider, isDummyTypeUsed);
        
        addAttributes();
        
    }
    
    private void addAttributes() {
        // Dummy guards get no transition attribute.
        if (!isDummy()) {
            addTransition();
        }
    }
    
    private void addTransition() {
    	String transition = getTransition();
    	if (transition == null)
    		return;
        if (isAllowedOpenTagAttribute(getItemBase().UML_GUARD,
        		getItemBase().UML_ATTR_TRANSITION))
            addAttribute(getItemBase().UML_ATTR_TRANSITION, getIDRefString(transition));
                
        if (!isAllowedEmbeddedAttribute(getItemBase().UML_GUARD,
        		getItemBase().UML_ATTR_TRANSITION))
        	return;
        // each token is one referenced transition id
        String token;
    	// Space, semicolon and underscore all separate ids: "t1;t2" gives two tokens and therefore
    	// two references.
    	StringTokenizer st = new StringTokenizer(transition, " ;_");
    	// A value that holds only separators writes nothing, not even the wrapper tags.
    	if (!st.hasMoreTokens())
    		return;
    	StringBuffer sb = new StringBuffer();
    	sb.append(prepareTransition());
    	
    	while (st.hasMoreTokens()) {
    		token = st.nextToken();
    		if (token == null)
    			continue;
    		sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_TRANSITION,
    											convertTokenIntoIdRef(token),
    											m_nStartIndent + 2));
    	}
    	sb.append(endTransition());
    	addFormattedIdRefAttribute(sb.toString());
    }
    
    private String prepareTransition() {

        m_Transition = new XMLElement(getItemBase().UML_GUARD_TRANSITION, 
                                             getIProvider());
        return getOpenInterTag(m_Transition);
    }

    private String endTransition() {

        return getCloseInterTag(m_Transition);
    }
    
    /**
     * Unlike the transition block, which is assembled as a string, this writes the open tag at
     * once. It then raises the indent for the content.
     */
    public void prepareExpression() { 
        
        m_Expression= new XMLElement( getItemBase().UML_GUARD_EXPRESSION, 
                                                   getIProvider());
        if (m_Expression != null)
        {
            m_Expression.writeOpenTag();
        }
        else
            errorMessage(getItemBase().UML_GUARD_EXPRESSION);
        
        getIndentManager().incIndent();    
    }
    
    /**
     * Indents one more step for the nested expression, writes it through a fresh expression proxy
     * tagged UML_BOOLEANEXPRESSION, then restores the indent, so the net indent change is zero.
     */
    public void writeExpression(IUmlExpressionWrapper expr) {
        
        getIndentManager().incIndent();
        
        AXmiExpressionProxy proxyexpr = new AXmiExpressionProxy(    expr, 
                                                                                getItemBase().UML_BOOLEANEXPRESSION, 
                                                                                getIProvider());
        
        proxyexpr.beginWriting();
        proxyexpr.endWriting();
        
        getIndentManager().decIndent();
    }
    
    /**
     * Undoes the increment from prepareExpression before closing, so the close tag is written at
     * the open tag's level. If prepareExpression was never called, m_Expression is still null and
     * errorSubtag is reported instead of a close tag.
     */
    public void endExpression() {
        
        getIndentManager().decIndent();
            
        if (m_Expression != null)
            m_Expression.writeCloseTag();
        else
            errorSubtag(getItemBase().UML_GUARD_EXPRESSION);
            
    }

    private String getTransition() {
        IUmlGuardWrapper item = getItem();
        if (item != null)
            return item.getTransition();

        return null;
    }
    
    
    /**
     * 
     * @return Returns the item.
     */
    private IUmlGuardWrapper getItem() {

        // A wrapper that is not a guard wrapper gives null here, so getTransition yields null and
        // no transition is written.
        try {

            return (IUmlGuardWrapper) getUmlWrapper();
        }
        catch (ClassCastException e) {

            return null;
        }
    }

}
