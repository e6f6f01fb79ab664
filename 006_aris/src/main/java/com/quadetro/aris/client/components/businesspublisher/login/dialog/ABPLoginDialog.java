/*
 * Shows the password page in an action dialog and reports the outcome from its constructor. A
 * normal return means the password passed. ABPLoginFailedException means it was rejected, and
 * ABPLoginCanceledException means the dialog was not confirmed.
 */
package com.quadetro.aris.client.components.businesspublisher.login.dialog;

import com.quadetro.aris.client.components.businesspublisher.login.ABPLoginCanceledException;
import com.quadetro.aris.client.components.businesspublisher.login.ABPLoginContext;
import com.quadetro.aris.client.components.businesspublisher.login.ABPLoginException;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class ABPLoginDialog {
	
	public ABPLoginDialog(Frame parentFrame, IResourceBundle resourceBundle, final ABPLoginContext bpLoginContext) throws ABPLoginException {
		ABPLoginPage dialogPage = new ABPLoginPage(resourceBundle, bpLoginContext);
		String dialogTitle = resourceBundle.getString("ID_BPADMIN_LOGIN.LoginDialog.DBT");
		
		ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(  dialogTitle 
																		 	 , "ID_BPADMIN_LOGIN"
																		 	 , dialogPage
																		 	 , true );
		
		AActionDialog activeDialog = new AActionDialog( parentFrame 
		   						                      , dialogHandler );
		
		// The password is checked only after the dialog closes with confirmation, so a wrong entry
		// needs a fresh dialog from the caller's loop.
		if (activeDialog.startDialog()){
			// Nun muss das Passwort geprueft werden...
            dialogPage.validatePassword();
		} else {
			throw new ABPLoginCanceledException();
		}
	}
}
