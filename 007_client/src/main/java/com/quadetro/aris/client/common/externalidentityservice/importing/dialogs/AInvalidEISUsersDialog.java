/*
 * Supplies the user-specific test ID and resource keys to the invalid-objects dialog, whose layout
 * and table building stay in the base class. AImportEISUserWizardHandler shows it with the
 * failures collected during a user import.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.dialogs;

import com.quadetro.aris.client.common.externalidentityservice.importing.AEISDialogID;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;

import java.util.Collection;
import java.util.Map;

public class AInvalidEISUsersDialog extends AInvalidEISObjectsDialog {

  public AInvalidEISUsersDialog(IActionInput input, Map<String, Collection<VLDAPInfo>> invalidObjectsMap) {
    super(input, invalidObjectsMap);
  }

  @Override
  protected AEISDialogID getDialogTestID() {
    return AEISDialogID.INVALID_EIS_USER;
  }

  @Override
  protected String getInvalidObjectDialogTitleID() {
    // Each key below is resolved to display text by the base class through the action input's
    // getString.
    return "DLG.IMPORT_EIS_USERS.INVALID_USER.PAGETITLE.DBT";
  }

  @Override
  protected String getInvalidObjectInfoTextID() {
    return "DLG.IMPORT_EIS_USERS.INVALID_USER_INFO.DBI";
  }

  @Override
  protected String getNameHeaderTextID() {
    return "DLG.IMPORT_EIS_USERS.USER_NAME.DBI";
  }

  @Override
  protected String getReasonHeaderTextID() {
    return "DLG.IMPORT_EIS_USERS.REASON.DBI";
  }

  @Override
  protected String getHelpIdentifierID() {
    return "HID.IMPORT_EIS_USERS.INVALID_USER.HLP";
  }
}
