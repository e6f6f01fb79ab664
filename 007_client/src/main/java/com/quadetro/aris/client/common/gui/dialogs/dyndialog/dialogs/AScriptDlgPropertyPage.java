/*
 * Presents one AAbsPositionPanel as a page of the script property dialog. Apply, activation and
 * validity checks fire the panel's dialog function with event 62. They pass code 50 for apply and
 * validity and 51 for activation. Apply and validity then report the panel state's isTitleChanged
 * flag. The title, help id and size come from the panel's dialog data.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADialogUnitsHelper;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;

import java.awt.Rectangle;

public class AScriptDlgPropertyPage extends ADefaultPropertyAndOptionPage
{
    private AAbsPositionPanel m_panel;
    private String            m_sPageID = "";
    
    
    public AScriptDlgPropertyPage(AAbsPositionPanel panel, String sPageIDPrefix)
    {
        super(panel.getDialogData().getTitle(), panel);
        m_panel  = panel;
        // The page id is the prefix, an underscore and the help id; a null help id is concatenated
        // as the text null.
        m_sPageID   = sPageIDPrefix + "_" + m_panel.getDialogData().getHelpId();
    }
    
    public String getHelpId()
    {
        // An empty help id is returned as null.
        String sHelpId = m_panel.getDialogData().getHelpId(); 
        return ((sHelpId != null) && (sHelpId.length() == 0)) ? null : sHelpId;
        
    }
    
    public String getPageId()
    {
        return m_sPageID;
    }
    
    public String getTitle()
    {
        // A changed title is used only if it is not empty.
        if (m_panel.getDialogStateData().isTitleChanged() && m_panel.getDialogStateData().getDialogTitle().length() > 0)
        {
            return m_panel.getDialogStateData().getDialogTitle();
        }
        else
        {
            return m_panel.getDialogData().getTitle();
        }
    }

    public ADialogPageSize getPreferredSize()
    {
            // Recomputed on each call with the same conversion as AScriptDialogPage: dialog units
            // become pixels, plus 21 pixels of height.
            Rectangle rect = m_panel.getDialogData().getRect();
            ADialogPageSize size =
                new AScriptDialogPage.AUserDialogPageSize(ADialogUnitsHelper.dlgUnits2PixelX(rect.width),
                                                          ADialogUnitsHelper.dlgUnits2PixelY(rect.height) + 21);
            return size;
    }
    
    public boolean apply()
    {
        m_panel.fireDlgFuncEvent(62L, 50, 0);
        
        return m_panel.getDialogStateData().isTitleChanged();
    }

    public void activate()
    {
        // The event fires before the superclass activation.
        m_panel.fireDlgFuncEvent(62L, 51, 0);
        super.activate();
    }

    public boolean canDoPreview()
    {
        return false;
    };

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
        // Lets the handler's notifyStateChanged refresh this page.
        fireStateHasChanged();
    }
}
