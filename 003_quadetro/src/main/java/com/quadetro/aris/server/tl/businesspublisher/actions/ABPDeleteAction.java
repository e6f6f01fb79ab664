/*
 * Deletes Business Publisher exports as a server action. The constructor keeps the collection of
 * export descriptors and the session locale and registers the result progress. run() passes the
 * collection, with a progress adapter on this action, to ABPExportEngine.deleteExports. It then
 * copies the engine's messages, success flag and duration into a VBPExportResult stored on that
 * progress. Failures are converted to AExceptions and reported through error(), and ending() is
 * called in every case. No database session or ARIS context is involved here, so nothing is
 * closed.
 */
package com.quadetro.aris.server.tl.businesspublisher.actions;

import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult;
import com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportResult;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPExportEngine;
import com.quadetro.aris.server.bl.logic.businesspublisher.IBPExportEngine;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AProgressServerAdapter;
import com.quadetro.aris.server.tl.businesspublisher.util.ABPExportResultProgress;

import java.util.Collection;
import java.util.Locale;

public class ABPDeleteAction extends AAction {

	/**
	 * Delete Exports
	 * @param result
	 * @param exportInfoList
	 * @param session
	 */	
	public ABPDeleteAction(ABPExportResultProgress result, Collection<IBPExportInfo> exportInfoList, ASession session) {
		super("BusinessPublisher-Delete Exports");
		
		// Only the collection reference is stored, not a copy, so changes made to it before run()
		// executes reach the engine.
		m_ExportInfoList = exportInfoList;
		m_oGuiLocale = session.getLocale();
		
		setProgress(result);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		starting();

		try {
		    // create BPExportEngine
			IBPExportEngine engine = new ABPExportEngine(this.m_oGuiLocale);
			IBPExportResult result = null;
			try {
				result = engine.deleteExports(m_ExportInfoList, new AProgressServerAdapter(this));
			} catch (ABPWebServerConnectionFailedException e) {
				// Connection errors become WebServerConnectionFailedException with the original as
				// cause, and any other engine error becomes a localized server exception. Either
				// is then caught below and reported with the "BusinessPublisher error: " prefix.
				throw (WebServerConnectionFailedException)new WebServerConnectionFailedException().initCause(e);
			} catch (Exception e) {
				throw AServerExceptionFactory.createServerException(e, m_oGuiLocale);
			}
			
			VBPExportResult exportResult = new VBPExportResult();
			// Entry i of the array is message i of the result list, and an empty list gives an
			// empty array.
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
			// Reported with code 40009 and the localized text, or with a fixed English text when
			// the lookup returns null or an empty string.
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
			// finishing
			ending();		
		}
	}


	private Locale m_oGuiLocale=null;  // GUI Locale
	private Collection<IBPExportInfo> m_ExportInfoList;
}
