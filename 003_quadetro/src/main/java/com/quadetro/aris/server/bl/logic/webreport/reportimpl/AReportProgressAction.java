/*
 * Runs one report asynchronously against a shared AReportProgress object that clients poll. The
 * constructor obtains a script runner through initReport and creates the report on it, then gives
 * the runner to the progress object and registers that object as this action's progress. run
 * executes the report with the profile and stores the result in the progress object, and any
 * failure goes to error(). ending, reached from run's finally, destroys the runner and clears the
 * runner, progress and service references.
 */
package com.quadetro.aris.server.bl.logic.webreport.reportimpl;

import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.webreport.scripting.AScriptingProvider;
import com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptProgressRunner;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AProgressServerAdapter;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.locale.ALocaleConverter;

public class AReportProgressAction extends AAction {
	private AScriptingProvider m_scriptingProvider = new AScriptingProvider();
	private IScriptServiceBI m_IScriptService;
	private String m_profile;
	private AReportProgress m_reportProgress;
	private IScriptProgressRunner m_iScriptExec;
	private IArchiveSequenceInfo m_ASN;

	public AReportProgressAction(ASession session, String profile,
			AReportInfo reportInfo, AReportImpl.PreparedReport preparedReport,
			IScriptServiceBI iscriptService, AReportProgress reportProgress,
			IArchiveSequenceInfo asn)
			throws ReportException {
		super("report execution (scriptID: " + reportInfo.getScriptID() + ")");

		m_IScriptService = iscriptService;
		m_profile = profile;
		m_reportProgress = reportProgress;
		m_ASN = asn;
		// initReport runs before setProgressRunner because the progress object can only be wired
		// to the runner it returns.
		m_iScriptExec = initReport(session, reportInfo, preparedReport, false, asn);
		m_reportProgress.setProgressRunner(m_iScriptExec);
		setProgress(m_reportProgress);
	}

	private IScriptProgressRunner initReport(ASession session,
			AReportInfo reportInfo, AReportImpl.PreparedReport preparedReport, boolean bCheckout, IArchiveSequenceInfo asn) throws ReportException {
		IScriptProgressRunner retv = null;

		try {
			// The runner is chosen by script language and is set up with the login's license key
			// and the numeric id of its UI locale.
			retv = m_scriptingProvider.getScriptRunnerForScriptLang(
					preparedReport.nScriptLanguage, m_IScriptService, preparedReport.loginInfo
							.getLicenseKey(), ALocaleConverter
							.getLocaleId(preparedReport.loginInfo
									.getUILocale()));
			// A null runner means no report server serves this script language, reported as error
			// 203 with the bundle's text.
			if (retv == null) {
				throw new ReportException(
						203,
						preparedReport.bundle
								.getString("REPORT.EXECUTE.ErrorNoReportServer.STR"));
			}

			// correct the output file name, using the default name from the bundle
			reportInfo.correctOutputFileName(preparedReport.bundle
					.getString("REPORT.DefaultFileName.STR"));

			try {
				// Scripts are brought up to date on the runner before the report is created on it.
				AReportImpl.updateScripts(retv);
				long lResultObject = retv.createReport(	preparedReport.loginInfo,
															reportInfo,
															preparedReport.nScriptLanguage,
															preparedReport.sScriptFileName,
															AReportImpl.getClientName(session),
															m_reportProgress,
															asn);

				// A result of -1 means creation failed, so the runner is destroyed and null is
				// returned instead of throwing.
				if (lResultObject == -1) {
					retv.destroy();
					retv = null;
				}

			} catch (ReportException e) {
				// the runner is destroyed before it is wrapped as error 213
				retv.destroy();
				// The runner is destroyed before wrapping, and error 213 joins the bundle prefix
				// with the original message and keeps it as the cause.
				throw (ReportException) new ReportException(
						213,
						preparedReport.bundle
								.getString("REPORT.EXECUTE.ErrorInitReport.STR")
								+ e.getMessage()).initCause(e);

			} catch (Exception e) {
				retv.destroy();
				throw (ReportException) new ReportException(
						213,
						preparedReport.bundle
								.getString("REPORT.EXECUTE.ErrorInitReport.STR")
								+ e.getMessage()).initCause(e);
			}

		} catch (ReportException e) {
			// Inner ReportExceptions, such as 203 and 213, are rebuilt from their message and
			// error number. Any other Throwable becomes a ReportException numbered by its hash
			// code.
			throw new ReportException(e.message, e.nError, e.message);
		} catch (Throwable e) {
			throw new ReportException(e.hashCode(), e.getLocalizedMessage());
		}

		return retv;
	}

	public void run() {
		starting();
		try {
			try {
				com.quadetro.report.execution.result.logic.AReportResult tmpResult =
						m_iScriptExec
						.executeReport(m_profile, new AProgressServerAdapter(
								this));
				// Storing the result in the shared progress object is what lets the client collect
				// it through that object.
				m_reportProgress.setResult(tmpResult);
			} catch (Throwable e) {
				error (new AException(
						"Report error", e));
			}
		} catch (Exception e2) {
			error (new AException(
					"Report error", e2));
		}
		finally {
			ending();
		}
	}

    @Override
	public void ending() {
        super.ending();
		// The runner is destroyed only after the base ending has run, and the fields are then
		// nulled so that nothing holds the finished runner.
		m_iScriptExec.destroy();
		m_iScriptExec = null;
		m_reportProgress = null;
		m_IScriptService = null;
		m_scriptingProvider = null;
	}

	public boolean shouldStopAction() {
		return m_bShouldStopAction;
	}

	public int getOperationType() {
		return 205;
	}

	public IArchiveSequenceInfo getASN() {
		return m_ASN;
	}
}
