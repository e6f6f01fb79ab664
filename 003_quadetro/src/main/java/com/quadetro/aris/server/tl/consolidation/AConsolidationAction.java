/*
 * Runs one or more database consolidations in sequence as a single server action and makes their
 * combined log available for download. run() creates a uniquely named result log in the file
 * transfer directory and calls doConsolidation for each settings entry. It folds each outcome into
 * one VConsolidationResult and stops after the first failure. doConsolidation gets a controller
 * from AConsolidatorFactory, runs it and turns exceptions into localized failure texts. Unless the
 * user aborted, it appends the controller's log to the result log, and it always deletes the
 * controller log. At the end, the combined result is stored on the progress object and a pull file
 * transfer for the result log is attached to it.
 */
package com.quadetro.aris.server.tl.consolidation;

import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI;
import com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult;
import com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateAbortException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidatorFactory;
import com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController;
import com.quadetro.aris.server.bl.logic.consolidation.properties.AConsolidationBundle;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Consolidate database
 */
class AConsolidationAction extends AAction {
	/**
	 * One entry per consolidation, processed in array order by run().
	 */
	private final VConsolidationSettings m_listSettings[];
	private final IArisDbSession m_DBSession;
	/**
	 * Profile name passed to AFileTransfer when the transfer for the result log is created.
	 */
	private final String m_profile;

	public AConsolidationAction(final VConsolidationSettings listSettings[], final IArisDbSession DBSession, final String profile) {
		super("consolidation");

		m_listSettings = listSettings;

		m_DBSession = DBSession;
		m_profile = profile;
	}

	protected IArisDbSession getDbSession() {
		return m_DBSession;
	}

	protected IConsolidationProgressBI getProgress() {
		// m_Progress is inherited. The cast requires the progress set on this action to implement
		// IConsolidationProgressBI, otherwise a ClassCastException is thrown.
		return (IConsolidationProgressBI)m_Progress;
	}
	
	private static String getResultLogFileName()
	{
		// Each run gets its own name, so text written by earlier or parallel runs is not mixed in.
		return "consolidation_" + UUID.randomUUID().toString() + ".log";
	}
	
	@Override
	public void run() {
		final String resultLogFileName = getResultLogFileName(); 
		// Only appendLogFileToResultLogFile writes to this path, opening it in append mode. If no
		// run appends a log, no file is created here before the transfer is set up.
		File resultLogFile = new File(getLogFilePathAndName(resultLogFileName));
		// Starting value for the accumulation. With an empty settings array it stays unsuccessful,
		// with zero duration and an empty reason.
		VConsolidationResult result = new VConsolidationResult(false, 0, "");

		try{
			starting();
			
			for(VConsolidationSettings aSet : m_listSettings)
			{
				VConsolidationResult _result = doConsolidation(resultLogFile, aSet);
				
				addToResult(result, _result);
				
				// Stops at the first failed entry, so later settings are not attempted. The total
				// keeps the failure because addToResult copies the latest success flag.
				if(! _result.m_bSuccess)
					break;
			}
		}
		finally
		{
			// Done in finally so the result and the log transfer are set even if an unchecked
			// exception leaves the loop.
			setResult(result);

			transmitLogfile(getProgress(), resultLogFileName, getDbSession(), m_profile);
			
			ending();
		}
	}

	/**
	 * Durations are summed, and each non-empty failure reason is appended followed by CR LF. The
	 * success flag is overwritten by the latest entry. Example: (true, 120, "") then (false, 30,
	 * "locked") give (false, 150, "locked\r\n").
	 */
	private static void addToResult(VConsolidationResult result, VConsolidationResult _result)
	{
		result.m_lDuration += _result.m_lDuration;
		
		if(0 != _result.m_sFailureReason.length())
		{
			result.m_sFailureReason += _result.m_sFailureReason;
			result.m_sFailureReason += "\r\n";
		}
		
		result.m_bSuccess = _result.m_bSuccess;
	}
	
	/**
	 * Do consolidation.
	 * 
	 * @param lastTmpLogFile Result log file the consolidation log is appended to
	 */
	protected VConsolidationResult doConsolidation(File lastTmpLogFile, VConsolidationSettings aSettings) {
		boolean userAborted = false, bSuccess = false;
		// Stays -1 unless a controller ran to completion, and that -1 is still added to the total
		// by addToResult.
		long duration = -1;
		String failureReason = "";
		IUserObjectManager UOM = getUOM();
		IConsolidateController controller = null;
		VConsolidationResult consolidationResult;
		
		try {
			controller = createConsolidateController(new APendingProgress(this), UOM, 
					aSettings);

			if (controller != null) {
				bSuccess = controller.consolidate();
				duration = controller.getDuration();

			} else {
				// With no controller the entry is unsuccessful, with duration -1 and an empty
				// reason. addToResult adds no text, but run() still stops.
				addMsg(AMsgLevel.ERROR,
						"AConsolidationComponent: cannot create Controller for Consolidation!");
			}
		} 
		catch (AConsolidateAbortException e1) {
			userAborted = true;
			// userAborted also keeps the controller log out of the result log in the finally
			// block.
			failureReason = getFailureReason(UOM.getGUILocale(), e1);
		} catch (AConsolidateException e1) {
			Throwable nestedE = e1.getCause();
			// Record-lock causes are not logged here. They only produce the record-locked failure
			// text from getFailureReason.
			if (!(nestedE instanceof AULRecordLockedException))	{
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
						"error in consolidation:", e1);
			}
			failureReason = getFailureReason(UOM.getGUILocale(), e1);
		} catch (Exception e1) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception: ", e1);
			failureReason = getFailureReason(UOM.getGUILocale(), e1);
		} finally {
			consolidationResult = createVResult(bSuccess, duration, failureReason);
			if (controller != null)	{
				final String logFileName = controller.getLogFileName();
				// The controller log is appended before cleanUp and deleted after it, so it does
				// not stay in the file transfer directory.
				processLogFile(lastTmpLogFile, userAborted, logFileName);
				controller.cleanUp();  // close Log
				deleteLogFile(logFileName);
			}
		} // finally
		return consolidationResult;
	} // doConsolidation
	
	protected static void processLogFile(File lastTmpLogFile, boolean userAborted, final String logFileName)
	{
		// Aborted runs contribute no log text, so the result log holds only the logs of runs that
		// completed or failed.
		if(!userAborted)
			appendLogFileToResultLogFile(lastTmpLogFile, new File(getLogFilePathAndName(logFileName)));
	}

	private static String getLogFilePathAndName(final String logFileName)
	{
		// Both the per-run controller logs and the combined result log are placed in the server
		// file transfer directory.
		return AServerPath.getFileTransferDir() + File.separator + logFileName;
	}
	
	private static void deleteLogFile(final String logFileName)
	{
		// The boolean returned by delete is ignored, so a file that cannot be removed stays
		// without notice.
		new File(getLogFilePathAndName(logFileName)).delete();		
	}	
	
	/**
	 * Requires the progress object to be an AConsolidationProgress, otherwise the cast throws.
	 * run() calls this outside any catch.
	 */
	protected void setResult(VConsolidationResult consolidationResult) {
		((AConsolidationProgress) getProgress()).setResult(consolidationResult);
	}
	
	/**
	 * Create consolidate controller.
	 */
	protected IConsolidateController createConsolidateController(IWritableProgress progress, 
			IUserObjectManager UOM,	VConsolidationSettings aSettings) throws AConsolidateAbortException
	{
		return AConsolidatorFactory.theInstance().createConsolidateController(
						progress, convertVSettings2Settings(aSettings), UOM);
	}
	
	/**
	 * Return UOM from session.
	 */
	protected IUserObjectManager getUOM() {
		return m_DBSession.getUserObjectManager();
	}
	
	/**
	 * Return a special failure reason string.
	 */
	protected String getFailureReason(Locale locale, Exception e) {
		// Texts come from the consolidation bundle for the given locale. doConsolidation passes
		// the GUI locale of the user object manager.
		IResourceBundle resourceBundle = AConsolidationBundle.getBundle(locale);
		
		String failureReason = null;
		// The checks run in order, and the first matching exception type decides the text.
		if (e instanceof AConsolidateAbortException) {
			failureReason = resourceBundle.getString("ID.INFO.USER.ABORT.INF");
		} else if (e instanceof AConsolidateException) {
			// A record-lock cause overrides any resource ID on the exception. With error code
			// 10001 the delete-slaves text and the record-locked text are joined by one space.
			if (((AConsolidateException) e).getCause() instanceof AULRecordLockedException){
				long errorCode = ((AConsolidateException)e).getErrorCode();
				// error code for locked records while deleting the slaves
				if (errorCode == 10001L) {
					StringBuffer sb = new StringBuffer();
					sb.append(resourceBundle.getString("ID.STATE.ERROR.DELETESLAVES.ERR")).append(" ").append(resourceBundle.getString("ID.ERROR.CONTROLLER.RECORD.LOCKED.ERR"));
					return sb.toString();
				}

				return resourceBundle.getString("ID.ERROR.CONTROLLER.RECORD.LOCKED.ERR");
			}
			
			String resID = ((AConsolidateException)e).getResourceID();
			// A missing or empty resource ID falls back to the generic consolidation error text.
			if (resID == null || resID.length() == 0)
				failureReason = resourceBundle.getString("ID.STATE.ERROR.CONSOLIDATE.ERR");
			else
			failureReason = resourceBundle.getString(resID);
		} else	if (e instanceof AULException) {
			failureReason = resourceBundle.getString("ID.STATE.ERROR.CONSOLIDATE.ERR");
		} else if (e instanceof AException) {
			failureReason = resourceBundle.getString("ID.STATE.ERROR.CONSOLIDATE.ERR");
		} else {
			// Any other exception, such as a plain runtime exception, gets the undefined-error
			// text.
			failureReason = resourceBundle.getString("ID.STATE.ERROR.UNDEFINED.ERR");
		} // else

		return failureReason;
	} // getFailureReason

	protected VConsolidationResult createVResult(boolean bSuccess, long duration, String failureReason)
	{
		return new VConsolidationResult(bSuccess, duration , failureReason);		
	}
	
	protected AConsolidationSettings convertVSettings2Settings(VConsolidationSettings aSettings)
	{
		// Master and slave OIDs are converted with the server runtime's OID factory. The merge
		// flags and the redundant definition handling value are passed on unchanged.
		return new AConsolidationSettings(
				AConvertor.toAOID( aSettings.m_MasterOID, AServerRuntime.theInstance().getOIDFactory()),
				AConvertor.toIOIDs( aSettings.m_SlaveOIDs, AServerRuntime.theInstance().getOIDFactory()), 
				aSettings.m_bMergeAttributes, aSettings.m_bConsolidateMultipleCxns, 
				aSettings.m_nRedundantObjDefHandling);
	}
	
	protected static void transmitLogfile(IProgressResultsFileTransferBI progress, final String logFile, final IArisDbSession DBSession, final String profile)
	{
		IFileTransferBI fileTransfer;

		try {
			// PULL direction over the file transfer directory, so the client fetches the file
			// named below from there.
			fileTransfer = AFileTransfer.CreateFileTransfer(profile, eTransferDirection.PULL, AServerPath.getFileTransferDir());
			
			try {
				// A failure to register the deactivator is only printed, and the transfer is still
				// named and attached.
				DBSession.getSession().addObjectDeactivator(new AObjectDeactivator((IAdapter)fileTransfer));
			} catch (Exception e) {
				e.printStackTrace();
			}

			fileTransfer.SetFileName(logFile);

			((AProgressResultsFileTransfer)progress).setFileTransfer(fileTransfer);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The first parameter is the destination, opened in append mode, and the second is the source
	 * read from start to end. processLogFile passes the result log first and the controller log
	 * second.
	 */
	private static void appendLogFileToResultLogFile(File resultLogFile,
			File lastTmpLogFile) {
		InputStream m_is = null;
		OutputStream m_os = null;
		try {
			m_is = new FileInputStream(lastTmpLogFile);
			m_os = new FileOutputStream(resultLogFile, true);

			final char CR = 0xD;
			final char LF = 0xA;
			// Writes CR LF CR LF before each appended log, so consecutive logs are separated by an
			// empty line.
			byte [] aSep = new byte[4]; 
			aSep[0] = (byte)CR;
			aSep[1] = (byte)LF;
			aSep[2] = (byte)CR;
			aSep[3] = (byte)LF;
			appendFileContent(m_is, m_os, aSep);
			
			// The streams are closed again in finally, and each of those closes has its own catch
			// that only prints.
			m_os.close();
			m_is.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			try {
				if (m_os != null)
					m_os.close();
			} catch (IOException e2) {
				e2.printStackTrace();
			}
			try {
				if (m_is != null)
					m_is.close();
			} catch (IOException e2) {
				e2.printStackTrace();
			}
		}
	}
	
	private static void appendFileContent(InputStream currentIS,
			OutputStream resultOS, byte[] lineEnding) throws IOException {
		appendSeparator(resultOS, lineEnding);

		writeOutputStream(currentIS, resultOS);
	}
	
	private static void writeOutputStream(InputStream is, OutputStream os) throws IOException {
		int len = -1;
		final int begin = 0;
		byte[] buff = new byte[4096];
		// Copies in 4096-byte chunks until read returns -1. Each write uses the count actually
		// read, so a short last chunk is written exactly.
		while (-1 != (len = is.read(buff))) {
			os.write(buff, begin, len);
		}
	}
	
	private static void appendSeparator(OutputStream os, byte[] lineEnding)
			throws IOException {
		// A null or empty separator writes nothing, and the copy goes ahead without it.
		if (null == lineEnding || 0 == lineEnding.length) {
			return;
		}

		os.write(lineEnding);
	}
	
	/**
	 * Return begin operation type for consolidating the database.
	 *
	 * @return Operation type id.
	 */
	@Override
	public int getOperationType() {
		return 211;
	}

	/**
	 * Return the ARIS specific archiv sequence info.
	 *
	 * @return Archive sequence info.
	 */
	@Override
	public IArchiveSequenceInfo getASN() {
		return m_DBSession.getArchiveSequenceInfo();
	}
	
	private static class APendingProgress implements IWritableProgress {
		/**
		 * Wraps this action's own progress. pending, addMsg and error are forwarded, while
		 * starting and ending are dropped, so only run() starts and ends the action although a
		 * controller is created for each settings entry.
		 */
		private final IWritableProgress m_progress;
		
		public APendingProgress(final IWritableProgress progress)
		{
			m_progress = progress; 
		}
		@Override
		public void starting() {
		}

		@Override
		public void ending() {
		}
		@Override
		public boolean pending(byte operationType, String info) {
			return m_progress.pending(operationType, info);
		}
		@Override
		public void addMsg(AMsgLevel msgLevel, String msg) {
			m_progress.addMsg(msgLevel, msg);
		}

		@Override
		public void error(AException error) {
			m_progress.error(error);
		}
	}
}
