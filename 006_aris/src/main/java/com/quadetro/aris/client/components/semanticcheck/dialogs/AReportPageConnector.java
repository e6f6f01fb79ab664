/*
 * Adapts a rule kind's script info to the report-page connector interface used by the rule-kind
 * wizard pages. Getting and setting the wizard locale is forwarded to the wrapped page connector.
 * Page-0 data (script info, server context, category, script locales, page attributes and the full
 * method) comes from an inner object built from the script info and server context. Context item
 * kinds and output formats always read back as empty arrays, their setters and the template setter
 * do nothing, and the report template is always null.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageConnector;
import com.quadetro.aris.client.components.scriptadmin.dialogs.IAssistantData;
import com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.APageFormat;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.reportdesigner.common.settings.APageAttributes;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.util.Locale;

/**
 * An implementation of a IPageConnector for use within the RuleKind Rules Wizard.
 */
class AReportPageConnector implements IReportPageConnector
{
	/**
	 * The Locale in which the dialogues appear.
	 */
	private Locale m_interfaceLocale;

	/**
	 * The original PageConnector.
	 */
	private IPageConnector m_pageConnector;

	/**
	 * The custom IReadPage0Data object for this PageConnector.
	 */
	private AReadPage0Data m_page0Data;

	/**
	 * The currently selected nodes. Never set.
	 */
	private INodeId[] m_selNodes;

	/**
	 * Constructor.
	 *
	 * @param interfaceLocale
	 * @param pageConnector
	 * 		The original PageConnector which is used.
	 * @param scriptInfo
	 * 		The AScriptInfo object of the ARuleKind
	 * @param serverContext
	 */
	public AReportPageConnector(Locale interfaceLocale, IPageConnector pageConnector,
		AScriptInfo scriptInfo, IServerContext serverContext) {

		m_interfaceLocale = interfaceLocale;
		m_pageConnector = pageConnector;
		m_page0Data = new AReadPage0Data(scriptInfo, serverContext);
	}

	@Override
	public int getComponentID() {
		// The component ID is read from the script info held by the page-0 data.
		return m_page0Data.getScriptInfo().getComponentID();
	}

	@Override
	public void setContextItemKinds(int[] types) {
		// not required
	}

	@Override
	public int[] getContextItemKinds() {
		return new int[0];
	}

	@Override
	public IAssistantData.IReadPage0Data getPage0Data() {
		return m_page0Data;
	}

	@Override
	public void setAvailableOutputFormats(int[] formats) {
		// not required
	}

	@Override
	public int[] getAvailableOutputFormats() {
		return new int[0];
	}

	@Override
	public Locale getWizardCurrentLocale() {
		// Forwarding here keeps one current-locale value, held by the wrapped connector.
		return m_pageConnector.getWizardCurrentLocale();
	}

	@Override
	public void setWizardCurrentLocale(Locale locale) {
		m_pageConnector.setWizardCurrentLocale(locale);
	}

	@Override
	public AMinimalScriptInfo getReportTemplate() {
		return null;
	}

	@Override
	public void setReportTemplate(AMinimalScriptInfo templateInfo) {
		// not required
	}

	@Override
	public INodeId[] getSeletcedNodes() {
		return m_selNodes;
	}

	/**
	 * An IReadPage0Data for this connector
	 */
	private class AReadPage0Data implements IAssistantData.IReadPage0Data
	{
		private AScriptInfo m_info;
		private IServerContext m_serverContext = null;
		private IMethod m_method = null;
		private AReportPageAttributes m_pageAttributes = null;

		public AReadPage0Data(AScriptInfo info, IServerContext serverContext)
		{
			m_info = info;
			m_serverContext = serverContext;
		}

		@Override
		public String getCategory()
		{
			return m_info.getCategory();
		}

		@Override
		public IMethod getEntireMethod(IClientContainer clientContainer)
		{
			// On the first call, fetches the full method from the server's method proxy with the
			// container's method locale and license key, and caches it. Later calls return the
			// cached method and ignore their container argument.
			if (m_method == null)
			{
				m_method = ((AMethodProxy) m_serverContext.getProxy(
					AServerProxyType.METHOD)).getFullMethod(
					clientContainer.getLocaleController().getMethodLocale(),
					clientContainer.getLicenseController().getLicenseKey());
			}
			return m_method;
		}

		@Override
		public Locale getInterfaceLocale() {
			return m_interfaceLocale;
		}

		@Override
		public AScriptInfo getScriptInfo() {
			return m_info;
		}

		@Override
		public Locale[] getScriptLocales() {
			return m_info.getLoadedScriptLocales();
		}

		@Override
		public IServerContext getServerContext() {
			return m_serverContext;
		}

		@Override
		public AReportPageAttributes getPageAttributes() {

			// Built once from the script's page format, then cached. It takes the name, width,
			// height, orientation and the four borders. The header and footer distances pass
			// through APageAttributes.mmToPts, and a separate first page is turned off.
			if (m_pageAttributes == null) {
				AScriptInfo info = getScriptInfo();
				APageFormat format = info.getPageFormat();
				m_pageAttributes = new AReportPageAttributes(format.getName(),
					format.getWidth(), format.getHeight(),
					format.isPortraitOrientation(),	format.getBorderLeft(),
					format.getBorderTop(), format.getBorderRight(), format.getBorderBottom());

				m_pageAttributes.setDistHeaderFooter(
					APageAttributes.mmToPts(format.getDistHeader()),
					APageAttributes.mmToPts(format.getDistFooter()));

				m_pageAttributes.setHasFirstPage(false);
				m_pageAttributes.setIsFistPageVisible(false);
				info.setPageFormat(format);
			}
			return m_pageAttributes;
		}
	}
}
