package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADialogUnitsHelper;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;

import java.awt.Rectangle;

/**
 * Property page for one script dialog panel, to use with an AScriptDlgPropertyHandler.<br>
 *
 */
public class AScriptDlgPropertyPage extends ADefaultPropertyAndOptionPage
{
  private AAbsPositionPanel m_panel;
  private String m_sPageID = "";
  
  public AScriptDlgPropertyPage(AAbsPositionPanel panel, String sPageIdPrefix)
  {
    super(panel.getDialogData().getTitle(), panel);
    m_panel = panel;
    // The page id is the prefix, "_" and the help id. A null help id gives "..._null" through
    // string concatenation.
    m_sPageID = sPageIdPrefix + "_" + m_panel.getDialogData().getHelpId();
  }

  /**
   * Return the help topic of this page, which will be displayed if the help button
   * of the dialog is pressed.<br>
   * @return - the help id that identifies the help topic, or null
   */
  public String getHelpId()
  {
    return m_panel.getDialogData().getHelpId();
  }
  
  public String getPageId()
  {
    return m_sPageID;
  }

  public String getTitle()
  {
    // A changed title is used only if it is not empty. Otherwise the title from
    // the dialog data applies.
    if (m_panel.getDialogStateData().isTitleChanged() && m_panel.getDialogStateData().getDialogTitle().length() > 0)
      return m_panel.getDialogStateData().getDialogTitle();
    return m_panel.getDialogData().getTitle();
  }

  /* (non-Javadoc)
   * @see com.quadetro.framework.gui.dialog.pages.IPage#getPreferredSize()
   */
	public ADialogPageSize getPreferredSize()
	{
	  Rectangle rect = m_panel.getDialogData().getRect();
	  // Same conversion and extra 21 pixels as AScriptDialogPage, so change both together.
	  return new AScriptDialogPage.AUserDialogPageSize(ADialogUnitsHelper.dlgUnits2PixelX(rect.width),
	       ADialogUnitsHelper.dlgUnits2PixelY(rect.height) + 21);
	}

	public boolean apply()
  {
    // Event 62 is fired with 50 for apply and validity checks, and with 51 on activation. Its
    // result is ignored and the flag is read afterwards.
    m_panel.fireDlgFuncEvent(62L, 50, 0);
	  return m_panel.getDialogStateData().isTitleChanged();
	}	

  public void activate()
  {
    // The dialog function is notified before the base activation.
    m_panel.fireDlgFuncEvent(62L, 51, 0);
    super.activate();
  }
  
	public boolean canDoPreview()
	{
		return false;
	}
	
	AAbsPositionPanel getDlgPanel()
	{
	  return m_panel;
	}
	
	public boolean isInValidState()
	{
    // The event fires on every validity check, not just once.
    m_panel.fireDlgFuncEvent(62L, 50, 0);
		return m_panel.getDialogStateData().isTitleChanged();
	}
	
  public void notifyStateChanged()
  {
    fireStateHasChanged();
  }
}
