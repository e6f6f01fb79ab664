package com.quadetro.aris.client.components.businesspublisher.gui.assistent;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.config.ABPProfileConfigController;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.ABPAssistentPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile.ABPProfileLinksPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile.ABPProfileRepresentationPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile.ABPProfileSortingPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile.ABPProfileStartPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile.ABPProfileSummaryPage;
import com.quadetro.aris.client.components.businesspublisher.options.ABPProfileProperties;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * The wizard that creates a Business Publisher profile or edits an existing one: name and
 * description, representation, links, sorting and a summary. Finishing saves the profile to the
 * profile configuration.
 */
public class ABPProfileWizardHandler extends ADefaultWizardHandler
{
    /** ID of the wizard dialog. */
    private static final String DIALOG_ID = "BPProfileWizard";//$NON-NLS-1$

    private final ABusinessPublisherComponent m_ClientComponent;
    private final ABPProfileConfigController m_ProfileController;
    private final String m_StartPageTitle;
    private IBPProfileProperties m_ProfileProperties = null;

    public ABPProfileWizardHandler(ABusinessPublisherComponent client, ABPProfileConfigController profileController, String title, String startPageTitle)
    {
        super(title, DIALOG_ID, client.getString("ID_PROFILE_WIZARD.StepsTitle.DBI"));
        m_ClientComponent = client;
        m_ProfileController = profileController;
        m_StartPageTitle = startPageTitle;
    }

    /**
     * Loads the profile to edit (or, for CREATE_PROFILE, a new one with the defaults) and builds
     * the pages for the mode.
     *
     * @return false if the profile to edit does not exist; the wizard must not be started then
     */
    public boolean setProfileOptions(ABPOperationMode mode, String profileName)
    {
        ABPProfileProperties profileProperties = new ABPProfileProperties(m_ProfileController, profileName);
        if (mode == ABPOperationMode.ADMIN_PROFILE && !profileProperties.profileExists(profileName))
        {
            return false;
        }
        m_ProfileProperties = profileProperties;
        this.m_Pages = new IPage[] {
            new ABPProfileStartPage(m_ClientComponent, m_ProfileProperties, mode, m_StartPageTitle),
            new ABPProfileRepresentationPage(m_ClientComponent, m_ProfileProperties, mode),
            new ABPProfileLinksPage(m_ClientComponent, m_ProfileProperties, mode),
            new ABPProfileSortingPage(m_ClientComponent, m_ProfileProperties, mode),
            new ABPProfileSummaryPage(m_ClientComponent, m_ProfileProperties, mode) };
        return true;
    }

    public boolean canGotoNextPage(IPage currentPage)
    {
        if (currentPage instanceof ABPAssistentPage)
        {
            return super.canGotoNextPage(currentPage) && ((ABPAssistentPage)currentPage).canGotoNextPage();
        }
        return super.canGotoNextPage(currentPage);
    }

    /**
     * Saves the profile once, through the summary page.
     */
    public boolean handleFinish()
    {
        return this.m_Pages[this.m_Pages.length - 1].apply();
    }
}
