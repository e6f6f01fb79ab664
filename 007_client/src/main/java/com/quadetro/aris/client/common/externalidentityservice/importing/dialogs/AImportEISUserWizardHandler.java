/*
 * Runs the two-page wizard that picks directory users to import and assigns them to user groups,
 * then performs the import on finish. handleFinish calls importUser, which reads the selected
 * objects from the shared AUserImportActionInput and collects their known problems into a
 * reason-to-objects map. It then builds the user-to-groups map for the importable objects and runs
 * an ImportTask under a progress dialog. Users the server reports as failed are added to the same
 * map, and all collected problems are shown together at the end.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.dialogs;

import com.quadetro.aris.client.common.externalidentityservice.importing.AEISDialogID;
import com.quadetro.aris.client.common.externalidentityservice.importing.AImportProgressHelper;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AUserImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IEISImportInfo;
import com.quadetro.aris.client.common.externalidentityservice.importing.pages.AEISUserAssignmentPage;
import com.quadetro.aris.client.common.externalidentityservice.importing.pages.AUsersFromEISPage;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Handler class for the wizard to select the users to import
 * 
 * 
 */
public class AImportEISUserWizardHandler extends AImportWizardHandler {
  /**
   * Standard constructor
   * 
   * @param actionInput
   */
  public AImportEISUserWizardHandler(AUserImportActionInput actionInput) {
    super(actionInput, "DLG.IMPORT_EIS_USER.DBT", AEISDialogID.USERS_FROM_EIS);
  }

  @Override
  protected Collection<IPage> createPages() {
    Collection<IPage> pages;
    pages = new ArrayList<IPage>();

    // List order is the wizard page order, user selection first and group assignment second; both
    // pages share the same action input.
    pages.add(new AUsersFromEISPage((AUserImportActionInput) getActionInput()));
    pages.add(new AEISUserAssignmentPage((AUserImportActionInput) getActionInput()));

    return pages;
  }

  @Override
  public boolean handleFinish() {
    importUser();
    // Returns true whatever the import outcome; failures are reported through the invalid-objects
    // dialog instead.
    return true;
  }

  private void importUser() {
    AUserImportActionInput actionInput;
    actionInput = (AUserImportActionInput) getActionInput();

    IEISImportInfo[] allVObjects;
    allVObjects = actionInput.getSelectedEISObjects();

    Map<String, Collection<VLDAPInfo>> invalidObjectMapping;
    // Computed for all selected objects, before filtering, and later extended with server-side
    // failures.
    invalidObjectMapping = actionInput.getInvalidObjectMapping(allVObjects);

    Collection<VLDAPInfo> allExternalIdentiesToImport;
    allExternalIdentiesToImport = new ArrayList<VLDAPInfo>();

    for (IEISImportInfo eisImportInfo : allVObjects) {
      // Objects that cannot be imported are skipped here and never sent to the server.
      if (eisImportInfo.canImportObject()) {
        allExternalIdentiesToImport.add(eisImportInfo.getEISObjectInfo());
      }
    }

    Map<VLDAPInfo, Collection<VUserGroup>> userMap;
    userMap = actionInput.getSelectedUserToUserGroupMap(allExternalIdentiesToImport);

    // A null or empty map skips the server call and the progress dialog entirely, but the
    // invalid-objects dialog below is still shown if the map has entries.
    if (null != userMap && 0 != userMap.size()) {
      AProgressDialog progress;

      progress = AImportProgressHelper.createProgressDlg(actionInput.getParentFrame(),
          actionInput.getString("DLG.IMPORT_EIS_USER.PROGRESS.DBT"),
          actionInput.getString("DLG.IMPORT_EIS_USER.PROGRESS.IMPORT_EIS_USER.PGR"));

      ImportTask task;
      task = new ImportTask(actionInput, userMap);

      AImportProgressHelper.showProgress(progress, task);

      // A null result counts as failed in isFailed but has no entries to report, so it adds
      // nothing to the map.
      if (task.isFailed() && null != task.getNotCreatedUsers()) {
        for (Map.Entry<VLDAPInfo, ServerException> entry : task.getNotCreatedUsers().entrySet()) {
          String sError;
          VLDAPInfo vLDAPInfo = entry.getKey();
          ServerException serverException = entry.getValue();
          // A missing or empty server message is replaced by a generic localized error, which then
          // becomes the grouping key in the map.
          if (null == serverException.m_sErrorMessage || 0 == serverException.m_sErrorMessage.length()) {
            sError = actionInput.getString("DLG.IMPORT_EIS_USERS_ERROR.ERR");
          } else {
            sError = serverException.m_sErrorMessage;
          }

          actionInput.addInvalidObject(invalidObjectMapping, sError, vLDAPInfo);
        }
      }
    }

    showInvalidObjectsDialog(actionInput, invalidObjectMapping);
  }

  protected static void showInvalidObjectsDialog(IActionInput actionInput, Map<String, Collection<VLDAPInfo>> invalidObjectMapping) {
    // Shows the dialog only when at least one reason has been recorded.
    if (0 != invalidObjectMapping.size()) {
      AInvalidEISUsersDialog invalidUserDialog;
      invalidUserDialog = new AInvalidEISUsersDialog(actionInput, invalidObjectMapping);
      invalidUserDialog.show();
    }
  }

  /**
   * Performs the server import when run by the progress helper and keeps the result for the caller
   * to inspect afterwards.
   */
  private static class ImportTask implements Runnable {
    private final AUserImportActionInput m_importAction;
    private final Map<VLDAPInfo, Collection<VUserGroup>> m_eisUserToImport;

    /**
     * Users that failed, each with its server exception; stays null until run has completed.
     */
    protected Map<VLDAPInfo, ServerException> m_userWithImportProblems = null;
    protected boolean m_isFinished = false;

    private ImportTask(AUserImportActionInput importAction, Map<VLDAPInfo, Collection<VUserGroup>> eisUserToImport) {
      m_importAction = importAction;
      m_eisUserToImport = eisUserToImport;
    }

    @Override
    public void run() {
      m_userWithImportProblems = m_importAction.getProxy().importEISUsers(m_importAction.getDatabaseContext(), m_eisUserToImport);
      // Set only after importEISUsers returns; if that call throws, the task stays unfinished.
      m_isFinished = true;
    }

    protected boolean isFailed() {
      // A null result and a non-empty map both count as failure; only an empty map means every
      // user was created.
      return null == m_userWithImportProblems || 0 != m_userWithImportProblems.size();
    }

    protected boolean isFinished() {
      return m_isFinished;
    }

    public Map<VLDAPInfo, ServerException> getNotCreatedUsers() {
      return m_userWithImportProblems;
    }
  }
}
