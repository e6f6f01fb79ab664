package com.quadetro.aris.server.services.sysconfigservice.logic.writer;

import com.quadetro.aris.common.crypt.AUTFCrypter;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.services.sysconfigservice.logic.ADataHandlerFactory;
import com.quadetro.aris.server.services.sysconfigservice.logic.IDataHandler;

import java.io.IOException;

/**
 * Collects all appended text in memory. Nothing reaches the data handler until flush.
 */
public final class AFileWriter implements IFileWriter {

	private IDataHandler 	m_DataHandler;
	private StringBuffer	m_StringBuffer;
	
	// Encrypt only if requested at construction time and enabled in the
	// server configuration; default: no encryption
	private boolean m_bMustEncrypt = false;
	
	// -------------------------------------------------------------------------
	/**
	 * Creates a new <code>AFileWriter</code> object.
	 *
	 * @param sRTFileHandle        handle of the file to write.
	 * @param sTrgFileName         target file name, may be <code>null</code>.
	 * @param bMustEncryptExplicit whether the content may be encrypted according
	 *                             to the server configuration.
	 */
	public AFileWriter(String sRTFileHandle, String sTrgFileName, boolean bMustEncryptExplicit) throws IOException {
		
		// read the encryption switch from the server configuration only if requested
		if ( bMustEncryptExplicit ){
			// Encryption needs both the caller's flag and the server configuration switch. The
			// switch is read once here, so later configuration changes do not affect this writer.
			m_bMustEncrypt = AArisServerCfgReader.theInstance().isEncryptionOfSysconfigExportFiles();
		}
		
		m_DataHandler = ADataHandlerFactory.getDataHandler();
		
		// A null target name selects the single-argument setWriter.
		if (sTrgFileName != null)			
			m_DataHandler.setWriter(sRTFileHandle, sTrgFileName);
		else
			m_DataHandler.setWriter(sRTFileHandle);
		
		m_StringBuffer	= new StringBuffer();
	}

	// -------------------------------------------------------------------------
	/**
	 * Creates a new <code>AFileWriter</code> object.
	 *
	 * @param sRTFileHandle        handle of the file to write.
	 * @param bMustEncryptExplicit whether the content may be encrypted according
	 *                             to the server configuration.
	 */
	public AFileWriter(String sRTFileHandle, boolean bMustEncryptExplicit) throws IOException {
		this(sRTFileHandle, null, bMustEncryptExplicit);
	}
	// -------------------------------------------------------------------------
	/**
	 * Creates a new <code>AFileWriter</code> object. The content is not encrypted.
	 *
	 * @param sRTFileHandle handle of the file to write.
	 */
	public AFileWriter(String sRTFileHandle) throws IOException {
		this(sRTFileHandle, null, false);
	}

	// -------------------------------------------------------------------------
	/**
	 * Passes the object to be written to file to this writer. 
	 * 
	 * @param aData  object to be written
	 * @throws IOException
	 */
	public void setContent (Object aData) throws IOException {
		m_DataHandler.setContentForWriter( aData );
	}		
	
	// ------------------------------------------------------------------------
	/**
	 * Appends a stringobject to the file.
	 *
	 * @param sData  string for appending..
	 * @throws IOException
	 */
	public AFileWriter append (String sData) throws IOException {
		m_StringBuffer.append(sData);
		return this;
	}

	// ------------------------------------------------------------------------
	/**
	 * Appends a character to the file.
	 *
	 * @param cData  character for appending.
	 * @throws IOException
	 */
	public AFileWriter append (char cData) throws IOException {
		m_StringBuffer.append(cData);
		return this;
	}

	// ------------------------------------------------------------------------
	/**
	 * Appends a integer object to the file.
	 *
	 * @param nData  integer for appending.
	 * @throws IOException
	 */
	public AFileWriter append (int nData) throws IOException {
		m_StringBuffer.append(nData);
		return this;
	}

	// ------------------------------------------------------------------------
	/**
	 * Flushes the output stream and forces any buffered output bytes 
	 * to be written out.
	 * 
	 * @throws IOException  Writing failed for any reason.
	 */
	public void flush() throws IOException {
		// pass the buffered content as a string, encrypted if required
		if ( m_bMustEncrypt ){
			// Each flush encrypts only the text buffered since the previous flush, as one block.
			// The buffer is emptied afterwards so no text is handed over twice.
			m_DataHandler.flush(AUTFCrypter.encryptText(m_StringBuffer.toString()));
		} else {
			m_DataHandler.flush(m_StringBuffer.toString());
		}
		// reset the StringBuffer after writing
		m_StringBuffer.delete(0,m_StringBuffer.length());
	}
	
	// ------------------------------------------------------------------------
	/**
	 * Closes this output stream and releases any system resources 
	 * associated with the stream.
	 * 
	 * @throws IOException  Closure failed for any reason.
	 */
	public void close() throws IOException {
		// close does not flush, so text appended after the last flush is not passed to the data
		// handler.
		m_DataHandler.closeWriter();
	}
	
	// ------------------------------------------------------------------------
	/**
	 * Returns the data to be written into the file.
	 * 
	 * @return StringBuffer Data for the file.
	 */
	public StringBuffer getFileContent()
	{
	    // Returns the live buffer rather than a copy. Changes made through it affect what the next
	    // flush writes, and it is empty right after a flush.
	    return m_StringBuffer;
	}
	
}
