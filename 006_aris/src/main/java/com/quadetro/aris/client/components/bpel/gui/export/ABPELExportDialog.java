/*
 * Shows the BPEL export settings as a modal action dialog and hands back what the user chose. The
 * constructor builds the page, a handler over that page with the registry and the input's bundle,
 * and an AActionDialog parented to the input's frame. showDialog runs the dialog and keeps its
 * result, and the getters then read the folder and checkbox from the page.
 */
package com.quadetro.aris.client.components.bpel.gui.export;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.framework.gui.dialog.AActionDialog;

import java.io.File;

public class ABPELExportDialog {
	private AActionDialog m_dialog;
	private ABPELExportDialogPage m_page;
	private boolean m_dialogResult = false;

	public ABPELExportDialog(IActionInput input) {
		m_page = new ABPELExportDialogPage(input);
		ABPELExportDialogHandler handler = new ABPELExportDialogHandler(m_page, ARegistry.getInstance(), input.getBundle(), true);
		m_dialog = new AActionDialog(input.getParentFrame(), handler);
	}

	public boolean showDialog() {
		if (m_dialog != null) {
			m_dialogResult = m_dialog.startDialog();
		}
		return m_dialogResult;
	}

	public File getFolder() {
		if (m_page != null) {
			return m_page.getFolderNameAsFile();
		}
		return null;
	}
	
	/**
	 * Gives a boxed value so that it can return null when there is no page; otherwise it is the
	 * checkbox state.
	 */
	public Boolean getExportGuid() {
		if (m_page != null) {
			return m_page.getExportGuidBtn();
		}
		return null;
	}
}
