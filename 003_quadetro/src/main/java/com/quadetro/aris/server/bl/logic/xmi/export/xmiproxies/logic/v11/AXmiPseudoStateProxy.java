package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPseudoStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiPseudoStateProxy;

/******************************************************************************
 * Class AXmiPseudoStateProxy: extends AXmiStateVertexProxy and IXmiPseudoStateProxy.
 ******************************************************************************/
public class AXmiPseudoStateProxy extends AXmiStateVertexProxy implements IXmiPseudoStateProxy {
	/**
	 * Standard constructor.
	 *
	 * @param umlWrapper IUmlWrapper uml item wrapper.
	 * @param sElementName String element name.
	 * @param InterfaceProvider IInterfaceProvider.
	 * @param bDummy boolean
	 **********************************************************************/
	public AXmiPseudoStateProxy(IUmlElementWrapper umlWrapper, String sElementName, IInterfaceProvider InterfaceProvider, boolean bDummy) {
		// Attributes can only be added after the base constructor has created the XML element, so
		// this call follows super.
		super(umlWrapper, sElementName, InterfaceProvider, bDummy);

		addAttributes();
	}

	/**********************************************************************
	 * Adds several attributes to this element.
	 **********************************************************************/
	private void addAttributes() {
		addKind();
	}

	/**********************************************************************
	 * Adds the kind attribute to this element.
	 **********************************************************************/
	private void addKind() {
		String sKind = getKind();
		// A null kind adds nothing, including the case of a wrapper of the wrong type. The open
		// tag and embedded checks are independent, so the kind can appear in both forms.
		if (sKind != null) {
			// Construct open tag always when...
			if (isAllowedOpenTagAttribute(getItemBase().UML_PSEUDOSTATE, getItemBase().UML_ATTR_KIND)) {
				addAttribute(getItemBase().UML_ATTR_KIND, sKind);
			}

			// Construct the embedded supertag and tags only when...
			if (isAllowedEmbeddedAttribute(getItemBase().UML_PSEUDOSTATE, getItemBase().UML_ATTR_KIND)) {
				addEmbeddedAttribute(getItemBase().UML_PSEUDOSTATE_KIND, getItemBase().XMI_VALUE, sKind, getIndentForEmbeddedAttributes());
			}
		}
	}

	/**********************************************************************
	 * Returns the kind attribute.
	 *
	 * @return String.
	 **********************************************************************/
	private String getKind() {
		IUmlPseudoStateWrapper pseudostate = getItem();
		if (pseudostate == null) {
			return null;
		}

		return pseudostate.getKind();
	}

	/**********************************************************************
	 * Method to check uf given attribute name is allowed for pseudostates.
	 *
	 * @param sAttributeName
	 * @return boolean true, if it is allowed.
	 **********************************************************************/
	@Override
	protected boolean isAttributeAllowedForDummyItem(String sAttributeName) {
		// sAttributeName must not be null, since compareTo is called on it. Only the kind is
		// decided here; all other names go to the parent.
		if (sAttributeName.compareTo(getItemBase().UML_ATTR_KIND) == 0) {
			return true;
		}
		return super.isAttributeAllowedForDummyItem(sAttributeName);
	}

	/**********************************************************************
	 * Lowlevel method to receive the uml item wrapper specially for this
	 * class type.
	 *
	 * @return IUmlPseudoStateWrapper.
	 **********************************************************************/
	private IUmlPseudoStateWrapper getItem() {
		// A wrapper that is not a pseudostate wrapper yields null, and every getter then reports
		// no value instead of throwing.
		try {
			return (IUmlPseudoStateWrapper) getUmlWrapper();
		} catch (ClassCastException e) {
			return null;
		}
	}
}
// End of class
