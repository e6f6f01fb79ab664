/*
 * Specializes the filter wizard for editing an existing filter by supplying edit-specific start,
 * choose-database and choose-filter pages, and it allows finishing on more pages than the base.
 * The constructors build every page at once through createPages, and the cached choose-database
 * page later answers whether content is replaced.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AChooseFilterPage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AEditFilterChooseDatabasePage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AEditFilterStartPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

/**
 * The EditWizard handler.
 */
public class AEditFilterWizardHandler extends com.quadetro.aris.client.components.configuration.gui.filter.assistent.AFilterWizardHandler
{
    /**
     * Set by createChooseDatabasePage during createPages. This null initializer runs before the
     * constructor calls createPages, so the cached page survives.
     */
    private AEditFilterChooseDatabasePage m_chooseDatabasePage = null;


    /** Constructor
     *
     * @param input
     * @param nodeId
     */
    public AEditFilterWizardHandler(AFilterInput input, INodeId[] nodeId)
    {
        this(input, true, nodeId);
    }

    /**
     * Constructor when you don't want a startpage.
     *
     * @param input
     * @param hasStartPage
     * @param nodeId
     */
    public AEditFilterWizardHandler(AFilterInput input, boolean hasStartPage, INodeId[] nodeId)
    {
        super(input, input.getBundle().getString("ID_FILTER_WIZARD.EditWizardTitle.DBT"), "EditFilterWizardID", "", hasStartPage, nodeId);
        createPages();
    }

    public boolean replaceContent()
    {
        // Delegates to the cached page, which createPages always fills during construction.
        return m_chooseDatabasePage.replaceContent();
    }

    protected ADefaultPage createStartPage()
    {
        return new AEditFilterStartPage(getFilterInput(), m_nodeIds);
    }

    protected ADefaultPage createChooseDatabasePage()
    {
        if (m_chooseDatabasePage == null)
        {
            m_chooseDatabasePage = new AEditFilterChooseDatabasePage(getFilterInput(), m_nodeIds);
        }
        return m_chooseDatabasePage;
    }

    protected ADefaultPage createChooseFilterPage()
    {
        return new AChooseFilterPage(getFilterInput(), m_nodeIds);
    }

    protected boolean isFinishPageIndex(int index)
    {
        if (super.isFinishPageIndex(index))
        {
            return true;
        }

        switch (index)
        {
            case NAME_PAGE:
                // The name page can finish when the active path differs in length from the
                // database path. For example, the full-method path (1 page) against name, start
                // and choose-database (3 pages) gives 1 != 3, so true.
                return m_Pages.length != m_chooseDatabasePath.getPathLength();
            case START_PAGE:
                return false;
            // Every other index, including the type and choose pages, is finishable here, unlike
            // in the base handler.
            default:
                return true;
        }
    }
}
