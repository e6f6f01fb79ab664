package com.quadetro.aris.client.components.configuration.gui.actions.exchange;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.AExportDialog;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IExportAccessHandler;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Helper for export actions.
 */
class AExportHelper implements IHasDebugId {
	
	/**
	 * doExportImplementation returns one of these codes, and doExport maps each to a message or to
	 * nothing.
	 */
	static final int ERR_CODE_FAILED = -1;
	static final int ERR_CODE_SUCCESS = 0;
	static final int ERR_CODE_CANCELED = 1;
	
	/**
	 * Creates an export helper.
	 * 
	 * @param p_NodeActionHelper action helper for the selected node 
	 * @param p_ExportAccessHandler access handler for export functions
	 * @param p_ExportDialogProvider provider for export dialogs
	 */
	AExportHelper(ANodeActionHelper p_NodeActionHelper, IExportAccessHandler p_ExportAccessHandler, IExportDialogProvider p_ExportDialogProvider) {
		super();
		
		m_NodeActionHelper = p_NodeActionHelper;
		m_ExportAccessHandler = p_ExportAccessHandler;
		m_ExportDialogProvider = p_ExportDialogProvider;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
	 */
	public String getDebugId() {
		return "export helper";
	}

	/**
	 * Do export for action.
	 * 
	 * @param p_ResourceIDs the IDs of the resources for this action
	 */
	void doExport(AExportResultResourceIDs p_ResourceIDs) {
		try {
			// The default branch is never reached with the codes returned below.
			switch (doExportImplementation()) {
			
			case ERR_CODE_FAILED:
				m_NodeActionHelper.handleFailure(p_ResourceIDs.getDialogTitleId(), 
					p_ResourceIDs.getFailureResourceId());
				break;
				
			case ERR_CODE_SUCCESS:
				m_NodeActionHelper.handleSuccess(p_ResourceIDs.getDialogTitleId(), 
					p_ResourceIDs.getSuccessResourceId());
				break;
			
			case ERR_CODE_CANCELED:
				//do nothing
				break;
			
			default:
				break;
			}
		}
		catch (FileNotFoundException e) {		
			// A missing file ends the whole export at once. Nodes exported before it stay
			// exported, and the exception text is shown.
			m_NodeActionHelper.handleFailure(p_ResourceIDs.getDialogTitleId(), 
				p_ResourceIDs.getFileNotFoundResourceId(), e.getMessage());
		}
	}

	/**
	 * Do export for the selected nodes.
	 * 
	 * @return one of the <code>ERR_CODE_</code> constants
	 * @throws FileNotFoundException if file not found
	 */
	int doExportImplementation() throws FileNotFoundException {
		// With no selection, or when no selected node is a configuration node, this stays SUCCESS
		// and a success message is shown.
		int iReturnCode = ERR_CODE_SUCCESS;
		// export all selected nodes
		final INodeId[] selectedNodes = m_NodeActionHelper.getSelectedNodes();
		for (int i = 0; i < selectedNodes.length; ++i) {
			try {
				INodeId nodeId = selectedNodes[i];
				// Nodes that are not configuration nodes are skipped without any message.
				if (!(nodeId instanceof AConfigurationNodeID))
					continue;
				AConfigurationNodeID currentNode = (AConfigurationNodeID)nodeId;
				// show export dialog
				AExportDialog dialog = m_ExportDialogProvider.getExportDialog(currentNode.getNodeName());
				// Each node gets its own dialog and its own target file.
				if (dialog.startDialog()) {
					//export
					IGUID guid = ANodeActionHelper.getGUIDFromNode(nodeId);
					m_ExportAccessHandler.doExport(guid, new File(dialog.getExportFile()));
				}
				else {
					//canceled
					iReturnCode = ERR_CODE_CANCELED;
					// Cancel stops the remaining nodes and overrides an earlier FAILED, so no
					// failure message appears even if a previous node failed.
					break;
				}
			}
			catch (FileNotFoundException e) {
				//will be handled by caller
				throw e;
			}
			catch (Exception e) {
				AClientDebug.println(this, "error during export");
				AClientDebug.printStackTrace(e);
				// A failure does not stop the loop. Later nodes are still exported, and a later
				// success never resets the code to SUCCESS.
				iReturnCode = ERR_CODE_FAILED;
			}
		}
		return iReturnCode;
	}
	
	/** helper for selected node */
	private ANodeActionHelper m_NodeActionHelper;
	/** access for export functions */
	private IExportAccessHandler m_ExportAccessHandler;
	/** provider for export dialogs */
	private IExportDialogProvider m_ExportDialogProvider;
}
