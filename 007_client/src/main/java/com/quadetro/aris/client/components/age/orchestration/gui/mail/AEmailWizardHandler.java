/*
 * Drives the three-page email activity wizard, with pages for performers, messages and
 * confirmation. The constructor gives every page the same AEmailWizardData created by this
 * handler, and the first two pages also the caller's data. When the wizard finishes, handleFinish
 * gets a macro designer from the container and passes the collected data to the static
 * createOrUpdateEMailMappingForBPMN. That method builds a BPMN email mapping generator and lets it
 * create a model for the activity occurrence; the designer is destroyed afterwards on every path.
 * isLastPage lets the first two pages end the wizard early when their getCanntNext returns true.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.mail;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.ADFDiagramGeneratorFactory;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.IDFDiagramGenerator;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.pages.AConfirmInputPage;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.pages.AMessagesPage;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.pages.ASelectPerformersPage;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Wizard handler to generate AGE Activities from SAM Email Activities.
 */
public class AEmailWizardHandler
        extends ADefaultWizardHandler
{
    // indizes of wizard pages
    private static final int SELECT_PERFORMERS_PAGE = 0;
    /**
     * These indices match the order of the pages array built in the constructor, and isLastPage
     * switches on them.
     */
    private static final int MESSAGES_PAGE = 1;
    private static final int CONFIRM_INPUT_PAGE = 2;

    /**
     * Created and owned by the handler and shared by all three pages; handleFinish reads this
     * object, not the caller's data.
     */
    private final AEmailWizardData m_data = new AEmailWizardData();
    private final AGEOrchestrationComponent m_component;
    private final IObjOcc m_activityOcc;

    /**
     * Constructor for the Wizard.
     */
    public AEmailWizardHandler(AGEOrchestrationComponent component, String title, String description,
            IObjOcc activityOcc, AEmailWizardData sendEMailData)
    {
        super(title, description);

        m_component = component;
        m_activityOcc = activityOcc;


        // create pages
        IResourceBundle bundle = m_component.getBundle();
        String performersTitle = bundle.getString("AGE_CONFIGURE_EMAIL_ACTIVITY.SelectPerformers.PAGE.DBI");
        String messagesTitle = bundle.getString("AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.DBI");
        String confirmInputTitle = bundle.getString("AGE_CONFIGURE_EMAIL_ACTIVITY.Confirm.PAGE.DBI");
        IPage[] pages = new IPage[]{
                new ASelectPerformersPage(m_data, m_component, performersTitle,sendEMailData),
                new AMessagesPage(m_data, m_component, messagesTitle,sendEMailData),
                new AConfirmInputPage(m_data, m_component, confirmInputTitle)
        };

        // set the pages
        setPages(pages);
    }

    @Override
    public boolean handleFinish()
    {
        // The superclass result is ignored; the return value depends only on the mapping step
        // below.
        super.handleFinish();

        // check that the required data is set
        assert m_data.getToAsString() != null;
        // These checks run only when the JVM has assertions enabled.
        assert m_data.getSubject() != null;
        assert m_data.getEncoding() != null;

        IClientContainer container = m_component.getContainer();
        // Obtained before the try, so the finally below destroys it however the mapping ends.
        AMacroDesigner macroDesigner = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(container);
        try
        {
            createOrUpdateEMailMappingForBPMN(container, macroDesigner, m_activityOcc, m_data);
        }
        catch (AMacroException e)
        {
            ADebug.printStackTrace(e);
            // On either exception the error is printed and the method returns false, so the
            // wizard does not finish as successful.
            return false;
        }
        catch (AMethodException e)
        {
            e.printStackTrace();
            return false;
        }
        finally
        {
            // Runs on success and on both failures, so the designer is released even when false is
            // returned.
            AMacroDesignerHelper.destroy(macroDesigner);
        }

        return true;
    }

    /**
     * Creates an BPMN Email-Activity with DFD Mapping.
     * @return the generated model.
     * @throws com.quadetro.aris.client.common.macro.AMacroException
     * @throws com.quadetro.aris.common.method.logic.AMethodException
     */
    public static IModel createOrUpdateEMailMappingForBPMN(IClientContainer container, AMacroDesigner designer, IObjOcc occ, AEmailWizardData data) throws AMacroException, AMethodException
    {

        // Starts as null so that the finally block can still query it when generation throws
        // before a model exists.
        IModel model = null;
        try
        {
            // generate model
            IDFDiagramGenerator gen = ADFDiagramGeneratorFactory.getBPMNEMailMappingGenerator(data);
            // Called in the order init, fetchData, createModel, and the fetched data is passed
            // straight into createModel.
            gen.init(container, designer, occ);
            model = gen.createModel(gen.fetchData());
        }
        finally
        {
            // An open model is closed on success and on failure alike, so the model is returned
            // already closed.
            if (designer.isOpen(model))
            {
                designer.closeModel(model);
            }
        }

        return model;
    }

    public boolean isJumpingMode()
    {
        // no jumping.
        return false;
    }

    @Override
    public boolean isLastPage(IPage page)
    {
        // Maps the page back to its position in the pages array set in the constructor.
        int index = getIndexForPage(page);
        switch (index)
        {
            case SELECT_PERFORMERS_PAGE:
            {
                ASelectPerformersPage fPage = ((ASelectPerformersPage) page);
                // A performers page that cannot go on is treated as the last page; the messages
                // page below follows the same rule.
                return fPage.getCanntNext();
            }

            case MESSAGES_PAGE:
            {
                AMessagesPage tPage = (AMessagesPage) page;
                return tPage.getCanntNext();
            }

            case CONFIRM_INPUT_PAGE:
                // no next page
                return true;

            // Unreachable with the three pages set in the constructor; with assertions disabled it
            // returns false.
            default:
                assert false : index;
                return false;
        }
    }
}
