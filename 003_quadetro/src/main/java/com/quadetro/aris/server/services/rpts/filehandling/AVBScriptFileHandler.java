package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.services.rpts.ADataHandlerFactory;
import com.quadetro.aris.server.services.rpts.IDataHandler;
import com.quadetro.aris.server.services.rpts.xml.AVBScriptInfoReader;
import com.quadetro.aris.server.services.rpts.xml.AVBScriptInfoWriter;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.JDOMException;

/**
 *
 * File handler for script files.
 *
 *
 * Report scripts consist of an XML header, the wizard data and the ZIP compressed code data.
 * Other scripts are handled as plain data.
 *
 *
 */
public class AVBScriptFileHandler extends ABaseFileHandler {


	//Global Inside Data
	protected CoScriptInfoS m_scriptInfo = null;

	/**
	 * Component ID written into the XML header; "Report" unless setScriptInfoData replaces it.
	 */
	protected String m_sNameOfScriptComponentID;

	//Holds the Locale for l10n
	protected String m_sLocale = null;

	protected IDataHandler m_DataHandler = null;

	//Constructor
	public AVBScriptFileHandler(String sLocale) {

		m_sLocale = sLocale;

		m_DataHandler = ADataHandlerFactory.getDataHandler();

		m_sNameOfScriptComponentID = "Report";
	}



	/**
	 * 
	 * Provide Script Info
	 * 
	 * @return CoScriptInfoS - internal Script Info object
	 
	 */
	@Override
	public CoScriptInfoS getScriptInfo() throws IOException {
		return m_scriptInfo;
	}
	
	/**
	 * Reads the header and the wizard data, if the file has the current script version
	 * 
	 * @param sOSPathToScript - OS Path to Script to be read
	 * @param seqInfo - archive sequence info
	 * @return true if the file has the current script version and was read
	 */
	public boolean readHeaderAndWizardDataOnly(String sOSPathToScript, IArchiveSequenceInfo seqInfo) {

		RandomAccessFile rafVortex = null;

		try {
			//If filter is null, no filtering is used
			if (! readHeaderData(sOSPathToScript, null, seqInfo))
				return false;

			// The file is read again after the header. It holds a version line, a length-prefixed
			// block, a wizard length line with its bytes, then a code length line with its ZIP
			// bytes.
			rafVortex = new RandomAccessFile(sOSPathToScript, "r");

			//Read Version String - Check if Version is Right
			if ((rafVortex.readLine().substring(0, 5)).compareTo(getCurrentScriptVersion()) == 0) {

				//Skip the length-prefixed block in front of the wizard data
				String line = rafVortex.readLine();
				// The block's length is a decimal number on its own line, and that many bytes
				// follow. It is read and discarded.
				int nLen = Integer.parseInt(line);
				rafVortex.read(new byte[nLen]);

				//Read wizard data
				readWizardData(rafVortex);

				// True only when the first five characters of the version line match the current
				// script version.
				rafVortex.close();
				return true;
			}
		}
		catch(IOException ex) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "ScriptService error while reading file " + sOSPathToScript + ":", ex);
		}
		catch(RuntimeException ex) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "ScriptService error while reading file " + sOSPathToScript + ":", ex);
		}
		
		// Reached on a version mismatch, an IOException or a malformed file; the success path has
		// already closed and returned.
		try {
			if (rafVortex != null)
				rafVortex.close();
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
		}
		
		return false;
	}

	/**
	 * Writes the header data (XML) of the script file
	 *
	 * @param sOSPathToScript - full qualified File Name of Script File, to be written
	 * @param si - archive sequence info
	 * @return false if any Error
	 */
	@Override
	protected boolean writeHeaderData(String sOSPathToScript, IArchiveSequenceInfo si) throws IOException
	{
		AVBScriptInfoWriter writer;

		writer = new AVBScriptInfoWriter(sOSPathToScript, si);

		// The header must be written before writeScriptFile appends the wizard and code data
		// behind it.
		writer.writeScriptContextInfo(m_scriptInfo, m_sNameOfScriptComponentID);
		
		// This version string is what readers later compare against when they validate the header.
		return writer.writeXMLDocument(getCurrentScriptVersion());
	}

	/**
	 * Reads the header data (XML) of the script file into the script info
	 *
	 * @param sOSPathToScript - OS Path to Script to be read
	 * @param filter - filter to apply, null for no filtering
	 * @param si - archive sequence info
	 * @return false if the header is not valid
	 * @throws IOException
	 */
	@Override
	protected boolean readHeaderData(String sOSPathToScript, AScriptFilter filter, IArchiveSequenceInfo si) throws IOException
	{
		AVBScriptInfoReader reader;
		
		try {
			// The reader validates against the current script version. An invalid header returns
			// false and leaves m_scriptInfo unchanged.
			reader = new AVBScriptInfoReader(sOSPathToScript, getCurrentScriptVersion());
			
			if (! reader.isValid())				
				return false;
		}
		catch (ScriptServiceException scriptException) {
			// The ScriptServiceException is kept as the cause so readAllData can unwrap it and
			// keep its error code.
			IOException ret = new IOException(scriptException.message);
			ret.initCause(scriptException);
			throw ret;
		} catch (JDOMException e) {
			IOException ret = new IOException(e.getMessage());
			ret.initCause(e);
			throw ret;
		}
		
		m_scriptInfo = reader.readScriptContextInfo(filter, getCurrentScriptVersion());

		return true;
	}
	
	/**
	 * Reads script info data with filter check and without reading the library or code.
	 * @param sOSPathToScript
	 * @param archiveId -1: no filter on it
	 * @param archiveStatus -1: no filter on it
	 * @param groupIds
	 * @return the script info, or null if the header is not valid
	 * @throws ScriptServiceException
	 */
	public CoScriptInfoS getScriptInfoWithCheck(String sOSPathToScript, int archiveId, int archiveStatus, int[] groupIds) throws ScriptServiceException {		
		// A filter is built only if some criterion is set. groupIds must be non-null, and an empty
		// array means no group filtering.
		AScriptFilter filter = null;
		//first fill the filter object, if any criterion is set
		if (archiveId != -1 || archiveStatus != -1 || groupIds.length > 0) {
			filter = new AScriptFilter(archiveId, archiveStatus, groupIds, new String[] {});
		}
		
		//second read the header data
		try {
			// Unlike readHeaderData, this does not store the result in m_scriptInfo.
			AVBScriptInfoReader reader = new AVBScriptInfoReader(sOSPathToScript, getCurrentScriptVersion());
			if (! reader.isValid())
				return null;
			//third read the header data with filter and without library and code
			return reader.readScriptContextInfo(filter, getCurrentScriptVersion());
		} catch (JDOMException jdomException) {
			throw new ScriptServiceException(jdomException.getMessage(), -1);
		} 
	}
	
	/**
	 * Reads the wizard data of the script file
	 * 
	 * @param rafVortex - Script File to be read
	 * @return true if working, otherwise false
	 */
	private boolean readWizardData(RandomAccessFile rafVortex) throws IOException
	{
		// At end of file readLine returns null. parseInt then fails, and that is rethrown as an
		// IOException.
		String line = rafVortex.readLine();
		int nLen = 0;

		try
		{
			nLen = Integer.parseInt(line);
		}
		catch (NumberFormatException e) {
			IOException ret = new IOException(e.getLocalizedMessage());
			ret.initCause(e);
			throw ret;
		}
		
		// A negative length is treated as 0, so m_aByWizardData is an empty array, never null,
		// after this.
		if(nLen < 0) 
			nLen=0;
	
		m_aByWizardData = new byte[nLen];
		
		if(nLen > 0)
			rafVortex.read(m_aByWizardData);
		
		// Always true; every failure arrives as an exception.
		return true;
	}

	/**
	 * Reads all Data from the script file (header, wizard and code data)
	 *
	 * @param sFileNamePathOfScript - OS Path to Script to be read
	 * @param bIsPlugin - not used
	 * @param seqInfo - archive sequence info
	 * @return true if all went right
	 * @throws AFileHandlerException
	 */
	@Override
	public boolean readAllData(String sFileNamePathOfScript, boolean bIsPlugin, IArchiveSequenceInfo seqInfo) throws AFileHandlerException {
		int			nLen = 0;
		RandomAccessFile rafVortex = null;
		File f = new File(sFileNamePathOfScript);	

		// Only report scripts have the header/wizard/ZIP layout. Other files are read as plain
		// data.
		if(AVBScriptFileAdmin.isReportScript(f)) {
			try {
				//If filter is null, no filtering is used - Full Data import requested
				if (! readHeaderData(sFileNamePathOfScript, null, seqInfo) )
					return false;
			
				// The version line is not checked here; the header was already validated by
				// readHeaderData.
				rafVortex = new RandomAccessFile(sFileNamePathOfScript, "r");
			
				//Read Version String
				rafVortex.readLine();

				//Skip the length-prefixed block in front of the wizard data
				String line = rafVortex.readLine();
				nLen = Integer.parseInt(line);
				rafVortex.read(new byte[nLen]);
			
				if (! readWizardData(rafVortex))
					return false;
			
				//Read ZIP Data
				line = rafVortex.readLine();
				// Length of the ZIP code data. A negative value is read as empty.
				nLen = Integer.parseInt(line);
			
				if(nLen < 0) 
					nLen=0;
				
				readZIPData(rafVortex, nLen);
				
				rafVortex.close();
			}
			catch (IOException e) {
				// Keeps the error code of a wrapped ScriptServiceException; every other
				// IOException gets code 0.
				Throwable ex = e.getCause();
				
				if (ex != null && ex instanceof ScriptServiceException)
					throw new AFileHandlerException(((ScriptServiceException)ex).nError, (ScriptServiceException) ex);
				
				throw new AFileHandlerException(0, e);
			}
			catch (NumberFormatException e) {
				throw new AFileHandlerException(0, e);					
			}				
			finally {
				try {
					if (rafVortex != null)
						rafVortex.close();
				} catch (IOException e) {
				}
			}
		} else { //is Snippet Script
			f = new File(sFileNamePathOfScript);
			// Only the entry whose language equals m_sLocale gets the file name as its title.
			m_scriptInfo = AScriptTypeInfoHelper.createScriptInfo(1, m_sLocale);
			
			for (CoLocaleData localeDat : m_scriptInfo.m_aLocaleSpecificProperties) {
				if (localeDat.m_sLanguage.equals(m_sLocale))
					localeDat.m_title = f.getName();
			}
			
			m_scriptInfo.m_contextInfo.m_nScriptlanguage = -1;

			//Read the plain Code and compress it
			try {
				// The plain code is kept compressed in m_aByCodeData, the same as report script
				// code.
				m_aByCodeData = AByteArrayCompress.compress(ADataHandlerFactory.getDataHandler().readPlainData(sFileNamePathOfScript, seqInfo));						
			} catch (IOException e) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error (AVBScriptInfoReader): Error opening Script file: " + f.getName(), e);				
				throw (AFileHandlerException) new AFileHandlerException(2, e).initCause(e);
			}
			return true;
		}
		return true;
	}

	/**
	 * Helper Method to Read the ZIP Data from the script file
	 *
	 * @param rafVortex
	 * @param nLen - length of the ZIP Data
	 */
	protected void readZIPData(RandomAccessFile rafVortex, int nLen) throws IOException
	{
		// The array is sized from the length line; with a length of 0 nothing is read.
		m_aByCodeData = new byte[nLen];
		if(nLen > 0)
		{
			rafVortex.read(m_aByCodeData);

			//OK, we have to fix the missed PK marks
			if (nLen > 22)
			{
				// Restores "PK" at offset 0, where a ZIP local file header signature starts.
				m_aByCodeData[0] = 'P';
				m_aByCodeData[1] = 'K';
	
				// The ZIP end-of-central-directory record is at least 22 bytes long and starts 22
				// bytes before the end when it has no comment. For a length of 100, that is bytes
				// 78 and 79. The nLen > 22 check keeps both indices in bounds.
				m_aByCodeData[nLen-22] = 'P';
				m_aByCodeData[nLen-21] = 'K';
			}
		}
	}

	/**
	 *
	 * Sets the internal Script info data, to be written.
	 *
	 * @param scriptInfo - internal Script Info object
	 * @param sNameOfScriptComponentID - ID for Component
	 */
	@Override
	public void setScriptInfoData(CoScriptInfoS scriptInfo, String sNameOfScriptComponentID)
	{
		m_scriptInfo = scriptInfo;
		m_sNameOfScriptComponentID = sNameOfScriptComponentID;
		return;
	}
	
	/**
	 * Writes the header, the Wizard and the Script Data to the script file
	 *
	 * @param sIOPathToScript - full qualified File Name of Script File, to be written
	 * @param si - archive sequence info
	 * @return false if any Error
	 */
	@Override
	public boolean writeScriptFile(String sIOPathToScript, IArchiveSequenceInfo si) {
		
		// Returns false before touching the file when there is no code. Non-report scripts need no
		// script info.
		RandomAccessFile rafFile = null;
		File f;
		
		//In case, there is no Code at all - we cannot write something
		if(m_aByCodeData == null)
			return false;

		f = new File(sIOPathToScript);		
		
		if(! AVBScriptFileAdmin.isReportScript(f)) {			
			try {
				ADataHandlerFactory.getDataHandler().writePlainData(sIOPathToScript, m_aByCodeData, si);
				return true;
			} catch (IOException e) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error (AVBScriptInfoReader): Error writing Script file: " + f.getName(), e);
				return false;
			}
		}
		
		//We write nothing, if there is no Script info...
		if(m_scriptInfo == null)
			return false;
		
		// The writer creates the file with the XML header first, and the binary sections are
		// appended after it.
		try {	    
			//Fill XML
			if (! writeHeaderData(sIOPathToScript, si))
				return false;
			f = new File(sIOPathToScript);
			rafFile = new RandomAccessFile(f, "rw");
			// Appends after the header instead of overwriting it.
			rafFile.seek(rafFile.length());
			
			String sWriteBuffer;				
			
			/*Write Wizard Data*/		
			if(m_aByWizardData == null)
				rafFile.write(("0" + System.getProperty("line.separator")).getBytes());
			else if(m_aByWizardData.length == 0)
				rafFile.write(("0" + System.getProperty("line.separator")).getBytes());
			else
			{
				// Every section starts with a decimal length line, and a missing or empty section
				// is written as "0". RandomAccessFile.readLine accepts \n, \r or \r\n, so either
				// platform separator reads back.
				sWriteBuffer =(m_aByWizardData.length +  System.getProperty("line.separator"));
				rafFile.write(sWriteBuffer.getBytes());
				rafFile.write(m_aByWizardData);
			}
		
			/*Write the Code Data*/		
			if(m_aByCodeData == null)
				rafFile.write(("0" + System.getProperty("line.separator")).getBytes());
			else if(m_aByCodeData.length == 0)
				rafFile.write(("0" + System.getProperty("line.separator")).getBytes());
			else
			{
				// The reader takes this many bytes after the length line as the ZIP data.
				sWriteBuffer =(m_aByCodeData.length +  System.getProperty("line.separator"));
				rafFile.write(sWriteBuffer.getBytes());
	
				writeZIPData(rafFile);
			}
			
			//Everything ok...
			rafFile.close();
			return true;
		} catch (Exception e) {
			// Any failure, including one in the header writer, yields false.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "ScriptService error:", e);
			try {
				if (rafFile != null)
					rafFile.close();
			} catch (IOException ex) {
			}
			return false;
		}
	}
	
}
