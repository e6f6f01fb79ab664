/*
 * Builds a one-page unlock dialog: this handler owns an AActionDialog whose only page is an
 * AUnlockSelectionPage working on the given AUnlockOptions. The admin flag picks the title key and
 * is passed on to the page, and startDialog runs the dialog under the unlocking dialog id and
 * returns its boolean result.
 */
package com.quadetro.aris.client.components.locking.gui;

import com.quadetro.aris.client.components.locking.data.AUnlockOptions;
import com.quadetro.aris.client.components.locking.testid.ALockingDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

/**
 * This class presents a dialog for unlocking groups.
 */
public class AUnlockDialog extends ADefaultActionDialogHandler
{
  private AActionDialog m_dialog;

  public AUnlockDialog(Frame p_baseFrame, AUnlockOptions p_options, IResourceBundle p_bundle, IClientComponent p_comp,
      boolean p_isAdminUnlock)
  {
    super(p_bundle.getString(p_isAdminUnlock ? "ID_UNLOCK_DIALOG_ADMIN_GROUPS.DBT" : "ID_UNLOCK_DIALOG_GROUPS.DBT"),
        "ID_UNLOCK_DIALOG", null);

    m_dialog = new AActionDialog(p_baseFrame, this);
    // Selection type 1 is passed as a fixed value, the same value the lock selection page uses for
    // groups.
    AUnlockSelectionPage selectionPage = new AUnlockSelectionPage(p_bundle, p_comp,
        1, p_options, p_isAdminUnlock);
    setPages(new IPage[] { selectionPage });
  }

  public boolean startDialog()
  {
    return m_dialog.startDialog(ALockingDialogID.UNLOCKING_DIALOG_ID.toString());
  }
}
