/*
 * Writes the mapping part of an abstraction dependency in the XMI export, on top of the dependency
 * output inherited from AXmiDependencyProxy. Callers open the mapping with prepareMapping, may
 * then call writeMapping once per mapping expression, and close it with endMapping. m_Mapping
 * carries the element from the open call to the close call. Each open raises the shared indent
 * level by one, and each close lowers it first, so the close tag lines up with its open tag.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAbstractionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiAbstractionProxy extends AXmiDependencyProxy implements IXmiAbstractionProxy {

	/**
	 * Set by prepareMapping and read by endMapping; it stays null until prepareMapping has run.
	 */
	private XMLElement m_Mapping = null;

	public AXmiAbstractionProxy(IUmlElementWrapper umlItem,
								String strMemberTagName,
								IInterfaceProvider ip,
								boolean bDummy) {
		super(umlItem, strMemberTagName, ip, bDummy);
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAbstractionProxy#prepareMapping()
	 */
	public void prepareMapping() {
		m_Mapping =
			new XMLElement(
				getItemBase().UML_ABSTRACTION_MAPPING,
				getIProvider(),
				getIndentManager().getIndent());
		if (m_Mapping != null) {
			m_Mapping.writeOpenTag();
		} else {
			// Error handling
			errorMessage(getItemBase().UML_ABSTRACTION_MAPPING);
		}
		getIndentManager().incIndent();
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAbstractionProxy#writeMapping(com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper)
	 */
	public void writeMapping(IUmlExpressionWrapper uiExpression) {
		// Nests the expression one level below the mapping content and restores the level
		// afterwards, so repeated calls stay at the same depth.
		getIndentManager().incIndent();

		AXmiExpressionProxy expressionProxy = new AXmiExpressionProxy(
			uiExpression,
			getItemBase().UML_MAPPINGEXPRESSION,
			getIProvider());

		expressionProxy.beginWriting();
		expressionProxy.endWriting();

		getIndentManager().decIndent();
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAbstractionProxy#endMapping()
	 */
	public void endMapping() {
		getIndentManager().decIndent();
		if (m_Mapping != null) {
			m_Mapping.writeCloseTag();
		} else {
			// Error handling
			errorSubtag(getItemBase().UML_ABSTRACTION_MAPPING);
		}
	}

}
