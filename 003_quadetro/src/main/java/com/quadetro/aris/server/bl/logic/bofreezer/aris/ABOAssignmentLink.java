/*
 * Holds one model-to-object assignment and, when connectNodes is called, builds the graph edges
 * from the object node to the next context models. For each context model not yet in the shared
 * seenLinks set, it creates a hierarchy connection node between the object and that model and
 * attaches it to the object node. It then hands each model to ABOGraphBuilder for implicit
 * connections. When built from models rather than nodes, it also records the object as context on
 * every next node.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphBuilder;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphNode;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOHierarchyCxn;

import java.util.ArrayList;
import java.util.HashSet;

class ABOAssignmentLink implements IBOModelLink {
	private IBOGraphNode m_model;
	private ABOGraphNode m_object;
	private IBOGraphNode[] m_nextNodes;
	private boolean m_IsWithContains;
	/**
	 * Set only by the IBOModel[] constructor; connectNodes reads it to decide whether to add
	 * context info.
	 */
	private boolean m_bCopyMode;

	public ABOAssignmentLink(IBOGraphNode model, ABOGraphNode object, IBOGraphNode[] nextNodes, boolean IsWithContains) {
		super();
		m_IsWithContains = false;
		m_bCopyMode = false;
		m_model = model;
		m_object = object;
		m_nextNodes = nextNodes;
		m_IsWithContains = IsWithContains;
	}

	/**
	 * Wraps each model in a fresh ABOGraphNode before delegating, so nodes passed to
	 * createContextInfo later are ABOGraphNode instances.
	 */
	public ABOAssignmentLink(IBOGraphNode model, ABOGraphNode object, IBOModel[] nextModels, boolean IsWithContains) {
		this(model, object, createNodes(nextModels), IsWithContains);
		m_bCopyMode = true;
	}

	private static IBOGraphNode[] createNodes(IBOAttrDefObject[] objects) {
		IBOGraphNode[] nodes = new IBOGraphNode[objects.length];
		for(int ii = 0; ii < objects.length; ++ii)
			nodes[ii] = new ABOGraphNode(objects[ii]);
		return nodes;
	}

	public IBOGraphNode getModelNode(){
		return m_model;
	}
	
	public IBOGraphNode getCurrentNode() {
		return getModelNode();
	}
	
	public IBOGraphNode[] getNextModels() {
		return m_nextNodes;
	}

	/**
	 * Runs in a fixed order: hierarchy connections first, then implicit ones, then context info
	 * only in copy mode.
	 */
	public void connectNodes(IBOGraphNode[] nextContextModels,
			HashSet seenLinks) {
		createHierarchyCxns(nextContextModels, seenLinks);
		createImplizitCxns(nextContextModels);

		if(m_bCopyMode)
			createContextInfo(nextContextModels);
	}

	private IBOGraphNode[] createHierarchyCxns(IBOGraphNode[] nodes, HashSet seenLinks) {
		IBOObj boObject = (IBOObj)m_object.getBOObject();
		ArrayList hierarchyCxns = new ArrayList();
		for(int ii = 0; ii < nodes.length; ++ii) {
			IBOModel boModel = (IBOModel)nodes[ii].getBOObject();
			// pruefen, ob Verbindung schon existiert
			if(seenLinks == null || seenLinks.add(boObject.getOID().toString() + boModel.getOID().toString())) {
				ABOGraphNode node = new ABOGraphNode(new ABOHierarchyCxn(boObject, boModel));
				node.addNextNode(nodes[ii]);
				hierarchyCxns.add(node);
			}
		}
		
		// Only connection nodes created in this call are attached to m_object, so an empty input
		// or all-skipped pairs attach an empty array.
		ABOGraphNode[] nextNodes = (ABOGraphNode[])hierarchyCxns.toArray(new ABOGraphNode[hierarchyCxns.size()]);
		m_object.addNextNodes(nextNodes);
		return nextNodes;
	}

	private void createImplizitCxns(IBOGraphNode[] nextNodes) {
		for(int ii = 0; ii < nextNodes.length; ++ii)
			createImplizitCxns(nextNodes[ii]);
	}

	private void createImplizitCxns(IBOGraphNode nextNode) {
		ABOGraphBuilder.createImplizitCxns(m_object, m_model, nextNode, m_IsWithContains);
	}

	/**
	 * Each next node must be an ABOGraphNode, or the cast fails.
	 */
	private void createContextInfo(IBOGraphNode[] nextNodes) {
		for(int ii = 0; ii < nextNodes.length; ++ii)
			((ABOGraphNode)nextNodes[ii]).addContext(m_object);
	}

}
