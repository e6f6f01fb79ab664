/*
 * Sets up the report wizard used for debugging a script. The constructor stores the script, loads
 * filter information for the selected node's server context and wraps the pages from
 * getWizardHandler in an AWizard. getReportInfo later turns the wizard's choices into an
 * AReportClientInfo for the run. setScript must run before getWizardHandler, since the page list
 * depends on the script's item kinds.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

public class ADebugReportWizard extends AStartReportWizard {
	/**
	 * C'tor
	 *
	 * @param scriptInfo
	 *            Script Info.
	 * @param reportComponentInput
	 *            Resource provider.
	 * @param selectedItem
	 *            Selected node.
	 */
	public ADebugReportWizard(
			AScriptInfo scriptInfo,
			IBaseResourceProvider reportComponentInput, INodeId selectedItem)
			throws AReportProxyException {
		super(scriptInfo.getComponentID(), reportComponentInput, selectedItem
				.getServerContext());
		setScript(scriptInfo);

		// Filter information is fetched in the interface locale and passed to the output page.
		IInformation[] filterInfo = getConfigServerProxy(selectedItem
				.getServerContext()).getFilterAccessHandler()
				.getFilterInformation(reportComponentInput
						.getInterfaceLocale());

		ADefaultWizardHandler personalReportHandler = getWizardHandler(
				reportComponentInput, scriptInfo.getComponentID(),
				selectedItem, filterInfo);
		m_dialog = new AWizard(m_actionInput.getParentFrame(),
				personalReportHandler);

	}

	/**
	 * get new instance of Wizard-Handler
	 */
	protected ADefaultWizardHandler getWizardHandler(
			IBaseResourceProvider reportComponentInput, int i,
			INodeId iNodeId, IInformation[] info) {
		IWizardPage[] pages;
		// The data-selection page appears only when the script declares item kinds and the first
		// one is not -1. For example, kinds {-1} or an empty array give a one-page wizard with
		// just the output page.
		if (getScriptInfo().getItemKinds().length > 0 && getScriptInfo().getItemKinds()[0] != -1 ) {
		pages = new IWizardPage[] {
				new ADebugReportWizardPageChooseData(this, reportComponentInput
						.getIClientComponent(), getScriptInfo().getItemKinds(),
						iNodeId.getServerContext()),
				new AStartReportWizardPageOutput(this, reportComponentInput.getInterfaceLocale(), info)
				};
		} else {	
		pages = new IWizardPage[] {
				new AStartReportWizardPageOutput(this, reportComponentInput.getInterfaceLocale(), info)
				};
		}
		

		// The wizard title comes from ID_REPORTWIZARD_DEBUG_REPORT.DBI in the provider's bundle.
		return new ADefaultWizardHandler(reportComponentInput.getBundle()
				.getString("ID_REPORTWIZARD_DEBUG_REPORT.DBI"),
				ABaseComponentsDialogID.REPORT_DEBUG_ID.toString(), pages, "");
	}

	public AReportClientInfo getReportInfo() {
		AReportClientInfo rep = null;

		// Returns null when the client info cannot be created, after printing the stack trace, so
		// callers must check for null.
		try {
			rep = AReportClientInfo.create(getComponentId(), getScriptInfo().getID(),
					getSelection(), getServerContext(),
					m_actionInput.getIContainer().getConfigController());
		} catch (AReportProxyException e) {
			ADebug.printStackTrace(e);
			return null;
		}

		// A missing filter becomes an empty string rather than null.
		String evaluationFilter = (getFilterGUID() == null) ? ""
				: getFilterGUID().toExtendedString();
		rep.setEvaluationFilter(evaluationFilter);

		rep.setOutput(m_curOutputFormat.getOutputFormat(), getOutputPath(),
				getOutputFileName());

		rep.setLanguage(getEvaluationLanguage());

		rep.setShowResult(getShowResult());
		return rep;
	}
}
