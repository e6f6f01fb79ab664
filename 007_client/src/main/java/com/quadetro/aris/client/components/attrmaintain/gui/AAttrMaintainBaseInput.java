package com.quadetro.aris.client.components.attrmaintain.gui;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintainBaseModel;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * The base class of all specific attribute maintenance input classes.
 */
public abstract class AAttrMaintainBaseInput extends AActionInput {
	/**
	 * The caller's array is kept as given, not copied; getSelectedNodeIDs hands out the same
	 * array.
	 */
	private INodeId[] m_SelectedNodeIDs;
	
	public AAttrMaintainBaseInput(final IActionInput actionInput, final INodeId[] selectedNodeIDs) {
		super(actionInput);
		m_SelectedNodeIDs = selectedNodeIDs;
	}
	
	/**
	 * All selected nodes are exactly of the explicit node kinds. 
	 * @param nodeKinds node kinds
	 * @return true --- all selected nodes are exactly of the explicit node
	 * kinds. false --- there are other node kinds in the selection.
	 */
	public boolean areNodeKindsExplicitelySelected(final ANodeKind[] nodeKinds) {
		// Returns true for an empty selection, since no node breaks the rule.
		for (int i = 0; i < m_SelectedNodeIDs.length; i++) {
			if (!isNodeKindContained(nodeKinds, m_SelectedNodeIDs[i].getKind())) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Get the model maintained by the GUI.
	 * @return the model maintained by the GUI.
	 */
	public abstract AAttrMaintainBaseModel getModel();

	/**
	 * The first selected node stands for the selection; null when nothing is selected.
	 */
	public INodeId getSelectedNodeID() {
		return (null != m_SelectedNodeIDs && 0 != m_SelectedNodeIDs.length) ?
				m_SelectedNodeIDs[0] : null;
	}
	
	public INodeId[] getSelectedNodeIDs() {
		return m_SelectedNodeIDs;
	}
	
	/**
	 * Is there any node kind in the selection.
	 * @param nodeKind the node kind
	 * @return true --- there is some object of this node kind in the selection.
	 * false --- there is none object of this node kind in the selection.
	 */
	public boolean isNodeKindInSelection(final ANodeKind nodeKind) {
		final ANodeKind[] nodeKinds = {nodeKind};
		for (int i = 0; i < m_SelectedNodeIDs.length; i++) {
			if (isNodeKindContained(nodeKinds, m_SelectedNodeIDs[i].getKind())) {
				return true;
			}
		}
		
		return false;
	}
	
	private boolean isNodeKindContained(final ANodeKind[] nodeKinds, final ANodeKind nodeKindSearch) {
		for (int i = 0; i < nodeKinds.length; i++) {
			// Kinds are compared by reference.
			if (nodeKinds[i] == nodeKindSearch) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Is there uml model in the selection.
	 * @return true --- there is some uml model in the selection.
	 * false --- there is none uml model in the selection.
	 */
	public boolean isUMLModelContained() {
		for (int i = 0; i < m_SelectedNodeIDs.length; i++) {
			if (isUMLModel(m_SelectedNodeIDs[i])) {
				return true;
			}
		}
		
		return false;
	}
	
	private boolean isUMLModel(final INodeId nodeID) {
		final ANodeKind nodeKind = nodeID.getKind();
		// Only MODEL ids that carry a node type can count as UML models.
		if (ANodeKind.MODEL != nodeKind) {
			return false;
		}
		
		if (!(nodeID instanceof IHasNodeType)) {
			return false;
		}

		return UmlArisUtility.isUmlModel(((IHasNodeType)nodeID).getNodeType());
	}
	
	/**
	 * Locale of the first selected node's database language, or the interface locale when nothing
	 * is selected.
	 */
	public Locale getDbLocaleID() {
		final INodeId selectNodeID = getSelectedNodeID();
		if (null == selectNodeID) {
			return getInterfaceLocale();
		}
		else {
			// The login info is cast to IArisLoginInfo; any other type throws ClassCastException.
			final IArisLoginInfo loginInfo = (IArisLoginInfo)selectNodeID.getDatabaseContext().getLoginInfo();
			return ALocaleConverter.getLocale(loginInfo.getDbLanguage().m_localeId);
		}
	}
}
