/*
 * Buffers report text in a StringBuffer and writes it through a character writer over a file
 * output stream, using the charset passed to the superclass. The constructor opens the file, and
 * Write, Writeln and writeBinary then work on it until Close or Done. Write only collects text and
 * flushes when the buffer would pass 64000 characters, or at once in debug mode. Close flushes,
 * then closes the writer and the stream. Each format table row holds four template strings, one
 * per column.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.outputobject.IReportFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

class AReportFile extends ABaseFile implements IReportFile {
	private int nType;
	/**
	 * Set false by the constructor; when it is true and the type is 0, ResetTabStops writes a
	 * closing brace and clears it.
	 */
	private boolean TabBreakOpened;
	private boolean m_bHasContent = false;
	private File m_File;

	void SetType(int i) {
		nType = i;
	}

	int GetType() {
		return nType;
	}

	/**
	 * Returns false only when the final Flush fails; errors from closing the writer or the stream
	 * are ignored. The buffer is dropped in every case, so writing again needs a new Open.
	 */
	public boolean Close() {

		boolean returnValue = true;

		if (isopen) {
			returnValue = Flush();
			try {
				if (file != null)
					file.close();
				file = null;
			} catch (IOException e) {
			}

			try {
				if (m_stream != null)
					m_stream.close();
				m_stream = null;
			} catch (IOException e) {
			}

			isopen = false;
		}

		scBuffWrite = null;

		return returnValue;
	}

	/**
	 * Returns false if already open or if the stream cannot be created; the path and a fresh
	 * buffer are set before the attempt, so a failed open still replaces them.
	 */
	public boolean Open(File oFile) {
		if (isopen)
			return false;

		scFullPath = oFile.getPath();
		scBuffWrite = new StringBuffer();

		try {
			m_stream = new FileOutputStream(oFile);
			file = new OutputStreamWriter(m_stream, m_sCharSet);
		} catch (IOException e) {
			return false;
		}

		isopen = true;
		return true;
	}

	/**
	 * Writes the value followed by a newline.
	 */
	public boolean Writeln(String sValue) {
		return Write(sValue + scNewLine);
	}

	public boolean Write(String sValue) {
		int iStrLen = 0;
		long lStrLen = 0;
		// In debug mode every write is flushed at once, and Flush then flushes the writer again.
		if (fDebugMode) {
			scBuffWrite.append(sValue);
			return Flush();
		}
		iStrLen = sValue.length();
		lStrLen = iStrLen;
		// flush the buffer once it would exceed 64000 characters
		if (((long) scBuffWrite.length() + lStrLen) > 64000L) {
			// Example: with 63990 characters buffered, a 20 character value gives 64010, so the
			// buffer is written first and the value starts the new buffer; the result is the flush
			// result.
			boolean flush = Flush();
			scBuffWrite.append(sValue);
			return flush;
		} else {
			scBuffWrite.append(sValue);
			return true;
		}
	}

	/**
	 * Pending text is flushed first so that it lands in the file before these bytes; the bytes go
	 * straight to the stream, bypassing the writer and its charset.
	 */
	public boolean writeBinary(byte[] buffer, int bufferSize) {
		if(Flush()) {
			try {
				m_stream.write(buffer, 0, bufferSize);
			} 
			catch (IOException e) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns false when the file is not open or writing fails; the buffer is replaced only after
	 * a successful write, so failed text stays buffered.
	 */
	public boolean Flush() {
		boolean bRC = false;
		if (isopen) {
			try {
				bRC = true;
				if (scBuffWrite.length() > 0)
					file.write(scBuffWrite.toString());
				file.flush();
				scBuffWrite = new StringBuffer();
			} catch (IOException e) {
				return false;
			} finally {
				if (fDebugMode)
					try {
						file.flush();
					} catch (IOException e) {
						/* ignore */
					}
			}
		}
		return bRC;
	}
	
	public AReportFile(File oFile, int iReportOptions, int iHtmlEncoding) throws IOException {
		// A charset is computed only for report options 2 and 3; other values pass null.
		super(false, null, null, (iReportOptions == 2 || iReportOptions == 3) ? AReportGenerator.getHTMLCharset(iReportOptions, iHtmlEncoding) : null);
		if (!Open(oFile))
			throw new IOException("AReportFile: cannot open file.");
		m_File = oFile;
		TabBreakOpened = false;
		SetType(iReportOptions);
	}

	public void Done() {
		if (TabBreakOpened)
			ResetTabStops();
		if (IsOpen())
			Close();
	}

	void ResetTabStops() {
		if (GetType() == 0) {
			if (TabBreakOpened) {
				TabBreakOpened = false;
				Write("}");
			}
		}
	}
	
	public File getFile() {
		return m_File;
	}
	
	public void setHasContent(boolean has) {
		m_bHasContent = has;
	}
	
	public boolean getHasContent() {
		return m_bHasContent;
	}

	String[][] STR_OUTPUT_IND2 = { { "\\fi%d\\li%d ", "[LEFTIND%d][FIRSTIND%d]", "\\x09", "<p STYLE=\"margin-left:%.2fcm;text-indent:%.2fcm;\">" } };

	String[][] STR_OUTPUT_TABSTOP = { { "\\tx%d ", "[TABSTOP%d]", "", "<p style=\"indent=%.2f;\">" } };

	String[][] STR_OUTPUT_TABALMT = { { "", "", "", "<tab id=t%d" }, { "\\tqr ", "[TABRIGHT]", "", "<tab id=t%d align=right" },
			{ "\\tqc ", "[TABCENTER]", "", "<tab id=t%d align=center" }, { "", "", "", "<tab id=t%d" } };
	String[][] STR_OUTPUT_TAB = { { "\\tab ", "\\x09", "\\x09", "<tab id=t%d>" } };
	String[][] STR_OUTPUT_CR = { { "\\par ", "\r\n", "\r\n", "<br>" } };

	private FileOutputStream m_stream = null;
	Object currentTable;

}
