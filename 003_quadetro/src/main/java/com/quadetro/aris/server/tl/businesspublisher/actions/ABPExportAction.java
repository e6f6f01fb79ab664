/*
 * Creates a Business Publisher export as a server action. The constructor keeps the options, the
 * locale, the user object manager and a new ARIS context. run() converts the options and calls
 * ABPExportEngine.createExport. If the engine throws, the failure is reported through error() at
 * once, and the progress receives a fixed one-entry failure result instead of the engine's.
 * Otherwise the engine's messages, success flag and duration are copied over. On every path,
 * including the early return, the context's session is closed and ending() is called.
 */
package com.quadetro.aris.server.tl.businesspublisher.actions;

import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult;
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

public class ABPExportAction extends AAction {

	/**
	 * Start Export
	 * @param options
	 * @param result
	 * @param session
	 * @param dbSession
	 */	
	public ABPExportAction(VBPExportData options, ABPExportResultProgress result, ASession session, IArisDbSession dbSession) {
		super("BusinessPublisher-Export (database: " + dbSession.getArisDbName() + ")");
		
		m_Options = options;
		m_Session = session;
		m_oGuiLocale = m_Session.getLocale();
		m_DbSession = dbSession;
		m_UOM = m_DbSession.getUserObjectManager();
		// The context is created per instance and run() closes its session, so each instance
		// serves only one run.
		m_context = m_DbSession.createArisContext(null);
		
		setProgress(result);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		starting();

		ABPExportResultProgress erp = null; 
		try {
		    // create BPExportEngine and pass m_Options
			IBPExportEngine engine = new ABPExportEngine(this.m_oGuiLocale);
			IBPExportData data = ABPDataConverter.toABPExportData(m_Options);
			IBPExportResult result = null;
			// Set only when createExport returns without throwing, so it separates an engine
			// exception from a returned result whose isSuccessfull() is false.
			boolean success = false;
			try {
				result = engine.createExport(m_UOM, m_context, data, new AProgressServerAdapter(this) );
				success = true;
			} catch (ABPWebServerConnectionFailedException e) {
				// The connection exception is passed to error() as it is, without wrapping. Other
				// exceptions get the "BusinessPublisher error: " prefix.
				error(e);
			} catch (Exception e){
				error(new AException("BusinessPublisher error: "+e.getMessage(),e));
			}
			
			if (!success) {
				erp = (ABPExportResultProgress) m_Progress;
				// Example: on a connection failure, the progress holds one message (0, "Error"),
				// duration 0 and success false, while the real cause was already passed to error()
				// above. The return still runs the finally block.
				erp.setResult(new VBPExportResult(new VBPExportErrorMessages[]{new VBPExportErrorMessages(0, "Error")}, 0L, success));
				return;				
			}
			
			VBPExportResult exportResult = new VBPExportResult();
			// Entry i of the array mirrors message i of the engine's list, and an empty list gives
			// an empty array.
			exportResult.m_lstErrors = new VBPExportErrorMessages[result.getMsgs().size()];
			int i = 0;
			for (APair<Integer, String> msgPair : (java.util.List<APair<Integer, String>>) result.getMsgs()) {
				exportResult.m_lstErrors[i] = new VBPExportErrorMessages(msgPair.getFirst(), msgPair.getSecond());
				i++;
			}
			
			exportResult.m_bSuccess = result.isSuccessfull();
			exportResult.m_lDuration = result.getDuration();

			// set result to progress
			erp = (ABPExportResultProgress) m_Progress;
			erp.setResult(exportResult);
		} catch (OutOfMemoryError e) {
			String msg = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", m_oGuiLocale);
			if ((msg == null) || (msg.length() == 0)) {
				msg = "Business-Server out of memory";
			}
			
			error(new AException(40009L, msg, null));
			
		} catch (Exception e) {
			error(new AException("BusinessPublisher error: "+e.getMessage(),e));
		} catch (Throwable t) {
			error(new AException("BusinessPublisher error: "+t.getMessage(),t));
		} finally {
			m_context.getSession().close();
			
			// finishing
			ending();		
		}
	}



	private IArisContext m_context;	
	private final ASession m_Session;
	private IUserObjectManager m_UOM = null;
	private IArisDbSession m_DbSession;
	private Locale m_oGuiLocale=null;  // GUI Locale

	private final VBPExportData m_Options;
}
