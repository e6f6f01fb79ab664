/*
 * Wraps an export page and its handler in a modal action dialog, and exposes the folder and GUID
 * choice afterwards. The constructor builds the page first because both the handler and the dialog
 * need it. The getters read the page's current state whether the dialog was confirmed or not.
 */
package com.quadetro.aris.client.components.bpel.gui.export;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.bpel.testid.ABPELDialogID;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.AActionDialog;

import java.io.File;

public class ABPELExportDialog
{
	private AActionDialog m_dialog;
	private ABPELExportDialogPage m_page;

	private boolean m_dialogResult = false;

	public ABPELExportDialog(IActionInput actionInput)
	{
		m_page = new ABPELExportDialogPage(actionInput);
		IConfigAccess registry = ARegistry.getInstance();
		ABPELExportDialogHandler dialogHandler = new ABPELExportDialogHandler(m_page, registry, actionInput.getBundle(), true);
		m_dialog = new AActionDialog(actionInput.getParentFrame(), dialogHandler);
	}

	public boolean showDialog()
	{
		if (m_dialog != null)
		{
			// The result stays false until the dialog has been started once.
			m_dialogResult = m_dialog.startDialog(ABPELDialogID.IN_BPEL_WSDL_FORMAT_ID.toString());
		}
		return m_dialogResult;
	}

	public File getFolder()
	{
		if (m_page != null)
		{
			return m_page.getFolderNameAsFile();
		}
		return null;
	}
	
	public Boolean getExportGuid()
	{
		if (m_page != null)
		{
			return m_page.getExportGuidBtn();
		}
		return null;
	}
}
