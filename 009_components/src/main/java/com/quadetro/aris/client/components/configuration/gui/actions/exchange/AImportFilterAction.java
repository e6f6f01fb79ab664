/*
 * Imports a filter from a file chosen in a dialog and then refreshes the client. execute reopens
 * the import dialog until the user gives a non-empty name of an existing file, and sets
 * m_isCancelled on cancel. importFilter shows a progress display, prepares a command controller
 * and runs the access handler's import on a new thread. That thread reports failure or success
 * itself, and its finally block always ends the progress, forces a refresh and ends the
 * controller's action.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.exchange;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.AFilterAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.exchange.AImportFilterInput;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.AImportFilterDialog;
import com.quadetro.aris.client.components.configuration.logic.IConfigurationComponentConstants;
import com.quadetro.aris.client.components.configuration.logic.exchange.AImportFilterModel;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.io.File;
import java.io.FileNotFoundException;

public class AImportFilterAction extends AFilterAction implements IConfigurationComponentConstants
{
	/**
	 * Every resource key of this action starts with this prefix, and createResKey appends the key
	 * and suffix.
	 */
	private static final String RES_PREFIX = "MAINWND.POPUP.FILTER.IMPORT";
	
	private static final String RESULT_TITLE =  RES_PREFIX + ".DBT";
	private static final String IMPORT_SUCCEEDED_OVERWRITTEN = RES_PREFIX + ".FilterImportSucceededOverwritten.INF";
	private static final String IMPORT_SUCCEEDED = RES_PREFIX + ".FilterImportSucceeded.INF";
    
	public AImportFilterAction(ANodeActionHelper nodeActionHelper, String p_sActionId)
	{
		super(nodeActionHelper, p_sActionId, null);
	}
	
	public void execute()
	{
		IActionInput actionInput = this.getActionHelper().getActionInput();
		final AImportFilterModel importModel = new AImportFilterModel();
		final AImportFilterInput importDialogInput = new AImportFilterInput(actionInput, importModel);
		
		if (!this.startDialog(importDialogInput))
		{
			this.m_isCancelled = true;
			return; 
		}
		
		// An empty name shows an error and reopens the dialog on the same input. The loop ends
		// only with a non-empty name or a cancel.
		while (importModel.getImportFile().length() == 0)
		{
			this.getActionHelper().handleError(this.createResKey("NoImportFileChosen", ".ERR"));
			
			if (!this.startDialog(importDialogInput))
			{
				this.m_isCancelled = true;
				return; 
			}
		}	
			
		// Runs after the name check. If the named file does not exist, an error is shown and the
		// dialog reopens until an existing file is chosen or the dialog is canceled.
		while (!new File(importModel.getImportFile()).exists())
		{
			this.getActionHelper().handleError(this.createResKey("FilterImportFileNotFound", ".ERR"));
			
			if (!this.startDialog(importDialogInput))
			{
				this.m_isCancelled = true;
				return; 
			}
		}
		
		this.importFilter(importModel, actionInput);
	}
	
	
	/**
	 * Only the progress start and controller setup run on the calling thread. The import and all
	 * result handling run on the new thread, so this method returns before the import finishes.
	 */
	private void importFilter(final AImportFilterModel importModel, final IActionInput input)
	{
		final IProgress progress = this.createProgress(this.getString(this.createResKey("ProgressDialog.Message", ".DBT")),
				this.getString(this.createResKey("ProgressDialog.Note", ".PGR")),
				null);
		
		// The controller is ended in the thread's finally block, so it is released on both success
		// and failure.
		ICommandController commandController = this.prepareAction(215,
				this.createResKey("FilterImportFailed", ".ERR"));
		progress.starting();
		
		new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					INodeId selectedNode = AImportFilterAction.this.getActionHelper().getSelectedNode();
					AConfigurationNodeID nodeId = (AConfigurationNodeID)selectedNode;
					// Only the ASN is taken from the node's current info. The new info built below
					// carries the write-access value instead of the node's own.
					IArchiveSequenceInfo currentArchiveSequenceInfo = nodeId.getArchiveSequenceInfo();
					// archive sequence info with write access
					AArchiveSequenceInfo writeAccessArchiveSequenceInfo = new AArchiveSequenceInfo(currentArchiveSequenceInfo.getASN(),
							3);
					
                    AImportFilterAction.this.getFilterAccessHandler().doImport(importModel, input.getInterfaceLocale(), progress, writeAccessArchiveSequenceInfo);
				}
				catch (final Exception e)
				{
					// A RuntimeException, such as a failed cast of the selected node, is rethrown
					// from the thread. The finally block still runs, but no failure message is
					// shown.
					progress.ending();
					if (e instanceof RuntimeException)
					{
						throw (RuntimeException)e;
					}
					
					String msg = "FilterImportFailed";
					if(e instanceof FileNotFoundException)
					{
						msg = "FilterImportFileNotFound";
					}
					// This check runs last, so it overrides the file-not-found key: a
					// FileNotFoundException whose message contains "OutOfMemoryError" yields
					// FilterImportFailed.OutOfMemory.
					if (e.getMessage() != null && e.getMessage().indexOf("OutOfMemoryError")!=-1) {
						msg = "FilterImportFailed.OutOfMemory";
					}
					final String dlgMsg = AImportFilterAction.this.getString(AImportFilterAction.this.createResKey(msg, ".ERR"));
					AClientDebug.println("error during filter import: " + dlgMsg);
					AImportFilterAction.this.getActionHelper().handleFailure(RESULT_TITLE, 
								AImportFilterAction.this.createResKey(msg, ".ERR"));
					return;
				}
				finally
				{
					// Runs after the failure return as well as on the normal path, so the refresh
					// and the controller end always happen before the success message below.
					progress.ending();
					AImportRefreshHelper.forceMethodRefresh(AImportFilterAction.this.getActionHelper());
					commandController.endSWCConcerningAction();
				}
				
				// Reached only on success. The model's overwrite flag picks which success text the
				// refresh shows.
				String dlgText = importModel.getOverwriteExisting() ? IMPORT_SUCCEEDED_OVERWRITTEN : IMPORT_SUCCEEDED;
				AImportRefreshHelper.refresh(AImportFilterAction.this.getActionHelper(), 
                        RESULT_TITLE, dlgText);
			}
		}.start();
	}
		
	public AGuiActionState getState(IClientEvent clientevent)
	{
		return this.getState(clientevent, ANodeKind.META_FILTER);
	}
	
	/**
	 * Example: createResKey("NoImportFileChosen", ".ERR") gives
	 * "MAINWND.POPUP.FILTER.IMPORT.NoImportFileChosen.ERR".
	 */
	private String createResKey(String key, String suffix)
	{
		return RES_PREFIX+"."+key+suffix;
	}
	
	/**
	 * Builds a new dialog on the same input object each time. A false result is treated as a
	 * cancel by execute.
	 */
	private boolean startDialog(AImportFilterInput importDialogInput)
	{
		AImportFilterDialog dialog = new AImportFilterDialog(importDialogInput);
		return dialog.startDialog(AConfigurationDialogID.IMPORT_FILTER_DIALOG.toString());
	}
}
