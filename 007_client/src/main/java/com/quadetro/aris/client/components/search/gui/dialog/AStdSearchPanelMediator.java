package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.search.logic.ASearchHistory;
import com.quadetro.aris.client.components.search.logic.ASearchSupervisorThread;
import com.quadetro.aris.client.components.search.logic.AStdSearchHistory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;

import java.awt.event.ActionEvent;

/**
 * Mediator for the standard search panel. Any action other than the browse-group button toggles
 * the search. When no search is pending and a start element is given, it starts a supervisor
 * thread with the simple search info and records the search name in the history. When a search is
 * pending, it stops it and restores the buttons.
 */
class AStdSearchPanelMediator extends ATextSearchPanelMediator
{
	//	Instance variables.
	private ASearchSupervisorThread m_SearchSupervisor;

	public AStdSearchPanelMediator(AStdSearchPanel panel)
	{
		super(panel);
	}

	// ***********************************************************************
	// ********************** public methods ********************************
	// ***********************************************************************
	public void actionPerformed(ActionEvent a_Event)
	{
		super.actionPerformed(a_Event);

		// The browse-group button is handled by the superclass alone.
		if (a_Event.getSource() != getBrowseGroupButton())
		{
			// Uses the same lock as setResult and deactivateSearch, so checking the state and
			// starting the thread happen as one step against result delivery.
			synchronized (this)
			{
				// When no search is pending and no start element is given, the action does
				// nothing.
				if (!isSearchPending() && isStartElementProvided())
				{
					// Marked active before the supervisor thread starts.
					setSearchActivated(true);

					ASimpleSearchInfo searchInfo = getSimpleSearchInfo();

					m_SearchSupervisor = new ASearchSupervisorThread(
					this,
					getSearchProxy(),
					searchInfo,
					getSearchOptions());
					m_SearchSupervisor.start();

					addToHistory(searchInfo.getName());
				} else if (isSearchPending())
				{
					deactivateSearch(true);
				}
			}
		}
	}

	/**
	 * Returns the client container.
	 */
	public IClientContainer getContainer()
	{
		return getInput().getClientComponent().getContainer();
	}

	/**
	 * Returns the search history.
	 */
	protected ASearchHistory getSearchHistory()
	{
		// Creates a new history object on each call, backed by the registry singleton.
		return new AStdSearchHistory(ARegistry.getInstance());
	}

	protected ASearchSupervisorThread getSearchSupervisor()
	{
		// Returns the last supervisor started, or null before the first start; deactivateSearch
		// interrupts it.
		return m_SearchSupervisor;
	}
}
