/*
 * Shows a modal dialog that wraps a single merge options page and hands that page back only when
 * the dialog ends with a positive result. Callers read the chosen modes from the returned page.
 */
package com.quadetro.aris.client.components.bodatamanagement.gui.merge.wizard;

import com.quadetro.aris.client.components.bodatamanagement.resources.AResourceFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.Locale;

public class ABOMergeDialog
{
	private ABOMergeDialog()
	{}

	/**
	 * Initializes the page before wrapping it, because its controls are built in init. It returns
	 * null when startDialog reports false, so callers must null-check.
	 */
	public static ABOMergeDialogPage startDialog(IClientComponent client, INodeId srcNode, long trgSessionId)
	{
		ABOMergeDialogPage page = new ABOMergeDialogPage();
		page.init(client, srcNode, trgSessionId);
		ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(
				getString(client.getContainer().getLocaleController().getInterfaceLocale(), "BO_MERGE.WizardTitle.DBT"),
				"ID_Dialog_3", page);
		if (new AActionDialog(client.getParentFrame(), dialogHandler).startDialog())
			return page;
		return null;
	}

	private static String getString(Locale locale, String key)
	{
		return AResourceFactory.getBundle(locale).getString(key);
	}
}
