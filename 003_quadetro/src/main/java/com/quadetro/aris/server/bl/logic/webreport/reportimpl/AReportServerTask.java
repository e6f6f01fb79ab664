/*
 * Server task that runs one AReportAction for a session and keeps it so the report can be
 * cancelled or torn down. start caches the UI locale from the action's login info. cancelReport
 * and destroyAction both destroy the runner and then clean and forget the action. They differ only
 * in whether stop() runs before or after.
 */
package com.quadetro.aris.server.bl.logic.webreport.reportimpl;

import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptExecBase;
import com.quadetro.aris.server.common.AAction;

import java.util.Locale;

public class AReportServerTask extends ABLServerTask {
	private AReportAction m_lookupAction = null;
	private Locale        m_uiLocale = null;
	private ASession	  m_session;

	AReportServerTask(ASession session) {
		super(session, false);
		m_session = session;
	}

	public void start(AAction action) {
		super.start(action);
		// Any action that is not an AReportAction fails here with a ClassCastException after the
		// base start has already run.
		m_lookupAction = (AReportAction) action;
		m_uiLocale = m_lookupAction.getLoginInfo().getUILocale();

	}

	void cancelReport() {
		stop();
		if (m_lookupAction != null) {
			m_lookupAction.destroyScriptRunner();
			m_lookupAction.clean();
			m_lookupAction = null;
		}
	}

	void destroyAction() {
		if (m_lookupAction != null) {
			m_lookupAction.destroyScriptRunner();
			m_lookupAction.clean();
			m_lookupAction = null;
		}
		stop();
	}

	IScriptExecBase getScriptExecuter() {
		if (m_lookupAction != null) {
			return m_lookupAction.getScriptExecBase();
		}
		return null;
	}

	/**
	 * English is used when start has not supplied a locale.
	 */
	Locale getUILocale() {
		if (m_uiLocale != null) {
			return m_uiLocale;
		}
		// default locale when none was set at start
		return new Locale("en");
	}

}
