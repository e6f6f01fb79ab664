/*
 * A paste action that treats a single copied model as an "overtake designer" drop onto the current
 * clipboard target. It is offered only when the clipboard holds exactly one node, that node is a
 * MODEL, and ATCEHelper.canDropOrPaste allows the clipboard content on the target context. execute
 * delegates to ATCEOvertakeModelAction.drop, so the level limit and the active-designer check
 * apply to pasting too.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class ATCEPasteAsOvertakeDesignerAction extends ATCEAction {

	public ATCEPasteAsOvertakeDesignerAction(String p_Label, char p_Mnemonic, Icon p_Icon, String p_ToolTip,
			ATCEComponent p_Component, int p_Position, INodeId[] p_NodeIds) {
		super(p_Label, p_Mnemonic, p_Icon, p_ToolTip, p_Component, p_Position, p_NodeIds);
	}

	@Override
	protected boolean shouldShowAction(INodeId[] p_Nodes) {
		INodeId[] nodeIdsFromClipboard = m_component.getContainer().getClipboardController().getClipboardContent(true)
				.getSourceNodes();
		
		// For example, an empty clipboard or two copied models hides the action, and one copied
		// model goes on to the kind check.
		if (nodeIdsFromClipboard.length == 0 || nodeIdsFromClipboard.length > 1) return false;

		if (nodeIdsFromClipboard[0].getKind() != ANodeKind.MODEL) return false;
		
		return  ATCEHelper.canDropOrPaste(
				m_component.getContainer().getClipboardController().getClipboardContent(true),
				m_component.getClipboardHandler().getClipboardTargetHandler().getTargetContext(), true, false);
	}

	@Override
	protected void execute() {
        if (m_nodeIds != null && m_nodeIds.length == 1 && m_nodeIds[0] instanceof ATCENodeId) {
            ATCEOvertakeModelAction action = new ATCEOvertakeModelAction(m_component);
            // Passing null options is harmless because ATCEOvertakeModelAction.drop never reads
            // them. Its boolean result is discarded, so a refused paste shows only the info
            // message drop itself may raise.
            action.drop(m_component.getContainer().getClipboardController().getClipboardContent(true), 
            		m_component.getClipboardHandler().getClipboardTargetHandler().getTargetContext(), null);
        }	
	}
}
