/*
 * Opens a non-blocking, resizable dialog with one page that shows a changelist's information and
 * the items passed in through the iterator. The title is the localized label, a space and the
 * changelist number. The dialog is started inside the constructor, so creating the object shows
 * it.
 */
package com.quadetro.aris.client.components.versioning.gui;

import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningDialogID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.ANonBlockingActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Iterator;
import java.util.List;

public class AChangelistInformationDialog extends ADefaultActionDialogHandler {

	public AChangelistInformationDialog(Frame owner,
			IResourceBundle bundle,
			IChangelist curChangelist,
			IClientContainer p_container,
			Iterator<List<IRevisionItem>> itemsInChangelistIterator,
			IMethod method,
			IDatabaseContext databaseContext) {
		// The title is built from the changelist before the page exists, so curChangelist must not
		// be null.
		super(bundle.getString("ID_CHANGE_LIST_INFO.DBT")
		                + " " + curChangelist.getChangelistNumber(),
						"ID_CHANGE_LIST_INFO", //$NON-NLS-1$	
						null
				);

		AChangelistInformationDialogPage page = new AChangelistInformationDialogPage(
				p_container,
				bundle,
				curChangelist,
				itemsInChangelistIterator,
				method,
				databaseContext);

		setPages(new IPage[] { page });

		// The dialog is started only after setPages, because it shows the pages this handler
		// already holds.
		ANonBlockingActionDialog dialog = new ANonBlockingActionDialog(owner, this);
		dialog.startDialog(AVersioningDialogID.CHANGELISTINFO_DIALOG.toString());
	}

	@Override
	public Dimension getMinimalDialogSize() {
		// The dialog can't be shrunk below 450 by 400 pixels, though it can be enlarged because it
		// is resizable.
		return new Dimension(450, 400);
	}

	@Override
	public boolean isResizeable() {
		return true;
	}
}
