/*
 * Adapts a script dialog panel to the single-page IPage interface, taking the title, help id and
 * size from the panel's dialog data and passing page listeners on to the panel. Once an
 * AScriptDialog is set as cancel handler, cancel is routed to it so the script can refuse the
 * close. The other lifecycle methods do nothing or answer true.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADialogUnitsHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Component;
import java.awt.Rectangle;

public final class AScriptDialogPage implements IPage
{
  private AAbsPositionPanel m_panel;
  private AUserDialogPageSize m_size;
  
  static class AUserDialogPageSize extends ADialogPageSize
  {
    AUserDialogPageSize(int width, int height)
    {
      super(width, height, false);
    }
  }
  
  public AScriptDialogPage(AAbsPositionPanel panel)
  {
    m_panel = panel;
    // The dialog data rectangle is in dialog units. It is converted to pixels once here, with 21
    // pixels added to the height, and is not recomputed later.
    Rectangle rect = m_panel.getDialogData().getRect();
    m_size = new AUserDialogPageSize(ADialogUnitsHelper.dlgUnits2PixelX(rect.width),
         ADialogUnitsHelper.dlgUnits2PixelY(rect.height) + 21);
  }

  public void activate()
  {
  }

  public void addPageListener(IPageListener listener)
  { // we simply, and explicitly, delegate pageListeners to the panel
    m_panel.addPageListener(listener);
  }

  public boolean apply()
  {
    return true;
  }
  
  public void setCancelHandler(AScriptDialog dialog)
  {
    m_CancelPressedHandler = dialog;
  }
  
  private AScriptDialog m_CancelPressedHandler = null;
  
  public boolean cancel()
  {
    boolean done;
    // Without a handler, as after AScriptDialog.hide clears it, cancel always succeeds.
    if(m_CancelPressedHandler != null)
      done = m_CancelPressedHandler.checkCancelPressed();
    else
      done = true;
    return done;
  }

  public void deactivate()
  {
  }

  public APanel getGuiPanel()
  {
    return m_panel;
  }

  public ADialogPageSize getPreferredSize()
  {
    return m_size;
  }

  public String getHelpId()
  {
    String id = m_panel.getDialogData().getHelpId();
    // An empty help id becomes null and null stays null, so any non-null result is a non-empty id.
    if(id != null && id.length() == 0)
      return null;
    return id;
  }

  public String getTitle()
  {
    // A title changed at run time takes precedence over the dialog data title, even when the
    // changed title is empty.
    if(m_panel.getDialogStateData().isTitleChanged())
      return m_panel.getDialogStateData().getDialogTitle();
    return m_panel.getDialogData().getTitle();
  }

  public boolean isInValidState()
  {
    return true;
  }

  /**
   * Listeners go to the panel and are removed from it again here.
   */
  public void removePageListener(IPageListener listener)
  {
    m_panel.removePageListener(listener);
  }

  public void destroyApp()
  {
  }

  public void closeDialogByCancel(boolean cancelPressed)
  {
  }

  public void closeDialogByOk()
  {
  }

  public Component getInitialFocusOwner()
  {
    return null;
  }
  
  /**
   * Defaults to false; only setReadOnly changes it.
   */
  private boolean m_bIsReadOnly;
  
  public boolean isReadOnly()
  {
    return m_bIsReadOnly;
  }
  
  public void setReadOnly(boolean _bReadOnly)
  {
    m_bIsReadOnly = _bReadOnly;
  }
}
