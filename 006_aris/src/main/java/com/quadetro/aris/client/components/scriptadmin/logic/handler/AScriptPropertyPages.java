/*
 * Builds the property pages for editing a script's settings and writes their edits back to the
 * script when the dialog closes. The constructor copies the given script info and, if supplied,
 * its page attributes. It then creates general, context, content, output and layout pages
 * according to the script's component ID, all working on those copies. getPages hands the pages to
 * a tree node in the order they were added. Only propertyPagesClosed(true) moves each user-changed
 * page's data into the original objects, which the getModified methods return.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.ISelectionPropertiesBase;
import com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptPropertyPageContent;
import com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptPropertyPageContext;
import com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptPropertyPageGeneral;
import com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptPropertyPageLayout;
import com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptPropertyPageOutput;
import com.quadetro.aris.client.components.scriptadmin.dialogs.IModifyScriptInfoData;
import com.quadetro.aris.client.components.scriptadmin.dialogs.IOutputFormatInfo;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.util.LinkedList;
import java.util.Locale;

public class AScriptPropertyPages implements ISelectionPropertiesBase, IOutputFormatInfo {

	/**
	 * When null, no configuration locales are fetched and the general page gets an empty locale
	 * array.
	 */
	private INodeId m_nodeId;
	/**
	 * Starts as an empty array, so the getter returns no formats rather than null until a setter
	 * call replaces it.
	 */
	private int[] m_allowedOutputFormats = new int[0];
	/**
	 * List order is the order in which pages appear in the tree and are applied on close.
	 */
	LinkedList<APropertyAndWizardPage> m_aPages = new LinkedList<APropertyAndWizardPage>();
	/**
	 * Pages never edit this object directly; it receives their data only in
	 * propertyPagesClosed(true).
	 */
	private AScriptInfo m_scriptInfoOriginal;
	// PAGE ATTRIBUTE (BORDER SIZES, ORIENTATION, ...)
	private AReportPageAttributes m_pageAttributesOriginal = null;
	/**
	 * Set to true once the layout page has written page attributes on apply; it is never reset.
	 */
	private boolean m_bPageAttributesChanged = false;

	/**
	 * Without page attributes, any layout page gets null attributes, and on apply it is handled
	 * like the other pages.
	 */
	public AScriptPropertyPages(IClientContainer clientContainer, AScriptInfo aScriptInfoOriginal, INodeId aNodeId) {
		this(clientContainer, aScriptInfoOriginal, null, aNodeId);
	}

	/**
	 * c'tor
	 * needs pageAttributes for the layout page
	 */
	public AScriptPropertyPages(IClientContainer clientContainer, AScriptInfo aScriptInfoOriginal, AReportPageAttributes aPageAttributesOriginal, INodeId aNodeId) {
		m_nodeId = aNodeId;
		// remember if we have to use dev or "real" name
		final AScriptAdminProxy mgr = (AScriptAdminProxy) clientContainer.getServerAccessController().getServerContext(aScriptInfoOriginal.getServer()).getProxy(AServerProxyType.SCRIPTADMIN);
		// Read once before the pages are built and passed only to the general page.
		final boolean flbDeveloperLanguage = mgr.isDeveloperLanguageActive();
		
		// get the original scriptworkfile
		m_scriptInfoOriginal = aScriptInfoOriginal;
		// make a deep copy of the file and leave the original unchanged
		final AScriptInfo cScriptInfoCopy = new AScriptInfo(aScriptInfoOriginal.getServer(), aScriptInfoOriginal.getComponentID(), "");
		// All pages edit this copy, so closing without apply leaves the original script info as it
		// was.
		cScriptInfoCopy.setDeepCopy(aScriptInfoOriginal, false);
		
		// Page attributes
		m_pageAttributesOriginal = aPageAttributesOriginal;
		// Stays null when no attributes are given, and the layout page then receives null.
		AReportPageAttributes pageAttributesCopy = null;
		if (m_pageAttributesOriginal != null) {
			// Copied field by field so the layout page can change size, borders and orientation
			// without touching the original until apply.
			pageAttributesCopy = new AReportPageAttributes(m_pageAttributesOriginal.getFormatName(), m_pageAttributesOriginal.getWidth(), m_pageAttributesOriginal.getHeight(),
					m_pageAttributesOriginal.isPortrait(), m_pageAttributesOriginal.getBorderLeft(), m_pageAttributesOriginal.getBorderTop(),
					m_pageAttributesOriginal.getBorderRight(), m_pageAttributesOriginal.getBorderBottom());
			pageAttributesCopy.setDistHeaderFooter(m_pageAttributesOriginal.getDistHeader(), m_pageAttributesOriginal.getDistFooter());
			pageAttributesCopy.setHasFirstPage(m_pageAttributesOriginal.hasFirstPage());
			pageAttributesCopy.setIsFistPageVisible(m_pageAttributesOriginal.hasFirstPage());
			pageAttributesCopy.setNumberTOCAutomatically(m_pageAttributesOriginal.isNumberingTOCAutomatically());
		}
		
		/*
		 * only fetch the configuration locales if we get an INodeId,
		 * otherwise no locales are passed to the general page.
		 */
		Locale[] nodeLocales = new Locale[0];
		if (m_nodeId != null) {
			final AConfigurationProxy configProxy = (AConfigurationProxy) clientContainer.getServerAccessController().getServerContext(m_scriptInfoOriginal.getServer()).getProxy(AServerProxyType.CONFIGURATION);
			nodeLocales = configProxy.getLanguageAccessHandler().getConfigurationLocales();
		}
		
		// property pages
		// General
		m_aPages.add(new AScriptPropertyPageGeneral(
			AScriptAdminBundle.getBundle(clientContainer.getLocaleController().getInterfaceLocale()).getString("ID_REPORT_PROPERTIES_GENERAL.DBT"),
			clientContainer,
			cScriptInfoCopy,
			flbDeveloperLanguage,
			nodeLocales));
		// Context
		if (aScriptInfoOriginal.getComponentID() == 8)
			m_aPages.add(new AScriptPropertyPageContext(
				AScriptAdminBundle.getBundle(clientContainer.getLocaleController().getInterfaceLocale()).getString("ID_SCRIPTPROPERTIESWIZARD_CONTEXT_START.TAB"),
				clientContainer,
				cScriptInfoCopy)
			);
		else
			m_aPages.add(new AScriptPropertyPageContext(
				AScriptAdminBundle.getBundle(clientContainer.getLocaleController().getInterfaceLocale()).getString("ID_REPORT_PROPERTIES_CONTEXT.DBT"),
				clientContainer,
				cScriptInfoCopy
				));
		// Content
		if (aScriptInfoOriginal.getComponentID() == 7) {
			// scripts with extra item types stay editable
			if (cScriptInfoCopy.getExtraItemTypes().length>0) {
				// This runs before the read-only flag is computed below, so the copy alone no
				// longer makes the pages read-only; the command controller can still do so.
				cScriptInfoCopy.setReadOnly(false);
				// The original is changed here at construction time, not only on apply.
				aScriptInfoOriginal.setReadOnly(false);
			}
			// Only component ID 7 gets a content page; this object is handed to it along with the
			// copy.
			m_aPages.add(new AScriptPropertyPageContent(
				AScriptAdminBundle.getBundle(clientContainer.getLocaleController().getInterfaceLocale()).getString("ID_REPORT_PROPERTIES_MACROCONTENT.DBT"),
				clientContainer,
				cScriptInfoCopy,
				this
				));
		}
		// Output
		if (aScriptInfoOriginal.getComponentID() != 8) {
			// Every ID except 8 gets an output page, so an ID 8 script ends with only the general
			// and context pages.
			m_aPages.add(new AScriptPropertyPageOutput(
				AScriptAdminBundle.getBundle(clientContainer.getLocaleController().getInterfaceLocale()).getString("ID_REPORT_PROPERTIES_OUTPUT.DBT"),
				clientContainer,
				cScriptInfoCopy,
				this));
			// Layout 
			if (aScriptInfoOriginal.getComponentID() != 7 && aScriptInfoOriginal.getComponentID() != 2 ) {
				// Reached for IDs other than 8, 7 and 2; for example ID 7 yields general, context,
				// content and output pages, and ID 2 yields general, context and output.
				m_aPages.add(new AScriptPropertyPageLayout(
						AScriptAdminBundle.getBundle(clientContainer.getLocaleController().getInterfaceLocale()).getString("ID_REPORT_PROPERTIES_LAYOUT.DBT"),
						clientContainer,
						cScriptInfoCopy,
						pageAttributesCopy
						));
			}
		}
		// set read only
		boolean bFileReadOnly = cScriptInfoCopy.isReadOnly() || clientContainer.getCommandController().isScriptPropertiesReadonly(cScriptInfoCopy);
		// Every page gets the same flag: read-only if the copy is marked read-only or the command
		// controller reports the script's properties as read-only.
		for (APropertyAndWizardPage page : m_aPages) {
			page.setReadOnly(bFileReadOnly);
		}

	}

	public void setAvailableOutputFormats(int[] aAvailableFormats) {
		// Stores the given array reference as is, without copying; a null argument is kept and
		// returned by the getter.
		m_allowedOutputFormats = aAvailableFormats;

	}

	public int[] getAvailableOutputFormats() {
		return m_allowedOutputFormats;
	}

	public void getPages(IExternalTreeNode aTreeNode) {
		// Delegates with bOnlyGeneralData set to false.
		getPages(aTreeNode, false);
	}

	public void getPages(IExternalTreeNode aTreeNode, boolean bOnlyGeneralData) {
		for (APropertyAndWizardPage aPage : m_aPages) {
			// Each page is added as a child node under its own title, in list order.
			aTreeNode.addChildNode(aPage.getTitle(), aPage);
		}
	}

	/**
	 * With apply false nothing is written, and the originals keep their state.
	 */
	public void propertyPagesClosed(boolean apply) {
		if (apply) {
			for (APropertyAndWizardPage aPage : m_aPages) {
				// Pages the user did not change are skipped, so their data never overwrites the
				// original.
				if (aPage.isDataChangedByUser()) {
					// spezielle Abfrage um PageAttributes zu übergeben
					if (m_pageAttributesOriginal != null && aPage instanceof AScriptPropertyPageLayout) {
						((AScriptPropertyPageLayout) aPage).getModifiedData(m_scriptInfoOriginal, m_pageAttributesOriginal);
						// The layout page writes into both the script info and the page attributes
						// only when attributes were supplied; every other changed page must
						// implement IModifyScriptInfoData for the cast to succeed.
						m_bPageAttributesChanged = true;
					}
					else
						((IModifyScriptInfoData) aPage).getModifiedData(m_scriptInfoOriginal);
				}
			}
		}
	}

	public boolean isDataChangedByUser() {
		for (APropertyAndWizardPage aPage : m_aPages) {
			// Returns true as soon as any one page reports a user change.
			if (aPage.isDataChangedByUser())
				return true;
		}
		return false;
	}

	public INodeId getNodeId() {
		return m_nodeId;
	}

	/**
	 * Returns the same object passed to the constructor; it holds the edits only after
	 * propertyPagesClosed(true).
	 */
	public AScriptInfo getModifiedScriptInfo() {
		// return the modified original script file
		return m_scriptInfoOriginal;
	}

	public boolean isPageAttributesChanged() {
		return m_bPageAttributesChanged;
	}

	/**
	 * Null when the pages were built without page attributes; isPageAttributesChanged tells
	 * whether the layout page wrote into them.
	 */
	public AReportPageAttributes getModifiedPageAttributes() {
		return m_pageAttributesOriginal;
	}

}
