package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlReceptionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiReceptionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/******************************************************************************
 * Class AXmiReceptionProxy: extends AXmiBehavioralFeatureProxy and IXmiReceptionProxy.
 ******************************************************************************/
public class AXmiReceptionProxy extends AXmiBehavioralFeatureProxy implements IXmiReceptionProxy {
	/**
	 * proxy object for the signal subtag.
	 */
	private XMLElement m_Signal = null;

	/**
	 * Standard constructor.
	 *
	 * @param umlWrapper IUmlWrapper uml item wrapper.
	 * @param sElementName String element name.
	 * @param InterfaceProvider IInterfaceProvider.
	 * @param bDummy boolean
	 **********************************************************************/
	public AXmiReceptionProxy(IUmlElementWrapper umlWrapper, String sElementName, IInterfaceProvider InterfaceProvider,
			boolean bDummy) {
		// Attributes are added from the constructor, after super has set up the element.
		super(umlWrapper, sElementName, InterfaceProvider, bDummy);

		addAttributes();
	}

	/**********************************************************************
	 * Adds several attributes to this element.
	 **********************************************************************/
	private void addAttributes() {
		// These four are written for dummy items too, matching the names accepted by
		// isAttributeAllowedForDummyItem.
		addIsRoot();
		addIsLeaf();
		addIsAbstract();
		addSpecification();

		// No check of dummy objects
		if (isDummy()) {
			return;
		}

		// Signal references are written only for items that are not dummies.
		addSignal();
	}

	/**********************************************************************
	 * Adds the isRoot attribute to this element.
	 **********************************************************************/
	private void addIsRoot() {
		String sIsRoot = getIsRoot();
		if (sIsRoot != null) {
			// Construct open tag always when...
			if (isAllowedOpenTagAttribute(getItemBase().UML_RECEPTION, getItemBase().UML_ATTR_IS_ROOT)) {
				addAttribute(getItemBase().UML_ATTR_IS_ROOT, sIsRoot);
			}

			// Construct the embedded supertag and tags only when...
			if (isAllowedEmbeddedAttribute(getItemBase().UML_RECEPTION, getItemBase().UML_ATTR_IS_ROOT)) {
				addEmbeddedAttribute(getItemBase().UML_RECEPTION_ISROOT, getItemBase().XMI_VALUE, sIsRoot,
						getIndentForEmbeddedAttributes());
			}
		}
	}

	/**********************************************************************
	 * Adds the isLeaf attribute to this element.
	 **********************************************************************/
	private void addIsLeaf() {
		String sIsLeaf = getIsLeaf();
		if (sIsLeaf != null) {
			// Construct open tag always when...
			if (isAllowedOpenTagAttribute(getItemBase().UML_RECEPTION, getItemBase().UML_ATTR_IS_LEAF)) {
				addAttribute(getItemBase().UML_ATTR_IS_LEAF, sIsLeaf);
			}

			// Construct the embedded supertag and tags only when...
			if (isAllowedEmbeddedAttribute(getItemBase().UML_RECEPTION, getItemBase().UML_ATTR_IS_LEAF)) {
				addEmbeddedAttribute(getItemBase().UML_RECEPTION_ISLEAF, getItemBase().XMI_VALUE, sIsLeaf,
						getIndentForEmbeddedAttributes());
			}
		}
	}

	/**********************************************************************
	 * Adds the isAbstract attribute to this element.
	 **********************************************************************/
	private void addIsAbstract() {
		String sIsAbstract = getIsAbstract();
		if (sIsAbstract != null) {
			// Construct open tag always when...
			if (isAllowedOpenTagAttribute(getItemBase().UML_RECEPTION, getItemBase().UML_ATTR_IS_ABSTRACT)) {
				addAttribute(getItemBase().UML_ATTR_IS_ABSTRACT, sIsAbstract);
			}

			// Construct the embedded supertag and tags only when...
			if (isAllowedEmbeddedAttribute(getItemBase().UML_RECEPTION, getItemBase().UML_ATTR_IS_ABSTRACT)) {
				addEmbeddedAttribute(getItemBase().UML_RECEPTION_ISABSTRACT, getItemBase().XMI_VALUE, sIsAbstract,
						getIndentForEmbeddedAttributes());
			}
		}
	}

	/**********************************************************************
	 * Adds the specification attribute to this element.
	 **********************************************************************/
	private void addSpecification() {
		String sSpecification = getSpecification();
		if (sSpecification != null) {
			// Construct open tag always when...
			if (isAllowedOpenTagAttribute(getItemBase().UML_RECEPTION, getItemBase().UML_ATTR_SPECIFICATION)) {
				addAttribute(getItemBase().UML_ATTR_SPECIFICATION, sSpecification);
			}

			// Construct the embedded supertag and tags only when...
			if (isAllowedEmbeddedAttribute(getItemBase().UML_RECEPTION, getItemBase().UML_ATTR_SPECIFICATION)) {
				// No intermediate tag name is passed here, unlike the boolean flags, which use
				// XMI_VALUE.
				addEmbeddedAttribute(getItemBase().UML_RECEPTION_SPECIFICATION, null, sSpecification,
						getIndentForEmbeddedAttributes());
			}
		}
	}

	/**********************************************************************
	 * Adds the signal attribute to this element.
	 **********************************************************************/
	private void addSignal() {
		String sSignal = getSignal();
		if (sSignal == null) {
			return;
		}

		// Construct open tag always when...
		if (isAllowedOpenTagAttribute(getItemBase().UML_RECEPTION, getItemBase().UML_ATTR_SIGNAL)) {
			// The open tag form converts and registers each token through getIDRefString. The
			// embedded form below uses convertTokenIntoIdRef on each token instead.
			addAttribute(getItemBase().UML_ATTR_SIGNAL, getIDRefString(sSignal));
		}

		// Construct the embedded supertag and tags only when...
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_RECEPTION, getItemBase().UML_ATTR_SIGNAL)) {
			return;
		}

		// Append each substring to formattedIdRefAttribute, substrings are separated by IDREFTOKENDELIMITER
		StringTokenizer signalTokenizer = new StringTokenizer(sSignal, IDREFTOKENDELIMITER);
		// A signal made only of delimiters produces no subtag at all, not an empty one.
		if (!signalTokenizer.hasMoreTokens()) {
			return;
		}
		StringBuffer strBuf = new StringBuffer();
		// Add subtag prologue
		strBuf.append(prepareSignal());

		String sToken = null;
		// Each reference sits two levels below the element, inside the intermediate signal tag at
		// start + 1. For example, a start indent of 1 gives the signal tag two tabs and each
		// reference three tabs.
		while (signalTokenizer.hasMoreTokens()) {
			sToken = signalTokenizer.nextToken();
			if (sToken == null) {
				continue;
			}
			// add embedded idref to intermediate structure
			strBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_SIGNAL,
					convertTokenIntoIdRef(sToken), m_nStartIndent + 2));
		}

		// Add subtag epilogue
		strBuf.append(endSignal());

		// finally add formatted id ref.
		addFormattedIdRefAttribute(strBuf.toString());
	}

	/**********************************************************************
	 * Prepares the creation of the signal subtag.
	 *
	 * @return String open tag of the signal subtag.
	 **********************************************************************/
	private String prepareSignal() {
		String strBuf = null;
		// create an object for the intermediate tag, which has given name
		m_Signal = new XMLElement(getItemBase().UML_RECEPTION_SIGNAL, getIProvider());
		// m_Signal is used only for its element name. endSignal reads it, so this must run first.
		strBuf = getOpenInterTag(m_Signal);
		return strBuf;
	}

	/**********************************************************************
	 * Finishes the creation of the signal subtag.
	 *
	 * @return String closing tag of the signal subtag.
	 **********************************************************************/
	private String endSignal() {
		String strBuf = null;
		// If prepareSignal has not run, m_Signal is null and the close tag is an empty string.
		strBuf = getCloseInterTag(m_Signal);
		return strBuf;
	}

	/**********************************************************************
	 * Returns the isRoot attribute.
	 *
	 * @return String.
	 **********************************************************************/
	private String getIsRoot() {
		IUmlReceptionWrapper reception = getItem();
		if (reception == null) {
			return null;
		}

		return reception.getIsRoot();
	}

	/**********************************************************************
	 * Returns the isLeaf attribute.
	 *
	 * @return String.
	 **********************************************************************/
	private String getIsLeaf() {
		IUmlReceptionWrapper reception = getItem();
		if (reception == null) {
			return null;
		}

		return reception.getIsLeaf();
	}

	/**********************************************************************
	 * Returns the isAbstract attribute.
	 *
	 * @return String.
	 **********************************************************************/
	private String getIsAbstract() {
		IUmlReceptionWrapper reception = getItem();
		if (reception == null) {
			return null;
		}

		return reception.getIsAbstract();
	}

	/**********************************************************************
	 * Returns the specification attribute.
	 *
	 * @return String.
	 **********************************************************************/
	private String getSpecification() {
		IUmlReceptionWrapper reception = getItem();
		if (reception == null) {
			return null;
		}

		return reception.getSpecification();
	}

	/**********************************************************************
	 * Returns the signal attribute.
	 *
	 * @return String.
	 **********************************************************************/
	private String getSignal() {
		IUmlReceptionWrapper reception = getItem();
		if (reception == null) {
			return null;
		}

		return reception.getSignal();
	}

	/**********************************************************************
	 * Method to check uf given attribute name is allowed for this object.
	 *
	 * @param sAttributeName
	 * @return boolean true, if it is allowed.
	 **********************************************************************/
	@Override
	protected boolean isAttributeAllowedForDummyItem(String sAttributeName) {
		// sAttributeName must not be null. The five attributes this class handles are accepted,
		// and anything else is decided by the parent.
		if (sAttributeName.compareTo(getItemBase().UML_ATTR_SPECIFICATION) == 0
				|| sAttributeName.compareTo(getItemBase().UML_ATTR_IS_ROOT) == 0
				|| sAttributeName.compareTo(getItemBase().UML_ATTR_IS_LEAF) == 0
				|| sAttributeName.compareTo(getItemBase().UML_ATTR_IS_ABSTRACT) == 0
				|| sAttributeName.compareTo(getItemBase().UML_ATTR_SIGNAL) == 0) {
			return true;
		}
		return super.isAttributeAllowedForDummyItem(sAttributeName);
	}

	/**********************************************************************
	 * Lowlevel method to receive the uml item wrapper for this class
	 * specifically.
	 *
	 * @return IUmlReceptionWrapper.
	 **********************************************************************/
	private IUmlReceptionWrapper getItem() {
		// A wrapper of another type yields null, so every getter returns null and the matching
		// attribute is skipped.
		try {
			return (IUmlReceptionWrapper) getUmlWrapper();
		} catch (ClassCastException e) {
			return null;
		}
	}
}
// End of class
