/*
 * Drives the two-page automated task wizard: a type selection page followed by a configure page,
 * both built over the same data object. On finish it opens a macro designer, creates or updates
 * the web service activity mapping for the activity occurrence from that data, and destroys the
 * designer again.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.automatedtask;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AAutomatedTaskMappingGeneratorForBPMN;
import com.quadetro.aris.client.components.age.orchestration.gui.automatedtask.pages.AConfigurePage;
import com.quadetro.aris.client.components.age.orchestration.gui.automatedtask.pages.ASelectTypePage;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

public class AAutomatedTaskWizardHandler extends ADefaultWizardHandler
{
    /**
     * Indices into the pages array; they fix the page order, with type selection first.
     */
    private static final int SELECT_TYPE_PAGE = 0;
    private static final int CONFIGURE_PAGE = 1;

    private final AAutomatedTaskWizardData m_wizardData;
    private final AGEOrchestrationComponent m_component;
    private final IObjOcc m_activityOcc;

    public AAutomatedTaskWizardHandler(AGEOrchestrationComponent component, String title, IObjOcc activityOcc,
            AAutomatedTaskWizardData wizardData)
    {
        super(title);
        m_activityOcc = activityOcc;
        m_component = component;
        m_wizardData = wizardData;

        IResourceBundle bundle = m_component.getBundle();
        String selectTypeTitle = bundle.getString("AGE_CONFIGURE.AutomatedTask.SelectType.PAGE.DBI");
        String configurePageTitle = bundle.getString("AGE_CONFIGURE.AutomatedTask.Configure.PAGE.DBI");

        // Both pages get the same data object, so the configure page sees whatever the first page
        // wrote into it.
        IPage[] pages = new IPage[2];
        pages[SELECT_TYPE_PAGE] = new ASelectTypePage(m_component, selectTypeTitle, m_wizardData);
        pages[CONFIGURE_PAGE] = new AConfigurePage(m_component, configurePageTitle, m_wizardData);
        setPages(pages);
    }

    public boolean isJumpingMode()
    {
        return false;
    }

    @Override
    public boolean handleFinish()
    {
        // The result of the base handling is ignored; the return value depends only on the mapping
        // step.
        super.handleFinish();
        AMacroDesigner designer = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
        try
        {
            // A macro failure is printed and finish returns false.
            AAutomatedTaskMappingGeneratorForBPMN.createOrUpdateWebServiceActivityMapping(m_wizardData, m_activityOcc, false, designer);
        } catch (AMacroException e)
        {
            e.printStackTrace();
            return false;
        } finally
        {
            // Runs on both the success and the failure return, so each finish releases its
            // designer.
            AMacroDesignerHelper.destroy(designer);
        }

        // True only when the mapping was written without a macro exception.
        return true;
    }
}
