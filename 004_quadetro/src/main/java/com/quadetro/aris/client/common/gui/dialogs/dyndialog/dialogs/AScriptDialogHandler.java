package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Action dialog handler for a script dialog with a single page.<br>
 *
 */
public final class AScriptDialogHandler extends ADefaultActionDialogHandler implements IScriptDlgHandler
{
  /**
   * Supplies the buttons, help id, resources and dialog function calls that this handler forwards.
   */
  private AAbsPositionPanel m_panel;
  
  public AScriptDialogHandler(AAbsPositionPanel panel)
  {
    // The title and the single page both come from panel.getPage(). setTitle later replaces the
    // title.
    super(panel.getPage().getTitle(), "SCRIPT_DIALOG", panel.getPage());
    m_panel = panel;
  }

  /**
   * Assumes page 0 is an AScriptDialogPage. Passing null turns off its cancel check.
   */
  public void setCancelHandler(AScriptDialog dialog)
  {
    ((AScriptDialogPage)m_Pages[0]).setCancelHandler(dialog);
  }
  
  public void setTitle(String newTitle)
  {
    m_sTitle = newTitle;
    fireStateHasChanged();
  }

  /**
   * Returns the type of the left block in the dialog.<br>
   * The java dialog contains:
   *  <ul>
   *    <li>ALeftBlockType.EMBEDDED_HELP_ONLY - if the help button is visible 
   *    <li>ALeftBlockType.NONE - if the help button is not visible
   *  </ul> 
   * @return - EMBEDDED_HELP_ONLY or NONE
   */
  public ALeftBlockType getLeftBlockType()
  {
    return hasHelpButton() ? ALeftBlockType.EMBEDDED_HELP_ONLY : ALeftBlockType.NONE;
  }
  
  AAbsPositionPanel getPanel()
  {
    return m_panel;
  }

  public boolean hasOKButton()
  {
    return m_panel.hasOKButton();
  }

  public boolean hasCancelButton()
  {
    return m_panel.hasCancelButton();
  }

  public boolean hasHelpButton()
  {
    // Help counts only when the help id is non-null and non-empty. getLeftBlockType follows this.
    if (m_panel.getDialogData().getHelpId() != null)
      return m_panel.getDialogData().getHelpId().length() > 0;
    else
      return false;
  }

  /**
   * Gets the resource bundle
   * @return IResourceBundle
   */
  IResourceBundle getResource()
  {
    return m_panel.getBundle();
  }

	void notifyDlgElementChanged(long lDlgFuncElementID)
	{
		m_panel.notifyDlgElementChanged(lDlgFuncElementID);
	}

	public boolean hasDialogFunc()
	{
		return m_panel.hasDialogFunc();
	}
	
	boolean fireDlgFuncEvent(long lDlgFuncElementID, int lEventType, int lProcessType)
	{
		return m_panel.fireDlgFuncEvent(lDlgFuncElementID, lEventType, lProcessType);
	}

  public void applyDialogFuncChanges(AReportResult result, boolean bDlg)
  {
    // Always takes state data 0, because this handler has one panel.
    m_panel.applyDialogFuncChanges(result.getDialogStateData(0), bDlg);
  }
  
	public void notifyStateChanged(int index)
	{
	}

	public boolean isResizeable()
	{
		return false;
	}
}
