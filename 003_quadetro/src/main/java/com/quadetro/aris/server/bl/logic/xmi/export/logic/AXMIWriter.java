/*
 * Collects XMI output in a temporary UTF-8 file. The constructor creates the file and its writer,
 * write and writeChar append text, and close ends the stream and can delete the file. I/O errors
 * are logged or printed rather than thrown, so callers get no signal of a failed write.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.server.bl.logic.xmi.export.IXMIWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AXMIWriter implements IXMIWriter {

	private File m_TempFile = null; 
	private OutputStreamWriter m_oOSW = null;
	
	public AXMIWriter() {
		super();
		m_TempFile = createTempFile();
		m_oOSW = createOutputStreamWriter(m_TempFile); 
	}

	public void write(String sToWrite) {	
		try {
			// If the writer could not be created, the text is dropped without notice.
			if (m_oOSW != null)
			m_oOSW.write(sToWrite);
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "Exception in " + getClass().toString(), e);
		}
	}

	public void writeChar(char c) {
		try {
			if (m_oOSW != null)
			m_oOSW.write(c);
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "Exception in " + getClass().toString(), e);
		}
	}

	public File getFile() {
		return m_TempFile;
	}

	/**
	 * Pass false to keep the file for reading through getFile; if closing throws, the file is not
	 * deleted.
	 */
	public void close(boolean bDelete) {
		try {
			if (m_oOSW != null)
			m_oOSW.close();
			if (bDelete)
			m_TempFile.delete();
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "Exception in " + getClass().toString(), e);
		}
	}

	private OutputStreamWriter createOutputStreamWriter(File oFile){
		FileOutputStream oFos;
		OutputStreamWriter oOsw = null;
		try {
			oFos = new FileOutputStream(oFile);
			oOsw = new OutputStreamWriter(oFos, "UTF-8");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return oOsw;
	}

	private File createTempFile(){
		File oTempFile;
		String sPrefix = "XMIExport";
		try {
			// The file goes to the default temp directory; on failure the fallback name is
			// relative, so the file lands in the working directory.
			oTempFile = File.createTempFile(sPrefix, ".xml");
		} catch (IOException e1) {
			oTempFile = new File(sPrefix + System.currentTimeMillis() + ".xml");
		}
		
		return oTempFile;
	}
}
