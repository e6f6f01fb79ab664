/*
 * Drives a multi-page script dialog as a wizard, building one page per panel in array order so
 * that step index, page index, panel index and dialog state data index all line up. Navigation and
 * finishing first ask the base wizard, then, for panels with a dialog function, fire a dialog
 * function event and accept the move only if the panel's state data reports isTitleChanged. Help
 * lookups and finishing follow the panel of the currently shown step. setDialogInstance must be
 * called before any check whose event returns true, because that path closes the stored dialog.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.report.execution.result.logic.AReportResult;

public class AScriptDlgWizardHandler extends ADefaultWizardHandler
  implements IMultiPageDlgHandler
{
  private ABaseDialog m_dialogInstance;
  private AAbsPositionPanel[] m_aPanels;

  public AScriptDlgWizardHandler(String pReportName, AAbsPositionPanel[] APanelArray)
  {
    super(pReportName, "SCRIPT_DLG_WIZARD_" + 
      pReportName, getPages(APanelArray), ARegistry.getInstance());

    m_aPanels = APanelArray;
    for (AAbsPositionPanel panel : m_aPanels) {
      panel.addPageListener(this);
    }
  }

  /**
   * Static because it runs inside the super constructor call, before any field is set; the page
   * array keeps the order of the panel array.
   */
  private static AScriptDlgWizardPage[] getPages(AAbsPositionPanel[] pPanelArray) {
    AScriptDlgWizardPage[] pages = new AScriptDlgWizardPage[pPanelArray.length];

    for (int i = 0; i < pPanelArray.length; i++) {
      pages[i] = new AScriptDlgWizardPage(pPanelArray[i]);
    }
    return pages;
  }

  public void setDialogInstance(ABaseDialog dialogInstance) {
    this.m_dialogInstance = dialogInstance;
  }

  public boolean isResizeable()
  {
    return false; }

  public int getNCurrentPageIndex()
  {
    return getActualStepIndex();
  }

  public AAbsPositionPanel getLastSelectedReportPanel()
  {
    return ((AScriptDlgWizardPage)getPageForIndex(getActualStepIndex())).getDlgPanel();
  }

  /**
   * Panels without a dialog function always pass. The event code differs between finishing and
   * moving between pages; a true result from the event closes the dialog by cancel, yet the flag
   * is still returned.
   */
  private boolean isCheckValidState(AAbsPositionPanel pPanel, boolean bFinishing) {
    if (!pPanel.hasDialogFunc()) {
      return true;
    }

    if (pPanel.fireDlgFuncEvent(bFinishing ? 60L : 61L, 50, 0)) {
      m_dialogInstance.closeDialogByCancel(true);
    }
    return pPanel.getDialogStateData().isTitleChanged();
  }

  public boolean isHelpVisible()
  {
    AAbsPositionPanel panel = getLastSelectedReportPanel();
    if ((panel == null) || (panel.getDialogData().getHelpId() == null)) {
      return false;
    }
    return panel.getDialogData().getHelpId().length() > 0;
  }

  public boolean hasHelpButton()
  {
    return isHelpVisible();
  }

  /**
   * The index is ignored; an empty help id becomes null, so callers see null for both a missing
   * and an empty id.
   */
  public String getHelpId(int index)
  {
    String helpId = null;

    AAbsPositionPanel panel = getLastSelectedReportPanel();
    if (panel != null) {
      helpId = panel.getDialogData().getHelpId();
      if ((helpId != null) && (helpId.length() == 0))
        helpId = null;
    }
    return helpId;
  }

  public boolean canFinish(IPage pPage)
  {
    if ((super.canFinish(pPage)) && 
      ((pPage instanceof AScriptDlgWizardPage))) {
      return isCheckValidState(
        ((AScriptDlgWizardPage)pPage).getDlgPanel(), true);
    }
    return false;
  }

  public boolean canGotoPreviousPage(IPage nInvokingPage)
  {
    if ((super.canGotoPreviousPage(nInvokingPage)) && 
      ((nInvokingPage instanceof AScriptDlgWizardPage))) {
      return isCheckValidState(
        ((AScriptDlgWizardPage)nInvokingPage).getDlgPanel(), false);
    }
    return false;
  }

  public boolean canGotoNextPage(IPage nInvokingPage)
  {
    if ((super.canGotoNextPage(nInvokingPage)) && 
      ((nInvokingPage instanceof AScriptDlgWizardPage))) {
      return isCheckValidState(
        ((AScriptDlgWizardPage)nInvokingPage).getDlgPanel(), false);
    }
    return false;
  }

  public boolean handleFinish()
  {
    // Only the current step's panel is checked here, so the other panels are not re-validated on
    // finish.
    AAbsPositionPanel panel = getLastSelectedReportPanel();
    if (panel != null) {
      panel.fireDlgFuncEvent(60L, 50, 0);
      if (!panel.getDialogStateData().isTitleChanged()) {
        return false;
      }
    }
    return super.handleFinish();
  }

  public boolean handleCancel()
  {
    return super.handleCancel();
  }

  public boolean isInValidState(IDialogFrameworkPage pCaller)
  {
    return pCaller.isInValidState();
  }

  public void applyDialogFuncChanges(AReportResult result, boolean bOwnerNeedsRepaint)
  {
    // Relies on the result holding state data in panel order, index i belonging to m_aPanels[i].
    for (int nIndexPanel = 0; nIndexPanel < m_aPanels.length; nIndexPanel++)
      m_aPanels[nIndexPanel].applyDialogFuncChanges(result.getDialogStateData(nIndexPanel), bOwnerNeedsRepaint);
  }

  public void notifyStateChanged(int nStep)
  {
    ((AScriptDlgWizardPage)getPageForIndex(nStep)).notifyStateChanged();
  }
}
