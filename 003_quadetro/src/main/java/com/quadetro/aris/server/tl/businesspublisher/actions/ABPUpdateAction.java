/*
 * Updates a Business Publisher export as a server action, identified by web application server
 * address, export directory and an ASN value. run() calls ABPExportEngine.updateExport with an
 * anonymous IWritableProgress that forwards errors, progress and messages to this action. It then
 * copies the engine's messages, success flag and duration into a VBPExportResult. That result goes
 * to m_Result, the progress kept by the constructor, which this class stores in a field instead of
 * passing it to setProgress. Failures become AExceptions reported through error(). On every path
 * the ARIS context's session is closed before ending() is called.
 */
package com.quadetro.aris.server.tl.businesspublisher.actions;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult;
import com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportResult;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPExportEngine;
import com.quadetro.aris.server.bl.logic.businesspublisher.IBPExportEngine;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.tl.businesspublisher.util.ABPExportResultProgress;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.Locale;

public class ABPUpdateAction extends AAction {

	/**
	 * Update Export
	 * @param webAppServerAddress 
	 * @param exportDirectory 
	 * @param ASN
	 * @param result
	 * @param session
	 * @param dbSession
	 */	
	public ABPUpdateAction(String webAppServerAddress, String exportDirectory, int ASN, ABPExportResultProgress result, ASession session, IArisDbSession dbSession) {
		super("BusinessPublisher-Export (database: " + dbSession.getArisDbName() + ")");
		m_sWebAppServerAddress = webAppServerAddress;
		// This field holds the exportDirectory argument, which run() passes unchanged to
		// updateExport.
		m_sExportName =  exportDirectory;
		m_ASN = ASN;
		m_Result = result;
		m_Session = session;
		m_oGuiLocale = m_Session.getLocale();
		m_DbSession = dbSession;
		m_UOM = m_DbSession.getUserObjectManager();
		m_arisContext = m_DbSession.createArisContext(null);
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
			
			// forwards errors, progress and messages to this action
			IWritableProgress provider = new IWritableProgress() {
				
				@Override
				public void starting() {
				}
				
				@Override
				public void ending() {
				}
				
				@Override
				public void error(AException exception) {
					ABPUpdateAction.this.error(exception);
				}
				
				@Override
				public boolean pending(byte percent, String text) {
					return ABPUpdateAction.this.pending(percent, text);
				}
				
				@Override
				public void addMsg(AMsgLevel level, String text) {
					ABPUpdateAction.this.addMsg(level, text);
				}
			};
			
			IBPExportResult result = null;
			try {
				result = engine.updateExport(m_UOM, m_arisContext, m_sWebAppServerAddress, m_sExportName, m_ASN, provider);
			} catch (ABPWebServerConnectionFailedException e) {
				throw (WebServerConnectionFailedException)new WebServerConnectionFailedException().initCause(e);
			} catch (Exception e) {
				// Non-connection failures are wrapped in a plain ServerException with the cause
				// attached, not localized through the factory. Either exception is caught below
				// and reported with the "BusinessPublisher error: " prefix.
				throw (ServerException)new ServerException().initCause(e);
			}
			
			VBPExportResult exportResult = new VBPExportResult();
			// Entry i of the array mirrors message i of the engine's list, and an empty list gives
			// an empty array. A null result fails here and is caught by the generic handler.
			exportResult.m_lstErrors = new VBPExportErrorMessages[result.getMsgs().size()];
			int i = 0;			
			for (APair<Integer, String> msgPair : (java.util.List<APair<Integer, String>>) result.getMsgs()) {
				exportResult.m_lstErrors[i] = new VBPExportErrorMessages(msgPair.getFirst(), msgPair.getSecond());
				i++;
			}
			
			exportResult.m_bSuccess = result.isSuccessfull();
			exportResult.m_lDuration = result.getDuration();

			// set result to progress			
			m_Result.setResult(exportResult);
		} catch (OutOfMemoryError e) {
			// Reported as code 40009 with the localized text, or with a fixed English text when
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
			m_arisContext.getSession().close();
			
			// finishing
			ending();		
		}
	}


	private String m_sWebAppServerAddress;
	private String m_sExportName;
	private int m_ASN; 	
	private final ABPExportResultProgress m_Result;	
	private IArisContext m_arisContext;
	private final ASession m_Session;
	private IUserObjectManager m_UOM = null;
	private IArisDbSession m_DbSession;	


	private Locale m_oGuiLocale=null;  // GUI Locale
}
