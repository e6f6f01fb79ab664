package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.gui.ASearchDialogInput;
import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.aris.client.components.search.testid.ASearchDialogElementID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Window;

/**
 * This class represents the dialog to
 * inform the database about the search criteria
 * the database server needs to execute the search
 */
public class ASearchDialog implements ISearchComponentConstants
{
    private static final String RES_KEY = "ID_SEARCH_DIALOG";

    /**
     * constructor
     */
    public ASearchDialog(ASearchDialogInput input)
    {
        // m_Input must be set before the page is built, because the ASearchPage constructor calls
        // getString, which reads m_Input.
        m_Input = input;

        // The page has to exist before the handler below, which receives it.
        m_SearchPage = new ASearchPage(this);

        // get the version name of that version to which the selected group
        // belongs. Note that it's not neccessarily the same version being currently
        // selected
        String sVersionName = "";

        // For a workspace, or when no node is selected, the title stays the plain search title.
        // Otherwise the version name is appended after a leading space.
        if (m_Input.getSelectedNode() != null
            && !m_Input.getSelectedNode().getDatabaseContext().getVersionContext().isWorkspace())
        {
            sVersionName = " " + AContainerHelper.getVersionContextDisplayName(m_Input.getSelectedNode().getDatabaseContext());
        }

        m_DelegatedDialog = new ADelegatedSearchDialog(
            this,
            new ASearchDialogHandler(getString("Search", ".DBT") + sVersionName, "ARISSearchDialog", m_SearchPage, this));
        // If any selected node is not permanent, the frame is never started and the user is only
        // asked to save first.
        if (containsOnlyPermanentNodes())
        {
            // In embedded runtime mode the frame is not started here.
            if (m_Input.getClientComponent().getContainer().getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED)
            {
                m_DelegatedDialog.startFrame(
                    m_Input.getIClientContainer().getGuiPatternController().getApplicationLogo(),
                    ASearchDialogElementID.SEARCH_DIALOG_ID.toString());
            }
        }
        else
        {
            // Relies on m_DelegatedDialog already existing, because showInfoMessage asks it for
            // the parent window.
            showInfoMessage(getString("SaveFirst", ".INF"));
        }
    }

    /**
     * pass up the chain of delegation calls to give access to the resource
     * bundle
     *
     * @return IResourceBundle the resource bundle
     */
    public IResourceBundle getBundle()
    {
        return m_Input.getResourceAccessHandler().getBundle();
    }

    /**
     * pass up the chain of delegation calls to give access to the mnemonics
     *
     * @return char the mnemonic
     */
    public char getMnemonic(String type,String key)
    {
        // The key is RES_KEY, a dot, then type and key with no separator. For example type
        // "P.Start" and key ".DBB" read "ID_SEARCH_DIALOG.P.Start.DBB".
        return m_Input.getResourceAccessHandler().getMnemonic(RES_KEY+"."+type+key);
    }

    public ASearchDialogInput getInput() {
        return m_Input;
    }

    /**
     * get the client component
     */
    public IClientComponent getSearchComponent()
    {
        return m_Input.getClientComponent();
    }

    /**
     * get the string from the resource file
     *
     * @param key Key of the input
     * @param type type of input
     * @return String String
     */
    public String getString(String key,String type)
    {
        // The type is appended without a dot, so it must carry its own. For example
        // getString("Search", ".DBT") reads "ID_SEARCH_DIALOG.Search.DBT".
        return m_Input.getResourceAccessHandler().getString(RES_KEY+"."+key+type);
    }

    /**
     * Shows the given message as error dialog using the default error title.
     *
     * @param message Message to show
     */
    public void showErrorMessage(String message)
    {
        showErrorMessage(message, m_Input.getResourceAccessHandler().getString("ID_ERROR_MESSAGEBOX_TITLE.DBT"));
    }

    /**
     * Shows the given message as error dialog using the specified title.
     *
     * @param message Message to show
     * @param title Title of dialog
     */
    public void showErrorMessage(String message, String title)
    {
        // A null or empty message, or a null title, shows nothing and reports nothing.
        if(message != null && message.length() > 0 && title != null)
        {
            AOptionPane.showMessageDialog(
                getDialogWindow(),
                message,
                title,
                AOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Shows the given message as information dialog using the default information title.
     *
     * @param message Message to show
     */
    public void showInfoMessage(String message)
    {
        showInfoMessage(message, m_Input.getResourceAccessHandler().getString("ID_INFO_MESSAGEBOX_TITLE.DBT"));
    }

    /**
     * Shows the given message as information dialog using the specified title.
     *
     * @param message Message to show
     * @param title Title of dialog
     */
    public void showInfoMessage(String message, String title)
    {
        // Same rule as for errors: a null or empty message, or a null title, is silently skipped.
        if(message != null && message.length() > 0 && title != null)
        {
            AOptionPane.showMessageDialog(
                getDialogWindow(),
                message,
                title,
                AOptionPane.INFORMATION_MESSAGE);
        }
    }


    /**
     * deactivates and closes the search dialog
     */
    void close()
    {
        // The panels' mediators are disposed before the dialog closes, so they are released even
        // when the close is cancelled.
        deactivate();
        m_DelegatedDialog.closeDialogByCancel(true);
    }

    /**
     * deactivates the search dialog
     */
    void deactivate()
    {
        m_SearchPage.deactivate();
    }

    /**
     * get the help Id
     */
    /* package */ String getHelpId()
    {
        return m_sHelpId;
    }

    /**
     * set the help Id
     * @param helpId Identifier you want to set
     */
    void setHelpId(String helpId)
    {
        m_sHelpId = helpId;
    }

    /**
     * marks this dialog as busy or not busy by changing the cursor
     * to wait or default
     * @param bWaitCursor flag
     */
    void setWaitCursor( boolean bWaitCursor )
    {
        m_SearchPage.setWaitCursor( bWaitCursor );
    }

    /**
     * Returns the dialog's buttons panel.
     *
     * @return dialog's buttons panel
     */
    public AButtonsPanel getButtonsPanel()
    {
        return m_DelegatedDialog.getButtonsPanel();
    }

    /**
     * returns the dialog window to display the search dialog message
     * @return parent window
     */
    protected Window getDialogWindow()
    {
        return m_DelegatedDialog.getDialogWindow();
    }

    /**
     * get the start button
     * @return start button
     */
    protected ASearchActionButton getStartButton()
    {
        return m_DelegatedDialog.getStartButton();
    }

    /**
     * get the stop button
     * @return stop button
     */
    protected ASearchActionButton getStopButton()
    {
        return m_DelegatedDialog.getStopButton();
    }

    /**
     * get the close button
     * @return close button
     */
    public ADefaultActionButton getCloseButton()
    {
        return m_DelegatedDialog.getCloseButton();
    }

    /**
     * shows or hides the close button
     * @param bShow true / false
     */
    public void setShowCloseButton(boolean bShow)
    {
        m_DelegatedDialog.setShowCloseButton(bShow);
    }

    /**
     * Returns whether all selected nodes are permanent.
     *
     * @return true, if no selected node is temporary
     */
    private boolean containsOnlyPermanentNodes()
    {
        INodeId[] ids = m_Input.getSelectedNodes();
        // An empty selection counts as all permanent, so the dialog opens.
        for (int i = 0; i < ids.length; i++)
        {
            if(!ids[i].getObjectId().isPermanent())
                return false;
        }
        return true;
    }

    /**
     * get the search panel
     * @return search panel
     */
    public APanel getSearchPanel()
    {
        // The page builds its content on the first call and returns the same panel afterwards.
        return m_SearchPage.getGuiPanel();
    }

    private ADelegatedSearchDialog m_DelegatedDialog;

    private ASearchDialogInput m_Input;

    // the corresponding helpId
    private String m_sHelpId = "HID_UNAVAILABLE.HLP";

    private ASearchPage m_SearchPage;

}
