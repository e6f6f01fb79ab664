/*
 * Shows an info text and a labelled password field, and checks the typed password against the
 * server through the login context. The constructor adds the info pane first, then the password
 * field with its label on the left, then fills the remaining space. The page calls init when it is
 * activated and validatePassword after the dialog is confirmed. A rejected password becomes an
 * AScriptAdminLoginFailedException, which the dialog does not catch, so the login caller receives
 * it.
 */
package com.quadetro.aris.client.components.scriptadmin.login.dialog;

import com.quadetro.aris.client.components.scriptadmin.login.AScriptAdminLoginContext;
import com.quadetro.aris.client.components.scriptadmin.login.AScriptAdminLoginFailedException;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;

class AScriptAdminLoginPanel extends ALabelPanel {
    private IResourceBundle               m_ResourceBundle;
    private APasswordField                m_PasswordField;
    private AScriptAdminLoginContext      m_ScriptAdminLoginContext;

    public AScriptAdminLoginPanel(IResourceBundle pResourceBundle,
            AScriptAdminLoginContext pScriptAdminLoginContext) {
        super(pResourceBundle);
        m_ResourceBundle = pResourceBundle;
        m_ScriptAdminLoginContext = pScriptAdminLoginContext;

        add(createInfoPane());

        add("ID_SCRIPTADMIN_LOGIN.LoginPanel.PasswordOfCfgAdmin.DBI", ALabelPosition.LEFT, createPasswordField());
        fillGap();
    }

    public void init() {
        // Deferred to the event queue so focus is requested after the queued work for showing the
        // dialog; selecting all lets new typing replace earlier text.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                m_PasswordField.requestFocus();
                m_PasswordField.selectAll();
            }
        });
    }

    public void validatePassword() throws AScriptAdminLoginFailedException {
        // isValidPassword also returns false when the server call fails, so a communication error
        // ends here as a wrong-password failure too.
        if (!m_ScriptAdminLoginContext.isValidPassword(new String(m_PasswordField.getPassword()))) {
            throw new AScriptAdminLoginFailedException();
        }
    }

    private AInfoPane createInfoPane() {
        return new AInfoPane(m_ResourceBundle.getString("ID_SCRIPTADMIN_LOGIN.LoginPanel.InfoLabel.DBI"));
    }

    private APasswordField createPasswordField() {
        m_PasswordField = new APasswordField("********");
        return m_PasswordField;
    }

}
