/*
 * Exports the selected semantic check rule kinds as asx files, getting the bytes of each rule kind
 * from the server admin by its GUID. The action is enabled only when every selected node is a
 * SEMANTICCHECK node and the administration or script editor module is selected. The label of the
 * asx file filter comes from the resource bundle.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * 
 * This SubClass exports as ASX selected rulekinds <br>
 */

class AExportSemCheckAction extends AExportBaseAction {

	public AExportSemCheckAction(AResourceProvider resourceProvider, INodeId[] aSelectedNodeIds) {
		super(resourceProvider, aSelectedNodeIds);
	}
	
	/**
	 * Passes the GUID straight to the admin. A proxy failure is thrown to the caller rather than
	 * handled here.
	 */
	protected byte[] doExport(ISemanticCheckAdmin semanticCheckAdmin, IGUID rulekindGuid) 
			throws ASemCheckProxyException {
		return semanticCheckAdmin.exportRulekind(rulekindGuid);
	}

	protected AFileChooserFilter[] getFileFilters() {
		return new AFileChooserFilter[] {
				new AFileChooserFilter("asx", 
				 m_resourceProvider.getBundle().getString("ID_DESC_EXP_RULEKIND.DBI"))};
	}

	protected String getExtension() {
		return "asx";
	}

	protected ANodeKind getRequiredNodeKind() {
		return ANodeKind.SEMANTICCHECK;
	}

	public int[] getEventsForUpdate() {
		return new int[] {3000,
						  6210 };
	}

	/**
	 * Stores the event's selection in m_aSelNodes before checking it, so the field always holds
	 * the nodes of the latest state query.
	 */
	public AGuiActionState getState(IClientEvent event) {
		m_aSelNodes = event.getSelectedNodes();

		if ((m_aSelNodes == null) || (m_aSelNodes.length == 0))
			return AGuiActionState.INACTIVE;

		// Unlike the import actions, several nodes may be selected, but a single node of another
		// kind makes the action inactive.
		for (int i = 0; i < m_aSelNodes.length; i++) 
			if (m_aSelNodes[i].getKind()!=ANodeKind.SEMANTICCHECK)
				return AGuiActionState.INACTIVE;
		
		// Either module is enough. Only when neither is selected does the action stay inactive.
		if (!getResourceProvider().getIContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION)
			&& !getResourceProvider().getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR))
			return AGuiActionState.INACTIVE;
		
		return AGuiActionState.ACTIVE;
	}
}
