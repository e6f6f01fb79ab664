package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionSequenceProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

/**
 * Proxy for an action sequence. It adds an Action subsection, and prepareAction must always be
 * paired with endAction.
 */
public class AXmiActionSequenceProxy extends AXmiActionProxy implements IXmiActionSequenceProxy {

	private XMLElement m_Action = null;
	
	public AXmiActionSequenceProxy(IUmlElementWrapper umlItem,
						   String strMemberTagName,
						   IInterfaceProvider ip,
						   boolean bDummy) {
		super(umlItem, strMemberTagName, ip, bDummy);
	}
	
	/****************************************************************
	 * plain tags, no convert
	 ***************************************************************/
	
	/**
	 * <p>
	 * Startet ein Action-Tag und schreibt den Anfang auf
	 * den Ausgabestrom.
	 * </p>
	 */
	public void prepareAction() {
		m_Action = new XMLElement(getItemBase().UML_ACTIONSEQUENCE_ACTION, getIProvider());
		if (m_Action != null) {
			m_Action.writeOpenTag();
		} else {
			// Fehlerbehandlung
			errorMessage(getItemBase().UML_ACTIONSEQUENCE_ACTION);
		}
		// The indent is raised even when the open tag fails, so endAction can always lower it.
		getIndentManager().incIndent();
	}
	
	/**
	 * <p>
	 * Schliesst das Action-Tag und schreibt das Ende auf
	 * den Ausgabestrom.
	 * </p>
	 */
	public void endAction() {
		// The indent is lowered before the close tag, so the close tag uses the indent of the open
		// tag.
		getIndentManager().decIndent();
		if (m_Action != null) {
			m_Action.writeCloseTag();
		} else {
			// Fehlerbehandlung
			errorSubtag(getItemBase().UML_ACTIONSEQUENCE_ACTION);
		}
	}	

}
