package com.quadetro.aris.server.bl.logic.versioning;

import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;

/**
 * Identify the result of the create/update repository versions. It comprises the created <code>{@link ILogFile}</code> and the new ASN.
 * 
 */
public class AVersioningResult {
	/** the log file for creating/updating a repository version */
	private ILogFile m_LogFile;
	/** the <b>new</b> Archive Sequence Number (ASN) */
	private int m_newASN;

	/**
	 * newASN is the number produced by this create or update run, not the one the run started
	 * from.
	 */
	public AVersioningResult(ILogFile logFile, int newASN) {
		super();
		m_LogFile = logFile;
		m_newASN = newASN;
	}

	/**
	 * Gets the log file.
	 * 
	 * @return the log file
	 */
	public ILogFile getLogFile() {
		return m_LogFile;
	}

	/**
	 * Gets the <b>new</b> Archive Sequence Number (ASN).
	 * 
	 * @return the new asn
	 */
	public int getNewASN() {
		return m_newASN;
	}

}
