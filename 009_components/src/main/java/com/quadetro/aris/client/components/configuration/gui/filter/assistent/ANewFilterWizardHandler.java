/*
 * Configures the filter wizard for creating a new filter. It always shows the start page, supplies
 * the new-filter start, choose-database and choose-filter pages, and builds all pages at
 * construction.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AChooseFilterPage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.ANewFilterChooseDatabasePage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.ANewFilterStartPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ANewFilterWizardHandler extends AFilterWizardHandler
{
    /**
     * Standard Ctor
     *
     * @param input
     * @param nodeId
     */
    public ANewFilterWizardHandler(AFilterInput input, INodeId[] nodeId)
    {
        super(input,  input.getBundle().getString("ID_FILTER_WIZARD.NewWizardTitle.DBT"),
                "NewFilterWizardID", "", nodeId);
        // Called after the base constructor has stored the input and node ids that every page
        // receives.
        createPages();
    }

    public boolean canFinish(IPage page)
    {
        // On the choose-filter page, the answer rests solely on whether several filters are
        // selected, overriding the base handler even where it would allow finishing.
        if (page instanceof AChooseFilterPage)
        {
            return ((AChooseFilterPage)page).isMultipleFiltersSelected();
        }
        return super.canFinish(page);
    }

    protected ADefaultPage createStartPage()
    {
        return new ANewFilterStartPage(getFilterInput(), m_nodeIds);
    }

    protected ADefaultPage createChooseDatabasePage()
    {
        return new ANewFilterChooseDatabasePage(getFilterInput(), m_nodeIds);
    }

    protected ADefaultPage createChooseFilterPage()
    {
        return new AChooseFilterPage(getFilterInput(), m_nodeIds);
    }

}
