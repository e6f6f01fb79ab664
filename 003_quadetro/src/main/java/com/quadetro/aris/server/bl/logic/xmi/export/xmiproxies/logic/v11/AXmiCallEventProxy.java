/*
 * Event proxy for a call event in the XMI export. For a non-dummy item it copies the operation
 * value as given onto the open tag, if the item base allows it. It has no embedded form. The
 * operation sub element is bracketed by prepareOperation and endOperation, which must be called as
 * a pair so the indent stays balanced.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCallEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCallEventProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiCallEventProxy extends AXmiEventProxy implements IXmiCallEventProxy {

	private XMLElement	m_Operation = null;
	
	
	/**
	 * Constructor for AXmiCallEventProxy
	 * @param umlWrapper the UmlElement that should be written into an xmi-uml subtree
	 * @param name tagName of the element
	 * @param iProvider InterfaceProvider
	 * @param bDummy true for creating a dummy 
	 */
	public AXmiCallEventProxy(
			IUmlElementWrapper umlWrapper,
			String name,
			IInterfaceProvider iProvider,
			boolean bDummy) {
		super(umlWrapper, name, iProvider, bDummy);
		addAttributes();
	}
	
	private void addAttributes(){
		// Dummy items skip the operation lookup entirely, so their open tag never carries an
		// operation.
		if (!isDummy()) addOperation();
	}
	
	private void addOperation(){
		String sOperation = getOperation();
		if (sOperation == null) return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_CALLEVENT, getItemBase().UML_ATTR_OPERATION))
			addAttribute(getItemBase().UML_ATTR_OPERATION, sOperation);
	}
	
	public void prepareOperation() {
		m_Operation = new
				XMLElement(
						getItemBase().UML_CALLEVENT_OPERATION,
						getIProvider()
					);
		if (m_Operation != null)
			m_Operation.writeOpenTag();
		else
			errorMessage(getItemBase().UML_CALLEVENT_OPERATION);
		// Balanced by the decrement in endOperation. Calling prepareOperation without endOperation
		// leaves all later output one level deeper.
		getIndentManager().incIndent();
	}

	public void endOperation() {
		getIndentManager().decIndent();
		if (m_Operation != null)
			m_Operation.writeCloseTag();
		else
			errorSubtag(getItemBase().UML_CALLEVENT_OPERATION);
	}


	//  internal attribut getter
	private String getOperation(){
		IUmlCallEventWrapper action = getItem();
		if (action == null) return null;
		// If the cast in getItem failed, action is null and the method has already returned null
		// above.
		return action.getOperation();
	}
	
	// internal attribute getter
	private IUmlCallEventWrapper getItem(){
		try {
			return (IUmlCallEventWrapper) getUmlWrapper();
		}
		catch (java.lang.ClassCastException e){
			return null;
		}
	}

}
