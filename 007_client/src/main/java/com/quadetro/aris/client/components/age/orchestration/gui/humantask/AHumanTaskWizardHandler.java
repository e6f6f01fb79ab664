/*
 * Drives the two-page human task wizard and, when it finishes, builds or updates the assignment
 * mapping model for the activity. The constructor registers the participants-and-policy page and
 * the form page in that order, which matches the index constants used by canFinish and isLastPage.
 * On finish, handleFinish marks the data as BPMN, gets a macro designer and passes both to
 * createMapping, then destroys the designer. Finishing succeeds only when createMapping returns a
 * model.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.humantask;

import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AHumanTaskMappingGenerator;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AHumanTaskMappingGeneratorForBPMN;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.formeditor.logic.IAFormEditor;
import com.quadetro.aris.client.components.age.orchestration.gui.humantask.pages.ASelectParticipantsAndPolicyPage;
import com.quadetro.aris.client.components.age.orchestration.gui.humantask.pages.ASelectScreenPage;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;

public class AHumanTaskWizardHandler extends ADefaultWizardHandler {

    /**
     * These are page indices as returned by getIndexForPage, so they must follow the order of the
     * array given to setPages.
     */
    private static final int                        SELECT_PARTICIPANTS_AND_POLICY_PAGE = 0;
    private static final int                        SELECT_AFORM_PAGE                    = 1;
    /**
     * This is the handler's own data object, and handleFinish reads this one. The constructor also
     * passes the caller's data object to each page.
     */
    private final AHumanTaskWizardData              m_wizardData                         = new AHumanTaskWizardData();
    private final AGEOrchestrationComponent         m_component;
    private final IObjOcc                             m_activityInParentModel;

    public AHumanTaskWizardHandler(AGEOrchestrationComponent pi_component, String pi_wizardTitle, String helpId,
            IObjOcc i_activityInParentModel, AHumanTaskWizardData data) {
        super(pi_wizardTitle, helpId);
        m_component = pi_component;
        m_activityInParentModel = i_activityInParentModel;

        IResourceBundle bundle = pi_component.getBundle();
        String selectParticipantsTitle = bundle
                .getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE" + ".DBI");
        String selectScreenTitle = bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.SelectAForm.PAGE" + ".DBI");

        setPages(new IPage[] {
                new ASelectParticipantsAndPolicyPage(this.m_wizardData, m_component, selectParticipantsTitle, data),
                new ASelectScreenPage(this.m_wizardData, m_component, selectScreenTitle, data) });
    }

    public boolean isJumpingMode() {
        return false;
    }

    public ADialogPageSize getPreferredPageSize() {
        return ADialogPageSize.LARGE;
    }

    @Override
    public boolean handleFinish() {

        // The default finish handling runs before the data is read.
        super.handleFinish();

        // This is checked only when assertions are enabled; the participants page is expected to
        // have set the groups by this point.
        assert (m_wizardData.getParticipantGroups() != null);

        m_wizardData.setBpmn(true);

        final AMacroDesigner macroDesigner = (AMacroDesigner) AMacroDesignerHelper
                .getMacroDesigner(m_component.getContainer());
        // The designer is destroyed in finally, whether createMapping returns or throws. A null
        // result, from no form being chosen or from a logged failure, makes finish return false.
        try {
            return ((createMapping(m_component.getContainer(), m_activityInParentModel, m_wizardData,
                    macroDesigner)) != null);
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }
    }

    /**
     * Returns null when no form is chosen. Otherwise returns the assignment mapping, closed again
     * if it was still open. An AMacroException is logged, and the result is then null.
     */
    public static IModel createMapping(final IClientContainer container, IObjOcc i_activityInParentModel,
            AHumanTaskWizardData i_wizardData, IDesigner macroDesigner) {
        // This is checked before the designer is used, so nothing is created when no form has been
        // chosen.
        if (i_wizardData.getScreen() == null) {
            // No form chosen: switch to the dialog editor and start a new form there
            SwingUtilities.invokeLater(new Runnable() {
                // This is queued on the Swing event thread rather than run inline, so the module
                // switch and the new form happen outside the current call.
                public void run() {
                    container.getModuleController().setSelectedModule(AModuleType.DIALOGEDITOR);
                    AInterfaceRegistry.getInstance(IAFormEditor.class).newAGEFormular();
                }
            });

            return null;
        }
        IModel assignmentMapping = null;
        // This is set only by a caught AMacroException. A partly built mapping is then still
        // closed but not returned.
        boolean failed = false;
        try {
            // The activity's definition is used to find its first occurrence inside a newly
            // created mapping.
            IObjDef humanToTaskMapping = (IObjDef) macroDesigner.getDefinition(i_activityInParentModel);
            // If there is no mapping yet, an empty one is created, the activity is located in it
            // and it is filled from the wizard data. Otherwise the existing mapping is reused.
            if (!AMappingGeneratorHelper.hasAssignmentMapping(macroDesigner, i_activityInParentModel)) {

                assignmentMapping = AMappingGeneratorHelper.createAndOpenEmptyDataflowMapping(macroDesigner,
                        i_activityInParentModel, container);
                IObjOcc humanTaskInMapping = AMappingGeneratorHelper.getFirstObjOccDef(macroDesigner, assignmentMapping,
                        humanToTaskMapping);
                AHumanTaskMappingGenerator.fillAssignmentMapping((AMacroDesigner) macroDesigner, assignmentMapping,
                        humanTaskInMapping, i_wizardData);
            } else {
                assignmentMapping = AMappingGeneratorHelper.getAssignmentMapping(macroDesigner,
                        i_activityInParentModel);

                // Every occurrence with symbol number 39 is removed from the existing mapping, and
                // then the BPMN generator adds whatever the activity is missing.
                AMappingGeneratorHelper.removeAllOccBySymbolNum((AMacroDesigner) macroDesigner, assignmentMapping,
                        39);
                AHumanTaskMappingGeneratorForBPMN.createMissingElementForHumanTask((AMacroDesigner) macroDesigner,
                        i_activityInParentModel, i_wizardData);
            }
        } catch (AMacroException ex) {
            ADebug.printStackTrace(ex);
            failed = true;
        } finally {
            try {
                // The mapping is closed even after a failure. An error while closing is only
                // printed and does not change the result.
                if (assignmentMapping != null && macroDesigner.isOpen(assignmentMapping)) {
                    macroDesigner.closeModel(assignmentMapping);
                }
            } catch (AMacroException e) {

                e.printStackTrace();
            }
        }
        return failed ? null : assignmentMapping;
    }

    @Override
    public boolean canFinish(IPage i_page) {
        int pageIndex = getIndexForPage(i_page);

        // The first page never allows finishing; on the form page, the page itself decides.
        switch (pageIndex) {
        case SELECT_PARTICIPANTS_AND_POLICY_PAGE:
            return false;
        case SELECT_AFORM_PAGE:
            ASelectScreenPage page = (ASelectScreenPage) i_page;
            return page.getCanFinish();
        default:
            // Only two pages are registered, so other indices are not expected. Without assertions
            // the result is false.
            assert false : pageIndex;
            return false;
        }
    }

    @Override
    public boolean isLastPage(IPage i_page) {
        int pageIndex = getIndexForPage(i_page);

        switch (pageIndex) {
        case SELECT_PARTICIPANTS_AND_POLICY_PAGE:
            ASelectParticipantsAndPolicyPage page = (ASelectParticipantsAndPolicyPage) i_page;
            // The participants page counts as the last page when its getCanntNext returns true.
            return page.getCanntNext();
        case SELECT_AFORM_PAGE:
            return true;
        default:
            assert false : pageIndex;
            return false;
        }

    }

}
