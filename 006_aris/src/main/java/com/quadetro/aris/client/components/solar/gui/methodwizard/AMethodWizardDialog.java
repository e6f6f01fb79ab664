/*
 * Wraps an AWizard built on the given parent frame and handler; startDialog forwards to the
 * wizard, and getWizard exposes it for direct access.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.framework.gui.dialog.AWizard;

import java.awt.Frame;

public class AMethodWizardDialog  {
    
    AMethodWizardDialogHandler m_Handler;
    private AWizard m_wizard;

    public AMethodWizardDialog(Frame Parent, AMethodWizardDialogHandler Handler) {
       m_Handler = Handler;
       m_wizard = new AWizard(Parent, m_Handler);
    }
    
    public void startDialog() {
        m_wizard.startDialog();        
    }

    public AWizard getWizard() {
        return m_wizard;
    }
    
}
