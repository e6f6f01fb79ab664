/*
 * Holds the outcome of an export that hands back the exported file itself instead of its bytes,
 * together with the success flag, messages and duration from the engine. References are stored and
 * returned unchanged; when the script interface catches an export error, the file is an empty path
 * and the messages hold a single entry.
 */
package com.quadetro.aris.server.tl.xmlexport.scriptinterface;

import java.io.File;

public class AXMLExportResultWrapper2 implements IXMLExportResultWrapper2 {
	File m_ResultFile;
	String[] m_Messages;
	long m_lDuration;
	boolean m_bSuccessful;

    AXMLExportResultWrapper2(boolean aSuccessful, File aResultFile, String[] aMessages, long aDuration) {
		m_ResultFile = aResultFile;
		m_Messages = aMessages;
		m_bSuccessful = aSuccessful;
		m_lDuration = aDuration;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportResultWrapper2#getDuration()
	 */
	public long getDuration() {
		return m_lDuration;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportResultWrapper2#getMessages()
	 */
	public String[] getMessages() {
		return m_Messages;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportResultWrapper2#isSuccessful()
	 */
	public boolean isSuccessful() {
		return m_bSuccessful;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportResultWrapper2#getFileResult()
	 */
	public File getFileResult() {
		return m_ResultFile;
	}
}
