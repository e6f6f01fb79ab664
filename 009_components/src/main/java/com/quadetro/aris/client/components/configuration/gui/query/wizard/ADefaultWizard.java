package com.quadetro.aris.client.components.configuration.gui.query.wizard;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;

/**
 * Base class for wizards which are built on an action input and a wizard
 * handler.
 */
public abstract class ADefaultWizard {

    /** Resource ID for the title of the wizard. */
    private static final String RES_ID_WIZARD_TITLE = "WizardTitle";

    /** Resource suffix for database text. */
    private static final String RES_SUFFIX_DBT = ".DBT";

    /** The wizard. */
    private AWizard m_Wizard;

    /** The input. */
    private IActionInput m_input;

    /** The wizard handler of this instance. */
    private IWizardHandler m_WizardHandler;

    /**
     * Constructor.
     * 
     * @param input
     *            The input (not <code>null</code>).
     */
    protected ADefaultWizard(IActionInput input) {
        // Every accessor below reads m_input, so a null input is rejected here instead of failing
        // later.
        if (input == null) {
            throw new IllegalArgumentException();
        }
        m_input = input;
    }

    /**
     * Returns the client component.
     * 
     * @return The client component.
     */
    public IClientComponent getClientComp() {
        return m_input.getClientComponent();
    }

    /**
     * Return the context key.
     * 
     * @return <code>""</code>.
     */
    public String getContextKey() {
        return "";
    }

    /**
     * Get the mnemonic of the given resource key.
     * 
     * @param key
     *            The resource key.
     * 
     * @param suffix
     *            The resource suffix.
     * 
     * @return The mnemonic.
     */
    public char getMnemonic(String key, String suffix) {
        // The full key is the wizard key, then key, then suffix. For the query wizard,
        // getString("WizardTitle", ".DBT") looks up "ID_QUERY_WIZARD.WizardTitle.DBT".
        return getBundle().getMnemonic(getWizardResKey() + key + suffix);
    }

    /**
     * Get the string of the given resource key.
     * 
     * @param key
     *            The resource key.
     * 
     * @param suffix
     *            The resource suffix.
     * 
     * @return The string.
     */
    public String getString(String key, String suffix) {
        return getBundle().getString(getWizardResKey() + key + suffix);
    }

    /**
     * Return the wizard handler of this instance.
     * 
     * @return The wizard handler.
     */
    public IWizardHandler getWizardHandler() {
        return m_WizardHandler;
    }

    /**
     * Return the title of the wizard.
     * 
     * @return The title.
     */
    public String getWizardTitle() {
        // getWizardResKey is abstract, so the title depends on the subclass's key.
        return getString(RES_ID_WIZARD_TITLE, RES_SUFFIX_DBT);
    }

    /**
     * Manage a request to the next page.
     * 
     * @see AWizard#nextRequested
     */
    public void nextRequested() {
        // Requires createWizard to have run, since m_Wizard is only assigned there.
        m_Wizard.nextRequested();
    }

    /**
     * Starts the wizard.
     * 
     * @return The result of the wizard dialog, or <code>false</code> if no
     *         wizard was created.
     */
    public boolean startWizard() {
        // If createWizard was never called, no dialog opens and the result is false.
        return m_Wizard != null
                ? m_Wizard.startDialog(AConfigurationDialogID.QUERY_DIALOG.toString())
                : false;
    }

    /**
     * Create the search wizard.
     * 
     * @param handler
     *            The wizard handler.
     */
    protected void createWizard(IWizardHandler handler) {
        if (handler == null) {
            throw new IllegalArgumentException();
        }
        // The handler is kept for getWizardHandler and getInput and is also given to the new
        // AWizard. A second call replaces both the handler and the wizard.
        m_WizardHandler = handler;
        // create the wizard
        m_Wizard = new AWizard(m_input.getParentFrame(), m_WizardHandler);
    }

    /**
     * Return the query wizards bundle.
     * 
     * @return The query wizards bundle.
     */
    public IResourceBundle getBundle() {
        return m_input.getBundle();
    }

    /**
     * @return the input of the wizard handler
     */
    protected Collection getInput() {
        // Requires createWizard to have run. AQueryWizard reads its query from the first element
        // of this collection.
        return m_WizardHandler.getInput();
    }

    /**
     * Return the resource key of the wizard (what is normally its name)
     * 
     * @return The name of the wizard.
     */
    protected abstract String getWizardResKey();

    /**
     * Show a message box with the specified message.
     * 
     * @param message
     *            The message.
     */
    protected void showMessageBox(String message) {
        // if the message is null, do not show a message box
        if (message != null) {
            // The dialog's parent is the client container's frame, not the parent frame the wizard
            // was created with.
            AMessageDialog.showInformationDialog(m_input.getIClientContainer().getParentFrame(), message);
        }
    }
}
