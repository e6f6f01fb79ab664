/*
 * Builds the XMI export of a UML attribute. At construction, for a non-dummy item, it reads the
 * association end and adds it as an id ref on the open tag, as nested id refs, or both, as the
 * item base allows. The initial value is written by three calls in this order:
 * prepareInitialValue, writeInitialValue, endInitialValue. prepare raises the indent once and end
 * lowers it once, so end must always follow prepare.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAttributeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAttributeProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiAttributeProxy extends AXmiStructuralFeatureProxy implements
		IXmiAttributeProxy {
	
	/**
	 * Set by prepareInitialValue and read by endInitialValue. While it is still null,
	 * endInitialValue reports the sub tag error instead of writing a close tag.
	 */
	private XMLElement m_InitialValue = null;
	private XMLElement m_AssociationEnd = null;

	public AXmiAttributeProxy(IUmlElementWrapper umlWrapper,
			String name,
			IInterfaceProvider iProvider,
			boolean bDummy) {
		super(umlWrapper, name, iProvider, bDummy);
		addAttributes();
	}
	
	private void addAttributes(){
		if (!isDummy()) addAssociationEnd();
		
	}
	
	private void addAssociationEnd(){
		String sAssociationEnd = getAssociationEnd();
		if (sAssociationEnd == null) return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_ATTRIBUTE, getItemBase().UML_ATTR_ASSOCIATION_END))
			addAttribute(getItemBase().UML_ATTR_ASSOCIATION_END, getIDRefString(sAssociationEnd));
		
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_ATTRIBUTE, getItemBase().UML_ATTR_ASSOCIATION_END))
			return;
		
		// split the value into its tokens and export each one as an embedded id ref
		java.util.StringTokenizer tokens = new java.util.StringTokenizer(sAssociationEnd, " ;_");
		// Example: "a1 b2;c3" yields a1, b2 and c3, each a nested entry, and "a_b" splits into a
		// and b because the underscore is a delimiter too. A value made only of delimiters yields
		// no tokens, so nothing nested is written, though the open-tag attribute may already be
		// set.
		if (!tokens.hasMoreTokens()) return;
		StringBuffer stream = new StringBuffer();
		// Must run before endAssociationEnd, which returns the close tag of the element created
		// here.
		stream.append(prepareAssociationEnd());
		String token;
		while (tokens.hasMoreTokens()){
			token = tokens.nextToken();
			if (token == null) continue;
			stream.append(
					getEmbeddedIdRefAttribute(
							getItemBase().UML_ASSOCIATIONEND,
							convertTokenIntoIdRef(token),
							m_nStartIndent+2)
				);
		}
		stream.append(endAssociationEnd());
		addFormattedIdRefAttribute(stream.toString());
	}
	private String prepareAssociationEnd(){
		m_AssociationEnd = new
				XMLElement(
						getItemBase().UML_ATTRIBUTE_ASSOCIATIONEND,
						getIProvider()
					);
		
		return getOpenInterTag(m_AssociationEnd);
	}
	
	private String endAssociationEnd(){
		return getCloseInterTag(m_AssociationEnd);
	}
	
	public void prepareInitialValue() {
		m_InitialValue = new
			XMLElement(
					getItemBase().UML_ATTRIBUTE_INITIALVALUE,
					getIProvider()
				);
		if (m_InitialValue != null)
			m_InitialValue.writeOpenTag();
		else
			errorMessage(getItemBase().UML_ATTRIBUTE_INITIALVALUE);
		getIndentManager().incIndent();
	}

	public void writeInitialValue(IUmlExpressionWrapper initialValue) {
		// The indent is raised for the nested expression and lowered again after it, so this call
		// leaves the indent as it found it.
		getIndentManager().incIndent();
		AXmiExpressionProxy initialValueProxy =
			new AXmiExpressionProxy(initialValue, getItemBase().UML_EXPRESSION, getIProvider());
		initialValueProxy.beginWriting();
		initialValueProxy.endWriting();
		getIndentManager().decIndent();
	}

	public void endInitialValue() {
		getIndentManager().decIndent();
		if (m_InitialValue != null)
			m_InitialValue.writeCloseTag();
		else
			errorSubtag(getItemBase().UML_ATTRIBUTE_INITIALVALUE);
	}
	// Attribute Methoden
	private String getAssociationEnd(){
		IUmlAttributeWrapper attr = getItem();
		if (attr == null) return null;
		return attr.getAssociationEnd();
	}

	
	
	
	// internal attribute getter
	private IUmlAttributeWrapper getItem(){
		try {
			// A wrapper of another type makes the cast fail and returns null, so getAssociationEnd
			// returns null and no attribute is added. A null wrapper also casts to null.
			return (IUmlAttributeWrapper) getUmlWrapper();
		}
		catch (java.lang.ClassCastException e){
			return null;
		}
	}
}
