/*
 * Base for behavioral features in the XMI export. At construction it reads isQuery from the
 * wrapped item and adds it as an open-tag attribute, an embedded element holding the value, or
 * both, as the item base permits. It does this for dummy items too, and the override keeps isQuery
 * allowed for them. Parameters sit between prepareParameter and endParameter, which must be called
 * as a pair and in that order to balance the indent.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlBehavioralFeatureWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiBehavioralFeatureProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public abstract class AXmiBehavioralFeatureProxy extends AXmiFeatureProxy implements
		IXmiBehavioralFeatureProxy {
	
	private XMLElement m_Parameter = null;
	
	public AXmiBehavioralFeatureProxy(IUmlElementWrapper umlWrapper, String descr, IInterfaceProvider iProvider, boolean bDummy) {
		super(umlWrapper, descr, iProvider, bDummy);
		addAttributes();
	}
	
	private void addAttributes(){
		addIsQuery();
	}
	
	private void addIsQuery(){
		String sIsQuery = getIsQuery();
		if (sIsQuery == null) return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_BEHAVIORALFEATURE, getItemBase().UML_ATTR_IS_QUERY))
			addAttribute(getItemBase().UML_ATTR_IS_QUERY, sIsQuery);
		if (isAllowedEmbeddedAttribute(getItemBase().UML_BEHAVIORALFEATURE, getItemBase().UML_ATTR_IS_QUERY))
			addEmbeddedAttribute(
					getItemBase().UML_BEHAVIORALFEATURE_ISQUERY,
					getItemBase().XMI_VALUE,
					sIsQuery,
					getIndentForEmbeddedAttributes()
				);
	}
	
	public void prepareParameter() {
		m_Parameter = new XMLElement(getItemBase().UML_BEHAVIORALFEATURE_PARAMETER, getIProvider());
		if (m_Parameter != null)
			m_Parameter.writeOpenTag();
		else
			errorMessage(getItemBase().UML_BEHAVIORALFEATURE_PARAMETER);
		getIndentManager().incIndent();
	}

	public void endParameter() {
		// Undoes the indent raised in prepareParameter. If endParameter runs without an earlier
		// prepareParameter, m_Parameter is still null and the sub tag error is reported.
		getIndentManager().decIndent();
		if (m_Parameter != null)
			m_Parameter.writeCloseTag();
		else
			errorSubtag(getItemBase().UML_BEHAVIORALFEATURE_PARAMETER);
	}
	
	
	// internal getter
	private String getIsQuery(){
		IUmlBehavioralFeatureWrapper bf = getItem();
		if (bf == null) return null;
		return bf.getIsQuery();
	}
	
	// overwritten Methoden
	/**
	 * for a dummy item the isQuery attribute is
	 * exported as well
	 */
	@Override
	protected boolean isAttributeAllowedForDummyItem(String simpleAttrName){
		boolean bAllowed = false;
		// compareTo returns zero only for an exact, case-sensitive match. Any other name falls
		// back to the superclass rules, and a null name throws NullPointerException.
		if (simpleAttrName.compareTo(getItemBase().UML_ATTR_IS_QUERY) == 0)
			bAllowed = true;
		if (!bAllowed)
			bAllowed = super.isAttributeAllowedForDummyItem(simpleAttrName);
		return bAllowed;
	}
	
	private IUmlBehavioralFeatureWrapper getItem(){
		try {
			return (IUmlBehavioralFeatureWrapper) getUmlWrapper();
		}
		catch (java.lang.ClassCastException e){
			return null;
		}
	}
}
