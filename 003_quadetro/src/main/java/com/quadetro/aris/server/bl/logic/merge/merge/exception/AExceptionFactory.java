/*
 * Builds the exceptions thrown by the merge logic. For database, general, merge and write failures
 * it first writes an error entry to the log file, then returns the new exception. Messages for
 * disallowed actions are looked up in the resource bundle by ID. Log entries get the error code as
 * a string made through AIntegerFactory. User abort, preview-only, method-check, lock and
 * disallowed-action exceptions are created without logging, and both collaborators are fixed at
 * construction.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.exception;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.dl.DLRecordLockedException;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;

public class AExceptionFactory {
	private final IResourceBundle m_bundle;
	private final ILogFile m_Logfile;

	public AExceptionFactory(IResourceBundle bundle, ILogFile logfile) {
       m_Logfile=logfile;
       m_bundle=bundle;
	}

	public AException createUserAbortException() {
		return new AUserAbortException();
	}

	public AException createPreviewOnlyException() {
		return new APreviewOnlyException();
	}

	public AException createMethodCheckException() {
		return new AMethodCheckException();
	}

	public AActionNotAllowedException createActionNotAllowedException(
			int errorCode, String messageID) {
		// The message ID is resolved through the bundle, so the exception carries the bundle's
		// text rather than the ID; nothing is logged.
		return new AActionNotAllowedException(errorCode, getString(messageID));
	}

	public AException createLockException(DLRecordLockedException ex) {
		return new ALockException(ex);
	}

	public AException createDatabaseAccessException(int errorCode,
			String message, Exception nestedException) {
		// Without a cause the _2 entry is written; with a cause the _1 entry also receives the
		// cause's message.
		if(nestedException == null){
			m_Logfile.writeError( "ID_INTERNAL_DATABASEACCESS_ERROR_2.STR", message, getErrorCode(errorCode) );
		}
		else{
			m_Logfile.writeError( "ID_INTERNAL_DATABASEACCESS_ERROR_1.STR", message, getErrorCode(errorCode), nestedException.getMessage() );
		}
		return new ADatabaseAccessException(errorCode, message, nestedException);
	}

	public AException createException(int errorCode, Exception nestedException) {
		// A null cause logs an empty message instead of failing on getMessage.
		String message = (nestedException!=null) ? nestedException.getMessage() : "";
		m_Logfile.writeError( "ID_INTERNAL_DATABASEACCESS_ERROR_3.STR", getErrorCode(errorCode), message );
		return new AException(errorCode, nestedException);
	}

	public AMergeException createMergeException(int errorCode, String message, Exception nestedException) {
		// The log prefers the cause's message and uses the given message only when there is no
		// cause, while the exception keeps the given message either way.
		String logMessage = (nestedException!=null) ? nestedException.getMessage() : message;
		m_Logfile.writeError( "ID_INTERNAL_MERGE_ERROR.STR", getErrorCode(errorCode), logMessage );
		return new AMergeException(errorCode, message, nestedException);
	}

	public AException createWriteException(int errorCode,
			Exception nestedException, Collection<IOID> confirmedOIDs) {
		// A null cause gives an empty log message; the OID collection is handed to the exception
		// unchanged.
		String message = (nestedException!=null) ? nestedException.getMessage() : "";
		m_Logfile.writeError( "ID_INTERNAL_WRITE_ERROR.STR", getErrorCode(errorCode), message );
		return new AWriteException(errorCode, nestedException, confirmedOIDs);
	}

	/**
	 * Turns the int code into the string the log entries take, through the integer object from
	 * AIntegerFactory.
	 */
	private String getErrorCode(int errorCode) {
		return AIntegerFactory.create(errorCode).toString();
	}

	private String getString(String messageID) {
		return getBundle().getString(messageID);
	}

	private IResourceBundle getBundle() {
		return m_bundle;
	}

}
