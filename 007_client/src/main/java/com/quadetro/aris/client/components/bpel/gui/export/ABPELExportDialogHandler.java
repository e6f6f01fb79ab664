package com.quadetro.aris.client.components.bpel.gui.export;

import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

public class ABPELExportDialogHandler extends ADefaultActionDialogHandler
{
	/**
	 * Returned by isModal. ABPELExportDialog always passes true.
	 */
	private final boolean m_modal;
	private ABPELExportDialogPage m_page;

	/**
	 * Create the handler, setting the needed parameter. The dialog is shown by
	 * the action handler
	 * 
	 * @param page
	 *            Pointer to the page for the dialog
	 * @param registry
	 *            Registry for cfg information
	 * @param resourceBundle
	 *            Bundle providing the dialog title
	 * @param modal
	 *            true if the dialog is modal
	 */
	public ABPELExportDialogHandler(final ABPELExportDialogPage page, IConfigAccess registry, IResourceBundle resourceBundle, boolean modal)
	{
		super(resourceBundle.getString("BPELEXPORT.Designer.Menu.MNI"), "ID_GUIACTION_TYPE.EXPORT_BPEL.MNI", page, true, registry);
		m_modal = modal;
		m_page = page;
	}

	public boolean isModal()
	{
		return m_modal;
	}

	public boolean isResizeable()
	{
		return false;
	}

	/**
	 * Signals pressing the ok button. Stores the chosen folder and GUID option.
	 */
	private void okPressed()
	{
		// save selection for next call to dialog
		if (!m_page.isInValidState())
			return;

		m_page.setLastFolder(new File(m_page.getFolderNameAsString()));
		m_page.setLastExportGuid(m_page.getExportGuidBtn());
	}

	/**
	 * Signals pressing the ok button. Stores the chosen folder and GUID option.
	 */
	@Override
	public boolean handleFinish()
	{

		// Stores the choices before the default finish handling runs, whatever that returns.
		okPressed();
		return super.handleFinish();
	}

	/**
	 * Signals pressing the cancel button.
	 */
	@Override
    public boolean handleCancel()
	{

		return super.handleCancel();
	}
}
