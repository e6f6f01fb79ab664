/*
 * Shows a script-defined panel as an action dialog whose OK, Cancel and Help buttons appear only
 * when the AScriptDialogHandler reports them. Each time the buttons are built, pageStateHasChanged
 * copies enabled, visible and default state from the panel onto the array, keyed by button ids 1
 * (OK), 2 (Cancel) and 3 (Help). OK and Cancel are first reported to the panel as element changes
 * and, when a dialog function exists, passed to it. Its boolean answer decides whether the dialog
 * may close. hide closes through the cancel path without consulting that function.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.LinkedList;
import java.util.List;

public final class AScriptDialog extends AActionDialog
{
    private AScriptDialogHandler m_handler;
    
    
    
    
    private ADefaultActionButton m_ButtonCancel      = null;
    private ADefaultActionButton m_ButtonHelp        = null;
    
    /**
     * Buttons in display order, rebuilt by getActionButtonsForButtonsPanel. The array is empty
     * until then, so before the first build pageStateHasChanged only reaches the superclass.
     */
    ADefaultActionButton [] m_lstButtons = new ADefaultActionButton[0];
    
    
    
    public AScriptDialog(Frame frame, 
                         AScriptDialogHandler handler)
    {
        super(frame, handler);
        m_handler = handler;
    }
    
    
    /**
     * Unhooking the page's cancel handler makes AScriptDialogPage.cancel return true without
     * firing the dialog function, so this close cannot be vetoed. If cancelPressed throws
     * NullPointerException, the dialog is only flagged as canceled.
     */
    public void hide()
    {
        // detach the cancel check so the page does not call checkCancelPressed
        m_handler.setCancelHandler(null);
        try
        {
            cancelPressed();
        }
        catch (NullPointerException e)
        {
            m_isCanceled = true;
        }
    }
    
    
    protected void prepareData()
    {
        super.prepareData();
        setButtonStates();

    }
    
    
    
    
    
    
    
    /**
     * Created once and reused, so every rebuilt button list holds the same Cancel instance.
     * Pressing it runs the dialog's cancel path, which the page can veto through
     * checkCancelPressed. The label and mnemonic come from the DYNDIALOG.Cancel.BTN resource key.
     */
    protected ADefaultActionButton getButtonCancel()
        {
            if(m_ButtonCancel == null)
            {
                m_ButtonCancel = new ADefaultActionButton(m_handler.getResource().getString("DYNDIALOG.Cancel.BTN"), 
                                                             m_handler.getResource().getMnemonic("DYNDIALOG.Cancel.BTN"),
                                                             false,
                                                             true)
                                                             {
                                                                public void actionPerformed(ActionEvent event)
                                                                {
                                                                    AScriptDialog.this.cancelPressed();
                                                                }
                                                             }
                                                             ;
                    
            }
            return m_ButtonCancel;
        }         
    
    /**
     * Created once and reused. Each press toggles the help display and puts the text returned by
     * setHelpOnOff on the button.
     */
    protected ADefaultActionButton getButtonHelp()
    {
        if(m_ButtonHelp == null)
        {
            m_ButtonHelp = new ADefaultActionButton(m_handler.getResource().getString("DYNDIALOG.Help.BTN"), 
                                                           m_handler.getResource().getMnemonic("DYNDIALOG.Help.BTN"),
                                                           false,
                                                           true)
                                                           {
                                                              public void actionPerformed(ActionEvent event)
                                                              {
                                                                  setText(AScriptDialog.this.setHelpOnOff());
                                                              }
                                                           }
                                                           ;
                  
        }
        return m_ButtonHelp;
    }
    
    
    
    
    /**
     * Builds the list in the fixed order OK, Cancel, Help, skipping any button the handler reports
     * absent. OK is created anew on every call, while Cancel and Help are shared. The array is
     * stored before pageStateHasChanged runs, so the panel-driven states apply to exactly these
     * buttons.
     */
    protected IActionButton[] getActionButtonsForButtonsPanel()
    {
        
        List<ADefaultActionButton> buttons = new LinkedList<ADefaultActionButton>();
        
        if (m_handler.hasOKButton())
        {
            buttons.add(new ADefaultActionButton(m_handler.getResource().getString("DYNDIALOG.Ok.BTN"),
                                                 m_handler.getResource().getMnemonic("DYNDIALOG.Ok.BTN"),
                                                 true,
                                                 true,
                                                 null,
                                                 true));
        }
        
        if (m_handler.hasCancelButton())
        {
            buttons.add(getButtonCancel());
        }
        
        if (m_handler.hasHelpButton())
        {
            buttons.add(getButtonHelp());
        }  
        
        m_lstButtons = buttons.toArray(new ADefaultActionButton[buttons.size()]);
        pageStateHasChanged();        
        return m_lstButtons;
    }
    
    
    
    
    //-----------------------------------------------------------------------
    public void pageStateHasChanged()
    {
        
        // indices of the buttons in m_lstButtons; button ids: 1 = OK, 2 = Cancel, 3 = Help
        int nOK      = 0;  
        int nCancel  = 1;
        int nHelp    = 2;
        
        // Each absent earlier button shifts the later indices down, and -1 marks an absent OK or
        // Cancel. Without OK, Cancel is 0 and Help is 1; with OK but without Cancel, Help is 1;
        // with neither, Help is 0. When Help is absent its index equals the array length, so the
        // loop never reaches it.
        if (!m_handler.hasOKButton())
        {
            nOK     --; 
            nCancel --;
            nHelp   --;
        }
        
        if (!m_handler.hasCancelButton())
        {
            nCancel = -1;
            nHelp   --;
        }
        
        // Each matching position takes enabled, visible and default-button state from the panel's
        // entry for that button id. The superclass is notified only after all buttons are updated.
        for (int i=0; i< m_lstButtons.length; i++)
        {
           
           if (i == nOK )
            {
                m_lstButtons[i].setEnabled(m_handler.getPanel().getButtonEnabled(1));
                m_lstButtons[i].setVisible(m_handler.getPanel().getButtonVisible(1));
                m_lstButtons[i].setDefault(m_handler.getPanel().getButtonFocus(1));
            }   
            
            if (i == nCancel )
            {
                m_lstButtons[i].setEnabled(m_handler.getPanel().getButtonEnabled(2));
                m_lstButtons[i].setVisible(m_handler.getPanel().getButtonVisible(2));
                m_lstButtons[i].setDefault(m_handler.getPanel().getButtonFocus(2));
            }
            
            if (i == nHelp)
            {
                m_lstButtons[i].setEnabled(m_handler.getPanel().getButtonEnabled(3));
                m_lstButtons[i].setVisible(m_handler.getPanel().getButtonVisible(3));
                m_lstButtons[i].setDefault(m_handler.getPanel().getButtonFocus(3));
            }
        }
        
        
        super.pageStateHasChanged();
    }
    
    
    /**
     * shows the help only if a help id is set
     */ 
    public void onHelp(ADefaultActionButton button)
    {        
        if (m_handler.hasHelpButton())
        {
            super.onHelp(button);
        }
        
    }
    
    
    /**
     * Reached through AScriptDialogPage.cancel when this dialog is the page's cancel handler. The
     * panel is told that element 2 (Cancel) changed. With a dialog function, its answer to event
     * (2, 2, 0) decides whether cancelling proceeds; without one, cancelling always proceeds.
     */
    public boolean checkCancelPressed()
    {
        m_handler.notifyDlgElementChanged(2L);
        boolean bOk = true;
        if (m_handler.hasDialogFunc())
        {
            bOk = m_handler.fireDlgFuncEvent(2L, 2, 0);
        }
        return bOk;
    }
    
   
    
     /**
      * Mirror of checkCancelPressed for element 1 (OK). The superclass close runs only when the
      * dialog function, if any, returns true, so a false answer keeps the dialog open.
      */
     public boolean closeDialogByOk()
     {
         m_handler.notifyDlgElementChanged(1L);
         boolean bOk = true;
         if (m_handler.hasDialogFunc())
         {
             bOk = m_handler.fireDlgFuncEvent(1L, 2, 0);
         }   
         if (bOk)
         {
             bOk = super.closeDialogByOk();
         }
         return bOk;
     }
    
    
    
    
    
    
}
