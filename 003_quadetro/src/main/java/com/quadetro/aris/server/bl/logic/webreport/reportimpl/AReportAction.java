/*
 * Carries one report execution as an action of operation type 205: its script runner, login info,
 * GUID evaluation filter, output format, report id and archive sequence info. setStop first sets
 * the inherited stop state and then asks the runner to cancel by report id. A runner that was not
 * properly initialized is recorded as an info message rather than thrown. The owning server task
 * releases the action by calling destroyScriptRunner and then clean. run always reaches ending
 * through its finally block.
 */
package com.quadetro.aris.server.bl.logic.webreport.reportimpl;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.bl.common.reportobjects.IProvideLoginInfo;
import com.quadetro.aris.server.bl.logic.webreport.scripting.AScriptExecutionNotProperlyInitializedException;
import com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptExecBase;
import com.quadetro.aris.server.common.AAction;

public class AReportAction extends AAction {
	private IScriptExecBase			m_reportScriptRunner;
	private IProvideLoginInfo	m_loginInfo;
	private String				m_sGuidEvaluationFilter;
	private int					m_nOutputFormat;
	private String				m_sOutputFileName;
	private long				m_lReportId;
	private IArchiveSequenceInfo m_ASN;

	public AReportAction(IScriptExecBase scriptRunner,
			IProvideLoginInfo loginInfo, String sGuidEvaluationFilter,
			int nOutputFormat, long lReportId, IArchiveSequenceInfo asn) {
		super("report execution");
		m_reportScriptRunner = scriptRunner;
		m_loginInfo = loginInfo;
		m_sGuidEvaluationFilter = sGuidEvaluationFilter;
		m_nOutputFormat = nOutputFormat;
		m_lReportId = lReportId;
		m_ASN = asn;
	}

	/**
	 * Only drops references and does not destroy the runner, so destroyScriptRunner has to be
	 * called first or the runner is left alive.
	 */
	protected void clean() {
		m_reportScriptRunner = null;
		m_loginInfo = null;
		m_sGuidEvaluationFilter = null;
		m_sOutputFileName = null;
	}

	protected void destroyScriptRunner() {
		if (m_reportScriptRunner != null) {
			m_reportScriptRunner.destroy();
		}
	}

	protected IScriptExecBase getScriptExecBase() {
		return m_reportScriptRunner;
	}

	protected IProvideLoginInfo getLoginInfo() {
		return m_loginInfo;
	}

	public void setStop() {
		super.setStop();
		if (m_reportScriptRunner != null) {
			try {
				// A failed cancel because the runner is not initialized becomes an info message,
				// so stopping never throws.
				m_reportScriptRunner.cancelReport((int)m_lReportId);
			} catch (AScriptExecutionNotProperlyInitializedException e) {
				addMsg(AMsgLevel.INFO, e.getLocalizedMessage());
			}
		}
	}

	public void run() {
		starting();
		try {
			if (m_bShouldStopAction)
				return;
		} catch (Exception e) {
			error(new AException("Report start error", e));
		} finally {
			ending();
		}
	}

	public int getOperationType() {
		return 205;
	}

	public IArchiveSequenceInfo getASN() {
		return m_ASN;
	}
}
