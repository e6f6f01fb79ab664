/*
 * Collects the database username and password for a connection profile as one wizard page. The
 * base page's init calls createPage, which adds a label-over-field block for each credential, and
 * then loads the profile's current values into the fields. Later activations reload them, and
 * deactivation or a successful apply writes the field text back to the profile. Validation accepts
 * only a complete pair or no credentials at all.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPasswordField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Wizard page for the database authentication.
 */
public class AOracleProfileAuthenticationPage extends AOracleProfileBasePage {

    /**
     * Both fields stay null until createPage runs, so the fill and validation hooks depend on init
     * having built the page first.
     */
    private ITextField m_username;
    private IPasswordField m_password;

    /**
     * Creates a new page.
     * @param bundle The resource bundle.
     * @param profile The connection profile.
     */
    public AOracleProfileAuthenticationPage(IResourceBundle bundle, ConnectionProfile profile) {
        super(bundle, profile, bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.TITLE.DBT"));
    }

    @Override
    protected String getExplanation() {
        return getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.EXPLAIN.DBI");
    }

    @Override
    protected void createPage() {
        ALayoutablePanel panel = getContentPane();

        panel.add(createUsernameRow());
        panel.add(createPasswordRow());
    }

    private IGuiFrameworkRow createUsernameRow() {
        IGuiFrameworkRow mainRow = AGuiFramework.createRow();
        ALayoutablePanel control = new ALayoutablePanel();

        m_username = AGuiFramework.createTextField(null, "", 30);

        IGuiFrameworkRow row = AGuiFramework.createRow();
        // Binding the label to the field lets the bundle's mnemonic for this key move focus into
        // the username field.
        row.add(0, createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.USERNAME.DBI", m_username), 0);
        control.add(row);

        row = AGuiFramework.createRow();
        row.add(0, m_username, 2);
        control.add(row);

        mainRow.add(0, control, 2);
        return mainRow;
    }

    private IGuiFrameworkRow createPasswordRow() {
        IGuiFrameworkRow mainRow = AGuiFramework.createRow();
        ALayoutablePanel control = new ALayoutablePanel();

        m_password = AGuiFramework.createPasswordField(null);

        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(0, createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.PASSWORD.DBI", m_password), 0);
        control.add(row);

        row = AGuiFramework.createRow();
        row.add(0, m_password, 2);
        control.add(row);

        mainRow.add(0, control, 2);
        return mainRow;
    }

    @Override
    protected void fillControlsWithData() {
        // Runs from init and on each activation, so the fields show whatever credentials the
        // profile holds at that moment.
        m_username.setText(getProfile().getUsername());
        m_password.setText(getProfile().getPassword());
    }

    @Override
    protected void fillDataFromControls() {
        // Stores the text as entered, untrimmed; trimming happens only inside the emptiness check
        // of isLeavingAllowed.
        getProfile().setUsername(m_username.getText());
        getProfile().setPassword(m_password.getText());
    }

    @Override
    public boolean isLeavingAllowed() {
        // Each flag is true when its field is empty or holds only whitespace.
        boolean username = m_username.getText().trim().length() < 1;
        boolean password = m_password.getText().trim().length() < 1;
        
        
        // Passes when both are blank or both are filled; for example, username "scott" with
        // password "   " falls through to the error.
        if ((username && password) || !username && !password) {
            return true;
        }

        showErrorMessage(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.EMPTY.INF"));
        // Focus moves to the blank field, so in the example above the password field receives it.
        if (username) {
            m_username.requestFocusInWindow();
        }
        else if (password) {
            m_password.requestFocusInWindow();
        }
        return false;
    }

    @Override
    public String getHelpId() {
        return getBundle().getString("HID.PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.HLP");
    }

}
