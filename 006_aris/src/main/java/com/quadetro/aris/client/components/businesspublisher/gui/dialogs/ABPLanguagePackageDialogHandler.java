/*
 * Builds a single-page dialog whose page lists language packages and reports which one was chosen.
 * The constructor takes the dialog title from the component's strings and keeps the component and
 * the initially selected package. It then calls createPages, which builds the property page and
 * stores it as the only entry of the inherited m_Pages array. getData reads the selection back
 * from that page, so it reflects the page's state at call time rather than the package passed in.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.dialogs;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages.ABPLanguagePackagePropertyPage;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPLanguagePackageData;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.HashMap;

/**
 * Handler for the dialog, which shows the list of available language packages.
 * Result of this handler is the selected language package.
 */
public class ABPLanguagePackageDialogHandler extends ADefaultDialogHandler {

	/**
	 * createPages passes this to the page, so the constructor assigns it before calling
	 * createPages.
	 */
	private ABusinessPublisherComponent m_ClientComponent = null;
	private ABPLanguagePackageData m_Data                 = null;
	private ABPLanguagePackagePropertyPage m_Page         = null;

	private static final String DIALOG_ID = "BPLanguagePackageDialog";

	public ABPLanguagePackageDialogHandler(final ABusinessPublisherComponent p_ClientComponent, final IBPScheduleExportProperties p_ScheduleExportProperties, final ABPLanguagePackageData p_SelectedLanguagePackage, final ABPOperationMode p_OperationMode, final HashMap p_SelectedObjects) {
		super(p_ClientComponent.getString("ID_LANGUAGEPACKAGE_DIALOG.DialogTitle.DBT"), DIALOG_ID);
		m_ClientComponent = p_ClientComponent;
		m_Data = p_SelectedLanguagePackage;
		createPages(p_ScheduleExportProperties, m_Data, p_OperationMode, p_SelectedObjects);
	}

	public void createPages(final IBPScheduleExportProperties p_ScheduleExportProperties, final ABPLanguagePackageData p_SelectedLanguagePackage, final ABPOperationMode p_OperationMode, final HashMap p_SelectedObjects) {
	    // Calling createPages again replaces the page, and getData then reads from the new page.
	    m_Page = new ABPLanguagePackagePropertyPage(m_ClientComponent, "", p_ScheduleExportProperties, p_SelectedLanguagePackage, p_OperationMode, p_SelectedObjects);
	    m_Pages = new IPage[] {
			m_Page
		};		
	}

	/**
	 * Returns null until createPages has run, then delegates to the page's current selection.
	 */
	public ABPLanguagePackageData getData() {
		if (m_Page != null) {
			return m_Page.getSelectedLanguagePackageData();
		}
		return null;
	}

}
