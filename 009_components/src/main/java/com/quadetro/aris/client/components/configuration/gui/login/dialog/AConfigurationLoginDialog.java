/*
 * Runs the password entry dialog entirely inside its constructor. It builds the login page around
 * the login context and wraps it in a dialog handler with the title and dialog id. It then starts
 * the dialog and reports the outcome only through how the constructor ends. A confirmed dialog
 * leads to the page's password validation, which may throw AConfigurationLoginException. Any other
 * result throws AConfigurationLoginCanceledException, so callers treat a normal return as a
 * successful login.
 */
package com.quadetro.aris.client.components.configuration.gui.login.dialog;

import com.quadetro.aris.client.components.configuration.gui.login.AConfigurationLoginContext;
import com.quadetro.aris.client.components.configuration.gui.login.IConfigurationLoginConstants;
import com.quadetro.aris.client.components.configuration.gui.login.dialog.pages.AConfigurationLoginPage;
import com.quadetro.aris.client.components.configuration.logic.login.AConfigurationLoginCanceledException;
import com.quadetro.aris.client.components.configuration.logic.login.AConfigurationLoginException;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class AConfigurationLoginDialog
    implements IConfigurationLoginConstants
{

    public AConfigurationLoginDialog(Frame parent, IResourceBundle resourceBundle, AConfigurationLoginContext loginContext)
        throws AConfigurationLoginException
    {
        AConfigurationLoginPage firstPage = new AConfigurationLoginPage(resourceBundle, loginContext);
        String title = resourceBundle.getString("ID_CONFIG_LOGIN.LoginDialog.DBT");
        ADefaultActionDialogHandler actionDialogHandler = new ADefaultActionDialogHandler(title, "ID_CONFIG_LOGIN", firstPage, true);
        AActionDialog dlg = new AActionDialog(parent, actionDialogHandler);
        // The string id names the dialog instance; the result tells whether the user confirmed.
        boolean dialogConfirmed = dlg.startDialog(AConfigurationDialogID.ENTER_PASSWORD_DIALOG.toString());
        // Validation happens after the dialog closes, using the page that holds the entered
        // password.
        if(dialogConfirmed)
            firstPage.validatePassword();
        else
            throw new AConfigurationLoginCanceledException();
    }
}
