/*
 * Wraps one popup-menu command as a GUI action; when it runs, it forwards to the document
 * management component, picking the call by a fixed command code and passing the stored node only
 * when creating.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.guiactions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class ADMSAction extends AGuiAction {

	private ADMSComponent m_component;
	private int m_iCommand;
	private INodeId m_nodeId;

	public ADMSAction(ADMSGuiAccessHelper guiAccess, String text, Icon icon, String toolTipText, int iCommand, INodeId nodeId) {
		super(text, icon, toolTipText);
		m_iCommand = iCommand;
		m_component = guiAccess.getClientComponent();
		m_nodeId = nodeId;
	}

	@Override
	protected void execute() {
		// Codes 1, 2 and 4 are the values ADMSGuiAccessHelper passes in, and any other code makes
		// the action do nothing.
		switch (m_iCommand) {

		case 1: // new
			m_component.createNewDMS(m_nodeId);
			break;
		case 2: // edit
			m_component.editDMS();
			break;
		case 4: // delete
			m_component.deleteDMS();
			break;	
		default:
			break;
		}
	}

}
