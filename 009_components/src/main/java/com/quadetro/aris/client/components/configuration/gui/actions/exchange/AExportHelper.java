/*
 * Runs an export over the selected nodes and turns the outcome into one user message. doExport
 * calls doExportImplementation, which asks the dialog provider for a dialog for each configuration
 * node and sends the chosen file to the export access handler. The returned code picks the failure
 * or success key from the given resource IDs, and a FileNotFoundException is reported with its own
 * key.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.exchange;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.AExportDialog;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IExportAccessHandler;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Helper class for export actions.
 */
class AExportHelper implements IHasDebugId
{
	/**
	 * Result codes of doExportImplementation. doExport treats any value other than FAILED or
	 * SUCCESS as canceled.
	 */
	static final int ERR_CODE_FAILED = -1;
	static final int ERR_CODE_SUCCESS = 0;
	static final int ERR_CODE_CANCELED = 1;
	
	private ANodeActionHelper m_NodeActionHelper;
	private IExportAccessHandler m_ExportAccessHandler;
	private IExportDialogProvider m_ExportDialogProvider;
	
	AExportHelper(ANodeActionHelper p_NodeActionHelper, IExportAccessHandler p_ExportAccessHandler, 
			IExportDialogProvider p_ExportDialogProvider)
	{
		super();
		this.m_NodeActionHelper = p_NodeActionHelper;
		this.m_ExportAccessHandler = p_ExportAccessHandler;
		// i.e. configuration action which implements IExportDialogProvider
		this.m_ExportDialogProvider = p_ExportDialogProvider;
	}
	
	@Override
	public String getDebugId()
	{
		return "export helper";
	}
	
	void doExport(AExportResultResourceIDs p_ExportResultResourceIds)
	{
		try
		{
			int iExportResult = this.doExportImplementation();
			switch (iExportResult)
			{
				case ERR_CODE_FAILED:
					this.m_NodeActionHelper.handleFailure(p_ExportResultResourceIds.getDialogTitleId(), p_ExportResultResourceIds.getFailureResourceId());
					break;
				case ERR_CODE_SUCCESS:
					this.m_NodeActionHelper.handleSuccess(p_ExportResultResourceIds.getDialogTitleId(), p_ExportResultResourceIds.getSuccessResourceId());
					break;
				// Reached for ERR_CODE_CANCELED, so no message is shown when the user closed a
				// dialog.
				default:
					// canceled
					break;
			}
		}
		catch (FileNotFoundException e)
		{
			// The exception message is passed as an extra argument to the file-not-found text.
			this.m_NodeActionHelper.handleFailure(p_ExportResultResourceIds.getDialogTitleId(), 
				p_ExportResultResourceIds.getFileNotFoundResourceId(), e.getMessage());
		}
	}

	/**
	 * Exports the selected nodes in order. With no selection the loop never runs and SUCCESS is
	 * returned, so the success message still appears. A failure on one node is logged and sets
	 * FAILED, but the loop goes on and a later success does not reset it, so one failed node makes
	 * the whole result FAILED.
	 */
	int doExportImplementation() throws FileNotFoundException
	{
		int iExportResult = ERR_CODE_SUCCESS;
		INodeId[] selectedNodeIds = this.m_NodeActionHelper.getSelectedNodes();
		for (int f = 0; f < selectedNodeIds.length; f++)
		{
			try
			{
				INodeId nodeId = selectedNodeIds[f];
                
				// Nodes that are not configuration nodes are skipped without changing the result.
				if(!  (nodeId instanceof AConfigurationNodeID) )
				{
					continue;
				}
				
				AConfigurationNodeID configurationNodeID = (AConfigurationNodeID) nodeId;
				AExportDialog dialog = this.m_ExportDialogProvider.getExportDialog(configurationNodeID.getNodeName());
				dialog.setName(AConfigurationDialogID.EXPORT_DIALOG.toString());
                
				final boolean bConfirm = dialog.startDialog();
				// Canceling any dialog returns CANCELED at once. Nodes already exported stay
				// exported, and later nodes are not offered.
				if(bConfirm)
				{	
					// remove carriage returns from the selected file path
					String strFileName = dialog.getSelectedFile().getAbsolutePath();
					// Example: a path ending in "a.xml\r" becomes "a.xml". The cleaned file is set
					// back on the dialog before getExportFile is read for the access handler.
					if ( strFileName.contains("\r")){
						strFileName = strFileName.replace("\r", "");
						dialog.setSelectedFile(new File(strFileName));
					}
					
					IGUID guid = ANodeActionHelper.getGUIDFromNode(nodeId);
					this.m_ExportAccessHandler.doExport(guid, new File(dialog.getExportFile()));
				}
				else
				{
					// returns code "canceled" 
					return ERR_CODE_CANCELED;
				}
			}
			catch (FileNotFoundException e)
			{
				// Rethrown so the generic catch below cannot turn it into FAILED. doExport reports
				// it with the file-not-found key instead.
				throw e;
			}
			catch (Exception e)
			{
				AClientDebug.println(this, "error during export");
				AClientDebug.printStackTrace(e);
				iExportResult = ERR_CODE_FAILED;
			}
		}
		return iExportResult;
	}
}
