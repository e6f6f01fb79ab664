package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.logic.ASearchHistory;
import com.quadetro.aris.client.components.search.logic.ASearchSupervisorThread;
import com.quadetro.aris.client.components.search.logic.AStdSearchHistory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;

import java.awt.event.ActionEvent;

/**
 * The action-handler for the standard search panel of the search dialog (part
 * of the search dialog mediator)
 * 
 * @see AStdSearchPanel
 */
class AStdSearchPanelMediator
    extends ATextSearchPanelMediator
{

    /**
     * The Construktor.
     * 
     * @param panel
     *            The ASearchPanel.
     */
    public AStdSearchPanelMediator(AStdSearchPanel panel)
    {
        super(panel);
    }

    /**
     * 
     * @see com.quadetro.aris.client.components.search.gui.dialog.ATextSearchPanelMediator#actionPerformed(ActionEvent)
     */
    public void actionPerformed(ActionEvent e)
    {
        // Always invoke the super-method since the source of the event (like
        // the group
        // browsing-button) is being expected
        super.actionPerformed(e);

        Object source = e.getSource();

        // everything except the browse group button starts or stops the search
        if (source != getBrowseGroupButton())
        {
            // Locks the same monitor as setSearchActivated, setResult and deactivateSearch. The
            // start-or-stop decision and the flag change therefore cannot interleave with an
            // arriving result.
            synchronized (this)
            {
                // search is not pending. start a new one
                if ((!isSearchPending()) && isStartElementProvided())
                {
                    // The flag is set before the thread starts, so setResult from this search sees
                    // a pending search and keeps its results. With no start element and no pending
                    // search, a click does nothing.
                    setSearchActivated(true);

                    ASimpleSearchInfo simpleSearchInfo = getSimpleSearchInfo();
                    // creating a SearchSupervisorThread and running it
                    m_SearchSupervisor = new ASearchSupervisorThread(this, getSearchProxy(), simpleSearchInfo,
                            getSearchOptions());
                    // Each search replaces m_SearchSupervisor, and that field is what
                    // deactivateSearch interrupts.
                    m_SearchSupervisor.start();

                    // save the old searched string for later use
                    addToHistory(simpleSearchInfo.getName());
                }
                else
                {
                    // search is pending. stop it
                    if (isSearchPending())
                        deactivateSearch();
                }
            }
        }
    }

    /**
     * @return the clientcontainer
     */
    public IClientContainer getContainer()
    {
        return getInput().getClientComponent().getContainer();
    }

    /**
     * @see com.quadetro.aris.client.components.search.gui.dialog.ATextSearchPanelMediator#getSearchHistory()
     */
    protected ASearchHistory getSearchHistory()
    {
        // Each call builds a new history object backed by the user registry.
        return new AStdSearchHistory(getRegistry());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.search.gui.dialog.ATextSearchPanelMediator#getSearchSupervisor()
     */
    protected ASearchSupervisorThread getSearchSupervisor()
    {
        return m_SearchSupervisor;
    }

    /**
     * Null until the first search starts.
     */
    private ASearchSupervisorThread m_SearchSupervisor;
}
