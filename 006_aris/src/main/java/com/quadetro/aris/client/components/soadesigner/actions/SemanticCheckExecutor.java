/*
 * Runs a server-side semantic check on the selected nodes, using the option set given as a GUID
 * string, then shows the result as a report with a progress dialog. The server context and
 * database language come from the first selected node. The check writes into a temporary file, and
 * an AReportPerformer subclass runs the report, supplies the wait texts and releases the check on
 * cleanup. The inner provider class exposes the bundle, frame, locale, container and component.
 * execute returns false only when setup fails before the report starts.
 */
package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPerformer;
import com.quadetro.aris.client.components.macro.logic.AResourceProvider;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheck;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckExec;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AAdditionalSelection;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Responsible to execute the semantic check action.
 */
public class SemanticCheckExecutor {
	private INodeId[] selectedNodes;
	private IClientContainer clientContainer;
	private IClientComponent component;

	public SemanticCheckExecutor(INodeId[] selectedNodes,
			IClientComponent component) {
		this.selectedNodes = selectedNodes;
		this.component = component;
		this.clientContainer = component.getContainer();
	}

	public boolean execute(String optionSetGUID) {
		final IResourceBundle bundle = SoaDesignerUtils
				.getBundle(clientContainer);

		// 85: macro component
		final AResourceProvider resProvider = new AResourceProvider(
				(AClientComponent) component.getContainer()
						.getComponentController()
						.getClientComponent(85));

		// selectedNodes must be non-empty; the first node's server context serves the whole
		// selection.
		IServerAccessHandler sah = (IServerAccessHandler) selectedNodes[0]
				.getServerContext();
		// The report locale comes from the database language of the first node's login, not from
		// the interface locale.
		Locale locale = ALocaleConverter.getLocale(((IArisLoginInfo) selectedNodes[0]
				.getDatabaseContext().getLoginInfo()).getDbLanguage().m_localeId);

		ISemanticCheckProxy semCheckProxy = (ISemanticCheckProxy) sah
				.getProxy(AServerProxyType.SEMANTICCHECK);

		AReportProxy reportProxy = (AReportProxy) sah
				.getProxy(AServerProxyType.REPORT);

		// Without a semantic check proxy nothing is prepared and false is returned.
		if (semCheckProxy == null)
			return false;

		File tempFile;
		try {
			// An empty suffix gives a file with no extension. The path and name are passed to the
			// check, and the file is removed when the JVM exits.
			tempFile = File.createTempFile("validation", "");
			tempFile.deleteOnExit();
		} catch (IOException e1) {
			return false;
		}

		IGUID optionSetGuid = AClientRuntime.theInstance().getGUIDFactory()
				.createGUID(optionSetGUID);

		final ISemanticCheckExec exec = semCheckProxy.getExec();
		final ISemanticCheck fSemCheck;

		try {
			// 3: output format
			fSemCheck = exec.prepareSemantikCheck(
					clientContainer.getConfigController(), selectedNodes,
					optionSetGuid, new AAdditionalSelection[0], locale,
					3, tempFile.getPath(),
					tempFile.getName(), "", false, false, false, true);
		} catch (ASemCheckProxyException e) {
			// Preparation errors insert the exception message into the "SOA.VALIDATE.ERR" text and
			// return false before any report runs.
			AOptionPane.showMessageDialog(clientContainer.getParentFrame(), ATextHelper.FormatString(bundle.getString("SOA.VALIDATE.ERR"), e.getMessage()), bundle.getString("SOA.VALIDATE.ERR.DBT"), 0);
			return false;
		}

		try {
			AReportPerformer reportPerformer = new AReportPerformer(fSemCheck
					.getReportInfo(), resProvider, reportProxy) {
				@Override
				protected String getDialogTitle() {
					return bundle.getString("SOA.VALIDATE.WAIT.DBT");
				}

				@Override
				protected String getProgressText() {
					return bundle.getString("SOA.VALIDATE.WAIT.INF");
				}

				@Override
				protected IResourceBundle getResultHandlerResource() {
					return resProvider.getBundle();
				}

				// Calls the inherited cleanup first, then releases the server-side check; a
				// failure there is only printed.
				@Override
				protected void cleanup() {
					super.cleanup();

					try {
						exec.cleanupSemanticCheck(fSemCheck);
					} catch (ASemCheckProxyException e) {
						e.printStackTrace();
					}
				}
			};
			reportPerformer.executeReport();
		} catch (Throwable e) {
			ADebug.printStackTrace(e);
		}

		return true;
	}

	/**
	 * Supplies the SOA bundle, parent frame, interface locale, container and component of this
	 * executor.
	 */
	private class IBaseResourceProviderImpl implements IBaseResourceProvider {
		public IResourceBundle getBundle() {
			return SoaDesignerUtils.getBundle(clientContainer);
		}

		public Frame getParentFrame() {
			return clientContainer.getParentFrame();
		}

		public Locale getInterfaceLocale() {
			return clientContainer.getLocaleController().getInterfaceLocale();
		}

		public IClientContainer getIContainer() {
			return clientContainer;
		}

		public IClientComponent getIClientComponent() {
			return component;
		}
	}
}
