/*
 * Freeze step for model content. For each incoming link it filters the linked models by Model.Use
 * and joins each one onto the link's model node with ABOGraphBuilder.concatModelGraph. All
 * resulting links go into one list, which reaches the next elements in a single call. Unlike
 * ABOCmpModel, this step does not connect nodes or stamp model ids.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphBuilder;

import java.util.ArrayList;
import java.util.HashSet;

import org.w3c.dom.Node;

class ABOCmpModelContent extends ABOCmpModelBase {

	public ABOCmpModelContent(ABOCmpSet a_Set, Node a_ModelContentNode,
			boolean aUnique, ABOCmpModelElement aParent) throws ABOException {
		super(a_Set, a_ModelContentNode, aUnique, aParent);
	}

	public void run(IBOModelLink[] aParentLinks, HashSet modifiedObjects) {
		// A null array ends the step without calling the next elements. An empty array still calls
		// them, with no links.
		if (aParentLinks == null) {
			return;
		}
		ArrayList newLinks = new ArrayList();
		for (int i = 0; i < aParentLinks.length; i++) {
			processLink(aParentLinks[i], newLinks);
		}
		nextStep(getAsArray(newLinks), modifiedObjects);
	}

	private static IBOModelLink[] getAsArray(ArrayList newLinks) {
		return (IBOModelLink[]) newLinks
				.toArray(new IBOModelLink[newLinks.size()]);
	}

	private void processLink(IBOModelLink aParentLink, ArrayList newLinks) {
		IBOGraphNode[] filteredModels = filterLink(aParentLink);

		processModels(aParentLink, filteredModels, newLinks);
	}

	protected void processModels(IBOModelLink aParentLink,
			IBOGraphNode[] aNode, ArrayList newLinks) {
		for (int i = 0; i < aNode.length; i++) {
			// Each filtered model adds exactly one link, joined to the model node of the parent
			// link.
			newLinks.add(concatModelGraph(aParentLink.getModelNode(), aNode[i]));
		}
	}

	private IBOModelLink concatModelGraph(IBOGraphNode aParentNode,
			IBOGraphNode aNode) {

		// Uses this element's own unique mode, not the parent's, together with the set's contains
		// and CR-unique settings.
		return ABOGraphBuilder.concatModelGraph(aParentNode, aNode, getSet()
				.getUniqueModelManager(), isUniqueMode(), getSet()
				.isWithContains(), getSet().getCRUnique());
	}
}
