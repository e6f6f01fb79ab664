/*
 * Exports a UML argument as XMI. During construction, a non-dummy argument gets its action
 * reference, and callers can then write its value expression. The action string is added as an ID
 * reference attribute on the open tag. When embedding is allowed, it is also added as a compound
 * element holding one ID reference per token of the string. The value follows a prepare/write/end
 * pattern: prepareValue opens the tag and raises the indent, writeValue writes each expression
 * through a nested expression proxy, and endValue lowers the indent and closes the tag.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlArgumentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiArgumentProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiArgumentProxy extends AXmiModelElementProxy implements IXmiArgumentProxy {

	/**
	 * Held between prepareValue and endValue, so the close tag matches the opened element.
	 */
	private XMLElement m_Value = null;
	/**
	 * Set by prepareAction and reused by endAction to close the same compound element.
	 */
	private XMLElement m_Action = null;
	
	public AXmiArgumentProxy(IUmlElementWrapper umlItem,
						   String strMemberTagName,
						   IInterfaceProvider ip,
						   boolean bDummy) {
		super(umlItem, strMemberTagName, ip, bDummy);
		addAttributes();
	}
	
	/****************************************************************
	 * Hilfsmethoden
	 ***************************************************************/

	private void addAttributes() {
		// Dummy arguments carry no action reference.
		if (!isDummy()) {
			addAction();	
		}
	}
	
	/*
	 * Attribut "action" hinzufuegen.
	 */
	private void addAction() {
		String strAction = getAction();
		
		if (strAction == null) {
			return;
		}
		
		/* Offenes Tag */
		if (isAllowedOpenTagAttribute(
				getItemBase().UML_ARGUMENT,
				getItemBase().UML_ATTR_ACTION)) {
			addAttribute(
				getItemBase().UML_ATTR_ACTION, 
				getIDRefString(strAction));
		}
		
		/* Eingebettetes Attribut */
		if (!isAllowedEmbeddedAttribute(
				getItemBase().UML_ARGUMENT,
				getItemBase().UML_ATTR_ACTION)) {
			return;
		}
		
		/* Attribut splitten */
		String strDelimiter = " ;_";
		// Space, semicolon and underscore all split the string, so "a;b c" yields the tokens a, b
		// and c, and "x_1" yields x and 1.
		StringTokenizer st = new StringTokenizer(strAction, strDelimiter);		
		if (!st.hasMoreTokens()) {
			// A string made only of delimiters produces no compound element, though the open-tag
			// attribute may already have been added above.
			return;
		}
		
		StringBuffer sbAttribute = new StringBuffer();
		
		/* Generate the compound element */
		sbAttribute.append(prepareAction());	
		
		/* einfache Werte */
		while(st.hasMoreTokens()) {
			String strSingleValue = st.nextToken();
			
			if (strSingleValue == null) {
				continue;
			}
				
			// Each token becomes its own UML_ACTION reference, indented two levels beyond the
			// start indent so it nests inside the compound element.
			sbAttribute.append(
				getEmbeddedIdRefAttribute(
					getItemBase().UML_ACTION,
					convertTokenIntoIdRef(strSingleValue),
					m_nStartIndent + 2));
		}

		/* Generate compound element end tag */
		sbAttribute.append(endAction());	
		
		String strAttribute = sbAttribute.toString();		
		// The whole compound element, meaning open tag, references and close tag, is handed over
		// as one preformatted string.
		addFormattedIdRefAttribute(strAttribute);
	}	
	
	/**
	 * <p>
	 * Startet ein Action-Tag.
	 * </p>
	 */
	private String prepareAction() {
		m_Action = new XMLElement(getItemBase().UML_ARGUMENT_ACTION, getIProvider());
		
		/* Let the element do the String conversion work */
		return getOpenInterTag(m_Action);
	}
	
	/**
	 * <p>
	 * Schliesst das Action-Tag.
	 * </p>
	 */
	private String endAction() {
		/* Let the element do the String conversion work */
		return getCloseInterTag(m_Action);
	}	
	
	/****************************************************************
	 * plain tags, no convert
	 ***************************************************************/

	
	/**
	 * <p>
	 * Startet ein Value-Tag.
	 * </p>
	 */
	public void prepareValue() {
		m_Value =
			new XMLElement(getItemBase().UML_ARGUMENT_VALUE, getIProvider());
		if (m_Value != null) {
			m_Value.writeOpenTag();
		} else {
			// Fehlerbehandlung
			errorMessage(getItemBase().UML_ARGUMENT_VALUE);
		}
		// The indent rises whether or not the element was opened, matching the unconditional
		// decrease in endValue.
		getIndentManager().incIndent();		
	}
	
	
	/*
	 * Schreibt einen Ausdruck auf den Ausgabestrom.
	 */
	public void writeValue(IUmlExpressionWrapper uiExpression) 
	{
		// Written one level below the value content; restoring the level afterwards lets several
		// expressions follow one another at the same depth.
		getIndentManager().incIndent();
		
		AXmiExpressionProxy expressionProxy =
			new AXmiExpressionProxy (uiExpression, getItemBase().UML_EXPRESSION,
			getIProvider());
		
		expressionProxy.beginWriting();
		expressionProxy.endWriting();
		
		getIndentManager().decIndent();	
	}	
	
	/**
	 * <p>
	 * Schliesst ein Value-Tag.
	 * </p>
	 */
	public void endValue() {
		// Lowering first puts the close tag at the indent of the open tag written by prepareValue.
		getIndentManager().decIndent();
		if (m_Value != null) {
			m_Value.writeCloseTag();
		} else {
			// Fehlerbehandlung
			errorSubtag(getItemBase().UML_ARGUMENT_VALUE);
		}		
	}
	
	/****************************************************************
	 * Attribute
	 ***************************************************************/
	
	/*
	 * Liefert "action" zurueck.
	 */
	private String getAction() {
		IUmlArgumentWrapper umlAction = getItem();
		if (umlAction == null) {
			return null;
		}
		
		return umlAction.getAction();
	}	

	/****************************************************************
	 * Getter
	 ***************************************************************/
	
	private IUmlArgumentWrapper getItem() {
		try {
			// Returns null for a wrapper of another type, so getAction yields null and no action
			// attribute is added.
			return (IUmlArgumentWrapper)getUmlWrapper();
		} catch (ClassCastException cce) {
			return null;
		}
	}
}
