package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.gui.ASearchDialogInput;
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

/**
 * The search page for the ASearchDialog.
 * This page contains two panels for Standard and Query search.
 */
class ASearchPage extends ADefaultPage implements ISearchComponentConstants
{
    /**
     * Construct a new search page for the given dialog,
     * which provides resources, mnemonics and helpid.
     *
     * @param searchDialog the parent search dialog
     */
    public ASearchPage(ASearchDialog searchDialog)
    {
        m_SearchDialog = searchDialog;
        // Read at construction, so the parent dialog's input must already be set.
        m_Title = m_SearchDialog.getString("Search", ".DBT");
    }

    /**
     * Always valid.
     */
    public boolean isInValidState()
    {
        return true;
    }

    public String getHelpId()
    {
        return m_SearchDialog.getBundle().getString("HID_SEARCH_PAGE.HLP");
    }

    /**
     * Deactivates the search page.
     */
    public void deactivate()
    {
        // Both panels are created in createPane, so getGuiPanel must have run before this is
        // called. In embedded mode the query panel is also disposed, although it is never shown.
        m_ExtSearchPanel.dispose();
        m_QuerySearchPanel.dispose();
    }

    /*
     * Creates the page's content on first call.
     */
    public APanel getGuiPanel()
    {
        if (!m_bGotGUIPanel)
        {
            m_Pane = createPane();

            // Only the non-embedded branch yields a tabbed pane. In embedded mode the standard
            // panel is used alone and no tabs mediator is created.
            if (m_Pane instanceof ATabbedPane)
            {
                ASearchTabsMediator tabsMediator = new ASearchTabsMediator((ATabbedPane) m_Pane);
                // m_DefaultPanel is assigned by createPane, so it is set by this point.
                tabsMediator.init(m_DefaultPanel);
            }
            // The flag below keeps the row from being added to m_Panel more than once.
            m_Panel.add(new ARow(m_Pane, AResizing.BOTH));
            m_bGotGUIPanel = true;
        }
        return m_Panel;
    }

    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.LARGE;
    }

    /**
     * marks this page as busy or not busy by changing the cursor
     * to wait or default
     * @param wait flag
     */
    /* package */void setWaitCursor(boolean wait)
    {
        // m_Pane is null until getGuiPanel has run.
        AGuiHelper.setWaitCursor(m_Pane, wait);
    }

    /**
     * Create the pane, which contains the tabbed pane with panels.
     *
     * @return Pane the page's content
     */
    private JComponent createPane()
    {
        m_ExtSearchPanel = new AExtSearchPanel(m_SearchDialog);
        m_QuerySearchPanel = new AQuerySearchPanel(m_SearchDialog);
        ASearchDialogInput input = m_SearchDialog.getInput();
        if (input.getClientComponent().getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED)
        {
            // In embedded mode the dialog's start and stop buttons are driven by the standard
            // panel's mediator. They are refreshed once so they start in its state.
            ASearchPanelMediator mediator = m_ExtSearchPanel.getMediator();
            m_SearchDialog.getStartButton().setActionListener(mediator);
            m_SearchDialog.getStopButton().setActionListener(mediator);
            mediator.refreshButtons();
            m_DefaultPanel = m_ExtSearchPanel;
            return m_DefaultPanel;
        }

        ATabbedPane pane = new ATabbedPane();
        // set insets to get the page border
        pane.setContentBorderInsets(new Insets(3, 1, 1, 1));
        // Show the standard tab first and the query tab next
        pane.addTab(m_SearchDialog.getString("Standard", ".DBI"), m_ExtSearchPanel);
        pane.addTab(m_SearchDialog.getString("Query", ".DBI"), m_QuerySearchPanel);

        // The standard tab is the default when a default search is requested or exactly one group
        // is selected; otherwise the query tab is.
        if (input.invokeDefaultSearch() || isSingleGroupSelected(input))
            m_DefaultPanel = m_ExtSearchPanel;
        else
            m_DefaultPanel = m_QuerySearchPanel;

        return pane;
    }

    /**
     * Returns whether exactly one group is selected.
     *
     * @return true, if exactly one group is selected, otherwise false
     */
    private boolean isSingleGroupSelected(ASearchDialogInput input)
    {
        // getSelectedNode is consulted only after the length check has confirmed exactly one node.
        if (input.getSelectedNodes().length == 1 && input.getSelectedNode().getKind() == ANodeKind.GROUP)
            return true;
        else
            return false;
    }

    /** Reference to the parent dialog */
    private ASearchDialog m_SearchDialog;

    /** Search panel */
    private ASearchPanel m_ExtSearchPanel;

    /** Query search panel */
    private ASearchPanel m_QuerySearchPanel;

    /** Default panel */
    private ALayoutablePanel m_DefaultPanel;

    /** panel on which the search page is displayed (either a tabbed pane, or just a search panel) */
    private JComponent m_Pane;

    /**
     * ensures that the GUI is created only once
     */
    private boolean m_bGotGUIPanel;
}
