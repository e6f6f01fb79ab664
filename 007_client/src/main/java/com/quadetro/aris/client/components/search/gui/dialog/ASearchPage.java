/*
 * Builds the search dialog's single page and hands it to the dialog framework through getGuiPanel.
 * In embedded runtime mode the page shows only the extended search panel, and the start and stop
 * buttons are wired to that panel's mediator. In every other mode the standard, query and DMS
 * panels go into a tabbed pane, and an ASearchTabsMediator rewires the buttons whenever the
 * selected tab changes. m_Pane and the three panels exist only after getGuiPanel has run, so
 * setWaitCursor, deactivate and dispose all depend on that call.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.gui.ASearchDialogInput;
import com.quadetro.aris.client.components.search.gui.dialog.dmssearch.ADMSSearchPanel;
import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Insets;

import javax.swing.JComponent;

class ASearchPage extends ADefaultPage implements ISearchComponentConstants
{
	//	Instance variables.
	private ASearchTabsMediator m_mediator = null;
	/**
	 * Guards getGuiPanel so the pane is built and added to m_Panel only on the first call; later
	 * calls return the same panel.
	 */
	private boolean m_bGotGUIPanel = false;
	/**
	 * Panel the tab mediator selects first: the extended panel in embedded mode or when the
	 * default search or a single selected group applies, otherwise the query panel.
	 */
	private ALayoutablePanel m_DefaultPanel = null;
	private ASearchDialog m_SearchDialog;
	private ASearchPanel m_ExtSearchPanel;
	private ASearchPanel m_QuerySearchPanel;
	private ASearchPanel m_dmsSearchPanel;
	/**
	 * Holds the tabbed pane, or in embedded mode the extended search panel itself; it stays null
	 * until getGuiPanel runs.
	 */
	private JComponent m_Pane;

	public ASearchPage(ASearchDialog searchDialog)
	{
		m_SearchDialog = searchDialog;
		this.m_Title = m_SearchDialog.getString("Search", ".DBT");
	}

	public void deactivate()
	{
		// Disposes each panel that createPane created, so getGuiPanel must have run before this.
		// It then drops the references, clears the page listeners and disposes the owning dialog.
		m_ExtSearchPanel.dispose();
		m_ExtSearchPanel = null;
		m_QuerySearchPanel.dispose();
		m_QuerySearchPanel = null;
		m_dmsSearchPanel.dispose();
		m_dmsSearchPanel = null;
		m_DefaultPanel = null;
		m_Panel = null;
		m_PageListeners.clear();
		m_SearchDialog.dispose();
	}

	public APanel getGuiPanel()
	{
		if (!m_bGotGUIPanel)
		{
			m_Pane = createPane();
			// Only the tabbed layout gets a tab mediator; in embedded mode createPane has already
			// wired the buttons, and m_mediator stays null.
			if (m_Pane instanceof ATabbedPane)
			{
				m_mediator = new ASearchTabsMediator((ATabbedPane) m_Pane);
				// Relies on createPane having just set m_DefaultPanel.
				m_mediator.init(m_DefaultPanel);
			}
			m_Panel.add(new ARow(m_Pane, AResizing.BOTH));
			m_bGotGUIPanel = true;
		}

		return m_Panel;
	}

	public String getHelpId()
	{
		return m_SearchDialog.getBundle().getString("HID_SEARCH_PAGE.HLP");

	}

	public boolean isInValidState()
	{
		return true;
	}

	public ADialogPageSize getPreferredSize()
	{
		return ADialogPageSize.LARGE;
	}

	void setWaitCursor(boolean bWaitState)
	{
		AGuiHelper.setWaitCursor(m_Pane, bWaitState);
	}

	private JComponent createPane()
	{
		// All three panels are created in both modes so that deactivate can dispose each one, even
		// though embedded mode shows only the extended panel.
		m_ExtSearchPanel = new AExtSearchPanel(m_SearchDialog);
		m_QuerySearchPanel = new AQuerySearchPanel(m_SearchDialog);
		m_dmsSearchPanel = new ADMSSearchPanel(m_SearchDialog);
		final ASearchDialogInput input = m_SearchDialog.getInput();
		final ARuntimeMode runtimeMode = input.getClientComponent().getContainer().getEnvironmentController().getRuntimeMode();

		if (runtimeMode == ARuntimeMode.EMBEDDED)
		{
			final ABaseSearchPanelMediator mediator = m_ExtSearchPanel.getMediator();

			m_SearchDialog.getStartButton().setActionListener(mediator);
			m_SearchDialog.getStopButton().setActionListener(mediator);
			mediator.refreshButtons();

			m_DefaultPanel = m_ExtSearchPanel;
			return m_DefaultPanel;
		}
		else
		{
			final ATabbedPane pane = new ATabbedPane();
			pane.setContentBorderInsets(new Insets(3, 1, 1, 1));

			// A tab is added only for a panel whose canBeVisible returns true, which is the
			// default in ASearchPanel.
			if (m_ExtSearchPanel.canBeVisible())
				pane.addTab(m_SearchDialog.getString("Standard", ".DBI"), m_ExtSearchPanel);

			if (m_QuerySearchPanel.canBeVisible())
				pane.addTab(m_SearchDialog.getString("Query", ".DBI"), m_QuerySearchPanel);

			if (m_dmsSearchPanel.canBeVisible())
				pane.addTab(m_SearchDialog.getString("DMS", ".DBI"), m_dmsSearchPanel);

			// Example: one selected group gives the standard tab, while two selected nodes without
			// a default search give the query tab. If the chosen panel got no tab,
			// ASearchTabsMediator.init keeps the current selection.
			if (input.invokeDefaultSearch() || isSingleGroupSelected(input))
				m_DefaultPanel = m_ExtSearchPanel;
			else
				m_DefaultPanel = m_QuerySearchPanel;

			return pane;
		}
	}

	private boolean isSingleGroupSelected(ASearchDialogInput input)
	{
		// The short-circuit means getSelectedNode is only consulted when exactly one node is
		// selected.
		return input.getSelectedNodes().length == 1 &&
		input.getSelectedNode().getKind() == ANodeKind.GROUP;
	}

	public void dispose()
	{
		// In embedded mode there is no tabbed pane or listener to dismantle.
		if (!(m_Pane instanceof ATabbedPane))
			return;
		final ATabbedPane pane = (ATabbedPane) m_Pane;

		if (m_mediator != null)
		{
			pane.removeChangeListener(m_mediator);
		}

		// Removes tabs from index 0 until the pane is empty.
		while (pane.getTabCount() > 0)
		{
			pane.removeTabAt(0);
		}
		m_mediator = null;
	}
}
