/*
 * Imports a query from a chosen file and updates the explorer tree. execute reopens the import
 * dialog until a non-empty file name is given or the user cancels. importQuery then runs the query
 * access handler's import on a new thread. On failure that thread shows an error itself, and on
 * success it hands the tree update and success message to the Swing event thread.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.exchange;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.AQueryAction;
import com.quadetro.aris.client.components.configuration.gui.exchange.AImportInput;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.AImportQueryDialog;
import com.quadetro.aris.client.components.configuration.logic.IConfigurationComponentConstants;
import com.quadetro.aris.client.components.configuration.logic.exchange.AImportModel;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.framework.gui.AGuiHelper;

import java.io.FileNotFoundException;

import javax.swing.SwingUtilities;

public class AImportQueryAction extends AQueryAction implements IConfigurationComponentConstants
{
	private static final String RES_PREFIX = "MAINWND.POPUP.QUERY.IMPORT";
	
	public AImportQueryAction(ANodeActionHelper nodeActionHelper, String p_sActionId)
	{
		super(nodeActionHelper, p_sActionId, null);
	}
	
	public void execute()
	{
		IActionInput actionInput = this.getActionHelper().getActionInput();
		final AImportModel importModel = new AImportModel(AImportQueryAction.class);
		final AImportInput importDialogInput = new AImportInput(actionInput, importModel);
		
		// Unlike the filter import, canceling here just returns without setting a cancel flag. The
		// file's existence is not checked before the import starts.
		if (!this.startDialog(importDialogInput))
		{
			return; 
		}
		
		while (importModel.getImportFile().length() == 0)
		{
			this.getActionHelper().handleError(this.createResKey("NoImportFileChosen", ".ERR"));
			
			if (!this.startDialog(importDialogInput))
			{
				return; 
			}
		}	
		
		this.importQuery(actionInput, importModel);
	}
	
	
	/**
	 * Returns right after starting the thread. progress.starting is called after start, so it can
	 * run while the import is already underway.
	 */
	private void importQuery(final IActionInput input, final AImportModel importModel)
	{
		final IProgress progress = this.createProgress(this.getString(this.createResKey("ProgressDialog.Message", ".DBT")),
				this.getString(this.createResKey("ProgressDialog.Note", ".PGR")),
				null);
	
		new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					INodeId selectedNode = AImportQueryAction.this.getActionHelper().getSelectedNode();
					AConfigurationNodeID nodeId = (AConfigurationNodeID)selectedNode;
					// The node's own archive sequence info is passed on unchanged, unlike the
					// filter import, which builds a write-access copy.
					IArchiveSequenceInfo archiveSequenceInfo = nodeId.getArchiveSequenceInfo();

					AImportQueryAction.this.getQueryAccessHandler().doImport(importModel, input.getInterfaceLocale(), progress, archiveSequenceInfo);
				}
				catch (Exception e)
				{
					progress.ending();
					
					AClientDebug.println("error during query import");
					// Only FileNotFoundException gets its own message. Every other exception,
					// runtime ones included, is reported as QueryImportFailed.
					String msg = e instanceof FileNotFoundException ? "QueryImportFileNotFound" : "QueryImportFailed" ;
					// This title key is RES_PREFIX followed by ".DBT".
					AImportQueryAction.this.getActionHelper().handleFailure("MAINWND.POPUP.QUERY.IMPORT.DBT", 
								AImportQueryAction.this.createResKey(msg, ".ERR"));
					return;
				}
				finally
				{
					progress.ending();
				}	
				
				// The tree update and the success dialog work on Swing components, so they are
				// queued on the event dispatch thread rather than run on this worker thread.
				SwingUtilities.invokeLater(
						new Runnable()
						{
							public void run()
							{
								// The wait cursor covers only the tree update and is reset before
								// the message dialog opens.
								AGuiHelper.setWaitCursor(input.getParentFrame(), true);
								AImportQueryAction.this.fireExplorerTreeUpdate();
								AGuiHelper.setWaitCursor(input.getParentFrame(), false);
								final String msg = importModel.getOverwriteExisting() ? "QueryImportSucceededOverwritten" : "QueryImportSucceeded";
								AImportQueryAction.this.getActionHelper().handleSuccess("MAINWND.POPUP.QUERY.IMPORT.DBT",
										AImportQueryAction.this.createResKey(msg, ".INF"));
							}
						} );
			}
		}.start();
		
		progress.starting();
	}
		
	public AGuiActionState getState(IClientEvent clientevent)
	{
		return this.getState(clientevent, ANodeKind.META_QUERY);
	}
	
	private String createResKey(String key, String suffix)
	{
		// Example: createResKey("QueryImportFailed", ".ERR") gives
		// "MAINWND.POPUP.QUERY.IMPORT.QueryImportFailed.ERR".
		return RES_PREFIX+"."+key+suffix;
	}
		
	private boolean startDialog(AImportInput importDialogInput)
	{
		AImportQueryDialog dialog = new AImportQueryDialog(importDialogInput);
		return dialog.startDialog(AConfigurationDialogID.IMPORT_QUERY_DIALOG.toString());
	}
}
