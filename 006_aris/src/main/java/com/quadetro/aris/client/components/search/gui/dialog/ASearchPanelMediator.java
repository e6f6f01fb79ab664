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
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.search.ISearchProxy;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Base for the search tab mediators. It keeps the pending flag, the start/stop buttons and the
 * cursor in step. Search results arrive through IResultSetter. The constructor registers it with
 * the search component and dispose unregisters it.
 */
abstract class ASearchPanelMediator implements ActionListener, IEventHandler, IHasDebugId, IResultSetter
{
    /**
     * Handles an action event. Subclasses override this method to react on
     * their buttons. <BR>
     * The default implementation does nothing.
     * 
     * @param event
     *            The ActionEvent
     */
    public void actionPerformed(ActionEvent event)
    {
    }

    /**
     * Cleans up the mediator.
     */
    public void dispose()
    {
        // Undoes the registration made in the constructor, so the search component stops passing
        // events to this mediator.
        getSearchComponent().unregisterEventHandler(this);

        if (m_ResultPanel != null)
            m_ResultPanel.dispose();

        // Clears the pending flag and interrupts any running supervisor, so a result that arrives
        // later is ignored by setResult.
        deactivateSearch();
    }

    /**
     * Initializes the mediator
     * 
     * @param startBtn
     * @param stopBtn
     */
    public void init(ASearchActionButton startBtn, ASearchActionButton stopBtn)
    {
        m_StartBtn = startBtn;
        m_StopBtn = stopBtn;
        // init must run before any other call that reaches setSearchActivated, which dereferences
        // both buttons without a null check.
        setSearchActivated(false);

    }

    /**
     * handle specific events
     */
    public void processEvent(IClientEvent e)
    {
        // The dialog is closed when the database of its selected node is about to be disconnected.
        if (isDatabaseAboutToBeDisconnected(e))
            m_SearchDialog.close();
    }

    /**
     * return the search that is associated with this mediator
     * 
     * @return search supervisor thread
     */
    protected abstract ASearchSupervisorThread getSearchSupervisor();

    /**
     * register the given buttons panel, the mediator takes care of the buttons
     * enable/disable state
     * 
     * @param buttonsPanel
     */
    public void registerButtonsPanel(AButtonsPanel buttonsPanel)
    {
        m_ButtonsPanel = buttonsPanel;
    }

    /**
     * register the result panel, that contains the found items from the latest
     * search
     * 
     * @param resultPanel
     */
    public synchronized void registerResultPanel(AResultTablePanel resultPanel)
    {
        m_ResultPanel = resultPanel;
    }

    /**
     * Shows the error that occurred during search and deactivates the search.
     * 
     * @param errKey
     */
    public synchronized void setError(String errKey)
    {
        getSearchDialog().showErrorMessage(getSearchDialog().getBundle().getString(errKey));
        setSearchActivated(false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.search.logic.IResultSetter#setResult(com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult)
     */
    public synchronized void setResult(AObjDefSearchResult result)
    {
        // Results are dropped when no search is pending, for example after stop was pressed. The
        // button reset below still runs in every case.
        if ((result != null) && (m_ResultPanel != null) && m_bSearchIsPending)
        {
            m_ResultPanel.setResults(result);
            m_ResultPanel.updateUI();

            // A limited result was cut off at the maximum count. The message is posted to the
            // event thread, so it shows after this lock is released.
            if (result.isLimited())
            {
                SwingUtilities.invokeLater(new ShowMessage());
            }

        }
        // The reset to "not pending" is posted with invokeLater, so the cursor and buttons change
        // on the Swing event thread.
        SwingUtilities.invokeLater(new SetButtonsThread());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.search.logic.IResultSetter#setResult(com.quadetro.aris.client.serverproxy.search.container.ASearchResult)
     */
    public synchronized void setResult(ASearchResult result)
    {
        if (result != null && m_ResultPanel != null && m_bSearchIsPending)
        {
            m_ResultPanel.setResults(result);
            m_ResultPanel.updateUI();

            if (result.isLimited())
            {
                SwingUtilities.invokeLater(new ShowMessage());
            }
        }

        SwingUtilities.invokeLater(new SetButtonsThread());
    }

    /**
     * Disables the active search.
     */
    protected synchronized void deactivateSearch()
    {
        // The flag is cleared before the interrupt, so a result delivered after this point fails
        // the pending check in setResult.
        setSearchActivated(false);

        ASearchSupervisorThread searchsupervisorthread = getSearchSupervisor();

        // Null when this mediator has not started a search yet.
        if (searchsupervisorthread != null)
        {
            searchsupervisorthread.interrupt();
        }
    }

    /**
     * return the browser control handler that is used by the browser dialog
     * 
     * @return ADefaultBrowserControlHandler
     */
    protected abstract ADefaultBrowserControlHandler getBrowserControlHandler();

    /**
     * Returns a browser dialog.
     * 
     * @return A browser dialog.
     */
    protected ABrowserDialog getBrowserDialog()
    {
        ASearchDialogInput input = m_SearchDialog.getInput();
        ADefaultBrowserControlHandler controlHandler = getBrowserControlHandler();
        // The browser opens on the database context of the node selected in the dialog input.
        ABrowserDialog browserDialog = new ABrowserDialog(getParentFrame(), input.getClientComponent(),
                controlHandler, controlHandler.getBrowserDialogTitle(), controlHandler.getLabelText(),
                controlHandler.getLabelMnemonic(), input.getSelectedNode().getDatabaseContext());
        browserDialog.setHelpID(controlHandler.getHelpID());

        return browserDialog;
    }

    /**
     * Returns the boolean value of the specified property.
     * 
     * @param propertyType
     *            A property type.
     * @param defaultValue
     *            The default value, returned if something wrong occurs when the
     *            value is loaded.
     * @return The value of the requested option.
     */
    protected boolean getOption(AUserPropertyType propertyType, boolean defaultValue)
    {
        ARegistry registry = getRegistry();
        return registry.getBooleanProperty(AUserSectionType.SEARCH, propertyType, defaultValue);
    }

    /**
     * Returns the frame that owns this search dialog.
     * 
     * @return The frame that owns this search dialog.
     */
    protected Frame getParentFrame()
    {
        Frame parentFrame = null;
        Window dialogWindow = m_SearchDialog.getDialogWindow();

        // The dialog window is used when it is a Frame itself. Otherwise the search component's
        // frame is used.
        if (dialogWindow instanceof Frame)
        {
            parentFrame = (Frame) dialogWindow;
        }
        else
        {
            parentFrame = m_SearchDialog.getSearchComponent().getParentFrame();
        }

        return parentFrame;
    }

    /**
     * Returns the local instance of the user registry.
     * 
     * @return The local instance of the user registry.
     */
    protected ARegistry getRegistry()
    {
        // The registry singleton is fetched on first use and cached.
        if (m_Registry == null)
        {
            m_Registry = ARegistry.getInstance();
        }

        return m_Registry;
    }

    /**
     * Returns the instance of the search dialog that is used from this mediator
     * 
     * @return search dialog
     */
    protected ASearchDialog getSearchDialog()
    {
        return m_SearchDialog;
    }

    /**
     * Returns the servers search proxy
     * 
     * @return The servers search proxy
     */
    protected ISearchProxy getSearchProxy()
    {
        return m_SearchProxy;
    }

    /**
     * Returns whether a startelement for the objectsearch is entered already.
     * 
     * @return true or false
     */
    protected abstract boolean isStartElementProvided();

    /**
     * is a search already pending, the ui is deactivated if the search was
     * started
     * 
     * @return true if a search is currently being executed, false otherwise
     */
    protected boolean isSearchPending()
    {
        return m_bSearchIsPending;
    }

    /**
     * Saves a boolean-value to the registry.
     * 
     * @param propertyType
     *            A property type.
     * @param propertyValue
     *            The value to save.
     */
    protected void setOption(AUserPropertyType propertyType, boolean propertyValue)
    {
        ARegistry registry = getRegistry();
        registry.setBooleanProperty(AUserSectionType.SEARCH, propertyType, propertyValue);
    }

    /**
     * Sets whether a search is currently being executed and updates the
     * cursor and the start/stop buttons accordingly.
     * 
     * @param isPending
     *            is a search pending
     */
    protected synchronized void setSearchActivated(boolean isPending)
    {
        m_bSearchIsPending = isPending;

        if (m_bSearchIsPending)
        {
            // The cursor in place before the search is remembered so it can be restored when the
            // search ends.
            m_defaultCursor = m_SearchDialog.getSearchPanel().getCursor();
            m_SearchDialog.getSearchPanel().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            m_SearchDialog.getButtonsPanel().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        else
        {
            // Nothing is restored if no search was ever activated, as on the call from init,
            // because m_defaultCursor is still null.
            if (m_SearchDialog != null && m_defaultCursor != null)
            {
                m_SearchDialog.getSearchPanel().setCursor(m_defaultCursor);
                m_SearchDialog.getButtonsPanel().setCursor(m_defaultCursor);
            }
        }

        // Start and stop are exclusive: exactly one of them is enabled and marked as default.
        m_StartBtn.setEnabled(!isPending);
        m_StartBtn.setDefault(!isPending);

        m_StopBtn.setEnabled(isPending);
        m_StopBtn.setDefault(isPending);

        refreshButtons();
    }

    /**
     * refreshes the enabled state of the buttons and sets the default button
     */
    void refreshButtons()
    {
        if (m_ButtonsPanel != null)
        {
            // Only the button returned by refreshAll gets the start/stop test id and becomes the
            // frame's default button.
            AButton defaultButton = m_ButtonsPanel.refreshAll();
            if (defaultButton != null)
            {
                defaultButton.setName(ASearchDialogElementID.START_STOP_BUTTON_ID.toString());

                Frame frame = getParentFrame();
                // Only a JFrame's root pane takes the default button here. For other frames the
                // default button and focus are left unchanged.
                if (frame instanceof JFrame)
                {
                    ((JFrame) frame).getRootPane().setDefaultButton(defaultButton);
                    defaultButton.requestFocus();
                }
            }

        }
    }

    /**
     * Returns the active search component
     * 
     * @return search component, ASearchComponent
     */
    private ASearchComponent getSearchComponent()
    {
        return (ASearchComponent) getSearchDialog().getSearchComponent();
    }

    /**
     * Return true if the database of the selected node from the current
     * context is about to be disconnected
     * 
     * @param e
     *            the event that is to be checked
     * @return true, if the database of the selected node is about to be
     *         disconnected
     */
    private boolean isDatabaseAboutToBeDisconnected(IClientEvent e)
    {
        // 6205: database disconnect event
        if (e.getID() != 6205)
        {
            return false;
        }

        INodeId[] nodeIds = e.getSelectedNodes();
        // An event with no selected node cannot refer to this dialog's database.
        if (nodeIds == null || nodeIds.length <= 0)
            return false;

        // Only the first selected node is checked, and database contexts are compared by
        // reference.
        return nodeIds[0].getDatabaseContext() == getSearchDialog().getInput().getSelectedNode().getDatabaseContext();
    }

    /**
     * Despite its name, this is a Runnable posted to the event thread, not a thread.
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
        public void run()
        {
            AOptionPane.showMessageDialog(getParentFrame(), getSearchDialog().getBundle().formatString(
                    "ID_MESSAGE_INFO_MAX_RESULTS_REACHED.INF", new String[] { getMaximumSearchResults() }),
                    getSearchDialog().getBundle().getString("ID_INFO_MESSAGEBOX_TITLE.DBT"),
                    1);

        }
    }

    /**
     * The limit is read from the registry on every call, with 10000 as the fallback, and returned
     * as text for the message.
     */
    private static String getMaximumSearchResults()
    {
        return Integer.toString(ARegistry.getInstance().getIntProperty(AUserSectionType.SEARCH,
                AUserPropertyType.TEXTSEARCH_MAXIMUM_RESULTS, DEFAULT_MAXIMUM_SEARCH_RESULTS));
    }

    private AButtonsPanel m_ButtonsPanel = null;
    private ARegistry m_Registry;

    private AResultTablePanel m_ResultPanel = null;
    private ASearchActionButton m_StartBtn;
    private ASearchActionButton m_StopBtn;
    private ASearchDialog m_SearchDialog;
    private boolean m_bSearchIsPending;
    private Cursor m_defaultCursor;

    private ISearchProxy m_SearchProxy;

    private static int DEFAULT_MAXIMUM_SEARCH_RESULTS = 10000;

    public ASearchPanelMediator(ASearchDialog dialog)
    {
        m_SearchDialog = dialog;
        m_SearchProxy = m_SearchDialog.getInput().getSearchProxy();
        // Paired with unregisterEventHandler in dispose.
        getSearchComponent().registerEventHandler(this);
    }
}
