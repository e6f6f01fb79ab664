/*
 * Wraps an ABPEnterBPKeyPage in an action dialog titled with the key label text from the bundle,
 * and exposes the page's result. getData returns whatever the page reports after apply, which is
 * null while the page holds no accepted key.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.dialogs;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages.ABPEnterBPKeyPage;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPWebAppServerInfo;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

/**
 * Handler for dialog to enter the License key.
 */
public class ABPLicenseKeyDialogHandler extends ADefaultActionDialogHandler {

	private ABPEnterBPKeyPage m_Page                     = null;

	private static final String DIALOG_ID = "BPLicenseKeyDialog";

	public ABPLicenseKeyDialogHandler(final ABusinessPublisherComponent p_ClientComponent, final ABPEnterBPKeyPage p_Input) {
		super(p_ClientComponent.getBundle().getString("ID_ENTER_BPKEY_DIALOG.KEYLabel.DBI"), DIALOG_ID, p_Input);
		m_Page = p_Input;
	}

	/**
	 * Null when the handler was built with a null page.
	 */
	public ABPWebAppServerInfo getData() {
		if (m_Page != null) {
			return m_Page.getData();
		}
		return null;
	}
}
