/*
 * Shows an information text and a password field for the configuration administrator, then checks
 * the typed password against the login context. The constructor builds both controls, and
 * createPasswordField keeps the field in m_PasswordField, which init and validatePassword both
 * read. init should run once the panel is on screen so that the focus request can succeed.
 * validatePassword returns normally only when the context accepts the password; otherwise it
 * throws AConfigurationLoginFailedException.
 */
package com.quadetro.aris.client.components.configuration.gui.login.dialog.pages.panels;

import com.quadetro.aris.client.components.configuration.gui.login.AConfigurationLoginContext;
import com.quadetro.aris.client.components.configuration.gui.login.IConfigurationLoginConstants;
import com.quadetro.aris.client.components.configuration.logic.login.AConfigurationLoginException;
import com.quadetro.aris.client.components.configuration.logic.login.AConfigurationLoginFailedException;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;

public class AConfigurationLoginPanel extends ALabelPanel implements IConfigurationLoginConstants {

    private IResourceBundle m_ResourceBundle;
    private APasswordField m_PasswordField;
    private AConfigurationLoginContext m_ConfigurationLoginContext;

    public AConfigurationLoginPanel(IResourceBundle resourceBundle, AConfigurationLoginContext configurationLoginContext) {
        super(resourceBundle);
        m_ResourceBundle = resourceBundle;
        m_ConfigurationLoginContext = configurationLoginContext;

        add(createInfoPane());
        // The label key is the shared prefix plus "PasswordOfCfgAdmin.DBI". createPasswordField
        // also stores the field in m_PasswordField, so this line must run before init or
        // validatePassword are called.
        add(getResKeyPrefix() + "PasswordOfCfgAdmin" + ".DBI", ALabelPosition.LEFT, createPasswordField());
        fillGap();
    }

    public void init() {
        // Focus is requested later on the event dispatch thread, after pending layout and display
        // events. Selecting all of the prefilled text means the first keystroke replaces it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                m_PasswordField.requestFocus();
                m_PasswordField.selectAll();
            }
        });
    }

    public void validatePassword() throws AConfigurationLoginException {
        // The char array from the field is turned into a String for the context check. Any false
        // result ends in the failed-login exception.
        if (!m_ConfigurationLoginContext.isValidPassword(new String(m_PasswordField.getPassword()))) {
            throw new AConfigurationLoginFailedException();
        }
    }

    private AInfoPane createInfoPane() {
        return new AInfoPane(m_ResourceBundle.getString(getResKeyPrefix() + "InfoLabel" + ".DBI"));
    }

    private APasswordField createPasswordField() {
        m_PasswordField = new APasswordField("********");
        return m_PasswordField;
    }

    /**
     * Both resource keys start with this prefix, for example
     * "ID_CONFIG_LOGIN.LoginPanel.InfoLabel.DBI" for the info text.
     */
    private String getResKeyPrefix() {
        return "ID_CONFIG_LOGIN.LoginPanel.";
    }
}
