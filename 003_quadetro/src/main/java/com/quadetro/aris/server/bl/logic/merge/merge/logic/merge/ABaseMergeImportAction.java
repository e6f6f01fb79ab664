/*
 * Base class for server actions that run an XML import and then process its result. run() builds a
 * progress adapter that forwards errors, pending checks and messages to this action. It then takes
 * the IXMLImport plugin, or AXMLImport when no plugin is registered, asks the subclass for
 * options, runs the import and calls handleResult. handleResult sends the log file before calling
 * the subclass's fillMapping. Every failure is turned into an AException and reported through
 * error(), and ending() runs in every case.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.server.bl.logic.aris.AFileTransferHelper;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.ASessionInfo;
import com.quadetro.aris.server.bl.logic.xmlimport.AXMLImport;
import com.quadetro.aris.server.bl.logic.xmlimport.IXMLImport;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.IExceptionLogFilter;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ABaseMergeImportAction extends AAction
{
	private ASession m_Session;
	private AProgressResultsFileTransfer m_ProgressResult;
	private String m_Profile = null;
    private Locale m_GuiLocale = null;
	
	public ABaseMergeImportAction(String actionName, ASession session, AProgressResultsFileTransfer progressResult, String profile, int localeID)
	{
		super(actionName);
		m_Session = session;
		m_ProgressResult = progressResult;
		m_Profile = profile;
		// This locale is used to localize the out-of-memory message in run().
		m_GuiLocale = ALocaleConverter.getLocale(localeID);
		setProgress(progressResult);
		setExcLogFilter
		(
			new IExceptionLogFilter()
			{
				public boolean shouldLog(AException exception)
				{
					// The listed error codes are not logged; 40009 is also the code run() gives to
					// out-of-memory errors, so those reports are not logged either.
					switch((int)exception.getErrorCode())
					{
						case 40813:
						case 40814: 
						case 40828:
						case 40831:
						case 40009: return false;
						default : return true;
					}
				}
			}
		);
	}
	
	 protected abstract IXMLImport.AImportOptions getImportOptions(IWritableProgress progress) throws AException;
	
	 public void run()
 	{
 		starting();
 		try
 		{
 			// starting and ending are empty in the adapter because run() itself calls them around
 			// the whole import.
 			IWritableProgress progress = new IWritableProgress()
 			{
 				public void starting() {}
 				public void error(AException exception) 
 				{
 					ABaseMergeImportAction.this.error(exception);
 				}
 				public void ending() {}
 				public boolean pending(byte operationCode, String details)
 				{
 					return ABaseMergeImportAction.this.pending(operationCode, details);
 				}
 	
 				public void addMsg(AMsgLevel msg, String sDetail)
 				{
 					ABaseMergeImportAction.this.addMsg(msg, sDetail);
 				} 	
 			};	
 			
			IXMLImport importer = AServerRuntime.theInstance().getPluginManager().getPlugin(IXMLImport.class);
			if (importer == null)
				importer = new AXMLImport();

 			// The options are built with the adapter, so the importer's errors and messages reach
 			// this action.
 			IXMLImport.AImportOptions options = getImportOptions(progress);
 			IXMLImport.AImportResult result = importer.doImport(options);
 			handleResult(result);
 		} 		
 		catch(OutOfMemoryError ex)
 		{
            // OutOfMemoryError is caught before Throwable so it gets its own localized text, and
            // the fixed English text is used when the lookup returns null or an empty string.
            String msg = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", getGUILocale());
 			 
 			if (null == msg || msg.length() == 0)
 				msg = "Server out of memory"; //$NON-NLS-1$
 			
 			AException exc = new AException(40009L, msg, ex);
 			error(exc);
 		}
 		catch(Throwable ex)
 		{
 			AException exc = new AException(getMsg(ex), ex);
 			error(exc);
 		} 		
 		finally
 		{
 			// ending() runs whether the import succeeded or threw.
 			ending();			
 		}
 	}
	 
	 private String getMsg(Throwable ex)
	 {
		 // An exception without a message, such as a bare NullPointerException, is reported as the
		 // generic import error text followed by its stack trace.
		 String msg = ex.getMessage();
		 if (null == msg || msg.length() == 0) 
			 return "XML Import error" + "\n" + AException.getPrintStackTrace(ex); //$NON-NLS-1$ //$NON-NLS-2$
		 return msg;
	 }
 	
 	protected abstract void fillMapping(IXMLImport.AImportResult result) throws AException;
 	
 	protected void handleResult(IXMLImport.AImportResult result) throws AException
 	{
 		// Because the log file is sent first, it is still offered when fillMapping throws.
 		transmitLogfile(result);
 		fillMapping(result);
 	}

	/**
	 * make the log file of the import available for transfer
	 */
 	protected void transmitLogfile(final IXMLImport.AImportResult result) 
	{
		try 
		{
			// Without a log file nothing is sent; any exception from the transfer is logged and
			// swallowed, so fillMapping still runs.
			if(result.getLogFile() != null) 
				AFileTransferHelper.createProgressResultFileTransfer(result.getLogFile().getLogfileName(), new ASessionInfo(getSession(), getProfile(), getProgressResult()));
		} 
		catch(Exception ex) 
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex); //$NON-NLS-1$
		}
	}
	
	protected ASession getSession()
	{
		return m_Session;
	}
	
	protected AProgressResultsFileTransfer getProgressResult()
	{
		return m_ProgressResult;
	}
	
	protected String getProfile()
	{
		return m_Profile;
	}

    protected Locale getGUILocale()
    {
        return m_GuiLocale;
    }
}
