package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSendActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSendActionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/******************************************************************************
 * Class AXmiSendActionProxy: extends AXmiActionProxy and IXmiSendActionProxy.
 ******************************************************************************/
public class AXmiSendActionProxy extends AXmiActionProxy implements IXmiSendActionProxy {
	/**
	 * proxy object for the signal subtag.
	 */
	private XMLElement m_Signal = null;

	/**
	 * Standard constructor.
	 *
	 * @param umlWrapper IUmlWrapper uml item wrapper.
	 * @param sElementName String element name
	 * @param InterfaceProvider IInterfaceProvider
	 * @param bDummy boolean
	 **********************************************************************/
	public AXmiSendActionProxy(IUmlElementWrapper umlWrapper, String sElementName, IInterfaceProvider InterfaceProvider,
			boolean bDummy) {
		// addAttributes needs the element built by super, so it follows the super call.
		super(umlWrapper, sElementName, InterfaceProvider, bDummy);

		addAttributes();
	}

	/**********************************************************************
	 * Adds several attributes to this element.
	 **********************************************************************/
	private void addAttributes() {
		// No check of dummy objects
		if (isDummy()) {
			// Dummy send actions get no signal. Unlike receptions, no attributes at all are added
			// for them here.
			return;
		}

		addSignal();
	}

	/**********************************************************************
	 * Adds the signal attribute to this element.
	 **********************************************************************/
	private void addSignal() {
		String sSignal = getSignal();
		if (sSignal == null) {
			return;
		}

		// Add attribtue into open tag
		if (isAllowedOpenTagAttribute(getItemBase().UML_SENDACTION, getItemBase().UML_ATTR_SIGNAL)) {
			// The open tag value is space-separated and prefixed by getIDRefString, which also
			// registers each token.
			addAttribute(getItemBase().UML_ATTR_SIGNAL, getIDRefString(sSignal));
		}

		// Construct the embedded supertag and tags only when...
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_SENDACTION, getItemBase().UML_ATTR_SIGNAL)) {
			return;
		}

		// Append each substring to formattedIdRefAttribute, substrings are separated by IDREFTOKENDELIMITER
		StringTokenizer signalTokenizer = new StringTokenizer(sSignal, IDREFTOKENDELIMITER);
		// A signal made only of delimiters yields no subtag.
		if (!signalTokenizer.hasMoreTokens()) {
			return;
		}
		StringBuffer strBuf = new StringBuffer();
		// Add subtag prologue
		strBuf.append(prepareSignal());

		String sToken = null;
		// References are nested at start + 2, inside the intermediate signal tag at start + 1.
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
		m_Signal = new XMLElement(getItemBase().UML_SENDACTION_SIGNAL, getIProvider());
		// m_Signal must be set here before endSignal runs; a null m_Signal gives an empty close
		// tag.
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
		strBuf = getCloseInterTag(m_Signal);
		return strBuf;
	}

	/**********************************************************************
	 * Returns the signal attribute.
	 *
	 * @return String.
	 **********************************************************************/
	private String getSignal() {
		IUmlSendActionWrapper action = getItem();
		if (action == null) {
			return null;
		}

		return action.getSignal();
	}

	/**********************************************************************
	 * Lowlevel method to receive the uml item wrapper for this class
	 * specifically.
	 *
	 * @return IUmlSendActionWrapper.
	 **********************************************************************/
	private IUmlSendActionWrapper getItem() {
		try {
			// A wrapper of the wrong type gives null, so getSignal returns null and addSignal
			// writes nothing.
			return (IUmlSendActionWrapper) getUmlWrapper();
		} catch (ClassCastException e) {
			return null;
		}
	}
}
// End of class
