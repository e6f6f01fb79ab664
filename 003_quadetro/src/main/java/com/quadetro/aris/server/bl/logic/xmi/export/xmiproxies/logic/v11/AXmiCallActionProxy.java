/*
 * Action proxy for a call action in the XMI export. For a non-dummy item the constructor reads the
 * operation from the wrapped item. Where the item base allows it on the open tag, the operation is
 * added as given, with no id ref conversion and no embedded form. The operation sub element is
 * written separately, between prepareOperation and endOperation, which raise and then lower the
 * indent by one.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCallActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCallActionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiCallActionProxy extends AXmiActionProxy implements
		IXmiCallActionProxy {
	
	private XMLElement	m_Operation = null;

	public AXmiCallActionProxy(IUmlElementWrapper umlWrapper,
			String descr,
			IInterfaceProvider iProvider,
			boolean bDummy) {
		super(umlWrapper, descr, iProvider, bDummy);
		addAttributes();
	}
	
	private void addAttributes(){
		if (!isDummy()) addOperation();
	}
	
	private void addOperation(){
		String sOperation = getOperation();
		// The value is null when the wrapper is not a call action wrapper or has no operation, and
		// then nothing is added.
		if (sOperation == null) return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_CALLACTION, getItemBase().UML_ATTR_OPERATION))
			addAttribute(getItemBase().UML_ATTR_OPERATION, sOperation);
	}
	
	public void prepareOperation() {
		m_Operation = new
				XMLElement(
						getItemBase().UML_CALLACTION_OPERATION,
						getIProvider()
					);
		if (m_Operation != null)
			m_Operation.writeOpenTag();
		else
			errorMessage(getItemBase().UML_CALLACTION_OPERATION);
		getIndentManager().incIndent();
	}

	public void endOperation() {
		// If prepareOperation did not run first, m_Operation is null and the sub tag error is
		// reported.
		getIndentManager().decIndent();
		if (m_Operation != null)
			m_Operation.writeCloseTag();
		else
			errorSubtag(getItemBase().UML_CALLACTION_OPERATION);
	}

	
	//  internal attribut getter
	private String getOperation(){
		IUmlCallActionWrapper action = getItem();
		if (action == null) return null;
		return action.getOperation();
	}
	
	// internal attribute getter
	private IUmlCallActionWrapper getItem(){
		try {
			return (IUmlCallActionWrapper) getUmlWrapper();
		}
		catch (java.lang.ClassCastException e){
			return null;
		}
	}

}
