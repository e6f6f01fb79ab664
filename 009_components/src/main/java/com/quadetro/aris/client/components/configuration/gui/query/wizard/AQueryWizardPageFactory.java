package com.quadetro.aris.client.components.configuration.gui.query.wizard;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AChooseAttrsPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AChooseInputTypesPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AChooseNextQueryPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AChooseOutputTypesPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AChooseQueryPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.ADefaultSearchWizardPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.ADetermineConnectionPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.ADetermineEdgesPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AQueryInfoPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AStartPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.ASummaryPage;
import com.quadetro.aris.client.components.search.gui.AQueryInput;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ABaseQuery;

/**
 * Factory of the pages for a query wizard.
 */
class AQueryWizardPageFactory {

    /** The choose attributes page. */
    private AChooseAttrsPage m_ChooseAttrsPage = null;

    /** The choose input types page. */
    private AChooseInputTypesPage m_ChooseInputTypesPage = null;

    /** The choose output types page. */
    private AChooseOutputTypesPage m_ChooseOutputTypesPage = null;

    /** The handled query. */
    private ABaseQuery m_Query;

    /** The wizard. */
    private ADefaultWizard m_Wizard;

    /** The determine connection page. */
    private ADetermineConnectionPage m_DetermineConnectionPage = null;

    /** The determine edges page. */
    private ADetermineEdgesPage m_DetermineEdgesPage = null;

    /** The query info page. */
    private AQueryInfoPage m_QueryInfoPage = null;

    /** The query input. */
    private AQueryInput m_QueryInput;

    /** The start page. */
    private AStartPage m_StartPage = null;

    /** The summary page. */
    private ASummaryPage m_SummaryPage = null;

    /**
     * Create a query wizard page factory instance.
     * 
     * @param wizard
     *            the wizard
     * @param queryInput
     *            the query input
     * @param query
     *            the handled query
     */
    public AQueryWizardPageFactory(ADefaultWizard wizard, AQueryInput queryInput, ABaseQuery query) {
        // query must not be null before any create*Pages call, because the query info page reads
        // its information map.
        m_Wizard = wizard;
        m_QueryInput = queryInput;
        m_Query = query;
    }

    /**
     * Return the pages for nesting queries.
     * 
     * @return The pages. Never <code>null</code>.
     */
    public ADefaultSearchWizardPage[] createNestQueriesPages() {

        // The info page is the cached instance. Both choose-query pages are built fresh on every
        // call, so each array gets its own.
        return new ADefaultSearchWizardPage[] {
            getQueryInfoPage(), new AChooseQueryPage(m_Wizard), new AChooseNextQueryPage(m_Wizard)
        };
    }

    /**
     * Return the pages for a new group query.
     * 
     * @return The pages. Never <code>null</code>.
     */
    public ADefaultSearchWizardPage[] createNewGroupQueryPages() {

        // Group queries skip the input types and connection pages used for model queries.
        return new ADefaultSearchWizardPage[] {
            getQueryInfoPage(), getChooseOutputTypesPage(), getChooseAttrsPage()
        };
    }

    /**
     * Return the pages for a new model query.
     * 
     * @return The pages. Never <code>null</code>.
     */
    public ADefaultSearchWizardPage[] createNewModelQueryPages() {

        // Every page here is cached, so calling this twice returns arrays that share the same page
        // objects and their state.
        return new ADefaultSearchWizardPage[] {
                getQueryInfoPage(), 
                getChooseInputTypesPage(), getChooseOutputTypesPage(), getDetermineConnectionPage(),
                getChooseAttrsPage()
        };
    }

    /**
     * Return the pages for a new object query.
     * 
     * @return The pages. Never <code>null</code>.
     */
    public ADefaultSearchWizardPage[] createNewObjectQueryPages() {

        // Object queries get exactly the model query page list, including the same cached
        // instances.
        return createNewModelQueryPages();
    }

    /**
     * Return the choose attributes page.
     * 
     * @return The choose attributes page.
     */
    public AChooseAttrsPage getChooseAttrsPage() {

        // Created on first request and then reused. Any array that contains this page shares one
        // instance and its selections.
        if (m_ChooseAttrsPage == null) {
            m_ChooseAttrsPage = new AChooseAttrsPage(m_Wizard, m_QueryInput);
        }

        return m_ChooseAttrsPage;
    }

    /**
     * Return the determine connection page.
     * 
     * @return The determine connection page.
     */
    public ADetermineConnectionPage getDetermineConnectionPage() {

        if (m_DetermineConnectionPage == null) {
            m_DetermineConnectionPage = new ADetermineConnectionPage(m_Wizard);
        }

        return m_DetermineConnectionPage;
    }

    /**
     * Return the determine edges page.
     * 
     * @return The determine edges page.
     */
    public ADetermineEdgesPage getDetermineEdgesPage() {

        // This page and the start and summary pages are not part of any page array built in this
        // factory. They are only reachable through their getters.
        if (m_DetermineEdgesPage == null) {
            m_DetermineEdgesPage = new ADetermineEdgesPage(m_Wizard);
        }

        return m_DetermineEdgesPage;
    }

    /**
     * Return the start page.
     * 
     * @return The start page.
     */
    public AStartPage getStartPage() {

        if (m_StartPage == null) {
            m_StartPage = new AStartPage(m_Wizard);
        }

        return m_StartPage;
    }

    /**
     * Return the summary page.
     * 
     * @return The summary page.
     */
    public ASummaryPage getSummaryPage() {

        if (m_SummaryPage == null) {
            m_SummaryPage = new ASummaryPage(m_Wizard);
        }

        return m_SummaryPage;
    }

    /**
     * Return the choose input types page.
     * 
     * @return The choose input types page.
     */
    private AChooseInputTypesPage getChooseInputTypesPage() {

        if (m_ChooseInputTypesPage == null) {
            m_ChooseInputTypesPage = new AChooseInputTypesPage(m_Wizard);
        }

        return m_ChooseInputTypesPage;
    }

    /**
     * Return the choose output types page.
     * 
     * @return The choose output types page.
     */
    private AChooseOutputTypesPage getChooseOutputTypesPage() {

        if (m_ChooseOutputTypesPage == null) {
            m_ChooseOutputTypesPage = new AChooseOutputTypesPage(m_Wizard);
        }

        return m_ChooseOutputTypesPage;
    }

    /**
     * Return the query info page.
     * 
     * @return The query info page.
     */
    private AQueryInfoPage getQueryInfoPage() {
        if (m_QueryInfoPage == null) {
            // The information map is read only on the first call. Later calls return the page
            // built then.
            m_QueryInfoPage = new AQueryInfoPage(m_Wizard, m_Query.getInformationMap(), m_QueryInput);
        }

        return m_QueryInfoPage;
    }
}
