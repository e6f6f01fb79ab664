/*
 * Imports queries from a file chosen in a dialog. execute reopens the dialog with an error message
 * while no file is chosen and returns without a message on cancel. importQuery runs the server
 * import on a new thread with a progress indicator and reports any failure through handleFailure.
 * On success it posts a tree update and a success message to the Swing event thread.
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
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.framework.gui.AGuiHelper;

import java.io.FileNotFoundException;

import javax.swing.SwingUtilities;

/**
 * Action triggers import of queries into the configuration.
 */
public class AImportQueryAction extends AQueryAction implements IConfigurationComponentConstants {

	/**
	 * Constructor.
	 * @param p_actionHelper action helper
	 * @param p_name action name
	 */
	public AImportQueryAction(ANodeActionHelper p_actionHelper, String p_name) {
		super(p_actionHelper, p_name, null);
	}
	
	public void execute() {
		IActionInput input = getActionHelper().getActionInput();
		AImportModel importModel = new AImportModel(AImportQueryAction.class);
		AImportInput importInput = new AImportInput(input, importModel);
		// start dialog
		if (!startDialog(importInput)) {
			// Cancel ends the action without an import or a message.
			return;
		}
		// check user input
		while (importModel.getImportFile().length() == 0) {
			getActionHelper().handleError(createResKey("NoImportFileChosen", ".ERR"));
			if (!startDialog(importInput)) {
				return;
			}
		}
		// import
		importQuery(input, importModel);
	}
	
	
	private void importQuery(IActionInput p_input, AImportModel p_importModel) {
		final AImportModel importModel = p_importModel;
		final IActionInput input = p_input;
		final IProgress progress = createProgress(
				getString(createResKey("ProgressDialog.Message", ".DBT")),
				getString(createResKey("ProgressDialog.Note", ".PGR")),
				null);
		//start import
		new Thread() {
			public void run() {
				try {
					// The selected node must be an AConfigurationNodeID; its archive sequence info
					// goes to the server with the import.
					IArchiveSequenceInfo archiveSequenceInfo = ((AConfigurationNodeID)getActionHelper().getSelectedNode()).getArchiveSequenceInfo();
					getQueryAccessHandler().doImport(importModel, input.getInterfaceLocale(), progress, archiveSequenceInfo);
				} catch (Exception e) {
					// Every exception, runtime ones included, ends in a failure message and an
					// early return, so a failed import is followed by neither a tree update nor a
					// success message.
					progress.ending();
					AClientDebug.println("error during query import");
					AClientDebug.printStackTrace(e);
					String key = 
						(e instanceof FileNotFoundException) ? "QueryImportFileNotFound" : "QueryImportFailed";
					getActionHelper().handleFailure(RES_PREFIX+".DBT",createResKey(key, ".ERR"));
					return;
				}
				finally {
					// finally also runs after the return in the catch block, so ending is reached
					// on both paths.
					progress.ending();
				}
			    // The tree update and success dialog are posted to the Swing event thread because
			    // this code runs on the import thread.
			    SwingUtilities.invokeLater(new Runnable() {
				 	 public void run() {
					 	 AGuiHelper.setWaitCursor(input.getParentFrame(), true);
					 	 fireExplorerTreeUpdate();
					 	 AGuiHelper.setWaitCursor(input.getParentFrame(), false);
						 
						 // The success message depends on whether the user chose to overwrite
						 // existing queries.
						 getActionHelper().handleSuccess(RES_PREFIX+".DBT",
								 createResKey(importModel.getOverwriteExisting() ? "QueryImportSucceededOverwritten" : "QueryImportSucceeded", ".INF"));
					 }});
			}
		}.start();
		progress.starting();
	}
	
	/**
	 * Determines the current GUI state of this action.
	 * @return New GUI state
	 */
	public AGuiActionState getState(IClientEvent p_event) {
		// Ties the enabled state to META_QUERY selections.
		return getState(p_event, ANodeKind.META_QUERY);
	}
	
	private String createResKey(String p_subKey, String p_suffix) {
		// For example, createResKey("QueryImportFailed", ".ERR") yields
		// MAINWND.POPUP.QUERY.IMPORT.QueryImportFailed.ERR.
		return RES_PREFIX + "." + p_subKey + p_suffix;
	}
	
	
	private boolean startDialog(AImportInput p_input) {
		AImportQueryDialog dialog = new AImportQueryDialog(p_input);
		return dialog.startDialog();
	}
	
	
	private static final String RES_PREFIX = "MAINWND.POPUP.QUERY.IMPORT";
}
