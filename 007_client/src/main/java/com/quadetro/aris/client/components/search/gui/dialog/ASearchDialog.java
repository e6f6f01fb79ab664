/*
 * Front object of the search dialog that holds the search input, the search page and an
 * ADelegatedSearchDialog, which owns the window and its buttons. The constructor builds the page
 * and the delegated dialog, and opens the frame only when every selected node is permanent;
 * otherwise it shows a "save first" notice instead. Other classes reach localized strings,
 * mnemonics, message boxes and the start, stop and close buttons through this class. dispose
 * releases the delegated dialog and the page and marks the object as disposed.
 */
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

public class ASearchDialog implements ISearchComponentConstants {
    private static final String RES_KEY = "ID_SEARCH_DIALOG";
    private String m_sHelpId = "HID_UNAVAILABLE.HLP";
    private ADelegatedSearchDialog m_DelegatedDialog;
    private ASearchDialogInput m_Input;
    private ASearchPage m_SearchPage;
    private boolean m_isDisposed = false;

    public ASearchDialog(ASearchDialogInput input) {
        this.m_Input = input;
        this.m_SearchPage = new ASearchPage(this);
        String extension = "";
        // A version-context suffix is added to the title only when a node is selected and its
        // context is not the workspace; with no selected node the title stays plain.
        if (this.m_Input.getSelectedNode() != null && !this.m_Input.getSelectedNode().getDatabaseContext().getVersionContext().isWorkspace()) {
            extension = " " + AContainerHelper.getVersionContextDisplayName(this.m_Input.getSelectedNode().getDatabaseContext());
        }

        // The delegated dialog is assigned before the permanence check so that showInfoMessage
        // below can find a dialog window as its parent.
        this.m_DelegatedDialog = new ADelegatedSearchDialog(this, new ASearchDialogHandler(this.getString("Search", ".DBT") + extension, "ARISSearchDialog", this.m_SearchPage, this));
        if (this.containsOnlyPermanentNodes()) {
            // In embedded runtime mode the frame is not started here; ASearchDialogHandler makes
            // the dialog modal in exactly that mode.
            if (input.getClientComponent().getContainer().getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED) {
                this.m_DelegatedDialog.startFrame(this.m_Input.getIClientContainer().getGuiPatternController().getApplicationLogo(), ASearchDialogElementID.SEARCH_DIALOG_ID.toString());
            }
        } else {
            this.showInfoMessage(this.getString("SaveFirst", ".INF"));
        }

    }

    public IResourceBundle getBundle() {
        return this.m_Input.getResourceAccessHandler().getBundle();
    }

    /**
     * Builds the full resource key: getMnemonic("Browse", ".BTN") looks up
     * "ID_SEARCH_DIALOG.Browse.BTN".
     */
    public char getMnemonic(String key, String type) {
        return this.m_Input.getResourceAccessHandler().getMnemonic("ID_SEARCH_DIALOG" + "." + key + type);
    }

    public ASearchDialogInput getInput() {
        return this.m_Input;
    }

    public IClientComponent getSearchComponent() {
        return this.m_Input.getClientComponent();
    }

    /**
     * Same key scheme as getMnemonic: getString("Search", ".DBT") reads
     * "ID_SEARCH_DIALOG.Search.DBT".
     */
    public String getString(String key, String type) {
        return this.m_Input.getResourceAccessHandler().getString("ID_SEARCH_DIALOG" + "." + key + type);
    }

    public void showErrorMessage(String message) {
        this.showErrorMessage(message, this.m_Input.getResourceAccessHandler().getString("ID_ERROR_MESSAGEBOX_TITLE.DBT"));
    }

    /**
     * Shows nothing when the message is null or empty or the title is null.
     */
    public void showErrorMessage(String message, String title) {
        if (message != null && message.length() > 0 && title != null) {
            AOptionPane.showMessageDialog(this.getDialogWindow(), message, title, 0);
        }

    }

    public void showInfoMessage(String message) {
        this.showInfoMessage(message, this.m_Input.getResourceAccessHandler().getString("ID_INFO_MESSAGEBOX_TITLE.DBT"));
    }

    public void showInfoMessage(String message, String title) {
        if (message != null && message.length() > 0 && title != null) {
            AOptionPane.showMessageDialog(this.getDialogWindow(), message, title, 1);
        }

    }

    /**
     * Cancels the window and then deactivates the search page; forceCloseDialog performs only the
     * cancel step.
     */
    public void close() {
        this.m_DelegatedDialog.closeDialogByCancel(true);
        this.deactivate();
    }

    void deactivate() {
        this.m_SearchPage.deactivate();
    }

    String getHelpId() {
        return this.m_sHelpId;
    }

    void setHelpId(String sHelpId) {
        this.m_sHelpId = sHelpId;
    }

    public void setWaitCursor(boolean set) {
        this.m_SearchPage.setWaitCursor(set);
    }

    public AButtonsPanel getButtonsPanel() {
        return this.m_DelegatedDialog.getButtonsPanel();
    }

    protected Window getDialogWindow() {
        return this.m_DelegatedDialog.getDialogWindow();
    }

    /**
     * The only button getter that tolerates a missing delegated dialog and returns null instead of
     * failing.
     */
    public ASearchActionButton getStartButton() {
        return this.m_DelegatedDialog == null ? null : this.m_DelegatedDialog.getStartButton();
    }

    public ASearchActionButton getStopButton() {
        return this.m_DelegatedDialog.getStopButton();
    }

    public ADefaultActionButton getCloseButton() {
        return this.m_DelegatedDialog.getCloseButton();
    }

    public void setShowCloseButton(boolean show) {
        this.m_DelegatedDialog.setShowCloseButton(show);
    }

    /**
     * Returns true for an empty selection, since the loop then has nothing to reject; otherwise it
     * returns false at the first node whose object id is not permanent.
     */
    private boolean containsOnlyPermanentNodes() {
        INodeId[] nodeIds = this.m_Input.getSelectedNodes();

        for(int i = 0; i < nodeIds.length; ++i) {
            if (!nodeIds[i].getObjectId().isPermanent()) {
                return false;
            }
        }

        return true;
    }

    public APanel getSearchPanel() {
        return this.m_SearchPage != null ? this.m_SearchPage.getGuiPanel() : null;
    }

    /**
     * After this call m_DelegatedDialog, m_Input and m_SearchPage are null, so methods that use
     * them must not run; isDisposed reports true from here on.
     */
    public void dispose() {
        this.m_DelegatedDialog.dispose();
        this.m_DelegatedDialog = null;
        this.m_Input = null;
        this.m_SearchPage.dispose();
        this.m_SearchPage = null;
        this.m_isDisposed = true;
    }

    public boolean isDisposed() {
        return this.m_isDisposed;
    }

    public void forceCloseDialog() {
        this.m_DelegatedDialog.closeDialogByCancel(true);
    }
}
