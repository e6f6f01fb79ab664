/*
 * Runs a one-page wizard for creating a page. It builds an ACreateDialogPage, passes it with the
 * selected id, help id and clipboard flag to an ACreateDialogHandler, and wraps that handler in an
 * AWizard owned by the given frame. show returns the result of startDialog.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.gui;

import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

public class ACreateNewPageDialog {

	private AWizard m_dialog;
	private IResourceBundle m_bundle;
	
	public ACreateNewPageDialog(final Component mainFrame, final IClientComponent piProperties, final int selectedId,
								final String helpId,final boolean isClipboard)
	{
		m_bundle = APreviewBundle.getBundle(ALocale.getInterfaceLocale(null));
		// Setup pages
		ADefaultWizardPage [] m_pages = new ADefaultWizardPage[1];
		// The clipboard flag goes both to the page, where it triggers the field pre-fill, and to
		// the handler below.
		m_pages[0] = new ACreateDialogPage(piProperties, m_bundle.getString("CREATE_DIALOG.PAGE_SETTINGS.DBI"), isClipboard);
		
		// Define WizardHandler
		ACreateDialogHandler m_handler = new ACreateDialogHandler(m_bundle.getString("CREATE_PAGE.DIALOG_TITLE.DBT"), m_pages, selectedId, helpId, isClipboard, m_bundle.getString("CREATE_HANDLER.STEP_TEXT.DBI"));
		
		// Define Wizard
		m_dialog = new AWizard(mainFrame, m_handler);
	}
	
	public boolean show()
	{
		return (m_dialog.startDialog()); 
	} 
	

	   
}
