/*
 * Adapts one script dialog panel to the dialog framework as a one-page action dialog whose only
 * page is a property page built on that panel. Help, finish and validity decisions all come from
 * the panel: its dialog data supplies the help id, and after a dialog function event its state
 * data's isTitleChanged flag decides whether finishing is allowed. setDialogInstance must be
 * called before canFinish reaches its cancel-close path, which uses the stored dialog.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.report.execution.result.logic.AReportResult;

public class AScriptDlgSinglePageHandler
  extends ADefaultActionDialogHandler
  implements IMultiPageDlgHandler
{
  private ABaseDialog m_dialogInstance;
  private AAbsPositionPanel m_absPosPanel;

  public AScriptDlgSinglePageHandler(String pName, AAbsPositionPanel pAbsPosPanel)
  {
    super(pName, "SCRIPT_PROPERTY_DLG_" + pName, 
      new AScriptDlgPropertyPage(pAbsPosPanel, "SCRIPT_PROPERTY_DLG_" + pName), 
      ARegistry.getInstance());
    m_absPosPanel = pAbsPosPanel;
    m_absPosPanel.addPageListener(this);
  }

  public void setDialogInstance(ABaseDialog dialogInstance) {
    m_dialogInstance = dialogInstance;
  }

  public boolean isResizeable()
  {
    return false; }

  public boolean isHelpVisible()
  {
    // Help is shown only when the panel exists and its help id is non-null and non-empty;
    // hasHelpButton mirrors this.
    if ((m_absPosPanel == null) || (m_absPosPanel.getDialogData().getHelpId() == null)) {
      return false;
    }
    return m_absPosPanel.getDialogData().getHelpId().length() > 0;
  }

  public boolean hasHelpButton()
  {
    return isHelpVisible();
  }

  /**
   * The index is ignored, and an empty help id is returned as is rather than turned into null.
   */
  public String getHelpId(int index)
  {
    if (m_absPosPanel != null) {
      return m_absPosPanel.getDialogData().getHelpId();
    }
    return null;
  }

  public boolean handleFinish()
  {
    m_absPosPanel.fireDlgFuncEvent(60L, 50, 0);

    if (!m_absPosPanel.getDialogStateData().isTitleChanged()) {
      return false;
    }
    return super.handleFinish();
  }

  public boolean canFinish(IPage pPage)
  {
    // Without an OK button finishing is never allowed. Otherwise the event runs first; if it
    // reports true the dialog is closed by cancel, and the returned flag still comes from the
    // state data.
    if (!m_absPosPanel.hasOKButton()) {
      return false;
    }
    if (m_absPosPanel.fireDlgFuncEvent(60L, 50, 0)) {
      m_dialogInstance.closeDialogByCancel(true);
    }
    return m_absPosPanel.getDialogStateData().isTitleChanged();
  }

  public boolean isInValidState(IDialogFrameworkPage pPage)
  {
    return pPage.isInValidState();
  }

  public AAbsPositionPanel getLastSelectedReportPanel()
  {
    return m_absPosPanel;
  }

  public void applyDialogFuncChanges(AReportResult result, boolean bOwnerNeedsRepaint)
  {
    m_absPosPanel.applyDialogFuncChanges(result.getDialogStateData(0), bOwnerNeedsRepaint);
  }

  /**
   * nStep is ignored because index 0 holds the only page this handler creates.
   */
  public void notifyStateChanged(int nStep)
  {
    ((AScriptDlgPropertyPage)getPageForIndex(0)).notifyStateChanged();
  }
}
