/*
 * Builds the automated task wizard dialog for one activity occurrence, using the component's
 * bundle for the title and its container's parent frame as owner; show starts the dialog.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.automatedtask;

import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

public class AAutomatedTaskWizard
{
    private final AWizard m_wizard;

    /**
     * Wizard for configuring an automated task in an orchestration method
     */
    public AAutomatedTaskWizard(AGEOrchestrationComponent orchestrationComponent, IObjOcc activity, AAutomatedTaskWizardData wizardData)
    {
        IResourceBundle bundle = orchestrationComponent.getBundle();
        String title = bundle.getString("ID_AGE_CONFIGURE.AutomatedTask.DBT");
        // The same data object goes to the handler and, through it, to both pages, so the choices
        // made on the pages are what the handler writes on finish.
        AAutomatedTaskWizardHandler wizardHandler = new AAutomatedTaskWizardHandler(orchestrationComponent, title, activity, wizardData);
        m_wizard = new AWizard(orchestrationComponent.getContainer().getParentFrame(), wizardHandler);
    }

    public void show()
    {
        m_wizard.startDialog();
    }
}
