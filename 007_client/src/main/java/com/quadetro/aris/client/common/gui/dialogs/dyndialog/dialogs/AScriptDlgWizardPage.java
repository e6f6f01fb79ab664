/*
 * Wraps one script dialog panel as a wizard page, reading title, help id and size from the panel's
 * dialog data and state data. activate and isInValidState each fire a dialog function event on the
 * panel before acting, so the panel's state is refreshed both when the page is shown and when its
 * validity is asked.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADialogUnitsHelper;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;

import java.awt.Rectangle;

public class AScriptDlgWizardPage extends ADefaultWizardPage
{
  private AAbsPositionPanel m_panel;

  public AScriptDlgWizardPage(AAbsPositionPanel pPanel)
  {
    super(pPanel.getDialogData().getTitle(), pPanel);
    m_panel = pPanel;
  }

  public String getHelpId() {
    String helpId = null;
    helpId = m_panel.getDialogData().getHelpId();
    if ((helpId != null) && (helpId.length() == 0)) {
      helpId = null;
    }
    return helpId;
  }

  /**
   * The state title is used only when the flag is set and it is not empty; otherwise the
   * configured title is used.
   */
  public String getTitle() {
    if ((m_panel.getDialogStateData().isTitleChanged()) && 
      (m_panel.getDialogStateData().getDialogTitle().length() > 0)) {
      return m_panel.getDialogStateData().getDialogTitle();
    }
    return m_panel.getDialogData().getTitle();
  }

  public ADialogPageSize getPreferredSize()
  {
    Rectangle rect = m_panel.getDialogData().getRect();

    // The rectangle is in dialog units and is converted to pixels, with 21 pixels added to the
    // height.
    return new AScriptDialogPage.AUserDialogPageSize(
      ADialogUnitsHelper.dlgUnits2PixelX(rect.width), 
      ADialogUnitsHelper.dlgUnits2PixelY(rect.height) + 21);
  }

  public void activate()
  {
    m_panel.fireDlgFuncEvent(62L, 51, 0);
    super.activate();
  }

  /**
   * Package-private accessor the wizard handler uses to reach the panel behind a page.
   */
  AAbsPositionPanel getDlgPanel()
  {
    return m_panel;
  }

  public boolean isInValidState()
  {
    m_panel.fireDlgFuncEvent(62L, 50, 0);

    return m_panel.getDialogStateData().isTitleChanged();
  }

  public void notifyStateChanged()
  {
    fireStateHasChanged();
  }
}
