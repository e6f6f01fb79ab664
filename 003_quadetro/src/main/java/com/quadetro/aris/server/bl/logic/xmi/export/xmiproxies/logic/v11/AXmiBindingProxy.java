/*
 * Dependency proxy for a binding in the XMI export. Its only addition is the argument sub element,
 * opened by prepareArgument and closed by endArgument. The pair raises and then lowers the indent
 * by one, so the two must be called together and in that order.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiBindingProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiBindingProxy extends AXmiDependencyProxy implements
		IXmiBindingProxy {

	private XMLElement m_Argument = null;

	public AXmiBindingProxy(IUmlElementWrapper umlWrapper,
			String name,
			IInterfaceProvider iProvider,
			boolean bDummy) {
		super(umlWrapper, name, iProvider, bDummy);
	}
	
	public void prepareArgument() {
		m_Argument = new
				XMLElement(
						getItemBase().UML_BINDING_ARGUMENT,
						getIProvider()
					);
		if (m_Argument != null)
			m_Argument.writeOpenTag();
		else
			errorMessage(getItemBase().UML_BINDING_ARGUMENT);
		getIndentManager().incIndent();
	}

	public void endArgument() {
		// If prepareArgument never ran, m_Argument is still null and the sub tag error is reported
		// instead.
		getIndentManager().decIndent();
		if (m_Argument != null)
			m_Argument.writeCloseTag();
		else
			errorSubtag(getItemBase().UML_BINDING_ARGUMENT);
	}


}
