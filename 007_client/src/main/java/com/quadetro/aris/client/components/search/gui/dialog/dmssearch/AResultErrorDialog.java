/*
 * Shows DMS search errors in an action dialog titled from the bundle, with one AErrorDialogPage as
 * its only page. The constructor makes this handler drive the dialog, and show starts it.
 */
package com.quadetro.aris.client.components.search.gui.dialog.dmssearch;

import com.quadetro.aris.cscommon.dmsintegration.data.ADMSResultEntry;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.List;

public class AResultErrorDialog extends ADefaultActionDialogHandler {
	private AActionDialog m_dialog;

	public AResultErrorDialog(Frame parent, IResourceBundle bundle, List<ADMSResultEntry> errors) {
		super(bundle.getString("ID_SEARCH_DIALOG.DMSSearch.ERROR.DBT"), "ID_DMS_SEARCH_ERROR_DIALOG", null); //$NON-NLS-1$ //$NON-NLS-2$
		m_dialog = new AActionDialog(parent, this);
		IPage page = new AErrorDialogPage(bundle, errors);
		setPages(new IPage[] { page });
	}

	/**
	 * Each call starts the same dialog that the constructor built.
	 */
	public void show() {
		m_dialog.startDialog();
	}
}
