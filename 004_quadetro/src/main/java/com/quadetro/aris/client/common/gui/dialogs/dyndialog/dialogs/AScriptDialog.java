/*
 * Runs a script-defined dialog as a modal action dialog whose buttons, button states and close
 * decisions come from an AScriptDialogHandler and its panel. getActionButtonsForButtonsPanel
 * builds whichever of the OK, Cancel and Help buttons the handler asks for, in that order.
 * pageStateHasChanged then maps each list position back to panel button ids 1 to 3 and copies the
 * enabled, visible and default flags. Closing by OK or Cancel first notifies the script's dialog
 * function, which can refuse the close.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.LinkedList;

/**
 * Action dialog that shows a script dialog, driven by an AScriptDialogHandler.<br>
 *
 * @see com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDialogHandler
 */
public final class AScriptDialog extends AActionDialog
{
  private AScriptDialogHandler m_handler;

  public AScriptDialog(Frame owner, AScriptDialogHandler dlgHandler)
  {
    super(owner, dlgHandler);
    m_handler = dlgHandler;
  }
  
  public void hide()
  {
    // Clearing the page's cancel handler makes its cancel() return true without calling
    // checkCancelPressed, so closing from code never reaches the script's dialog function and
    // cannot be refused.
    m_handler.setCancelHandler(null);
    try
    {
      super.cancelPressed();
    }
    catch(NullPointerException e)
    {
      m_isCanceled = true;
    }
  }

  protected void prepareData()
  {
    super.prepareData();
    setButtonStates();
  }

  
  private ADefaultActionButton m_ButtonCancel = null;
  
  protected ADefaultActionButton getButtonCancel()
  {
    // Created once and reused, so every rebuild of the button list hands back the same Cancel
    // button.
    if(m_ButtonCancel == null)
    {
      m_ButtonCancel = new ADefaultActionButton(m_handler.getResource().getString("DYNDIALOG.Cancel.BTN"), m_handler.getResource().getMnemonic("DYNDIALOG.Cancel.BTN"), false, true)
      {
        public void actionPerformed(ActionEvent e)
        {
          cancelPressed();
        }
      };
    }
    return m_ButtonCancel;
  }
  
  
  private ADefaultActionButton m_ButtonHelp = null;
  
  protected ADefaultActionButton getButtonHelp()
  {
    if(m_ButtonHelp == null)
    {
      m_ButtonHelp = new ADefaultActionButton(m_handler.getResource().getString("DYNDIALOG.Help.BTN"), m_handler.getResource().getMnemonic("DYNDIALOG.Help.BTN"), false, true)
      {
        public void actionPerformed(ActionEvent e)
        {
          // The label is replaced by the text setHelpOnOff returns, so each press switches the
          // embedded help and relabels the button.
          setText(setHelpOnOff());
        }
      };
    }
    return m_ButtonHelp;
  }
  
  
  ADefaultActionButton[] m_lstButtons = new ADefaultActionButton[0];
  
  protected IActionButton[] getActionButtonsForButtonsPanel()
  {
    LinkedList v = new LinkedList();
    if(m_handler.hasOKButton())
      v.add(new ADefaultActionButton(m_handler.getResource().getString("DYNDIALOG.Ok.BTN"), m_handler.getResource().getMnemonic("DYNDIALOG.Ok.BTN"), true, true, null, true) );
    if(m_handler.hasCancelButton())
      v.add(getButtonCancel());
    if(m_handler.hasHelpButton())
      v.add(getButtonHelp());
    // Positions in this array follow the order OK, Cancel, Help of the buttons actually present,
    // and pageStateHasChanged relies on that order.
    m_lstButtons = (ADefaultActionButton[])v.toArray(new ADefaultActionButton[v.size()]);
    // Applies the panel's button states to the freshly built buttons straight away.
    pageStateHasChanged();
    return m_lstButtons;
  }

  /* (non-Javadoc)
   * @see com.quadetro.framework.gui.dialog.AAbsBaseDialog#pageStateHasChanged()
   */
  public void pageStateHasChanged()
  {
    int okindex = 0;
    int cancelindex = 1;
    int helpindex = 2;

    // Indexes start at OK 0, Cancel 1, Help 2 and shift down for each missing button. Example: OK
    // and Help without Cancel give ok 0, cancel -1, help 1, which matches the two-entry list. With
    // OK and Cancel but no Help, help stays 2 and the loop over two buttons never reaches it.
    if (!m_handler.hasOKButton())
    {
      okindex--;
      cancelindex--;
      helpindex--;
    }
    if (!m_handler.hasCancelButton())
    {
      cancelindex = -1;
      helpindex--;
    }
    
    // button ids of the panel: 1 = OK, 2 = Cancel, 3 = Help
    for(int i = 0 ; i < m_lstButtons.length ; i++ )
    {
      if(i == okindex)
      {
        m_lstButtons[i].setEnabled(m_handler.getPanel().getButtonEnabled(1));
        m_lstButtons[i].setVisible(m_handler.getPanel().getButtonVisible(1));
        m_lstButtons[i].setDefault(m_handler.getPanel().getButtonFocus(1));
      }
      if(i == cancelindex)
      {
        m_lstButtons[i].setEnabled(m_handler.getPanel().getButtonEnabled(2));
        m_lstButtons[i].setVisible(m_handler.getPanel().getButtonVisible(2));
        m_lstButtons[i].setDefault(m_handler.getPanel().getButtonFocus(2));
      }
      if(i == helpindex)
      {
        m_lstButtons[i].setEnabled(m_handler.getPanel().getButtonEnabled(3));
        m_lstButtons[i].setVisible(m_handler.getPanel().getButtonVisible(3));
        m_lstButtons[i].setDefault(m_handler.getPanel().getButtonFocus(3));
      }
    }
    
		super.pageStateHasChanged();
  }

  public void onHelp(ADefaultActionButton button)
  {
    if(m_handler.hasHelpButton())
      super.onHelp(button);
  }

  public boolean checkCancelPressed()
  {
    // Element id 2 stands for the Cancel button. The dialog function's answer decides whether the
    // dialog may close, and without a dialog function cancel always goes ahead.
    m_handler.notifyDlgElementChanged(2L);
    if(m_handler.hasDialogFunc())
      return m_handler.fireDlgFuncEvent(2L, 2, 0);
    else
      return true;
  }
  
  public boolean closeDialogByOk()
  {
    boolean done = true;
    m_handler.notifyDlgElementChanged(1L);
    // The base close runs only if the dialog function, when there is one, agrees for the OK
    // button, element id 1.
    if(m_handler.hasDialogFunc())
      done = m_handler.fireDlgFuncEvent(1L, 2, 0);
    if(done)
      done = super.closeDialogByOk();
    return done;
  }
}
