package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.ois.roleimport.AImportOISRolesWizardHandler;
import com.quadetro.aris.client.components.oracle.gui.ois.roleimport.ARoleImportActionInput;
import com.quadetro.aris.client.components.oracle.logic.IOISServerProxy;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.gui.dialog.AWizard;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AImportOISRolesOperationHandler implements IOracleActionHandler {

	private final IActionInput m_input;
	private INodeId m_selNode;

	public AImportOISRolesOperationHandler(IActionInput actionInput) {
		this(actionInput, (INodeId) null);
	}

	public AImportOISRolesOperationHandler(IActionInput actionInput, IClientEvent event) {
		// An empty selection leaves no node selected. Any further selected nodes are ignored.
		this(actionInput, event.getSelectedNodes().length > 0 ? event.getSelectedNodes()[0] : null);
	}

	public AImportOISRolesOperationHandler(IActionInput actionInput, INodeId selNode) {
		m_input = actionInput;
		m_selNode = selNode;
	}

	/**
	 * Imports OIS roles into ARIS.
	 *
	 * @return a map, mapping the GUIDs of the imported roles to the ARIS names
	 *		   of them.
	 */
	public Map<VNodeId, String> getImportedRole() {
		// import
		ARoleImportActionInput importActionInput = new ARoleImportActionInput(m_input.getClientComponent(), m_selNode, m_input.getBundle());

		// If OIS is not activated, the user is told so and an empty map is returned without
		// opening the wizard.
		if (!((IOISServerProxy) importActionInput.getProxy()).isOISActivated(importActionInput.getDatabaseContext())) {
			AMessageDialog.showInformationDialog(importActionInput.getParentFrame(),
					importActionInput.getString("ID_OIS_NOT_ACTIVATED.INF"));

			return new HashMap<VNodeId, String>();
		}

		AImportOISRolesWizardHandler wizardHandler = new AImportOISRolesWizardHandler(importActionInput);
		AWizard wizard = new AWizard(m_input.getParentFrame(), wizardHandler);

		// A cancelled wizard also yields an empty map, so callers never receive null.
		if (wizard.startDialog()) {
			return createResult(importActionInput.getNewCreatedRoles());
		} else {
			return new HashMap<VNodeId, String>();
		}
	}

	/**
	 * Creates the map which maps the GUIDs of the imported roles to the ARIS
	 * names of them.
	 *
	 * @param roles the collection of imported roles.
	 *
	 * @return the map, mapping the GUIDs of the imported roles to
	 * 		   the ARIS names of them.
	 */
	private Map<VNodeId, String> createResult(Collection<VRoleInfo> roles) {
		Map<VNodeId, String> roleNameMapping = new HashMap<VNodeId, String>();

		// Null roles give an empty map. If two roles share a node id, the later name overwrites
		// the earlier one.
		if (null != roles) {

			for (VRoleInfo createdRoleInfo : roles) {
				roleNameMapping.put(createdRoleInfo.m_role, createdRoleInfo.m_roleInfo.m_ARISName);
			}
		}

		return roleNameMapping;
	}

	public void execute() {
		// The returned map is discarded; execute only runs the import.
		getImportedRole();
	}

	public AGuiActionState getState(IClientEvent event) {
		INodeId[] selNodes = event.getSelectedNodes();

		if (selNodes.length != 1)
			return AGuiActionState.INACTIVE;

		// The single node is stored even when its kind leads to INACTIVE, so isValidSelection then
		// reports true.
		m_selNode = selNodes[0];

		ANodeKind kind = m_selNode.getKind();
		// Groups are always allowed and databases only while connected; any other kind is
		// inactive.
		if (ANodeKind.GROUP == kind) {
			return AGuiActionState.ACTIVE;
		} else if (ANodeKind.DATABASE == kind) {
			return m_selNode.getDatabaseContext().isConnected() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
		}
		return AGuiActionState.INACTIVE;
	}

	public int[] getEventsForUpdate() {
		return new int[] {6218, 3000};
	}

	public boolean isValidSelection() {
		return null != m_selNode;
	}
}
