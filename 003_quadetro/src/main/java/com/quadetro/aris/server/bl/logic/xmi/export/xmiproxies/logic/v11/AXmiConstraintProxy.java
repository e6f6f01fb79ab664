/*
 * Builds a UML constraint's proxy. For non-dummy proxies the constructor turns the
 * constrained-element string into an open-tag id-ref attribute. Where allowed, it also adds an
 * embedded block holding one model-element reference per token, split on blanks, semicolons and
 * underscores. prepareBody opens the body tag and raises the indent, writeBody emits a boolean
 * expression through a nested expression proxy, and endBody lowers the indent and closes the tag.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlConstraintWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiConstraintProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiConstraintProxy extends AXmiModelElementProxy implements IXmiConstraintProxy {
	private XMLElement m_ConstrainedElement= null;
	private XMLElement m_Body= null;
	
	public AXmiConstraintProxy(IUmlElementWrapper wrapper, String wrapperId,IInterfaceProvider provider, boolean isDummy) {
		super(wrapper, wrapperId,provider, isDummy);
		addAttributes();
	}

	private void addAttributes(){
		if (!isDummy()){
			addConstrainedElement();
		}
	}
	
	private void addConstrainedElement(){
		String constrainedElement = getConstrainedElement(); 
		if (constrainedElement == null)
			return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_CONSTRAINT, getItemBase().UML_ATTR_CONSTRAINED_ELEMENT)){
			addAttribute(getItemBase().UML_ATTR_CONSTRAINED_ELEMENT, getIDRefString(constrainedElement));
		}
		
		// Both forms can be written for the same value, since each is checked on its own.
		if (isAllowedEmbeddedAttribute(getItemBase().UML_CONSTRAINT, getItemBase().UML_ATTR_CONSTRAINED_ELEMENT)){		
			StringBuffer sBuffer = new StringBuffer();
			StringTokenizer strTok = new StringTokenizer(constrainedElement, " ;_");

			// Input such as "; ;" has no tokens, so the embedded block is dropped; for "c1 c2" the
			// block holds two references, indented two levels past the start indent.
			if (!strTok.hasMoreTokens())
				return;
				
			String token;
			// prepareConstrainedElement creates m_ConstrainedElement, which endConstrainedElement
			// reads, so this call must come before the loop and the close.
			sBuffer.append(prepareConstrainedElement());
				
			while(strTok.hasMoreTokens()) {
				token = strTok.nextToken();
				if (token == null)
					continue;
				
				sBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT, convertTokenIntoIdRef(token), m_nStartIndent + 2));
			}
			sBuffer.append(endConstrainedElement());
			addFormattedIdRefAttribute(sBuffer.toString());
		}
	}
	
	private String prepareConstrainedElement() {
		m_ConstrainedElement =
			new XMLElement(getItemBase().UML_CONSTRAINT_CONSTRAINEDELEMENT, getIProvider());

		return getOpenInterTag(m_ConstrainedElement);
	}

	private String endConstrainedElement() {
		return getCloseInterTag(m_ConstrainedElement);
	}
	
	private String getConstrainedElement(){
		IUmlConstraintWrapper item = getItem();
		if (item == null)
			return null;
		
		return item.getConstrainedElement();
	}
	
	public void endBody() {
		getIndentManager().decIndent();
 		if (m_Body!=null) {
			m_Body.writeCloseTag();
		}
		else {
			errorSubtag(getItemBase().UML_CONSTRAINT_BODY);
		}
	}		
	
	public void prepareBody() {
		m_Body =
			new XMLElement(getItemBase().UML_CONSTRAINT_BODY, getIProvider());
		if (m_Body!=null) {
			m_Body.writeOpenTag();
		}
		else {
			errorMessage(getItemBase().UML_CONSTRAINT_BODY);
		}
		getIndentManager().incIndent();
	}
	
	/**
	 * Adds one extra indent level for the expression and removes it afterwards, so the surrounding
	 * indent is unchanged once the expression proxy has been fully written.
	 */
	public void writeBody(IUmlExpressionWrapper expression) {
		getIndentManager().incIndent();
		AXmiExpressionProxy expressionProxy = new AXmiExpressionProxy(expression, getItemBase().UML_BOOLEANEXPRESSION, getIProvider());
		expressionProxy.beginWriting();
		expressionProxy.endWriting();
		getIndentManager().decIndent();
	}	
	
	private IUmlConstraintWrapper getItem(){
		try{
			return(IUmlConstraintWrapper)getUmlWrapper();
		}catch(ClassCastException ex){
			return null;
		}
	}

}
