/*
 * Abstract mediator that links one search panel to the search component, the server proxy and the
 * result table. The constructor registers it for client events, and a disconnect of the dialog's
 * database closes the dialog. A search supervisor thread, supplied by the subclass, delivers
 * results through the IResultSetter methods. Those methods fill the registered result panel and
 * then queue a button restore on the Swing event thread. dispose unregisters the mediator,
 * disposes the result panel and interrupts any running supervisor.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.search.gui.AResultTablePanel;
import com.quadetro.aris.client.components.search.gui.ASearchDialogInput;
import com.quadetro.aris.client.components.search.logic.ASearchComponent;
import com.quadetro.aris.client.components.search.logic.ASearchSupervisorThread;
import com.quadetro.aris.client.components.search.logic.IResultSetter;
import com.quadetro.aris.client.components.search.testid.ASearchDialogElementID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.search.ISearchProxy;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public abstract class ASearchPanelMediator
extends ABaseSearchPanelMediator
implements IHasDebugId, IResultSetter
{
	//	Instance variables.
	private ISearchProxy m_SearchProxy;
	/**
	 * Set by registerButtonsPanel; while it is null, refreshButtons does nothing.
	 */
	private AButtonsPanel m_ButtonsPanel = null;
	/**
	 * Results are shown only after registerResultPanel has set this field; the field shares this
	 * object's lock with the result setters.
	 */
	private AResultTablePanel m_ResultPanel = null;

	/**
	 * Constructs a mediator.
	 * @param searchDialog The search dialog associated with this mediator.
	 */
	public ASearchPanelMediator(ASearchDialog searchDialog)
	{
		super(searchDialog);
		m_SearchProxy = searchDialog.getInput().getSearchProxy();
		// From here on processEvent receives client events, until dispose unregisters this
		// mediator.
		getSearchComponent().registerEventHandler(this);
	}

	/**
	 * Empty in this class; subclasses such as AStdSearchPanelMediator call it first and then start
	 * or stop their search.
	 */
	public void actionPerformed(ActionEvent a_Event)
	{
	}

	public void dispose()
	{
		getSearchComponent().unregisterEventHandler(this);

		if (m_ResultPanel != null)
		{
			m_ResultPanel.dispose();
			m_ResultPanel = null;
		}

		// Passing false interrupts the supervisor without queuing a button refresh.
		deactivateSearch(false);

		m_ButtonsPanel = null;
		m_SearchProxy = null;
	}

	public void init(ASearchActionButton startButton, ASearchActionButton stopButton)
	{
		// The two buttons are ignored here; only the search state is reset.
		setSearchActivated(false);
	}

	public void processEvent(IClientEvent a_Event)
	{
		// Fires only when the database behind the dialog's selected node is about to be
		// disconnected, so the dialog never keeps working on a closed database.
		if (isDatabaseAboutToBeDisconnected(a_Event))
		{
			m_SearchDialog.close();
		}
	}

	protected abstract ASearchSupervisorThread getSearchSupervisor();

	public void registerButtonsPanel(AButtonsPanel buttonsPanel)
	{
		m_ButtonsPanel = buttonsPanel;
	}

	public synchronized void registerResultPanel(AResultTablePanel resultPanel)
	{
		m_ResultPanel = resultPanel;
	}

	// IResultSetter interface implementation
	public synchronized void setError(String a_sErrorKey)
	{
		// The key is resolved in the dialog bundle before it is shown, and the search is then
		// marked inactive without a queued button refresh.
		m_SearchDialog.showErrorMessage(m_SearchDialog.getBundle().getString(a_sErrorKey));
		setSearchActivated(false);
	}

	/**
	 * Synchronized, so delivery cannot interleave with registerResultPanel or deactivateSearch.
	 * Results that arrive while no search is pending are dropped, but the button restore is queued
	 * in every case.
	 */
	public synchronized void setResult(AObjDefSearchResult searchResult)
	{
		//We only fill/update the results, if a result panel exists and the search is still pending.
		if (searchResult != null && m_ResultPanel != null && m_bSearchIsPending)
		{
			//Update the GUI
			m_ResultPanel.setResults(searchResult);
			m_ResultPanel.updateUI();

			//Show a message if the result was limited.
			if (searchResult.isLimited())
				SwingUtilities.invokeLater(new ShowMessage());
		}

		//Restore the buttons.
		SwingUtilities.invokeLater(new SetButtonsThread());
	}

	public synchronized void setResult(ASearchResult searchResult)
	{
		//We only fill/update the results, if a result panel exists and the search is still pending.
		if (searchResult != null && m_ResultPanel != null && m_bSearchIsPending)
		{
			//Update the GUI
			m_ResultPanel.setResults(searchResult);
			m_ResultPanel.updateUI();

			//Show a message if the result was limited.
			if (searchResult.isLimited())
				SwingUtilities.invokeLater(new ShowMessage(searchResult.getResultCount()));
		}

		//Restore the buttons.
		SwingUtilities.invokeLater(new SetButtonsThread());
	}

	/**
	 * Stop search and set button to start mode
	 */
	protected synchronized void deactivateSearch(boolean a_refreshButton)
	{
		// The supervisor is null before the first search starts, and then there is nothing to
		// interrupt.
		final ASearchSupervisorThread supervisor = getSearchSupervisor();
		if (supervisor != null)
		{
			// Interrupting only signals the thread to stop; the call does not wait for it to end.
			supervisor.interrupt();
		}

		setSearchActivated(false);

		// dispose passes false; AStdSearchPanelMediator passes true when a pending search is
		// stopped, so the buttons go back to their start state.
		if (a_refreshButton)
		{
			SwingUtilities.invokeLater(new SetButtonsThread());
		}
	}

	protected abstract ADefaultBrowserControlHandler getBrowserControlHandler();

	protected ABrowserDialog getBrowserDialog()
	{
		ASearchDialogInput input = m_SearchDialog.getInput();

		ADefaultBrowserControlHandler controlHandler = getBrowserControlHandler();
		// Built from the subclass's control handler and scoped to the database context of the
		// dialog's selected node.
		ABrowserDialog browserDialog = new ABrowserDialog(
		getParentFrame(),
		input.getClientComponent(),
		controlHandler,
		controlHandler.getBrowserDialogTitle(),
		controlHandler.getLabelText(),
		controlHandler.getLabelMnemonic(),
		input.getSelectedNode().getDatabaseContext());
		browserDialog.setHelpID(controlHandler.getHelpID());
		return browserDialog;
	}

	protected boolean getOption(AUserPropertyType optionID, boolean defaultValue)
	{
		// Options live in the SEARCH section of the registry singleton, and defaultValue is passed
		// through to the lookup.
		return ARegistry.getInstance().getBooleanProperty(AUserSectionType.SEARCH, optionID, defaultValue);
	}

	protected Frame getParentFrame()
	{
		// When the dialog window is not a Frame, the search component's frame is used instead.
		Window window = m_SearchDialog.getDialogWindow();
		if (window instanceof Frame)
			return (Frame) window;
		else
			return m_SearchDialog.getSearchComponent().getParentFrame(); // fallback: get parent frame from searchComponent
	}

	protected ASearchDialog getSearchDialog()
	{
		return m_SearchDialog;
	}

	protected ISearchProxy getSearchProxy()
	{
		return m_SearchProxy;
	}

	protected abstract boolean isStartElementProvided();

	protected boolean isSearchPending()
	{
		return m_bSearchIsPending;
	}

	protected void setOption(AUserPropertyType optionID, boolean bValue)
	{
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.SEARCH, optionID, bValue);
	}

	public void refreshButtons()
	{
		if (m_ButtonsPanel != null)
		{
			// refreshAll returns the default button. The button is named with the start/stop test
			// id, and it becomes the root pane's default button with focus only when the parent
			// frame is a JFrame.
			AButton defaultButton = m_ButtonsPanel.refreshAll();
			if (defaultButton != null)
			{
				defaultButton.setName(ASearchDialogElementID.START_STOP_BUTTON_ID.toString());

				Frame parentFrame = getParentFrame();
				if (parentFrame instanceof JFrame)
				{
					((JFrame) parentFrame).getRootPane().setDefaultButton(defaultButton);
					defaultButton.requestFocus();
				}
			}
		}
	}

	private ASearchComponent getSearchComponent()
	{
		return (ASearchComponent) getSearchDialog().getSearchComponent();
	}

	private boolean isDatabaseAboutToBeDisconnected(IClientEvent event)
	{
		// Only events with id 6205 are considered. The first event node's database context is
		// compared by reference with that of the dialog's selected node.
		if (event.getID() != 6205)
			return false;

		INodeId[] nodeIDs = event.getSelectedNodes();

		// A null or empty node array counts as no disconnect.
		if (nodeIDs != null && nodeIDs.length > 0)
			return nodeIDs[0].getDatabaseContext() == getSearchDialog().getInput().getSelectedNode().getDatabaseContext();

		return false;
	}

	//  Default value, if search result is limited
	private static int DEFAULT_MAXIMUM_SEARCH_RESULTS = 10000;

	/**
	 * Reads TEXTSEARCH_MAXIMUM_RESULTS from the SEARCH section, with 10000 as the default, and
	 * returns it as text for message formatting; with nothing configured the result is "10000".
	 */
	private static String getMaximumSearchResults()
	{
		int nMaxResults = ARegistry.getInstance().getIntProperty(
		AUserSectionType.SEARCH,
		AUserPropertyType.TEXTSEARCH_MAXIMUM_RESULTS,
		DEFAULT_MAXIMUM_SEARCH_RESULTS);

		return Integer.toString(nMaxResults); 
	}

	/**
	 * Queued with invokeLater so that setSearchActivated(false) runs on the event dispatch thread.
	 */
	private class SetButtonsThread implements Runnable
	{
		public void run()
		{
			setSearchActivated(false);
		}
	}

	private class ShowMessage implements Runnable
	{
		/**
		 * A value of -1 means no result count is known.
		 */
		private int m_resultCount;
		
		private ShowMessage(int aResultCount)
		{
			m_resultCount = aResultCount;
		}
		
		private ShowMessage()
		{
			this(-1);
		}
		
		public void run()
		{
			String strMessage ;
			// Example: a count of 12000 with the default limit formats the first key with
			// {"10000", "12000"}, while -1 uses the other key with only "10000".
			if (m_resultCount >= 0)
			{
				// when result count available show it 
				strMessage = getSearchDialog().getBundle().formatString("ID_MESSAGE_INFO_MAX_RESULTS_REACHED1.INF", 
						new String[]{ASearchPanelMediator.getMaximumSearchResults(), Integer.toString(m_resultCount)});
			}
			else
			{
				strMessage = getSearchDialog().getBundle().formatString("ID_MESSAGE_INFO_MAX_RESULTS_REACHED.INF", 
						new String[]{ASearchPanelMediator.getMaximumSearchResults()});
			}
			AOptionPane.showMessageDialog(
			getParentFrame(),
			strMessage,
			getSearchDialog().getBundle().getString("ID_INFO_MESSAGEBOX_TITLE.DBT"),
			1);
		}
	}
}
