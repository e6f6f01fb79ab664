/*
 * Event proxy for a change event in the XMI export. Its only addition is the change expression sub
 * element. Callers run prepareChangeExpression, then writeChangeExpression, then
 * endChangeExpression. A new expression proxy writes the expression with the boolean expression
 * tag.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiChangeEventProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiChangeEventProxy extends AXmiEventProxy implements	IXmiChangeEventProxy {

	private XMLElement m_ChangeExpression = null;
	
	public AXmiChangeEventProxy(IUmlElementWrapper umlWrapper,
			String descr,
			IInterfaceProvider iProvider,
			boolean bDummy) {
		super(umlWrapper, descr, iProvider, bDummy);
	}
	
	public void prepareChangeExpression() {
		m_ChangeExpression = new
				XMLElement(
						getItemBase().UML_CHANGEEVENT_CHANGEEXPRESSION,
						getIProvider()
					);
		if (m_ChangeExpression != null)
			m_ChangeExpression.writeOpenTag();
		else
			errorMessage(getItemBase().UML_CHANGEEVENT_CHANGEEXPRESSION);
		getIndentManager().incIndent();
	}

	public void writeChangeExpression(IUmlExpressionWrapper umlItem) {
		// Raised here and lowered after the nested proxy finishes, so this call leaves the indent
		// as it found it. The sub element's own level comes from the prepare and end calls.
		getIndentManager().incIndent();
		AXmiExpressionProxy proxy =
			new AXmiExpressionProxy(umlItem, getItemBase().UML_BOOLEANEXPRESSION, getIProvider());
		proxy.beginWriting();
		proxy.endWriting();
		getIndentManager().decIndent();
	}

	public void endChangeExpression() {
		getIndentManager().decIndent();
		if (m_ChangeExpression != null)
			m_ChangeExpression.writeCloseTag();
		else
			errorSubtag(getItemBase().UML_CHANGEEVENT_CHANGEEXPRESSION);
	}



}
