/*
 * Wraps an ABPAddWebAppServerPage in an action dialog titled from the component's strings and
 * passes the page's result through. The page is handed to the superclass and also kept here, so
 * getData reads the same instance the dialog applies.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.dialogs;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages.ABPAddWebAppServerPage;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPWebAppServerInfo;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

public class ABPWebAppServerDialogHandler extends ADefaultActionDialogHandler {

	private ABPAddWebAppServerPage m_Page     				= null;

	private static final String DIALOG_ID = "BPWebAppServerDialog";

	public ABPWebAppServerDialogHandler(final ABusinessPublisherComponent p_ClientComponent, final ABPAddWebAppServerPage p_Input) {
		super(p_ClientComponent.getString("ID_ADDWEBAPPSERVER_DIALOG.DialogTitle.DBT"), DIALOG_ID, p_Input);
		m_Page = p_Input;
	}

	/**
	 * Null if no page was given or the page has not accepted an entry.
	 */
	public ABPWebAppServerInfo getData() {
		if (m_Page != null) {
			return m_Page.getData();
		}
		return null;
	}
}
