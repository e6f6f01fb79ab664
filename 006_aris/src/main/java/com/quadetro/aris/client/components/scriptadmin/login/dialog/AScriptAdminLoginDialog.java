package com.quadetro.aris.client.components.scriptadmin.login.dialog;

import com.quadetro.aris.client.components.scriptadmin.login.AScriptAdminLoginCanceledException;
import com.quadetro.aris.client.components.scriptadmin.login.AScriptAdminLoginContext;
import com.quadetro.aris.client.components.scriptadmin.login.AScriptAdminLoginException;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

/**
 * The constructor runs the whole dialog. A normal return means the entered password was accepted;
 * every other outcome is signalled by an exception.
 */
public class AScriptAdminLoginDialog {
    /**
     * @throws AScriptAdminLoginCanceledException - If user decides not to log in
     * @throws AScriptAdminLoginFailedException   - If login was unsuccessful, but the dialog should be left anyway
     */
    public AScriptAdminLoginDialog(Frame pParentFrame, IResourceBundle pResourceBundle,
            AScriptAdminLoginContext pScriptAdminLoginContext) throws AScriptAdminLoginException {
        AScriptAdminLoginPage pLoginPage = new AScriptAdminLoginPage(pResourceBundle, pScriptAdminLoginContext);
        String sTitle = pResourceBundle.getString("ID_SCRIPTADMIN_LOGIN.LoginDialog.DBT");

        ADefaultActionDialogHandler pHandler = new ADefaultActionDialogHandler(sTitle, "ID_SCRIPTADMIN_LOGIN",
                pLoginPage, true);
        // Only one attempt per dialog: a wrong password ends the dialog with
        // AScriptAdminLoginFailedException instead of asking again.
        if (new AActionDialog(pParentFrame, pHandler).startDialog()) {
            // only if the dialog has been confirmed,
            // the entered password will be checked
            pLoginPage.validatePassword();
        } else {
            // User cancelled login dialog
            throw new AScriptAdminLoginCanceledException();
        }
    }

}
