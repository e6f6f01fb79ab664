/*
 * Wizard page wrapping one panel that takes its title, help id and preferred size from the panel's
 * dialog data. activate and isInValidState fire dialog-function events on the panel before running
 * the base behaviour or reading the panel state. notifyStateChanged lets the wizard handler pass
 * panel state changes on to this page's listeners.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADialogUnitsHelper;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;

import java.awt.Rectangle;

public class AScriptDlgWizardPage extends ADefaultWizardPage
{
	private AAbsPositionPanel	m_panel;
	
    public AScriptDlgWizardPage(AAbsPositionPanel panel)
    {
        // The base page starts with the static title; getTitle can later return the changed title
        // instead.
        super(panel.getDialogData().getTitle(), panel);
        m_panel = panel;
    }

    public String getHelpId()
    {
    	return m_panel.getDialogData().getHelpId();
    }
    
    public String getTitle ()
    {
       	// The changed title is used only when flagged and not empty. Otherwise the
       	// static title from the dialog data is used.
       	if (m_panel.getDialogStateData().isTitleChanged() && (m_panel.getDialogStateData().getDialogTitle().length() > 0))
    		return m_panel.getDialogStateData().getDialogTitle();
    	return m_panel.getDialogData().getTitle();
    }
    
    public ADialogPageSize getPreferredSize()
    {
        Rectangle rect = m_panel.getDialogData().getRect();
        // Width and height are converted from dialog units to pixels, and the height gets a fixed
        // 21 extra pixels.
        return new AScriptDialogPage.AUserDialogPageSize(
        		ADialogUnitsHelper.dlgUnits2PixelX(rect.width), 
        		ADialogUnitsHelper.dlgUnits2PixelY(rect.height) + 21);
    }
    
    public void activate()
    {
    	// The event is fired before the base activation, so the panel reacts before the page
    	// becomes active.
    	m_panel.fireDlgFuncEvent(62L, 51, 0);
    	super.activate();
    }

    /**
     * Package-private accessor used by the wizard handler to run panel checks for this page.
     */
    AAbsPositionPanel getDlgPanel()
    {
    	return m_panel;
    }
    
    public boolean isInValidState()
	{
    	// Validity is the state flag as it stands after this event has been handled.
    	m_panel.fireDlgFuncEvent(62L, 50, 0);
    	return m_panel.getDialogStateData().isTitleChanged();
	}

    public void notifyStateChanged()
    {
    	fireStateHasChanged();
    }
    
}
