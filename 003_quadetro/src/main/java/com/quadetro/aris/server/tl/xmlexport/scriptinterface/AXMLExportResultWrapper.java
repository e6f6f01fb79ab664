/*
 * Holds the outcome of an export whose file was read into memory: success flag, file bytes,
 * messages and the duration reported by the engine. The constructor stores the arrays as given and
 * the getters return those same arrays, so changes made through one reference show through the
 * other.
 */
package com.quadetro.aris.server.tl.xmlexport.scriptinterface;

public class AXMLExportResultWrapper implements IXMLExportResultWrapper {
	byte[] m_Bytes;
	String[] m_Messages;
	long m_lDuration;
	boolean m_bSuccessful;

    AXMLExportResultWrapper(boolean aSuccessful, byte[] aBytes, String[] aMessages, long aDuration) {
		m_Bytes = aBytes;
		m_Messages = aMessages;
		m_bSuccessful = aSuccessful;
		m_lDuration = aDuration;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportResultWrapper#getDuration()
	 */
	public long getDuration() {
		return m_lDuration;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportResultWrapper#getMessages()
	 */
	public String[] getMessages() {
		return m_Messages;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportResultWrapper#isSuccessful()
	 */
	public boolean isSuccessful() {
		return m_bSuccessful;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportResultWrapper#getFileResult()
	 */
	public byte[] getFileResult() {
		return m_Bytes;
	}
}
