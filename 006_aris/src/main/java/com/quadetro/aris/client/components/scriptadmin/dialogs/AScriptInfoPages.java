package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

import java.util.Locale;

/**
 * Abstract base class for a set of wizard pages. Provides default functionality.
 *
 */
abstract class AScriptInfoPages implements IReportPageConnector {

	/** The wizard pages to be displayed to the user. */
	protected IWizardPage[] m_pages;

	/** Keeps the locale that is currently selected in the GUI. */
	private Locale m_currentlySelectedLocaleInWizard;

	/** Keeps the selected item kinds. */
	private int[] m_aSelectedItemKinds;

	/** The available output formats for the selected file type. */
	private int[] m_aAvailableOutputFormats;

	/** Keeps the values of Dialog Page 1 (= wizard page 0). */
	protected IAssistantData.IReadPage0Data m_assistantDataRead;
	/**
	 * Write view of the same page-0 data; setReportTemplate pushes page attributes through it.
	 */
	protected IAssistantData.IWritePage0Data m_assistantDataWrite;

	/** Keeps the report template that is used for the design. */
	private AMinimalScriptInfo m_selectedReportTemplate;

	/**
	 * Creates an empty set of wizard pages.
	 * @param pageData the data displayed by the first wizard page
	 */
	public AScriptInfoPages(IAssistantData pageData) {
		// Arrays start empty, not null, so their getters return null only if a caller sets null.
		m_selectedReportTemplate = null;
		m_aSelectedItemKinds = new int[0];
		m_aAvailableOutputFormats = new int[0];
		m_assistantDataRead = pageData.getPage0DataRead();
		m_assistantDataWrite = pageData.getPage0DataWrite();
	}

	/** Stub behavior: wizard cannot be finished at any point. */
	protected boolean canFinish(IPage sender) {
		// Subclasses override this to allow finishing.
		return false;
	}

	/** @see com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector#getPages() */
	public IWizardPage[] getPages() {
		// Null until a subclass assigns m_pages.
		return m_pages;
	}

	/** @see com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector#isChanged() */
	public abstract boolean isChanged();

	/** @see com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector#getWizardCurrentLocale() */
	public Locale getWizardCurrentLocale() {
		// Null until set; setReportTemplate passes this locale to the server, so set it before
		// selecting a template.
		return m_currentlySelectedLocaleInWizard;
	}

	/** @see com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector#setWizardCurrentLocale(java.util.Locale) */
	public void setWizardCurrentLocale(Locale currentLocale) {
		m_currentlySelectedLocaleInWizard = currentLocale;
	}

	/** @see com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector#getPage0Data() */
	public IAssistantData.IReadPage0Data getPage0Data() {
		return m_assistantDataRead;
	}

	public IServerContext getServerContext() {
		return m_assistantDataRead.getServerContext();
	}

	/** @see com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector#setContextItemKinds(int[]) */
	public void setContextItemKinds(int[] aSelectedItemKinds) {
		// Stores the caller's array itself, so later changes to it are visible here.
		m_aSelectedItemKinds = aSelectedItemKinds;
	}

	/** @see com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector#getContextItemKinds() */
	public int[] getContextItemKinds() {
		return m_aSelectedItemKinds;
	}

	/** @see IReportPageConnector#setAvailableOutputFormats(int[]) */
	public void setAvailableOutputFormats(int[] aPossibleOutputFormats) {
		// Stores the caller's array itself, as with the item kinds.
		m_aAvailableOutputFormats = aPossibleOutputFormats;
	}

	/** @see com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector#getAvailableOutputFormats() */
	public int[] getAvailableOutputFormats() {
		return m_aAvailableOutputFormats;
	}

	/** @see com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector#getScriptInfo() */
	public AScriptInfo getScriptInfo() {
		// always use values read from dialog controls on embedded assistant data
		return m_assistantDataRead.getScriptInfo();
	}

	/** @see com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector#getReportTemplate() */
	public AMinimalScriptInfo getReportTemplate() {
		return m_selectedReportTemplate;
	}

	private IScriptAdminProxy getScriptAdminProxy(IServerContext serverContext) {
		return AScriptProxyHelper.getScriptAdminProxy(serverContext);
	}

	/** @see com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector#setReportTemplate(AMinimalScriptInfo) */
	public void setReportTemplate(AMinimalScriptInfo selectedTemplate) {
		m_selectedReportTemplate = selectedTemplate;
		// Null clears the template without touching the page attributes.
		if (m_selectedReportTemplate != null) {
			try {
				// Loads the template's full script info to copy its page format into the page-0
				// data.
				AScriptInfo scriptInfo = getScriptAdminProxy(this.getServerContext()).getScriptInfo(selectedTemplate.getComponentID(), getWizardCurrentLocale(), selectedTemplate.getScriptID(), false);
				m_assistantDataWrite.setPageAttributes(scriptInfo.getPageFormat());
			} catch (AReportProxyException e) {
				// On failure the template stays selected while the page attributes keep their
				// previous values.
				AClientDebug.printStackTrace(e);
			} catch (AReportProxyLockException e) {
				AClientDebug.printStackTrace(e);
			}
		}
	}

}
