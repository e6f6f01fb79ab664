/*
 * Imports a configuration template. The user is asked for a file until the path is non-empty and
 * exists, or until the dialog is cancelled, which sets m_isCancelled. A worker thread then calls
 * doImport with a progress monitor and archive info built from the selected node's ASN. Whatever
 * the outcome, it ends the progress, forces a method refresh and closes the command controller's
 * action. On success it refreshes the tree and reports a message that depends on the overwrite
 * flag. On a checked failure it reports an error whose key depends on the exception type.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.exchange;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ATemplateAction;
import com.quadetro.aris.client.components.configuration.gui.exchange.AImportTemplateInput;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.AImportTemplateDialog;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.AImportTemplatePage;
import com.quadetro.aris.client.components.configuration.logic.IConfigurationComponentConstants;
import com.quadetro.aris.client.components.configuration.logic.exchange.AImportTemplateModel;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads a template.
 */
public class AImportTemplateAction extends ATemplateAction implements IConfigurationComponentConstants {
  
  /**
   * Prefix for every key built by createResKey; RESULT_TITLE and the two success keys are full
   * keys under the same prefix.
   */
  private static final String RES_KEY_PREFIX = "MAINWND.POPUP.TEMPLATE.IMPORT";
  private static final String RESULT_TITLE = "MAINWND.POPUP.TEMPLATE.IMPORT.DBT";
  private static final String IMPORT_SUCCEEDED_OVERWRITTEN = "MAINWND.POPUP.TEMPLATE.IMPORT.TemplateImportSucceededOverwritten.INF";
  private static final String IMPORT_SUCCEEDED = "MAINWND.POPUP.TEMPLATE.IMPORT.TemplateImportSucceeded.INF";

  public AImportTemplateAction(ANodeActionHelper p_actionHelper, String p_name) {
    super(p_actionHelper, p_name, null);
  }

  @Override
  public void execute() {
    IActionInput actionInput = getActionHelper().getActionInput();
    final AImportTemplateModel importModel = new AImportTemplateModel();
    AImportTemplateInput input = new AImportTemplateInput(actionInput, importModel);
    // A false dialog result is treated as cancellation: m_isCancelled is set and nothing is
    // imported.
    if( !startDialog(input) ) {
      m_isCancelled = true;
      return;
    }
    // The same model is re-read after each dialog, so the user is shown an error and asked again
    // until a non-empty path is entered or the dialog is cancelled.
    while( importModel.getImportFile().length() == 0 ) {
      getActionHelper().handleError(createResKey("NoImportFileChosen", ".ERR"));
      if( !startDialog(input) ) {
        m_isCancelled = true;
        return;
      }
    }
    // Only existence is checked here; an empty path entered again at this point also fails
    // exists() and gets the not-found error.
    while( !new File(importModel.getImportFile()).exists() ) {
      getActionHelper().handleError(createResKey("TemplateImportFileNotFound", ".ERR"));
      if( !startDialog(input) ) {
        m_isCancelled = true;
        return;
      }
    }

    importTemplate(importModel, actionInput);
  }

  private void importTemplate(final AImportTemplateModel p_importModel, final IActionInput p_input) {
    String messageText = getString(createResKey("ProgressDialog.Message", ".DBT"));
    String noteText = getString(createResKey("ProgressDialog.Note", ".PGR"));
    // Progress and the command controller are set up on the calling thread before the worker
    // starts; prepareAction receives the fixed value 216 and the failure key.
    final IProgress progress = createProgress(messageText, noteText, null);
    final ICommandController commandController = prepareAction(216, createResKey("TemplateImportFailed", ".ERR"));
    progress.starting();
    // The import runs on its own thread so the calling thread is not blocked; all cleanup is done
    // in the finally block.
    new Thread() {
      @Override
      public void run() {
        try {
          INodeId selNodeId = getActionHelper().getSelectedNode();
          // The selection is read when the thread runs and must be an AConfigurationNodeID; the
          // archive info uses its ASN with the fixed value 3.
          AArchiveSequenceInfo archInfo = new AArchiveSequenceInfo(((AConfigurationNodeID) selNodeId).getArchiveSequenceInfo().getASN(), 3);
          getTemplateAccessHandler().doImport(p_importModel, p_input.getInterfaceLocale(), progress, archInfo);
        } catch (Exception e) {
          progress.ending();
          // Runtime exceptions are rethrown out of the worker thread after the finally block runs,
          // without handleFailure, so only checked exceptions are reported to the user.
          if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
          }
          // A FileNotFoundException yields
          // MAINWND.POPUP.TEMPLATE.IMPORT.TemplateImportFileNotFound.ERR; any other checked
          // exception yields MAINWND.POPUP.TEMPLATE.IMPORT.TemplateImportFailed.ERR.
          String resKey = (e instanceof FileNotFoundException ? "TemplateImportFileNotFound" : "TemplateImportFailed");
          String errorKey = createResKey(resKey, ".ERR");
          AClientDebug.println("error during template import: " + getString(errorKey));
          getActionHelper().handleFailure(RESULT_TITLE, errorKey);
          return;
        } finally {
          // Runs on success and failure alike: the progress ends, a method refresh is forced and
          // the command controller's action is closed.
          progress.ending();
          AImportRefreshHelper.forceMethodRefresh(getActionHelper());
          commandController.endSWCConcerningAction();
        }
        // Reached only when doImport returned normally, since the catch block either returns or
        // rethrows.
        String messageKey = (p_importModel.getOverwriteExisting() ? IMPORT_SUCCEEDED_OVERWRITTEN : IMPORT_SUCCEEDED);
        AImportRefreshHelper.refresh(getActionHelper(), RESULT_TITLE, messageKey);
      }
    }.start();
  }

  @Override
  public AGuiActionState getState(IClientEvent p_event) {
    // Delegates to the inherited state check with the template meta node kind.
    return getState(p_event, ANodeKind.META_TEMPLATE);
  }

  private String createResKey(String p_key, String p_suffix) {
    // For example, createResKey("NoImportFileChosen", ".ERR") gives
    // MAINWND.POPUP.TEMPLATE.IMPORT.NoImportFileChosen.ERR.
    return RES_KEY_PREFIX + "." + p_key + p_suffix;
  }

  private boolean startDialog(AImportTemplateInput p_input) {
    // A new dialog is built on each call over the same input and model, and its page is
    // initialised before it is shown; the dialog's result is returned.
    AImportTemplateDialog dlg = new AImportTemplateDialog(p_input);
    ((AImportTemplatePage) dlg.getPage()).init();
    return dlg.startDialog(AConfigurationDialogID.IMPORT_TEMPLATE_DIALOG.toString());
  }
}
