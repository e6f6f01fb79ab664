/*
 * Wraps the login panel as a dialog page, so the action dialog can show it, focus the field when
 * the page is activated, and ask for a password check after the user confirms. The panel lives in
 * the inherited m_Panel field and is cast back by getPanel. The help id is read from the bundle,
 * and the page asks for the smallest size.
 */
package com.quadetro.aris.client.components.scriptadmin.login.dialog;

import com.quadetro.aris.client.components.scriptadmin.login.AScriptAdminLoginContext;
import com.quadetro.aris.client.components.scriptadmin.login.AScriptAdminLoginException;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

class AScriptAdminLoginPage extends ADefaultPage {
    private IResourceBundle m_ResourceBundle;

    public AScriptAdminLoginPage(IResourceBundle pResourceBundle, AScriptAdminLoginContext pScriptAdminLoginContext) {
        m_Panel = new AScriptAdminLoginPanel(pResourceBundle, pScriptAdminLoginContext);
        m_ResourceBundle = pResourceBundle;
    }

    @Override
    public void activate() {
        // Each activation hands focus to the password field and selects its text through the
        // panel.
        getPanel().init();
    }

    public String getHelpId() {
        return m_ResourceBundle.getString("HID_SCRIPTADMIN_LOGIN_PAGE.HLP");
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.SMALLEST;
    }

    /**
     * Check password. In case the check fails, an AScriptAdminLoginFailedException will be thrown.
     * 
     * @throws AScriptAdminLoginException
     */
    public void validatePassword() throws AScriptAdminLoginException {
        // Any AScriptAdminLoginFailedException from the panel is passed on unchanged to the dialog
        // that called this.
        getPanel().validatePassword();
    }

    private AScriptAdminLoginPanel getPanel() {
        return (AScriptAdminLoginPanel)m_Panel;
    }
}
