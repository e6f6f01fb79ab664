/*
 * Builds a wizard page where the user switches HTTP authentication on or off for a
 * ConnectionProfile and enters a user name and password. createPage lays out the checkbox row and
 * a bordered panel that holds the two text field rows. The fields are created there, so
 * fillControlsWithData, fillDataFromControls and the checkbox listener all depend on createPage
 * having run first. fillControlsWithData copies the profile into the controls and
 * fillDataFromControls writes them back. Both methods, like the listener, tie the enabled state of
 * the fields to the checkbox, and while the checkbox is off the fields are cleared and empty
 * strings are stored in the profile.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Page with input fields that are needed for HTTP authentication.
 */
public class HttpAuthenticationPage extends AOracleProfileBasePage {

    /**
     * Check for using HTTP authentication.
     */
    private ICheckBox cbUseHttpAuthentication;

    /**
     * HTTP username.
     */
    private ITextField tfUsername;

    /**
     * HTTP password.
     */
    private ITextField tfPassword;

    /**
     * Constructor
     */
    public HttpAuthenticationPage(IResourceBundle bundle, ConnectionProfile profile) {

        // The page title is looked up from the bundle before the base class is constructed.
        super(bundle, profile, bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.TITLE.DBT"));
    }

    /**
     * Create main page
     */
    protected void createPage() {

        // check for using http authentication
        ALayoutablePanel content = getContentPane();
        // The checkbox row goes first; building it assigns cbUseHttpAuthentication, whose initial
        // state comes from profile.isUseAuthentication().
        content.add(createUseHttpAuthenticationRow());

        IGuiFrameworkRow r2 = AGuiFramework.createRow();
        ALabelPanel labelPanel = new ALabelPanel(getBundle());
        // The etched border groups the user name and password rows visually beneath the checkbox.
        labelPanel.setBorder(BorderFactory.createEtchedBorder());
        labelPanel.add(createUsernameRow());
        labelPanel.add(createPasswordRow());
        r2.add(labelPanel, 2);
        content.add(r2);
    }

    /**
     * Create the check for using HTTP authentication.
     */
    private IGuiFrameworkRow createUseHttpAuthenticationRow() {

        // create the check for using HTTP authentication
        IGuiFrameworkRow row = AGuiFramework.createRow();
        // The initial selection mirrors the profile flag; the listener added below reacts only to
        // later state changes and keeps the fields in step.
        cbUseHttpAuthentication = AGuiFramework.createCheckBox(
                getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.HTTPAUTHENTICATION.USE.DBI"),
                getBundle().getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.HTTPAUTHENTICATION.USE.DBI"),
                getProfile().isUseAuthentication());
        cbUseHttpAuthentication.addChangeListener(
                new ChangeListener() {
                    public void stateChanged(ChangeEvent e) {
                        // Delegates so that clearing and enabling the fields live in one method.
                        onStateChangeCbUseHttpAuthentication();
                    }
                });
        row.add(cbUseHttpAuthentication, 2);

        return row;
    }

    /**
     * Create HTTP username row.
     */
    private IGuiFrameworkRow createUsernameRow() {

        // create username row
        IGuiFrameworkRow r1 = AGuiFramework.createRow();
        ALayoutablePanel panel = new ALayoutablePanel();
        // The user name field starts empty here, unlike the password field, and is filled later by
        // fillControlsWithData.
        tfUsername = AGuiFramework.createTextField();
        IGuiFrameworkRow r2 = AGuiFramework.createRow();
        // tfUsername must already exist at this point because the label is attached to it.
        r2.add(0, createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.USERNAME.DBI",
                                      tfUsername), 0);
        panel.add(r2);
        IGuiFrameworkRow r3 = AGuiFramework.createRow();
        r3.add(0, tfUsername, 2);
        panel.add(r3);
        r1.add(0, panel, 2);

        return r1;
    }

    /**
     * Create HTTP password row.
     */
    private IGuiFrameworkRow createPasswordRow() {

        // create password row
        IGuiFrameworkRow r1 = AGuiFramework.createRow();
        ALayoutablePanel panel = new ALayoutablePanel();
        // The password field is seeded from the profile at creation; fillControlsWithData
        // overwrites it, with an empty string when authentication is off.
        tfPassword = AGuiFramework.createPasswordField(getProfile().getPassword());
        IGuiFrameworkRow r2 = AGuiFramework.createRow();
        r2.add(0, createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.PASSWORD.DBI",
                                      tfPassword), 0);
        panel.add(r2);
        IGuiFrameworkRow r3 = AGuiFramework.createRow();
        r3.add(0, tfPassword, 2);
        panel.add(r3);
        r1.add(0, panel, 2);

        return r1;
    }

    /**
     * React on state change of use HTTP authentication checkbox.
     */
    private void onStateChangeCbUseHttpAuthentication() {

        boolean flag = cbUseHttpAuthentication.isSelected();
        // Unchecking discards the typed values, so checking again does not bring them back; the
        // profile itself changes only in fillDataFromControls.
        if (!flag) {
            tfUsername.setText("");
            tfPassword.setText("");
        }
        tfUsername.setEnabled(flag);
        tfPassword.setEnabled(flag);
    }

    protected String getExplanation() {

        return getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.EXPLAIN.DBI");
    }

    protected void fillControlsWithData() {

        ConnectionProfile profile = getProfile();
        boolean flag = profile.isUseAuthentication();
        // Setting the selection may fire the change listener; the explicit text and enabled
        // updates below give the same result either way.
        cbUseHttpAuthentication.setSelected(flag);
        // Credentials are shown only when authentication is on; otherwise the fields are blanked
        // even if the profile still holds values.
        String s = flag ? profile.getUsername() : "";
        String s1 = flag ? profile.getPassword() : "";
        tfUsername.setText(s);
        tfPassword.setText(s1);
        tfUsername.setEnabled(flag);
        tfPassword.setEnabled(flag);
    }

    protected void fillDataFromControls() {

        ConnectionProfile profile = getProfile();
        boolean selected = cbUseHttpAuthentication.isSelected();
        profile.setUseAuthentication(selected);

        // With the checkbox off, empty strings overwrite any stored user name and password, so
        // switching off and finishing drops the credentials.
        String username = selected ? tfUsername.getText() : "";
        String password = selected ? tfPassword.getText() : "";
        profile.setUsername(username);
        profile.setPassword(password);
    }

    public boolean isLeavingAllowed() {

        // No validation is done: the page may be left even with authentication on and empty
        // fields.
        return true;
    }

    public String getHelpId() {
        return getBundle().getString("HID.PROFILEOPTIONS.WIZARD.PAGE.HTTPAUTHENTICATION.HLP");
    }
}
