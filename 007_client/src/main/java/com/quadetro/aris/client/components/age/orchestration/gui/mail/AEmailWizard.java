/*
 * Builds and shows the email activity wizard: the constructor reads the dialog title from the
 * component's bundle and creates an AEmailWizardHandler, which sets up the pages. It then wraps
 * the handler in an AWizard owned by the container's parent frame, and show starts that dialog.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.mail;

import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.framework.gui.dialog.AWizard;

/**
 * Wizard to create models of the SAM "Send EMail" Activity.
 */
public class AEmailWizard
{
    private final AWizard m_wizard;

    public AEmailWizard(AGEOrchestrationComponent component, IObjOcc occ, AEmailWizardData data)
    {
        String pageTitle = component.getBundle().getString("ID_AGE_CONFIGURE_EMAIL_ACTIVITY.DBT");
        // The description is passed as an empty string, and the caller's data goes on to the
        // handler.
        AEmailWizardHandler handler = new AEmailWizardHandler(component, pageTitle, "", occ, data);
        // handler sets pages

        // create wizard
        m_wizard = new AWizard(component.getContainer().getParentFrame(), handler);
    }

    public void show()
    {
        m_wizard.startDialog();
    }
}
