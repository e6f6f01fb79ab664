/*
 * Wraps an AAbsPositionPanel as the single page of a script dialog. The panel serves as the page's
 * GUI and as the target for its listeners, and its dialog data supplies the title, help id and
 * size. Cancelling is delegated to an optional AScriptDialog; without one, cancelling always
 * succeeds. apply and isInValidState always return true.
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

    /**
     * Set through AScriptDialogHandler.setCancelHandler; AScriptDialog.hide clears it before
     * closing.
     */
    private AScriptDialog     m_CancelPressedHandler = null;
    
    
    /**
     * Page size whose third superclass argument is always false; AScriptDlgPropertyPage uses it as
     * well.
     */
    static class AUserDialogPageSize extends ADialogPageSize
    {
        AUserDialogPageSize(int width, int height)
        {
            super(width, height, false);
        }
    }

    private AUserDialogPageSize m_size;

    private boolean             m_bIsReadOnly;
    
    
    /**
     * Creates a new AScriptDialogPage object.
     * @param panel the panel to display
     */
    public AScriptDialogPage(AAbsPositionPanel panel)
    {
        m_panel = panel;

        // calculate the size of the dialog 
        Rectangle rect = panel.getDialogData().getRect();
        // Width and height in the dialog data are in dialog units and are converted to pixels,
        // then 21 pixels are added to the height.
        m_size =
            new AUserDialogPageSize(ADialogUnitsHelper.dlgUnits2PixelX(rect.width),
                                    ADialogUnitsHelper.dlgUnits2PixelY(rect.height)+21);
    }
    
    public void activate()
    {
    }

    /**
     * Listeners go to the panel. removePageListener removes them from the panel again.
     */
    public void addPageListener(IPageListener listener)
    {
        m_panel.addPageListener(listener);  
    }

    public boolean apply()
    {
        return true;
    }
    
    public void setCancelHandler(AScriptDialog cancelHandler)
    {
        m_CancelPressedHandler = cancelHandler;   
    }


    /**
     * With a handler set, its checkCancelPressed answer decides whether cancelling proceeds.
     */
    public boolean cancel()
    {
        if (m_CancelPressedHandler != null)
        {
            return m_CancelPressedHandler.checkCancelPressed();
        }
        return true;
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
        String sHelpId = m_panel.getDialogData().getHelpId();
        return ((sHelpId != null) && (sHelpId.length() == 0)) ? null
                                                              : sHelpId;

    }
    
    
    /**
     * A title changed at runtime takes precedence over the static one, even when the new title is
     * empty.
     */
    public String getTitle()
    {
        if (m_panel.getDialogStateData().isTitleChanged())
        {
            return m_panel.getDialogStateData().getDialogTitle();
        } else
        {
            return m_panel.getDialogData().getTitle();
        }
    }
    
    public boolean isInValidState()
    {
        return true;
    }

    public void removePageListener(IPageListener listener)
    {
        m_panel.removePageListener(listener);
    }

    public void destroyApp()
    {
        // not handled 
    }

    public void closeDialogByCancel(boolean v)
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
     * The flag is only stored and returned; no other method here reads it.
     */
    public boolean isReadOnly()
    {
        return m_bIsReadOnly;
    }

    public void setReadOnly(boolean b)
    {
        m_bIsReadOnly = b;
    }
}
