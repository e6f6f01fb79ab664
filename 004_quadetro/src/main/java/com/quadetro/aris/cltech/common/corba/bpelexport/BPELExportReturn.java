/*
 * IDL struct value returned by a BPEL export: error messages, the zip archive bytes, the object
 * where an error was found, and an error code. All are public fields, filled directly or through
 * the four-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class BPELExportReturn implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:bpelexport/BPELExportReturn:1.0";
	public VErrorMessages [] messages;
	public byte [] m_byteArrayZipArchive;
	// the object in which the error was detected
	public VSOID m_ObjectForDetectedError;
	public BPELExportReturn () {
	}
	public BPELExportReturn (VErrorMessages [] _messages, byte [] _m_byteArrayZipArchive, VSOID _m_ObjectForDetectedError, int _m_errorCode) {
		messages = _messages;
		m_byteArrayZipArchive = _m_byteArrayZipArchive;
		m_ObjectForDetectedError = _m_ObjectForDetectedError;
		m_errorCode = _m_errorCode;
	}
	public int m_errorCode;
}
