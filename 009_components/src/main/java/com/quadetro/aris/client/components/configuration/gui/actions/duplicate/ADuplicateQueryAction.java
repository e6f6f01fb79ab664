/*
 * Duplicates query nodes, reusing the parent's duplicate loop and replacing only how failures are
 * reported.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.duplicate;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.framework.gui.AExceptionDialog;

public class ADuplicateQueryAction extends ADuplicateAction
{
	private static final String	RES_KEY_PREFIX	=	"MAINWND.POPUP.QUERY.DUPLICATE";

	public ADuplicateQueryAction(ANodeActionHelper helper)
	{
		super(helper, RES_KEY_PREFIX + ".MNI", null);
	}
	
	protected void handleException(AException e)
	{			
		// Configuration provider failures are logged and then shown in an error dialog over the
		// client's parent frame with a localized message. Any other AException falls back to the
		// parent, which prints the stack trace.
		if (e instanceof AConfigurationProviderException)
		{
			AClientDebug.println(this, "error duplicating query");
			AClientDebug.printStackTrace(e);
			String		message	= getActionHelper().getString("MAINWND.POPUP.QUERY.DUPLICATE.ErrorDuplicatingQuery.ERR");
			AExceptionDialog.showErrorDialog(getActionHelper().getActionInput().getIClientContainer().getParentFrame(),
											 null, message, e );
		}
		else
			super.handleException(e);
	}	
}
