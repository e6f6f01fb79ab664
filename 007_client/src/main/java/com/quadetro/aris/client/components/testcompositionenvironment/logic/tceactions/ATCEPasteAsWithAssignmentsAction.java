/*
 * A paste action that hands the clipboard content to ATCEDropActionWithAssignments, created with
 * the flag true, targeting the current clipboard target context. Unlike the overtake paste, it
 * accepts any non-empty clipboard regardless of node count or kind. Visibility depends only on
 * ATCEHelper.canDropOrPaste. execute still requires exactly one selected ATCENodeId.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class ATCEPasteAsWithAssignmentsAction extends ATCEAction {

	public ATCEPasteAsWithAssignmentsAction(String p_Label, char p_Mnemonic, Icon p_Icon, String p_ToolTip,
			ATCEComponent p_Component, int p_Position, INodeId[] p_NodeIds) {
		super(p_Label, p_Mnemonic, p_Icon, p_ToolTip, p_Component, p_Position, p_NodeIds);
	}

	@Override
	protected boolean shouldShowAction(INodeId[] p_Nodes) {
		INodeId[] nodeIdsFromClipboard = m_component.getContainer().getClipboardController().getClipboardContent(true)
				.getSourceNodes();
		// An empty clipboard is rejected before canDropOrPaste is consulted.
		if (nodeIdsFromClipboard.length == 0 ) return false;
		
		if (!ATCEHelper.canDropOrPaste(
				m_component.getContainer().getClipboardController().getClipboardContent(true),
				m_component.getClipboardHandler().getClipboardTargetHandler().getTargetContext(), true, false))
			return false;
		
		return true; 
	}

	@Override
	protected void execute() {
        if (m_nodeIds != null && m_nodeIds.length == 1 && m_nodeIds[0] instanceof ATCENodeId) {
            // The result of drop is ignored, so execute gives no indication of whether anything
            // was pasted.
            ATCEDropActionWithAssignments action = new ATCEDropActionWithAssignments(m_component, true);
            action.drop(m_component.getContainer().getClipboardController().getClipboardContent(true), 
            		m_component.getClipboardHandler().getClipboardTargetHandler().getTargetContext(), null);
        }	}
}
