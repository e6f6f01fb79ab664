/*
 * Shared base for the model and model-content steps. It reads the Model.Use attribute and the
 * symbol numbers of the Symbol children. It filters the models reached through a link by the set's
 * top models for that use, and forwards links to every next element.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.HashSet;
import java.util.LinkedList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

abstract class ABOCmpModelBase extends ABOCmpModelElement {
	protected String m_ModelUse;

	/**
	 * One entry per Symbol child, in document order; getSymbolNums returns this array itself.
	 */
	private int[] m_SymbolNums;

	public ABOCmpModelBase(ABOCmpSet aSet, Node aNode, boolean aUnique,
			ABOCmpModelElement aParent) throws ABOException {

		super(aSet, aNode, aUnique, aParent);

		m_ModelUse = ABODom.getAttrValue(aNode, "Model.Use");

		createSymbolNums(aNode);
	}

	private void createSymbolNums(Node aNode) throws ABOException {
		NodeList symbols = getSet().getRules().selectNodeList(
				aNode, "Symbol");
		int length = symbols.getLength();
		m_SymbolNums = new int[length];
		for (int i = 0; i < length; i++) {
			m_SymbolNums[i] = ABORulesHelper.getSymbolNumFromType(symbols.item(i));
		}
	}

	public int[] getSymbolNums() {
		return m_SymbolNums;
	}

	protected void nextStep(IBOModelLink[] aLinks, HashSet modifiedObjects) {
		ABOCmpModelElement[] next = getNextElements();
		for (int i = 0; i < next.length; i++) {
			// Each next element receives the same links array.
			next[i].run(aLinks, modifiedObjects);
		}
	}

	protected IBOGraphNode[] filterLink(IBOModelLink aLink) {

		IBOGraphNode[] models = aLink.getNextModels();
		// check USE on models
		if (useFilter()) {
			return filterModels(models);
		}

		return models;
	}

	private boolean useFilter() {
		// No filtering takes place when Model.Use is missing or is exactly "NONE".
		return m_ModelUse != null
				&& !m_ModelUse.equals("NONE");
	}

	private IBOGraphNode[] filterModels(IBOGraphNode[] aNode) {
		HashSet use = getSet().getTopModels(m_ModelUse);

		// When the set has no top models for this use, all models pass. An empty set instead lets
		// no model pass.
		if (use == null) {
			return aNode;
		}

		LinkedList use4NextBranches = new LinkedList();
		for (int j = 0; j < aNode.length; j++) {
			// Keeps the models whose OID is in the set, in their original order.
			if (use.contains(getModel(aNode[j]).getOID())) {
				use4NextBranches.add(aNode[j]);
			}
		}
		return convert(use4NextBranches);
	}

	protected static IBOModel getModel(IBOGraphNode aNode) {
		return (IBOModel) aNode.getBOObject();
	}
}
