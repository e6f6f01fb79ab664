/*
 * Shows the outcome of a lock or unlock action in a single-page action dialog: this handler owns
 * the AActionDialog and an AResultPage is its only page. The lock flag picks the title key, and
 * show starts the dialog.
 */
package com.quadetro.aris.client.components.locking.gui;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockActionResult;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class AResultDialog extends ADefaultActionDialogHandler
{
  private AActionDialog m_dialog;

  public AResultDialog(IClientContainer p_container, Frame p_baseFrame, IResourceBundle p_bundle, ILockActionResult p_result, IMethod p_method, boolean p_isLock)
  {
    super(p_bundle.getString(p_isLock ? "ID_LOCK_RESULT.DBT" : "ID_UNLOCK_RESULT.DBT"), "ID_LOCKING_RESULT_DIALOG", null);

    m_dialog = new AActionDialog(p_baseFrame, this);
    // The result, method and lock flag go straight to the page, which builds the table of failed
    // items.
    AResultPage resultPage = new AResultPage(p_container, p_bundle, p_result, p_method, p_isLock);
    setPages(new IPage[] { resultPage });
  }

  public void show()
  {
    m_dialog.startDialog();
  }
}
