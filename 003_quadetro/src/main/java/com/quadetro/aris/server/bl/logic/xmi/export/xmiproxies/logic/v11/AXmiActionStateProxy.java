/*
 * Exports a UML action state as XMI, adding the isDynamic attribute and dynamic-argument and
 * dynamic-multiplicity sub-elements to the simple-state output. The constructor reads isDynamic
 * from the wrapped item right away. Depending on the inherited checks, it adds the value as an
 * open-tag attribute, an embedded element, both or neither. The sub-elements follow a
 * prepare/write/end pattern: a prepare method opens the tag and raises the indent, the write
 * methods hand each value to a nested expression or multiplicity proxy, and the matching end
 * method lowers the indent and closes the tag.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActionStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionStateProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiActionStateProxy extends AXmiSimpleStateProxy implements IXmiActionStateProxy {

	/**
	 * Held between prepareDynamicArguments and endDynamicArguments, so the close tag is written
	 * for the same element that was opened.
	 */
	private XMLElement m_DynamicArguments = null;
	private XMLElement m_DynamicMultiplicity = null;
	
	public AXmiActionStateProxy(IUmlElementWrapper umlItem,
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
		addIsDynamic();		
	}
	
	private void addIsDynamic() {
		String strIsDynamic = getIsDynamic();
		
		// A null value adds nothing at all; null also comes back when the wrapped item is not an
		// action state.
		if (strIsDynamic == null) {
			return;
		}
		
		/* Offenes Tag */
		if (isAllowedOpenTagAttribute(
				getItemBase().UML_ACTIONSTATE,
				getItemBase().UML_ATTR_IS_DYNAMIC)) {
			// The open-tag and embedded checks are independent: when both pass, isDynamic appears
			// both as an attribute of the open tag and as an embedded element.
			addAttribute(getItemBase().UML_ATTR_IS_DYNAMIC, strIsDynamic);
		}
		
		/* Eingebettetes Attribut */
		if (isAllowedEmbeddedAttribute(
				getItemBase().UML_ACTIONSTATE,
				getItemBase().UML_ATTR_IS_DYNAMIC)) {
			// The embedded form is a UML_ACTIONSTATE_ISDYNAMIC child whose XMI_VALUE attribute
			// holds the string, indented by getIndentForEmbeddedAttributes.
			addEmbeddedAttribute(
				getItemBase().UML_ACTIONSTATE_ISDYNAMIC,
				getItemBase().XMI_VALUE,
				strIsDynamic,
				getIndentForEmbeddedAttributes());
		}
		
	}
	
	/****************************************************************
	 * plain tags, no convert
	 ***************************************************************/

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionStateProxy#prepareDynamicArguments()
	 */
	public void prepareDynamicArguments() {
		m_DynamicArguments =
			new XMLElement(getItemBase().UML_ACTIONSTATE_DYNAMICARGUMENTS,
				getIProvider());
		if (m_DynamicArguments != null) {
			m_DynamicArguments.writeOpenTag();
		} else {
			// Fehlerbehandlung
			errorMessage(getItemBase().UML_ACTIONSTATE_DYNAMICARGUMENTS);
		}
		// The indent rises even when the element could not be opened, which keeps it balanced with
		// the decrease in endDynamicArguments.
		getIndentManager().incIndent();
	}
	
	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionStateProxy#writeDynamicArgument(com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper)
	 */
	public void writeDynamicArgument(IUmlExpressionWrapper uiExpression) 
	{
		// The expression is written one level below the current content level, and the level is
		// restored afterwards so several arguments in a row stay aligned.
		getIndentManager().incIndent();
		
		// The expression proxy writes itself completely between beginWriting and endWriting, under
		// the UML_ARGLISTSEXPRESSION tag rather than the generic expression tag.
		AXmiExpressionProxy expressionProxy = 
			new AXmiExpressionProxy (uiExpression, getItemBase().UML_ARGLISTSEXPRESSION, getIProvider());
		
		expressionProxy.beginWriting();
		expressionProxy.endWriting();
		
		getIndentManager().decIndent();		
	}		
	
	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionStateProxy#endDynamicArguments()
	 */
	public void endDynamicArguments() {
		// Lowering before closing puts the close tag at the same indent as the open tag written by
		// prepareDynamicArguments.
		getIndentManager().decIndent();
		if (m_DynamicArguments != null) {
			m_DynamicArguments.writeCloseTag();
		} else {
			// Fehlerbehandlung
			errorSubtag(getItemBase().UML_ACTIONSTATE_DYNAMICARGUMENTS);
		}
	}
	
	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionStateProxy#prepareDynamicMultiplicity()
	 */
	public void prepareDynamicMultiplicity() {
		m_DynamicMultiplicity =
			new XMLElement(getItemBase().UML_ACTIONSTATE_DYNAMICMULTIPLICITY, getIProvider());
		if (m_DynamicMultiplicity != null) {
			m_DynamicMultiplicity.writeOpenTag();
		} else {
			// Fehlerbehandlung
			errorMessage(getItemBase().UML_ACTIONSTATE_DYNAMICMULTIPLICITY);
		}
		getIndentManager().incIndent();
	}
	
	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionStateProxy#endDynamicMultiplicity()
	 */
	public void endDynamicMultiplicity() {
		getIndentManager().decIndent();
		if (m_DynamicMultiplicity != null) {
			m_DynamicMultiplicity.writeCloseTag();
		} else {
			// Fehlerbehandlung
			errorSubtag(getItemBase().UML_ACTIONSTATE_DYNAMICMULTIPLICITY);
		}
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionStateProxy#writeMultiplicity(com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper)
	 */
	public void writeMultiplicity(IUmlMultiplicityWrapper uiMultiplicity) {
		getIndentManager().incIndent();
		
		// Unlike the expression proxies, the multiplicity proxy receives this proxy's dummy flag,
		// so a dummy action state yields a dummy multiplicity.
		AXmiMultiplicityProxy multiplicityProxy =
			new AXmiMultiplicityProxy (uiMultiplicity, getItemBase().UML_MULTIPLICITY, getIProvider(), isDummy());
		
		multiplicityProxy.beginWriting();
		multiplicityProxy.endWriting();
		
		getIndentManager().decIndent();
	}	
	
	/****************************************************************
	 * Attribute
	 ***************************************************************/
	
	/*
	 * Liefert "isDynamic" zurueck.
	 */
	private String getIsDynamic() {
		IUmlActionStateWrapper umlActionState = getItem();
		if (umlActionState == null) {
			return null;
		}
		
		return umlActionState.getIsDynamic();
	}
	
	/*
	 * Liefert true zurueck, falls das Attribut innerhalb eines
	 * Dummy-Objektes angezeigt werden soll.
	 */
	@Override
	protected boolean isAttributeAllowedForDummyItem(String strAttributeName) {
		// isDynamic is the one name this override lets through for dummy items; every other name
		// is decided by the superclass.
		if (strAttributeName.compareTo(getItemBase().UML_ATTR_IS_DYNAMIC) == 0) {
			return true;
		} 
		
		return super.isAttributeAllowedForDummyItem(strAttributeName);
	}

	/****************************************************************
	 * Getter
	 ***************************************************************/
	
	private IUmlActionStateWrapper getItem() {
		try {
			// A wrapper of another type yields null instead of an exception, so getIsDynamic
			// returns null and addIsDynamic skips the attribute.
			return (IUmlActionStateWrapper)getUmlWrapper();
		} catch (ClassCastException cce) {
			return null;
		}
	}
}
