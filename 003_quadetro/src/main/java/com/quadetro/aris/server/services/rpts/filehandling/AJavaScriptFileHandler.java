/*
 * Reads and writes one script as a set of resources reached through the data handler from
 * ADataHandlerFactory: an XML header at name.info, one locale file per two-letter language, the
 * zipped code under the name itself and an optional report definition at name.def. readAllData
 * reads the header first and stops when it is missing or filtered away, then gathers the locales
 * and, on request, the definition and the code. writeScriptFile writes the header, the locales and
 * then the code and definition, in that order. Code and definition bytes live in the inherited
 * m_aByCodeData and m_aByWizardData buffers and the metadata lives in m_scriptInfo, so reads fill
 * the state that later writes and getters use. For protection kinds above 1, the two-byte ZIP
 * signatures are replaced by key bytes on write and put back on read.
 */
package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.rpts.ADataHandlerFactory;
import com.quadetro.aris.server.services.rpts.xml.ALocaleInfoReader;
import com.quadetro.aris.server.services.rpts.xml.ALocaleInfoWriter;
import com.quadetro.aris.server.services.rpts.xml.AScriptInfoReader;
import com.quadetro.aris.server.services.rpts.xml.AScriptInfoWriter;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.JDOMException;

public class AJavaScriptFileHandler extends ABaseFileHandler 
{
	private CoScriptInfoS m_scriptInfo;

	public AJavaScriptFileHandler(CoScriptInfoS scriptInfo)
	{
		m_scriptInfo = scriptInfo;
		// Stamps the caller's info object in place with the version this handler writes.
		m_scriptInfo.m_sVersion = getCurrentScriptVersion();
		m_aByCodeData = new byte[0];
		m_aByWizardData = new byte[0];
	}

	public AJavaScriptFileHandler()
	{
		m_scriptInfo = AScriptTypeInfoHelper.createScriptInfo(0, "");
		m_aByCodeData = new byte[0];
		m_aByWizardData = new byte[0];
	}
	
	/**
	 * Returns true without reading anything when no .info resource exists for the name; otherwise
	 * the base class reads the header.
	 */
	public boolean readHeaderDataOnly(String fileName, IArchiveSequenceInfo workingArea) throws AFileHandlerException 
	{
		if(!ADataHandlerFactory.getDataHandler().resourceExists(fileName+".info", workingArea))
			return true;
		return super.readHeaderDataOnly(fileName, workingArea);
	}
		
	/**
	 * A filter is built only when at least one criterion is set: component -1, protection -1 and
	 * an empty oidPath mean no filtering, and oidPath must not be null. Reads the header, the
	 * locales and the report definition but not the code, and returns null when the script is
	 * missing, filtered out or unreadable.
	 */
	public static CoScriptInfoS getScriptInfoWithCheck(String fileName, int nComponentId, int nProtectionKind, int[] oidPath, String[] nameOIDPath, IArchiveSequenceInfo workingArea) 
	{
		AJavaScriptFileHandler handler = new AJavaScriptFileHandler();
		AScriptFilter filter = null;
		if(nComponentId != -1 || nProtectionKind !=-1 || oidPath.length != 0) 
		{			
			filter = new AScriptFilter(nComponentId, nProtectionKind, oidPath, nameOIDPath);
		}
	
		if(handler.readAllData(fileName,true,filter,true,false, workingArea))
		{
			CoScriptInfoS scriptInfo = handler.getScriptInfo();
			scriptInfo.m_aReportDefinitionXml = handler.m_aByWizardData;
			// Guarantees callers an array, empty when there is no definition.
			if (scriptInfo.m_aReportDefinitionXml == null) scriptInfo.m_aReportDefinitionXml = new byte[0];
			return scriptInfo;
		}
		return null;
	}

	public CoScriptInfoS getScriptInfo()
	{
		return m_scriptInfo;
	}

	public void setScriptInfoData(CoScriptInfoS scriptInfo, String sActiveLocale)
	{
		m_scriptInfo = scriptInfo;
	}

	/** strips the directory part from a base file name
     *  @param basefilename base file name
     *  @return the last path segment */
	private String getGUIDfromBaseFileName(String basefilename) 
	{
		int idx = basefilename.lastIndexOf(File.separatorChar);
		if (idx>=0)
			basefilename = basefilename.substring(idx+1);
		if ('/'!= File.separatorChar) {
			idx = basefilename.lastIndexOf('/');
			if (idx>=0)
			basefilename = basefilename.substring(idx+1);
		}
		return basefilename;
	}
	
	/**
	 * Reduces the data handler's locale file names to distinct two-letter codes: a name is cut at
	 * its last '.', then the two characters after its last '_' are kept, so "x_de.loc" and
	 * "x_deu.loc" both give "de". Names with no '.' or with fewer than two characters after '_'
	 * are dropped. Duplicates collapse in the HashSet, whose order is unspecified.
	 */
	private String[] getAllLocaleInfoFiles(String sFileName,IArchiveSequenceInfo workingArea) {
		String sGUID = getGUIDfromBaseFileName(sFileName);
		String[] aLocalisationLocs = ADataHandlerFactory.getDataHandler().getAllLocaleInfoFiles(sFileName,sGUID,workingArea);
		Set<String> locales = new HashSet<String>();
		for (int i = 0; i < aLocalisationLocs.length; ++i)
		{
			int idx = aLocalisationLocs[i].lastIndexOf('.');
			if (idx>0) aLocalisationLocs[i] = aLocalisationLocs[i].substring(0,idx);
			else continue;
			idx = aLocalisationLocs[i].lastIndexOf('_');
			// check for a two-letter locale after the '_'
			if (idx>0 && aLocalisationLocs[i].length()>=idx+1+2) {
				aLocalisationLocs[i] = aLocalisationLocs[i].substring(idx+1,idx+1+2);
				locales.add(aLocalisationLocs[i]);
			}
		}
		return locales.toArray(new String[locales.size()]);
	}

	public boolean readAllData(String fileName, boolean bCheckSum, IArchiveSequenceInfo workingArea)
	{
		return readAllData(fileName,bCheckSum,null,true,true, workingArea);
	}
	
	/**
	 * Returns false when the .info is missing, when the header is filtered out, or when an
	 * IOException or NumberFormatException occurs; those two are logged. A locale that fails to
	 * load is skipped with a warning, so a script with broken locale files still reads
	 * successfully.
	 */
	public boolean readAllData(String fileName, boolean bCheckSum, AScriptFilter filter, boolean readReportDef, boolean readCode, IArchiveSequenceInfo workingArea)
	{
		try
		{
			// does script exist: if not => abort
			if(!ADataHandlerFactory.getDataHandler().resourceExists(fileName+".info", workingArea))
				return false;
			if (!readHeaderData(fileName, filter, workingArea))
				return false;
			
			// collect the locales of the script
			String[] aLocalisationLocs = getAllLocaleInfoFiles(fileName,workingArea);
				
			// read all localisations
			LinkedList<CoLocaleData> lstLocaleData = new LinkedList<CoLocaleData>();
			for (int i = 0; i < aLocalisationLocs.length; ++i)
			{
				ALocaleInfoReader localeReader = null;
				try {
					localeReader = new ALocaleInfoReader(fileName, aLocalisationLocs[i], workingArea);
				} 
				catch (FileNotFoundException e) 
				{ //				filename.loc does not exist
					// The fallback applies only when the low eight bits of the component ID equal
					// 3: the locale is then looked up under fileName plus ".profile", and a
					// missing fallback file is skipped without logging. For other components the
					// reader stays null and the locale is dropped.
					if((m_scriptInfo.m_contextInfo.m_nComponentID&0xff)==3)
					{
						try {
							 localeReader = new ALocaleInfoReader(fileName+".profile", aLocalisationLocs[i], workingArea);
						}
						catch (JDOMException ex) 
						{
							Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "XML error reading locale info file " + fileName + ".profile_" + aLocalisationLocs[i] + ".loc" + ":", ex);
							localeReader = null;
						}
						catch (FileNotFoundException ex) 
						{
							localeReader = null;
						}
						catch (IOException ex) 
						{
							Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "XML error reading locale info file " + fileName + ".profile_" + aLocalisationLocs[i] + ".loc" + ":", ex);
							localeReader = null;
						}
					}
				} catch (JDOMException e) {
					Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "XML error reading locale info file " + fileName + "_" + aLocalisationLocs[i] + ".loc" + ":", e);
					localeReader = null;
				} catch (Throwable t) {
					Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "XML error reading locale info file " + fileName + "_" + aLocalisationLocs[i] + ".loc" + ":", t);
					localeReader = null;
				}

				// A reader that yields no data is skipped rather than adding a null entry.
				if (localeReader != null) {
					CoLocaleData locInfo = localeReader.readLocaleInfo();
					if (locInfo != null)
						lstLocaleData.add(locInfo);
				}
			}
			
			// Replaces any earlier locale array; it is empty when no locale loaded.
			m_scriptInfo.m_aLocaleSpecificProperties = lstLocaleData.toArray(new CoLocaleData[lstLocaleData.size()]);
			
			// Decoding uses the protection just read from the header, so these reads must follow
			// readHeaderData.
			if(readReportDef)
				readReportDefinitionData(fileName, m_scriptInfo.m_contextInfo.m_protection, bCheckSum, workingArea);
			if(readCode)
				readScriptCodeData(fileName, m_scriptInfo.m_contextInfo.m_protection, bCheckSum, workingArea);
			
			return true;
		}
		catch(IOException ex)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "ScriptService error while reading file " + fileName + ":", ex);
		}
		catch (NumberFormatException ex)	{	Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "ScriptService error:", ex);	}
		
		return false;
	}

	public boolean writeScriptFile(String fileName, IArchiveSequenceInfo workingArea) throws AFileHandlerException
	{
		// Nothing is written without metadata and a code buffer; the caller gets false, not an
		// exception.
		if(m_scriptInfo == null)
			return false;
		if(m_aByCodeData == null)
			return false;

		try
		{
			writeHeaderData(fileName, workingArea);
			
			for (int i = 0; i < m_scriptInfo.m_aLocaleSpecificProperties.length; ++i)
			{
				// A language code that is not exactly two characters long is replaced in
				// m_scriptInfo by the default GUI locale's language before the locale file is
				// named after it. The exception is thrown and caught only so that the warning
				// carries the current stack trace.
				if (m_scriptInfo.m_aLocaleSpecificProperties[i].m_sLanguage.length() != 2) {
					m_scriptInfo.m_aLocaleSpecificProperties[i].m_sLanguage = ALocaleHelper.getDefaultGUILocale().getLanguage();
					try {
						throw new Exception("");
					} catch(Exception e) {
						Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "ScriptService AJavaScriptFileHandler.writeScriptFile (" + m_scriptInfo.m_aLocaleSpecificProperties[i].m_title + ")- missing locale identifier (using default). stack:", e);
					}
				}
				
				ALocaleInfoWriter localeWriter = new ALocaleInfoWriter(fileName, m_scriptInfo.m_aLocaleSpecificProperties[i].m_sLanguage, workingArea);
				localeWriter.writeLocaleInfo(m_scriptInfo.m_aLocaleSpecificProperties[i], getCurrentScriptVersion());
				localeWriter.writeXMLDocument();
			}
		
			// Code and definition go last, after the header and the locale files.
			writeScriptCode(fileName, workingArea);
			return true;
		}
		catch(IOException ex)
		{
			throw new AFileHandlerException(9001,ex);
		}
	}

	public boolean writeScriptCode(String pathToScript, IArchiveSequenceInfo workingArea) throws AFileHandlerException
	{
		// use the platform's file separator
		String sNormalizedPath;
		// Converts the other slash style to the platform separator; on Windows "a/b/c" becomes
		// "a\b\c".
		if (File.separatorChar=='\\')
			sNormalizedPath = pathToScript.replace('/', File.separatorChar);
		else
			sNormalizedPath = pathToScript.replace('\\', File.separatorChar);
		
		int idx = sNormalizedPath.lastIndexOf(File.separatorChar);
		if (idx >= 0)
		{
			try
			{
				// When the last segment cannot be made into a GUID, the compressed code buffer is
				// uncompressed and passed to importScript under the unconverted path, and no
				// definition is written. A path with no separator, or one whose last segment is a
				// GUID, takes the normal path and writes both code and definition.
				AServerRuntime.theInstance().getGUIDFactory().createGUID(sNormalizedPath.substring(idx + 1));
			}
			catch (Throwable t)
			{
				try
				{
					// the name is no GUID: import the code directly
					m_DataHandler = ADataHandlerFactory.getDataHandler();
					m_DataHandler.importScript(pathToScript, AByteArrayCompress.uncompress(m_aByCodeData), workingArea);
				}
				catch (IOException ex)
				{
					throw new AFileHandlerException(9001,ex);
				}

				return true;
			}
		}
		
		try
		{
			writeScriptCodeData(sNormalizedPath, m_scriptInfo.m_contextInfo.m_protection, workingArea);
			writeReportDefinitionData(sNormalizedPath, m_scriptInfo.m_contextInfo.m_protection, workingArea);
			return true;
		}
		catch(IOException ex)
		{
			throw new AFileHandlerException(9001,ex);
		}
	}

	/**
	 * Overwrites in place the first two bytes and the two bytes 22 from the end with the first two
	 * UTF-8 bytes of the CD key, or 'A' and 'T' when the key is shorter. In a ZIP without an
	 * archive comment, these positions hold the "PK" of the first local header and of the
	 * end-of-central-directory record. Data of 22 bytes or less is returned unchanged.
	 */
	private static byte[] encodeData(byte[] aByData, CoScriptProtection protection) throws IOException
	{
		byte[] data = protection.m_sCDKey.getBytes("UTF-8");
		byte byEncode1 = 'A';
		byte byEncode2 = 'T';
			
		if(data.length>0)
			byEncode1 = data[0];
		if(data.length>1)
			byEncode2 = data[1];
		
		if(aByData.length > 22)
		{
		  aByData[0] = byEncode1;
		  aByData[1] = byEncode2;
	
		  aByData[aByData.length-22] = byEncode1;
		  aByData[aByData.length-21] = byEncode2;
		}

        return aByData;
	}
	
	
	/**
	 * Treats data as encoded when bytes 2 and 3 are 0x03 0x04, the remainder of the local-header
	 * signature that encodeData leaves alone. Other data, including anything of 4 bytes or less,
	 * is taken as raw content and compressed, so the result is ZIP data in both cases.
	 */
	static byte[] decodeData(byte[] aByData, CoScriptProtection protection, boolean bCheckSum) throws IOException
	{
		// The key check is forced off for protection kinds 0 and 1, whatever the caller asked.
		if(protection.m_nProtectionKind <= 1)
			bCheckSum = false;
		
		boolean bEncoded = false;
		if(aByData.length>4)
		{
			if(aByData[2] == 0x03 && aByData[3] == 0x04)
				bEncoded = true;
		}
		
		if (bEncoded)
		{
			if(aByData.length > 22)
			{
				byte[] data = protection.m_sCDKey.getBytes("UTF-8");
				byte byEncode1 = 'A';
				byte byEncode2 = 'T';
				
				if(data.length>0)
					byEncode1 = data[0];
				if(data.length>1)
					byEncode2 = data[1];
		
				// With the check on, a key mismatch in bytes 0 and 1 fails the read.
				if (bCheckSum && (aByData[0] != byEncode1 || aByData[1] != byEncode2))
					throw new IOException("bad script checksum");

				// Restore the zip signatures.
				aByData[0] = 'P';
				aByData[1] = 'K';
			
				aByData[aByData.length-22] = 'P';
				aByData[aByData.length-21] = 'K';
			}
		}
		else
		{
			// not zipped yet: compress the data
			aByData = AByteArrayCompress.compress(aByData);
		}
		
        return aByData;
	}
	
	/**
	 * m_aByCodeData holds ZIP data. For protection above 1 it is encoded, written and then decoded
	 * again, so the buffer stays a readable ZIP for later calls. Otherwise the uncompressed
	 * content is handed to writeZIPData.
	 */
	protected void writeScriptCodeData(String fileName, CoScriptProtection protection, IArchiveSequenceInfo workingArea) throws IOException
	{
		m_DataHandler = ADataHandlerFactory.getDataHandler();
		if (protection.m_nProtectionKind > 1)
		{
			m_aByCodeData = encodeData(m_aByCodeData, protection);
			m_DataHandler.writeZIPData(fileName, m_aByCodeData, workingArea);
			m_aByCodeData = decodeData(m_aByCodeData, protection, false);
		}
		else
		{
			m_DataHandler.writeZIPData(fileName, AByteArrayCompress.uncompress(m_aByCodeData), workingArea);
		}
	}
	
	protected void writeReportDefinitionData(String fileName, CoScriptProtection protection, IArchiveSequenceInfo workingArea) throws IOException
	{
		m_DataHandler = ADataHandlerFactory.getDataHandler();
		String wizardFileName = fileName + ".def"; 
		// An empty definition removes any stale .def file instead of writing one;
		// ScriptServiceException is rewrapped to fit the IOException contract.
		if(m_aByWizardData.length == 0)
		{
			try {
				if(m_DataHandler.resourceExists(wizardFileName,workingArea))
					m_DataHandler.deleteFile(new StringBuffer(wizardFileName),workingArea);
				return;
			} catch (ScriptServiceException e) {
				throw new IOException(e.getLocalizedMessage());
			}
		}
			
		// Protected definitions are written encoded through importScript, then restored in the
		// buffer the same way as the code.
		if (protection.m_nProtectionKind > 1)
		{
			m_aByWizardData = encodeData(m_aByWizardData, protection);
			m_DataHandler.importScript(wizardFileName, m_aByWizardData, workingArea);
			m_aByWizardData = decodeData(m_aByWizardData, protection, false);
		}
		else
			m_DataHandler.writePlainData(wizardFileName, m_aByWizardData, workingArea);		
	}
	
	protected void readScriptCodeData(String fileName, CoScriptProtection protection, boolean bCheckSum, IArchiveSequenceInfo workingArea) throws IOException
	{
		m_DataHandler = ADataHandlerFactory.getDataHandler();
		try 
		{
			// Read failures are logged as severe and rethrown, so readAllData returns false.
			m_aByCodeData = m_DataHandler.readZIPData(fileName, workingArea);
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"error reading script file "+fileName+":",e);
			throw e;
		}
		m_aByCodeData = decodeData(m_aByCodeData, protection, bCheckSum);	
	}
	
	protected void readReportDefinitionData(String fileName, CoScriptProtection protection, boolean bCheckSum, IArchiveSequenceInfo workingArea) throws IOException
	{
		m_DataHandler = ADataHandlerFactory.getDataHandler();
		// A missing .def leaves an empty buffer rather than stale data from an earlier read.
		if(m_DataHandler.resourceExists(fileName+".def", workingArea))
		{
			m_aByWizardData = m_DataHandler.readPlainData(fileName +".def", workingArea);
			m_aByWizardData = decodeData(m_aByWizardData, protection, bCheckSum);
		}
		else
			m_aByWizardData = new byte[0];
	}
	
	protected boolean writeHeaderData(String fileName, IArchiveSequenceInfo workingArea) throws IOException
	{
		AScriptInfoWriter writer = new AScriptInfoWriter(fileName, workingArea);
		writer.writeScriptContextInfo(m_scriptInfo.m_contextInfo, getCurrentScriptVersion());
		return writer.writeXMLDocument();
	}
	
	/**
	 * JDOM parse errors are rethrown as IOException so that readAllData logs them and returns
	 * false. The context info comes from the reader with the filter applied; a null result leaves
	 * m_contextInfo null and makes this method return false.
	 */
	protected boolean readHeaderData(String fileName, AScriptFilter filter, IArchiveSequenceInfo workingArea) throws IOException
	{
		AScriptInfoReader reader = null;
		try 
		{
			reader = new AScriptInfoReader(fileName, workingArea);
		} 
		catch (JDOMException e) 
		{
			throw new IOException(e.getMessage());
		}
		
		m_scriptInfo.m_contextInfo = reader.readScriptContextInfo(filter, getCurrentScriptVersion());
		m_scriptInfo.m_sVersion = getCurrentScriptVersion();
		return m_scriptInfo.m_contextInfo != null;
	}
}
