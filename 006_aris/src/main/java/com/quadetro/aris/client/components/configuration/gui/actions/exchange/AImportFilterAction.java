/*
 * Imports filters from a file chosen in a dialog and refreshes the client afterwards. execute
 * shows the import dialog and reopens it after an error message until the chosen path is non-empty
 * and names an existing file; a cancel at any point sets m_isCancelled and stops. importFilter
 * then runs the server import on a new thread with a progress indicator and forces a reload of the
 * method data in a finally block. It clears the method-extension node caches and the attribute
 * path cache, then hands the tree updates and the success message to the Swing event thread.
 * Resource keys are built from RES_PREFIX plus a sub key and a suffix.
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
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AAttributePathCache;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.framework.gui.AGuiHelper;

import java.io.File;
import java.io.FileNotFoundException;

import javax.swing.SwingUtilities;

/**
 * Opens a dialog for importing a filter or a list of filters.
 */
public class AImportFilterAction extends AFilterAction implements IConfigurationComponentConstants {
	/**
	 * Constructor.
	 * @param p_actionHelper action helper
	 * @param p_name action name
	 */
	public AImportFilterAction(ANodeActionHelper p_actionHelper, String p_name) {
		super(p_actionHelper, p_name, null);
	}
	
	public void execute() {
		IActionInput input = getActionHelper().getActionInput();
		// The model collects the dialog's choices, such as the file and the overwrite flag, and is
		// read both for validation and for the import itself.
		AImportFilterModel importModel = new AImportFilterModel();
		AImportFilterInput importInput = new AImportFilterInput(input, importModel);
		// start dialog
		if (!startDialog(importInput)) {
			m_isCancelled = true;
			return;
		}
		// check user input - import file
		while (importModel.getImportFile().length() == 0) {
			getActionHelper().handleError(createResKey("NoImportFileChosen", ".ERR"));
			if (!startDialog(importInput)) {
				m_isCancelled = true;
				return;
			}
		}
		// A path that does not exist keeps the dialog looping until the user picks an existing
		// file or cancels.
		while (!new File(importModel.getImportFile()).exists()) {
			getActionHelper().handleError(createResKey("FilterImportFileNotFound", ".ERR"));
			if (!startDialog(importInput)) {
				m_isCancelled = true;
				return;
			}
		}
		// import
		importFilter(importModel, input);
	}
	
	private void importFilter(AImportFilterModel p_importModel, IActionInput p_input) {
		// Final copies so the anonymous thread and Runnable below can capture them.
		final AImportFilterModel importModel = p_importModel;
		final IActionInput input = p_input;
		// User-Feedback
		final IProgress progress = createProgress(
				getString(createResKey("ProgressDialog.Message", ".DBT")),
				getString(createResKey("ProgressDialog.Note", ".PGR")),
				null);
		prepareAction(215, createResKey("FilterImportFailed", ".ERR"));
		progress.starting();
		// Start import
		new Thread() {
			public void run() {
				try {
					// The selected node must be an AConfigurationNodeID; its archive sequence info
					// is passed along with the import.
					IArchiveSequenceInfo archiveSequenceInfo = ((AConfigurationNodeID)getActionHelper().getSelectedNode()).getArchiveSequenceInfo();
					 getFilterAccessHandler().doImport(importModel, input.getInterfaceLocale(), progress, archiveSequenceInfo);
				} catch (Exception e) {
					progress.ending();
					// Runtime exceptions leave run after the finally block. Only checked
					// exceptions become a failure message, and FileNotFoundException gets its own
					// key.
					if (e instanceof RuntimeException) {
						throw (RuntimeException)e;
					}
					String key = 
						(e instanceof FileNotFoundException) ? "FilterImportFileNotFound" : "FilterImportFailed";
					String keyFull = createResKey(key, ".ERR");
					AClientDebug.println("error during filter import: " + getString(keyFull));
					getActionHelper().handleFailure(RES_PREFIX+".DBT",createResKey(key, ".ERR"));
					return;
				}
				finally {
					// Runs on every path, including the return in the catch block, so the method
					// data for the selected ASN is reloaded whether or not the import succeeded.
					progress.ending();
					INodeId currentNode = getActionHelper().getSelectedNode();
					IArchiveSequenceInfo selectedInfos = ((AConfigurationNodeID)currentNode).getArchiveSequenceInfo();
					AArchiveSequenceInfo metaInfos = new AArchiveSequenceInfo(selectedInfos.getASN(), 2);
					getActionHelper().getConfigProxy().getConfigMethodAccessHandler().forceRefreshMethod(metaInfos);
				}
				// A null handler means there is no method-extension node to refresh. The view is
				// then refreshed through the command controller instead, and no success message is
				// shown.
				final AFatherNodeHandler methodExtensionHandler = ANodeHelper.getMethodExtensionMetaNodeHandler(getActionHelper().getSelectedNode());
				if (null == methodExtensionHandler)
				{
					getActionHelper().getActionInput().getClientComponent().getContainer().getCommandController().refreshOutsideNavigation();
					return;
				}
				// post-processing
				methodExtensionHandler.clearNodeCacheRecursiv();
				AAttributePathCache.refresh();
			    // Tree events and dialogs are posted to the Swing event thread because this code
			    // runs on the import thread.
			    SwingUtilities.invokeLater(new Runnable() {
				 	 public void run() {
					 	 AGuiHelper.setWaitCursor(input.getParentFrame(), true);
						 // Two updates are fired: a general one and one for the method-extension
						 // node whose cache was just cleared.
						 fireExplorerTreeUpdate();
					 	 fireExplorerTreeUpdate(methodExtensionHandler.getID());
						 AGuiHelper.setWaitCursor(input.getParentFrame(), false);
						 
						 // The success message depends on whether the user chose to overwrite
						 // existing filters.
						 getActionHelper().handleSuccess(RES_PREFIX+".DBT",
								 createResKey(importModel.getOverwriteExisting() ? 
										 "FilterImportSucceededOverwritten" : 
										 "FilterImportSucceeded", ".INF"));
					 }});
			}
		}.start();
	}
	
	
	/**
	 * Ermittelt den zu aktiven GUI-State (enabled, selected) dieser Aktion.
	 * @param p_event Client-Event (enthaelt z.B. auch die selektierte Node).
	 * @return Momentaner Zustand der GUI-Aktion
	 */
	public AGuiActionState getState(IClientEvent p_event) {
		return getState(p_event, ANodeKind.META_FILTER);
	}
	
	private String createResKey(String p_subKey, String p_suffix) {
		// For example, createResKey("NoImportFileChosen", ".ERR") yields
		// MAINWND.POPUP.FILTER.IMPORT.NoImportFileChosen.ERR.
		return RES_PREFIX + "." + p_subKey + p_suffix;
	}
	
	private boolean startDialog(AImportFilterInput p_input) {
		AImportFilterDialog dialog = new AImportFilterDialog(p_input);
		// The dialog id string is passed to startDialog; the result is true when the user
		// confirms.
		return dialog.startDialog(AConfigurationDialogID.IMPORT_FILTER_DIALOG.toString());
	}
	
	private static final String RES_PREFIX = "MAINWND.POPUP.FILTER.IMPORT";
}
