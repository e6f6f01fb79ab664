/*
 * Builds a subject whose id is its Type.Name.Ref attribute and whose children are the KPIs
 * declared as its child elements. Each KPI is also registered by id in the compiler's Definitions
 * manager, so it can be found there as well as under the subject.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesCompiler;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesCompilerManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpSubject extends ABOCmpDefinitionElement {
	private String m_TypeNameRef = null;

	public ABOCmpSubject(Node aNode, Long compilerId)
			throws ABOException {
		super(aNode, compilerId);
		m_TypeNameRef = ABODom.getAttrValue(aNode, "Type.Name.Ref");
		setId(m_TypeNameRef);
		ABORulesCompiler compiler = ABORulesCompilerManager.instance()
				.getCompiler(compilerId);
		ABOCmpDefinitionManager manager = (ABOCmpDefinitionManager) compiler
				.getSectionManager("Definitions");
		// Every child element is selected and turned into a definition element. Each one must come
		// out as an ABOCmpKPI, or the cast below throws ClassCastException.
		NodeList commonKPIList = compiler.getRules().selectNodeList(
				aNode, "*");
		for (int index = 0; index < commonKPIList.getLength(); index++) {
			ABOCmpDefinitionElement element = ABOCmpDefinitionElement
					.createElement(commonKPIList.item(index), compilerId);
			manager.putKPIs(element.getId(), (ABOCmpKPI) element);
			addChild(element);
		}
	}

	public String getTypeNameRef() {
		return m_TypeNameRef;
	}
}
