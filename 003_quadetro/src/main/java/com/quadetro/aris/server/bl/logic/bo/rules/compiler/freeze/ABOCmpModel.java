/*
 * Freeze step for a model element. For each incoming link it filters the linked models by
 * Model.Use and connects them to the link. It then stamps each model with this element's Model.Id
 * and Type.Name, builds a model graph for it, and passes the resulting links on to the next
 * elements. The type number defaults to MODEL.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphBuilder;

import java.util.HashSet;

import org.w3c.dom.Node;

class ABOCmpModel extends ABOCmpModelBase {

	private String m_Id;

	private String m_TypeName;

	public ABOCmpModel(ABOCmpSet a_Set, Node a_ModelNode, boolean aUnique,
			ABOCmpModelElement aParent) throws ABOException {

		super(a_Set, a_ModelNode, aUnique, aParent);

		setTypeNum(ABORulesHelper.getTypeNum(a_ModelNode, ABOMethodType.MODEL));

		m_Id = ABODom.getAttrValue(a_ModelNode, "Model.Id");

		m_TypeName = ABODom.getAttrValue(a_ModelNode, "Type.Name");
	}

	public String getID() {
		return m_Id;
	}

	private String getTypeName() {
		return m_TypeName;
	}

	public void run(IBOModelLink[] aParentLinks, HashSet modifiedObjects) {
		for (int i = 0; i < aParentLinks.length; i++) {
			processLink(aParentLinks[i], modifiedObjects);
		}
	}

	protected void processLink(IBOModelLink aParentLink, HashSet modifiedObjects) {
		IBOGraphNode[] filteredModels = filterLink(aParentLink);

		// The filtered models are connected before their graphs are built, and the touched objects
		// are collected in modifiedObjects.
		aParentLink.connectNodes(filteredModels, modifiedObjects);

		processModels(filteredModels, modifiedObjects);
	}

	protected void processModels(IBOGraphNode[] aNode, HashSet modifiedObjects) {
		// One new link per filtered model, in the same order, all handed to the next elements
		// together.
		IBOModelLink[] newLinks = new IBOModelLink[aNode.length];
		for (int i = 0; i < aNode.length; i++) {
			newLinks[i] = processModel(aNode[i]);
		}
		nextStep(newLinks, modifiedObjects);
	}

	protected IBOModelLink processModel(IBOGraphNode aNode) {
		// isTop is false here, so the model id is set as a non-top id unless a subclass overrides
		// isTop.
		getModel(aNode).setModelId(getID(), isTop());
		getModel(aNode).setTypeName(getTypeName());

		boolean isUnique;
		// The result is unique only when this element and its parent, if there is one, are both in
		// unique mode. If this element is unique but its parent is not, the result is false; with
		// no parent, the element's own mode is used.
		if (isUniqueMode()) {
			isUnique = getParent() == null ? isUniqueMode()
					: getParent().isUniqueMode();
		} else {
			isUnique = isUniqueMode();
		}

		return ABOGraphBuilder.createModelGraph(
				aNode,
				getSet().getUniqueModelManager(),
				isUnique,
				getSet().isWithContains());
	}

	protected boolean isTop() {
		return false;
	}
}
