package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.report.execution.result.logic.AReportResult;

/**
 * Options dialog handler that shows one property page for each script dialog panel.
 * 
 */
public class AScriptDlgPropertyHandler extends ADefaultOptionsDialogHandler implements
    IMultiPageDlgHandler
{
  /**
   * Set from outside. isCheckValidState calls it, so it must be set before pages are checked.
   */
  private ABaseDialog m_dialogInstance;
  private AAbsPositionPanel[] m_aPanels;

  /**
   * Constructor. Creates a new handler for a dialog that contains one or more property pages.
   * 
   * @param sDialogName
   *          Name of the dialog, it is used to find matching resources entries
   * @param aPanels
   *          The AAbsPositionPanel(s) 
   */
  public AScriptDlgPropertyHandler(String sDialogName, AAbsPositionPanel[] aPanels)
  {
    // The dialog id and the page id prefix share one form. For example, name "X" gives
    // "SCRIPT_PROPERTY_DLG_X".
    super(sDialogName, "SCRIPT_PROPERTY_DLG_" + sDialogName, true, ARegistry
        .getInstance());
    String sPageIdPrefix = "SCRIPT_PROPERTY_DLG_" + sDialogName;
    for(AAbsPositionPanel panel : aPanels)
    {
      // Pages are added in array order, so page index i belongs to m_aPanels[i].
      // getLastSelectedReportPanel and applyDialogFuncChanges depend on this. The handler also
      // listens to every panel.
      m_Root.addChildNode(new AScriptDlgPropertyPage(panel, sPageIdPrefix));
      panel.addPageListener(this);
    }
    m_aPanels = aPanels;
  }

  public void setDialogInstance(ABaseDialog dialog)
  {
    m_dialogInstance = dialog;
  }

  /**
   * Resizeable or not.<br>
   * The script dialog is not resizeable.
   */
  public boolean isResizeable()
  {
    return false;
  }

  /**
   * Stays -1 until canFinish records a page. Any value outside the panel range falls back to the
   * first page.
   */
  private int m_nCurrentPageIndex = -1;

  /**
   * Gets the panel of the page which had the focus most recently.
   * 
   * @return the AAbsPositionPanel or null
   */
  public AAbsPositionPanel getLastSelectedReportPanel()
  {
    if(m_nCurrentPageIndex >= 0 && m_nCurrentPageIndex < m_aPanels.length)
    {
      return m_aPanels[m_nCurrentPageIndex];
    }
    IPage startPage = getFirstPage();
    if(startPage != null && startPage instanceof AScriptDlgPropertyPage)
    {
      return ((AScriptDlgPropertyPage)startPage).getDlgPanel();
    }
    return null;
  }

  /**
   * Returns whether the dialog help is visible. Evaluates if the current property page contains a
   * valid help id.
   * 
   * @return true if help id exists on the current property page.
   */
  public boolean isHelpVisible()
  {
    AAbsPositionPanel panel = getLastSelectedReportPanel();
    if(panel != null && panel.getDialogData().getHelpId() != null)
    {
      return panel.getDialogData().getHelpId().length() > 0;
    }
    return false;
  }

  /**
   * The help id for a page. Returns the help id of the most recently selected property page.
   * 
   * @param nPageIndex
   *          not used
   * @return help id
   */
  public String getHelpId(int nPageIndex)
  {
    AAbsPositionPanel panel = getLastSelectedReportPanel();
    if(panel != null)
    {
      // The help id is returned as stored and may be null or empty. isHelpVisible treats both as
      // no help.
      return panel.getDialogData().getHelpId();
    }
    return null;
  }

  /**
   * Fires the closing event at the dialog function of the panel.<br>
   * If the event returns true then the dialog is closed by cancel.
   * 
   * @param panel
   *          the AAbsPositionPanel of the current page
   * @param bDlg
   *          true = dialog is closed by OK button, false = page change
   * 
   * @return the state flag of the panel after the event
   */
  private boolean isCheckValidState(AAbsPositionPanel panel, boolean bDlg)
  {
    // 60: closing by OK button, 61: attempt to change the page
    int iEventID = bDlg ? 60
        : 61;
    // A true result from the dialog function closes the dialog by cancel. The flag is read
    // afterwards either way.
    if(panel.fireDlgFuncEvent(iEventID, 50, 0))
    {
      m_dialogInstance.closeDialogByCancel(true);
    }
    return panel.getDialogStateData().isTitleChanged();
  }

  /**
   * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultMultiPageDialogHandler
   *      #handleFinish()
   */
  @Override
  public boolean handleFinish()
  {
    AAbsPositionPanel panel = getLastSelectedReportPanel();
    if(panel != null)
    {
      int iEventID = 60;
      // The event result is ignored here. Finishing proceeds only if isTitleChanged reports true
      // after the event.
      panel.fireDlgFuncEvent(iEventID, 50, 0);
      if(!panel.getDialogStateData().isTitleChanged())
      {
        return false;
      }
    }
    return super.handleFinish();
  }

  public boolean canFinish(IPage vochselPage)
  {
    if(vochselPage != null && vochselPage instanceof AScriptDlgPropertyPage)
    {
      // The page is remembered so that help and finish later use its panel. Pages of any other
      // type return false.
      m_nCurrentPageIndex = getIndexForPage(vochselPage);
      return isCheckValidState(((AScriptDlgPropertyPage)vochselPage).getDlgPanel(), true);
    }
    return false;
  }

  /**
   * Asks the dialog function of the page whether the page can be left.
   * 
   * @param vochselPage
   *          a page
   * 
   * @return true if the settings are ok and the page can be left
   */
  public boolean canLeavePage(IPage vochselPage)
  {
    if(vochselPage != null && vochselPage instanceof AScriptDlgPropertyPage)
    {
      return isCheckValidState(((AScriptDlgPropertyPage)vochselPage).getDlgPanel(), false);
    }
    return false;
  }

  @Override
  public void deactivatePage(IDialogFrameworkPage page)
  {
    super.deactivatePage(page);
  }

  public boolean isInValidState(IDialogFrameworkPage page)
  {
    return page.isInValidState();
  }

  public void applyDialogFuncChanges(AReportResult result, boolean bDlg)
  {
    // Panel i gets state data i, so the result must hold at least as many entries as there are
    // panels.
    for(int i = 0 ; i < m_aPanels.length ; i++)
      m_aPanels[i].applyDialogFuncChanges(result.getDialogStateData(i), bDlg);
  }
  
	/**
	 * inform the page that the page state has changed
	 */
	public void notifyStateChanged(int index)
	{
	  // The cast holds for pages added by the constructor. It fails for any other page type.
	  AScriptDlgPropertyPage page = (AScriptDlgPropertyPage)getPageForIndex(index);
	  page.notifyStateChanged();
	}
}
