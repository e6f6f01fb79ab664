/*
 * Imports single rule kind files (asx) under a selected META_SEMANTICCHECK_RULEKIND node, while
 * AImportBaseAction handles reading, the component check and error display. checkExisting asks
 * before overwriting a rule kind whose GUID the server already lists, and doImport sends the raw
 * file bytes to the server. The action is enabled only for exactly one such node while the
 * administration or script editor module is selected.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ISemCheckNodeId;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalRuleKind;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

/**
 * 
 * This SubClass fires an FileChooser and imports selected files <br>
 */

class AImportSemCheckAction extends AImportBaseAction {

	public AImportSemCheckAction(AResourceProvider resourceProvider, INodeId[] aSelectedNodeIds) {
		super(resourceProvider, aSelectedNodeIds);
	}
	
	protected void doImport(ISemanticCheckAdmin admin, byte[] rulekind) throws ASemCheckProxyException {
	
	
		// A lock conflict is shown here, and the lock release below still runs. Any other
		// ASemCheckProxyException skips that release and reaches execute, which shows it and stops
		// importing further files.
		try {
			// Sends the file bytes unchanged, together with the archive sequence info of the first
			// selected node.
			admin.importRulekind(rulekind,
										true,
										((ISemCheckNodeId) m_aSelNodes[0]).getArchiveSequenceInfo());
		}
		catch (ASemCheckProxyLockException pcle) {
			// Names the user and client reported by the lock exception, as the profile import
			// does.
			AOptionPane.showMessageDialog(
				m_resourceProvider.getIContainer().getParentFrame(),
				ATextHelper.FormatString(
					m_resourceProvider.getBundle().getString("ID_IMPORT_ERROR_RULEKIND_EX.ERR"),
					pcle.getUser(),
					pcle.getClientname()),
				m_resourceProvider.getBundle().getString(
					"ID_IMPORT_ERROR_DIALOG.DBT"),
				0);

		}
		//release the locks the import no longer needs
		AScriptLockHelper.unlockAllUnneeded(
				m_resourceProvider.getIClientComponent(),
				3,
				m_aSelNodes[0].getServerContext().getServerName(), m_aSelNodes[0]);
		
	}

	protected String getExtension() {
		return "asx";
	}

	
	protected boolean checkExisting(ISemanticCheckAdmin sa,String fileName, String guid) {
		// Defaults to true, so a GUID that no listed rule kind has is imported without a question.
		boolean rc=true;
		
		try {
			AMinimalRuleKind[] aRuleKinds=sa.getRuleKinds(m_resourceProvider.getInterfaceLocale());
			for (int i=0;i<aRuleKinds.length;i++)
				if (aRuleKinds[i].getGUID().toString().equalsIgnoreCase(guid)) {
					// On a match, compared ignoring case, the yes/no answer becomes the result and
					// the search stops.
					rc=AOptionPane.showYesNoDialog(
						m_resourceProvider.getParentFrame(),
						ATextHelper.FormatString(
							m_resourceProvider.getBundle().getString(
								"ID_IMPORT_RULEKIND_EXISTING.WRG"),
							fileName,
							aRuleKinds[i].getName()),
						m_resourceProvider.getBundle().getString(
							"ID_IMPORT_ERROR_DIALOG.DBT"),
						3,
						false);
					break;
				}
			
		}
		catch (ASemCheckProxyException sce) {
			AClientDebug.printStackTrace(sce);
			// A failure to fetch the rule kinds blocks this file's import.
			rc=false;
		}
		
		return rc;
	}


	protected AFileChooserFilter[] getFileFilters() {
		return new AFileChooserFilter[] { 
				new AFileChooserFilter("asx", 
				 m_resourceProvider.getBundle().getString("ID_DESC_EXP_RULEKIND.DBI"))
		};
	}

	protected ANodeKind getRequiredParentNodeKind() {
		return ANodeKind.META_SEMANTICCHECK_RULEKIND;
	}

	public int[] getEventsForUpdate() {
		return new int[] {3000,
						  6210 };
	}

	public AGuiActionState getState(IClientEvent event) {
		m_aSelNodes = event.getSelectedNodes();

		// Exactly one node is required because execute and doImport use only the first selected
		// node.
		if ((m_aSelNodes == null) || (m_aSelNodes.length != 1))
			return AGuiActionState.INACTIVE;

		if (m_aSelNodes[0].getKind()!=ANodeKind.META_SEMANTICCHECK_RULEKIND)
			return AGuiActionState.INACTIVE;
		
		if (!getResourceProvider().getIContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION)
			&& !getResourceProvider().getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR))
			return AGuiActionState.INACTIVE;
		
		return AGuiActionState.ACTIVE;
	}
}
