/*
 * Runs a Business Publisher admin export as a server action. The constructor captures the options,
 * the session locale, the database session's user object manager and a new ARIS context. run()
 * converts the options and passes all of these, with a progress adapter on this action, to
 * ABPExportEngine.adminExport. The engine's messages, success flag and duration are copied into a
 * VBPExportResult, which is stored on the ABPExportResultProgress given to the constructor.
 * Failures become AExceptions reported through error(), and on every path the context's session is
 * closed before ending() is called.
 */
package com.quadetro.aris.server.tl.businesspublisher.actions;

import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult;
import com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportResult;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPExportEngine;
import com.quadetro.aris.server.bl.logic.businesspublisher.IBPExportEngine;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AProgressServerAdapter;
import com.quadetro.aris.server.tl.businesspublisher.data.ABPDataConverter;
import com.quadetro.aris.server.tl.businesspublisher.util.ABPExportResultProgress;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.Locale;

public class ABPAdminAction extends AAction {

	/**
	 * Start Export
	 * @param options
	 * @param result
	 * @param session
	 * @param dbSession
	 */	
	public ABPAdminAction(VBPExportData options, ABPExportResultProgress result, ASession session, IArisDbSession dbSession) {
		super("BusinessPublisher-Export (database: " + dbSession.getArisDbName() + ")");
		
		m_Options = options;
		m_Session = session;
		m_oGuiLocale = m_Session.getLocale();
		m_DbSession = dbSession;
		m_UOM = m_DbSession.getUserObjectManager();
		// The context is created once per instance and its session is closed at the end of run(),
		// so each instance serves only one run.
		m_arisContext = m_DbSession.createArisContext(null);
		
		// run() casts the inherited progress back to ABPExportResultProgress, so that cast relies
		// on the object registered here.
		setProgress(result);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		starting();

		try {
		    // create BPExportEngine and pass m_Options
			IBPExportEngine engine = new ABPExportEngine(this.m_oGuiLocale);
			IBPExportData data = ABPDataConverter.toABPExportData(m_Options);
			IBPExportResult result = null;
			try {
				result = engine.adminExport(m_UOM, m_arisContext, data, new AProgressServerAdapter(this) );
			} catch (ABPWebServerConnectionFailedException e) {
				// Connection errors are rewrapped as WebServerConnectionFailedException with the
				// original as cause, and any other engine error becomes a localized server
				// exception. Both are then caught by the outer handlers.
				throw (WebServerConnectionFailedException)new WebServerConnectionFailedException().initCause(e);
			} catch (Exception e) {
				throw AServerExceptionFactory.createServerException(e, m_oGuiLocale);
			}
			
			VBPExportResult exportResult = new VBPExportResult();
			// Entry i of the array mirrors message i of the list, and an empty list gives an empty
			// array. A null result fails here and is caught by the generic handler.
			exportResult.m_lstErrors = new VBPExportErrorMessages[result.getMsgs().size()];
			int i = 0;
			for (APair<Integer, String> msgPair : (java.util.List<APair<Integer, String>>) result.getMsgs()) {
				exportResult.m_lstErrors[i] = new VBPExportErrorMessages(msgPair.getFirst(), msgPair.getSecond());
				i++;
			}
			
			exportResult.m_bSuccess = result.isSuccessfull();
			exportResult.m_lDuration = result.getDuration();

			// set result to progress
			ABPExportResultProgress erp = (ABPExportResultProgress) m_Progress;
			erp.setResult(exportResult);
		} catch (OutOfMemoryError e) {
			// Out of memory is reported with code 40009 and the localized text. If the lookup
			// returns null or an empty string, a fixed English text is used instead.
			String outOfMemoryMsg = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", m_oGuiLocale);
			if ((outOfMemoryMsg == null) || (outOfMemoryMsg.length() == 0)) {
				outOfMemoryMsg = "Business-Server out of memory";
			}
			
			error(new AException(40009L, outOfMemoryMsg, null));
			
		} catch (Exception e) {
			error(new AException("BusinessPublisher error: "+e.getMessage(),e));
		} catch (Throwable t) {
			error(new AException("BusinessPublisher error: "+t.getMessage(),t));
		} finally {
			m_arisContext.getSession().close();
			
			// finishing
			ending();		
		}
	}



	private IArisContext m_arisContext;
	private final ASession m_Session;
	private IUserObjectManager m_UOM = null;
	private IArisDbSession m_DbSession;	
	private Locale m_oGuiLocale=null;  // GUI Locale

	private final VBPExportData m_Options;
}
