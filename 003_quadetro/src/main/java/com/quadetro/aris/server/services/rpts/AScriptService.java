package com.quadetro.aris.server.services.rpts;

import antlr.RecognitionException;
import antlr.TokenStreamRecognitionException;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContextS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryBI;
import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHelper;
import com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceFactory;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.filehandling.ABaseFileHandler;
import com.quadetro.aris.server.services.rpts.filehandling.AFileHandlerException;
import com.quadetro.aris.server.services.rpts.filehandling.AJavaScriptFileAdmin;
import com.quadetro.aris.server.services.rpts.filehandling.AJavaScriptFileHandler;
import com.quadetro.aris.server.services.rpts.filehandling.AScriptFileAdmin;
import com.quadetro.aris.server.services.rpts.filehandling.AVBScriptFileAdmin;
import com.quadetro.aris.server.services.rpts.filehandling.AVBScriptFileHandler;
import com.quadetro.aris.server.services.rpts.filehandling.AZipHelper;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.text.ATextHelper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the actual ScriptService, handling scripts for
 * server-side JavaScript and client-side JS (ScriptServer as well
 * as client based VBScript can be accessed through this component)
 */
public class AScriptService implements IArisServerComponent, IScriptServiceBI {

	/** The start time. */
	private String				m_sStartTime	= null;

	/** The base directory of the reports */
	private String m_sReportBaseDir				= null;

	private ICategoryHandler	m_vbCategoryHandler	= null;

	/**
	 * Category handlers keyed by path + "__" + category; cleared whenever categories are added or
	 * deleted.
	 */
	private HashMap<String, ICategoryHandler>		m_mapCategories		= new HashMap<String, ICategoryHandler>();

	/**
	 * Script admins keyed by component ID and category; the entry for common VBScript files uses
	 * "VBcommon" as category.
	 */
	private HashMap<AMultiKey, AScriptFileAdmin>	m_mapScriptFileAdmin= new HashMap<AMultiKey, AScriptFileAdmin>();

	private IDataHandler m_DataHandler = null;

	private ARuntimeConfiguration m_RuntimeCfg;

	/**
     * Returns the DataHandler, creating it on first use.
     * 
     * @return the DataHandler in use
     */
    private IDataHandler getDataHandler() {
        // The handler is created on first use and kept from then on.
        if (m_DataHandler == null) {
		    m_DataHandler = ADataHandlerFactory.getDataHandler();
        }
        return m_DataHandler;
    }

	/**
	 * Returns all script components IDs and names.
	 * 
	 * @return the supported script components
	 */
	public AScriptComponentInfo[] getScriptComponents() {
		int ar[] = getSupportedScriptingComponents();
		AScriptComponentInfo asci[] = new AScriptComponentInfo[ar.length];
		for (int i = 0; i < ar.length; ++i) {
			asci[i] = new AScriptComponentInfo(ar[i], getComponentName(ar[i]));
		}
		return asci;
	}
	
	/**
	 * Builds the path name of a component's script directory.
	 * 
	 * @param componentID 
	 * @param language
	 * @param category
	 * @param addReportDir
	 * @return the constructed path name
	 */
	private StringBuffer getPathName(int componentID, int language, String category, boolean addReportDir) {
		StringBuffer path = new StringBuffer(); 
		
		if (addReportDir) {
			switch (componentID) {
			case 0:
				path.append(getReportDir(language));
				break;
			case 2:
				path.append(getReportDir(0));
				break;
			default:
				path.append(getReportDir(2));
			}
		}
		
		// Only component 2 adds the category as a subfolder. For example, base "/r/", component 2
		// and category "de" give "/r/script/Report/de/". The directory is created as a side effect
		// for every positive ID.
		if (componentID > 0) {
			path.append(getComponentName(componentID));
			path.append(File.separator);
			if (componentID == 2 && category.length() > 0) {
				path.append(category);
				path.append(File.separator);
			}
			getDataHandler().mkdirs(path.toString());

		}
		else if (componentID == 0) {
			if (language == 0) {
				path.append("basic");
			}
			else {
				path.append("common");
			}
			path.append(File.separator);
		}
		return path;
	}
	
	/**
	 * Builds the path name of a component's script directory, including the folder of the script path for component 10.
	 * 
	 * @param componentID 
	 * @param language
	 * @param category
	 * @param addReportDir
	 * @param scriptPath
	 * @return the constructed path name
	 */
	private StringBuffer getPathNameForWP(int componentID, int language, String category, boolean addReportDir, String scriptPath) {
		StringBuffer path = new StringBuffer(); 
		
		if (addReportDir) {
			switch (componentID) {
			case 0:
				path.append(getReportDir(language));
				break;
			case 2:
				path.append(getReportDir(0));
				break;
			default:
				path.append(getReportDir(2));
			}
		}
		
		if (componentID > 0) {
			path.append(getComponentName(componentID));
			path.append(File.separator);
			if (componentID == 2 && category.length() > 0) {
				path.append(category);
				path.append(File.separator);
			}
			
			int iPathIndex = -1;
			if (componentID == 10 && scriptPath != null)
			{
				iPathIndex = scriptPath.lastIndexOf(File.separator);
				if (iPathIndex == -1)
				{
					iPathIndex = scriptPath.lastIndexOf("/");
				}

				// Only a folder part after position 0 is appended. "sub/page.js" adds "sub" plus a
				// backslash, regardless of platform, while "/page.js" adds nothing.
				if (iPathIndex > 0)
				{
					String sPath = path.toString();
					sPath += scriptPath.substring(0, iPathIndex) + "\\"; 
					path = new StringBuffer(sPath);
				}
			}
			
			getDataHandler().mkdirs(path.toString());

		}
		else if (componentID == 0) {
			if (language == 0) {
				path.append("basic");
			}
			else {
				path.append("common");
			}
			path.append(File.separator);
		}
		return path;
	}
	
	/**
	 * This method adds common script files to the report database.
	 * 
	 * @param componentID
	 * 			the component ID
	 * @param script
	 * 			The zipped script files
	 * @param lockInfo
	 * 			is used to check for locks
	 * @param asnInfo
	 * 			is the transaction id
	 * @return			
	 * 			the number of changed files
	 */
	public int addCommonFiles(int componentID, byte[] script, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		
		String commonDir = getReportDir(2) + "common" + File.separator;
		String basicDir = getReportDir(0) + "basic" + File.separator;
		
		int count = 0;
		AZipEntry[] zips = AZipHelper.uncompress(script);
		// Every entry is checked against both directories and the lock table before anything is
		// written. A single bad name therefore aborts the whole archive with nothing stored.
		for (AZipEntry entry: zips) {
			checkInsideDir(commonDir, commonDir + entry.getName());
			checkInsideDir(basicDir, basicDir + entry.getName());
			checkLock(0, entry.getName(), lockInfo, false);
		}

		for (AZipEntry entry: zips) {
			try {
				// A name not ending in ".bas" goes to the common directory, and one not ending in
				// ".js" goes to the basic directory. "a.js" is stored only in common, "b.bas" only
				// in basic, and "c.txt" in both, still counted once.
				if (!entry.getName().endsWith(".bas"))
					getDataHandler().addCommonFiles(commonDir + entry.getName(), entry.getFileData(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
				if (!entry.getName().endsWith(".js"))
					getDataHandler().addCommonFiles(basicDir + entry.getName(), entry.getFileData(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
				++count;
			} catch (IOException e) {

				throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), e.hashCode()).initCause(e);
			}
		}
		
		// The adapter is notified only for component 0. For component 2 the version log is skipped
		// too, since updateVersionID returns at once for language 2.
		if (count > 0)
			updateVersionID(commonDir + "," + basicDir, count + " common files added", componentID == 0, componentID);
		
		return count;
	}
	
	/**
	 * This method removes common files from the report database.
	 * 
	 * @param componentID
	 * 			the component ID
	 * @param scriptnames
	 * 			The names of the files to be removed
	 * @return			
	 * 			the number of removed files
	 */
	public int deleteCommonFiles(int componentID, String[] scriptnames, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		
		int count = 0;

		String commonDir = getReportDir(2) + "common" + File.separator;
		String basicDir = getReportDir(0) + "basic" + File.separator;
		
		for (String name: scriptnames) {
			checkInsideDir(commonDir, commonDir + name);
			checkInsideDir(basicDir, basicDir + name);
			checkLock(0, name, lockInfo, false);
		}
		
		int varCount[];
		try {
			varCount = getDataHandler().deleteCommonFiles(commonDir, basicDir, scriptnames, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
		} catch (Exception e) {	
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), e.hashCode()).initCause(e);
		}
		count = varCount[0];
		int jsCount = varCount[1];
		// When varCount[1] is positive the call passes language 0, which writes the version log
		// and notifies the adapter. Otherwise it passes language 2, which makes updateVersionID do
		// nothing.
		if (count > 0)
			updateVersionID(commonDir + "," + basicDir, count + " common files deleted", jsCount > 0, jsCount > 0 ? 0 : 2);

		return count;

	}
	
	/**
	 * This method renames common files in the report database.
	 * @param componentID The component ID info is not used.
	 * @param sOldName the old file name.
	 * @param sNewName the new file name.
	 * @param lockInfo is used to check for locks.
	 * @param asnInfo is the current sequence number of the transaction.
	 * @return success or no success
	 * @throws ScriptServiceException
	 * @throws ScriptServiceLockException
	 */
	public boolean renameCommonFile(int componentID, String sOldName, String sNewName, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		
		int count = 0;

		String commonDir = getReportDir(2) + "common" + File.separator;
		String basicDir = getReportDir(0) + "basic" + File.separator;
		
		boolean bSuccess = false;
		boolean bJSFile = false;
		
		checkInsideDir(commonDir, commonDir + sOldName);
		checkInsideDir(basicDir, basicDir + sOldName);
		checkInsideDir(commonDir, commonDir + sNewName);
		checkInsideDir(basicDir, basicDir + sNewName);
		
		// Only the old name is lock-checked, and with read-only access.
		checkLock(0, sOldName, lockInfo, true);
		
		try {
			bSuccess = getDataHandler().renameCommonFile(commonDir, basicDir, sOldName, sNewName, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			// Whether the renamed file now exists in the basic directory is checked directly on
			// the file system, not through the data handler. That result selects the version-log
			// language.
			File f = new File(basicDir+sNewName);
			bJSFile = f.exists();
		} catch (Exception e) {	
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), e.hashCode()).initCause(e);
		}
		
		if (bSuccess)
			updateVersionID(commonDir + "," + basicDir, " common files renamed", bJSFile, bJSFile ? 0 : 2);
		
		return bSuccess;

	}
	
	/**
	 * This method returns a list of common files in the report database.
	 * @param componentID whether this is 0 or 2 is used to determine the directory.
	 * @return the list of found files
	 * @throws ScriptServiceException
	 */
	public CoReportDefinitionInfo[] getCommonFiles(int componentID, VASNInfo asnInfo) throws ScriptServiceException {
		
		String path = getReportDir(componentID);
		
		// VBS and JavaScript
		if (componentID == 0)
			path += "basic" + File.separator;
		else
			path += "common" + File.separator;
		
		String[] scriptNames = getDataHandler().getCommonFiles(path, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
		
		if (scriptNames != null) {
			CoReportDefinitionInfo info[] = new CoReportDefinitionInfo[scriptNames.length];
			for (int i = 0; i < scriptNames.length; ++i) {
				info[i] = new CoReportDefinitionInfo(0, scriptNames[i], scriptNames[i], "", new CoContext[0], 0, new String[0], new int[0], 0);
			}
			return info;
		}
		return new CoReportDefinitionInfo[0];
	}
	
	/**
	 * This method returns the content of a single common file in the report database.
	 * @param scriptName the path and filename
	 * @param lockInfo is used for the lock check
	 * @param asnInfo is the sequence number.
	 * @return the content of the requested file
	 * @throws ScriptServiceException
	 * @throws ScriptServiceLockException
	 */
	public byte[] getCommonFile(String scriptName, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		String commonDir = getReportDir(2) + "common" + File.separator;
		String basicDir = getReportDir(0) + "basic" + File.separator;
		
		// Both directories are checked for containment before either lookup. If a name exists in
		// both, the common directory wins, and only that hit sets a lock.
		File f = new File(commonDir, scriptName);
		checkInsideDir(commonDir, f.getPath());
		checkInsideDir(basicDir, new File(basicDir, scriptName).getPath());
		
		if (isExistingFile(f.getAbsolutePath(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags))) {
			setLock(0, scriptName, lockInfo, true);
			return readPlainData(f.getAbsolutePath(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
		}
		
		f = new File(basicDir, scriptName);
		if (isExistingFile(f.getAbsolutePath(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags))) {
			return readPlainData(f.getAbsolutePath(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
		}

		// Neither directory holds the file: error code 0 with a file-not-found message.
		throw new ScriptServiceException(new FileNotFoundException(scriptName).getLocalizedMessage(), 0);
		
	}

	/**
	 * This method returns script infos by context.
	 * @param componentID the component ID: 0=engine, 1=ScriptServer, 2=VBScript, 7=ClientScripts
	 * @param category category of the scripts.
	 * @param scriptContext the context.
	 * @param eventIDs a list of event IDs impacted by the scripts.
	 * @param macrosToBeExecuted a list of macro script IDs.
	 * @param asnInfo is the transaction id
	 * @return the list of found script infos by context.
	 * @throws ScriptServiceException
	 */
	public CoScriptInfoS[] getScriptInfosByContext(int componentID, String category, int scriptContext, int eventIDs[], String macrosToBeExecuted[], VASNInfo asnInfo) throws ScriptServiceException {
		try
		{
			// Errors are logged and an empty array is returned instead of an exception.
			if (componentID == 2) {
				return getVBScriptAdminForComponent(componentID, category).getAllVBScriptFiles(scriptContext, eventIDs, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			}
			else {
				
				return getJavaScriptAdminForComponent(componentID).getAllJScriptFiles(category, scriptContext, eventIDs, macrosToBeExecuted, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			}
		}
		catch (SecurityException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
		}
		catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
		}
		return new CoScriptInfoS[0];
		
	}

	/**
	 * Converts from CoScriptInfoS to CoReportDefinitionInfoS format.
	 * @param siInfo is the script infos.
	 * @return the converted definition information.
	 */
	private CoReportDefinitionInfoS[] getAsDefinitionInfo(CoScriptInfoS[] siInfo) {
		CoReportDefinitionInfoS[] rdInfo = new CoReportDefinitionInfoS[siInfo.length]; 
		for (int i = 0; i < siInfo.length; ++i) {
			// Only the first locale entry supplies title and description. Without one, both are
			// "".
			CoLocaleData ld = null;
			if (siInfo[i].m_aLocaleSpecificProperties.length > 0) {
				ld = siInfo[i].m_aLocaleSpecificProperties[0];
			}
	        
			// The type is 0 by default, 1 when a version string is present, and 2 whenever report
			// definition XML is present, regardless of version.
			int type = siInfo[i].m_sVersion.length() > 0  ? 1 : 0;
			if (siInfo[i].m_aReportDefinitionXml.length > 0) {
				type = 2;
			}

			String cats[] = new String[0];
			// For context types 2 and 4, the event IDs become one category, for example IDs {3, 7}
			// give "[EVENTS]3,7". An empty ID list gives no category.
			if (	siInfo[i].m_contextInfo.m_nContextType == 2 ||
					siInfo[i].m_contextInfo.m_nContextType == 4) {
				StringBuilder tmpCats = new StringBuilder();
				for (int evID : siInfo[i].m_contextInfo.m_aEventIds) {
					tmpCats.append(evID);
					tmpCats.append(',');
				}
				if (tmpCats.length() > 0)
					cats = new String[] { "[EVENTS]" + tmpCats.substring(0, tmpCats.length()-1).toString() };
			}

			rdInfo[i] = new CoReportDefinitionInfoS(	
					siInfo[i].m_contextInfo.m_nComponentID,
					siInfo[i].m_contextInfo.m_sScriptID,
					ld != null ? ld.m_title : "",
					ld != null ? ld.m_description : "",
					siInfo[i].m_contextInfo.m_context,
					type,
					cats,
					siInfo[i].m_contextInfo.m_aOutputFormats,
					siInfo[i].m_contextInfo.m_nSoftwareComponent);
		}
		return rdInfo;
	}
	
	
	/**
	 * Returns the fallback locale.
	 * 
	 * @return
	 * 			the default/fallback locale to be used
	 */
	private String getFallbackLocale() {
		return "en";
	}

	/**
	 * This method returns script infos by their category.
	 * @param componentID the component ID: 0=engine, 1=ScriptServer, 2=VBScript, 7=ClientScripts
	 * @param locale this language ID is needed to access the right script info data.
	 * @param category the script category.
	 * @param asnInfo is the transaction id
	 * @return the list of script infos.
	 * @throws ScriptServiceException
	 */
	public CoReportDefinitionInfoS[] getScriptInfosByCategory(int componentID, String locale, String category, VASNInfo asnInfo) throws ScriptServiceException {
		
		// An empty locale falls back to "en". The locale is passed on as the category argument of
		// the category handler.
		if (locale.length() == 0)
			locale = getFallbackLocale();
		
		try
		{
			if (componentID == 2) {
				if (getCategoryHandler(componentID, getReportDir(0), locale, asnInfo).isCategory(category, asnInfo))
					return getAsDefinitionInfo(getVBScriptAdminForComponent(componentID, locale).getVBScriptFiles(category, -1, -1, new int[0], new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags)));
			}
			else {
				if (getCategoryHandler(componentID, getPathName(componentID, 2, locale, true).toString() , locale, asnInfo).isCategory(category, asnInfo))
					return getAsDefinitionInfo(getJavaScriptAdminForComponent(componentID).getJScriptFiles(category, locale, -1, -1, new int[0], new String[0], new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags)));
			}
		}
		catch (SecurityException e) {
			// Errors are logged and an empty array is returned, so callers cannot tell a failure
			// from an empty category.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "ScriptService error:", e);
		}
		catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
		}
		return new CoReportDefinitionInfoS[0];
	}
	
	/**
	 * This method returns a list of script infos of all categories to be executed for the explorer.
	 * @param componentID the component ID: 0=engine, 1=ScriptServer, 2=VBScript, 7=ClientScripts
	 * @param category this is the root category (root, common)
	 * @param asnInfo is the transaction id
	 * @return the list of script infos of the component/category combination.
	 * @throws ScriptServiceException
	 */
	public CoReportDefinitionInfoS[] getAllScriptInfosForExecList(int componentID, String category, VASNInfo asnInfo) throws ScriptServiceException {
		try
		{
			AScriptFileAdmin admin = getScriptAdminForComponent(componentID, category);
			
			CoScriptInfoS scripts[];
			if (admin instanceof AJavaScriptFileAdmin) {
				scripts = ((AJavaScriptFileAdmin)admin).getAllJScriptFiles(category, -1, new int[0], new String[0], new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			}
			else {
				scripts = ((AVBScriptFileAdmin)admin).getAllVBScriptFiles(-1, new int[0], new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			}
				
			LinkedList<CoScriptInfoS> usefulScripts = new LinkedList<CoScriptInfoS>();
			for (CoScriptInfoS script: scripts) {
				// Scripts with bit 0x400 set in the component ID, or with context type 4, are
				// excluded.
				if ((script.m_contextInfo.m_nComponentID & 0x400) != 1024 &&
					script.m_contextInfo.m_nContextType != 4)
				{
					usefulScripts.add(script);
				}
			}
					
			return getAsDefinitionInfo(usefulScripts.toArray(new CoScriptInfoS[usefulScripts.size()]));
			
		}
		catch (ScriptServiceException e) {
			throw e;
		}
		catch (Exception e) {
			// only catch RuntimeExceptions
			throw new ScriptServiceException(e.getLocalizedMessage(), e.hashCode());
		}
	}
	
	/**
	 * This method returns a list of all event macro scripts.
	 * @param componentID the component ID: 0=engine, 1=ScriptServer, 2=VBScript, 7=ClientScripts
	 * @param category this is the root category
	 * @param eventTypes a list of event IDs.
	 * @param asnInfo is the transaction id
	 * @return the list of macro event scripts.
	 * @throws ScriptServiceException
	 */
	public CoEventMacroS[] getEventScripts(int componentID, String category, int[] eventTypes, VASNInfo asnInfo)
	throws ScriptServiceException {
		AJavaScriptFileAdmin admin = getJavaScriptAdminForComponent(componentID);
		CoScriptInfoS[] scripts;
		try {
			scripts = admin.getAllJScriptFiles(category, -1, new int[0], new String[0], new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
		} catch (Exception e) {
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), e.hashCode()).initCause(e);
		}
		
		// filter by type after as we need a complete list first (to retrieve
		// the script source)
		
		LinkedList<CoEventMacroS> macros = new LinkedList<CoEventMacroS>();
		for (CoScriptInfoS script: scripts) {
			if (	script.m_contextInfo.m_nContextType == 2 ||
					script.m_contextInfo.m_nContextType == 4)
			{
				// filter out client and exec list scripts
				int componentId = script.m_contextInfo.m_nComponentID;
				// Both the 0x400 and 0x800 bits exclude a script, even when its events match.
				if ((componentId & 0x400) == 1024
						|| (componentId & 0x800) == 2048)
				{
					continue;
				}
				
				if (eventTypes.length == 0) {
					// get all
					CoEventMacroS macro = new CoEventMacroS(script, admin.getScriptData(script.m_contextInfo.m_sScriptID, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags), new CoLockInfo("", "", "", "", 0, false)));
					if (macro.m_zipMacroCode != null)
						macros.add(macro);
				}
				else {
					// only fitting event types
					boolean bGot = false;
					int evTypes[] = script.m_contextInfo.m_aEventIds;
					for (int i = 0; i < evTypes.length && !bGot; ++i) {
						for (int j = 0; j < eventTypes.length && !bGot; ++j) {
							if (evTypes[i] == eventTypes[j]) {
								bGot = true;
							}
						}
					}
					if (bGot) {
						CoEventMacroS macro = new CoEventMacroS(script, admin.getScriptData(script.m_contextInfo.m_sScriptID, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags), new CoLockInfo("", "", "", "", 0, false)));
						if (macro.m_zipMacroCode != null)
							macros.add(macro);				
					}
				}
			}
		}		
		return macros.toArray(new CoEventMacroS[macros.size()]);
	}
	
	/**
	 * Appends the script category file name to a buffer.
	 * @param category the category path.
	 * @param fileName the file name.
	 * @return the file name with category name.
	 */
	protected StringBuffer appendScriptCategoryAndFileName(StringBuffer category, String fileName) {
		StringBuffer file = new StringBuffer();
		
		file.append(category.toString());
		file.append(fileName);
		
		return file;
	}

	/**
	 * This method retrieves a script info for a given component ID, category and file name.
	 * @param componentID the component ID: 0=engine, 1=ScriptServer, 2=VBScript, 7=ClientScripts
	 * @param category the script category.
	 * @param fileName the file name
	 * @param asnInfo is the transaction id
	 * @return the script info object retrieved
	 * @throws ScriptServiceException
	 * @throws ScriptServiceLockException
	 */
	public CoScriptInfoS getScriptInfo(int componentID, String category, String fileName, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		// get all admins
		AScriptFileAdmin[] admins = { getScriptAdminForComponent(componentID, category) };
		// Component 0 queries the JavaScript admin first, then the VBScript admin. The first
		// non-null result ends the loop.
		if (componentID == 0) {
			// common scripts have two admins
			admins = new AScriptFileAdmin[] { getJavaScriptAdminForComponent(componentID),
					getVBScriptAdminForComponent(componentID, category) };
		}

		CoScriptInfoS scrInfo = null;
		try {
			for (int i = 0; i < admins.length && scrInfo == null; ++i) {
				// first try with the unmodified filename
				AScriptFileAdmin admin = admins[i];
				scrInfo = admin.getScriptInfo(category, fileName, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags), lockInfo);
				if (scrInfo == null) {
					// did not find the script info - check if this is a WP path
					if (componentID == 10) {
						// The returned path is discarded. The call still runs mkdirs for the
						// folder part of fileName under the component 10 directory.
						getPathNameForWP(componentID
								, AScriptService.this.getScriptLanguageForComponent(componentID)
								, category, true, fileName);
						// The retry uses only the part after the last separator, for example
						// "sub/page.js" becomes "page.js".
						fileName = correctIfWPPath(fileName);
						scrInfo = admin.getScriptInfo(category, fileName, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags), lockInfo);
					}
				}
			}
		} catch (Exception e) {
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage() == null ? "null" : e.getLocalizedMessage(), e.hashCode()).initCause(e);
		}
		
		if (scrInfo == null) {
			// The result is never null: a missing script yields a fresh default info for the
			// component and category, and no lock is set.
			scrInfo = AScriptTypeInfoHelper.createScriptInfo(componentID, category);
		}
		else
		{
			// compT keeps every bit above the low byte of the stored component ID, and the low
			// byte is replaced by the requested ID. For example, stored 0x402 requested as 1 gives
			// 0x400 + 1 = 0x401.
			int compT = scrInfo.m_contextInfo.m_nComponentID - (scrInfo.m_contextInfo.m_nComponentID & 0x000000ff);
			// For component 10, fileName may already be cut to its last path segment by the retry
			// above. The lock is set on that shortened name.
			setLock(componentID, fileName, lockInfo, true);
			scrInfo.m_contextInfo.m_nComponentID = componentID + compT;
		}
		
		return scrInfo;
	}
	
	
	/**
	 * Tests whether the file type is subject to containing a header and compression.
	 * 
	 * @param fileName
	 * 			the file extension
	 * @return
	 * 		true if script file is a header file 
	 */
	public boolean isScriptWithHeader(String fileName) {
		// The argument is an extension without the dot, compared case-insensitively. Null and ""
		// are never header types.
		if (fileName == null)
			return false;
		
		if (fileName.length() == 0)
			return false;
		
		if (fileName.compareToIgnoreCase("rso") == 0) {
			return true;
		}
		
		if (fileName.compareToIgnoreCase("rsm") == 0) {
			return true;
		}

		if (fileName.compareToIgnoreCase("rsg") == 0) {
			return true;
		}

		if (fileName.compareToIgnoreCase("rsd") == 0) {
			return true;
		}

		if (fileName.compareToIgnoreCase("rst") == 0) {
			return true;
		}
		
		if (fileName.compareToIgnoreCase("rsf") == 0) {
			return true;
		}
		
		if (fileName.compareToIgnoreCase("aps") == 0) {
			return true;
		}

		if (fileName.compareToIgnoreCase("ars") == 0) {
			return true;
		}

		if (fileName.compareToIgnoreCase("sem") == 0) {
			return true;
		}
		
		if (fileName.compareToIgnoreCase("seo") == 0) {
			return true;
		}
		
		if (fileName.compareToIgnoreCase("macro") == 0) {
			return true;
		}
		
		if (fileName.compareToIgnoreCase("asm") == 0) {
			return true;
		}
		
		return false;
	}

	/**
	 * Get script ID for script info: the full path relative to the component's script directory,
	 * with "/" as separator.
	 * 
	 * @param componentID
	 * 			the component ID
	 * @param language
	 * 			the script language: 0 VBScript, 2 JavaScript
	 * @param category
	 * 			This is the category to be used.
	 * @param fullPath
	 * 			the full path of the script
	 * 
	 * @return
	 * 			the Script ID to be used to identifiy the script
	 */
	public String getScriptID(int componentID, int language, String category, String fullPath) {

		// This builds the component path, creating it if needed. fullPath must start with that
		// path, because only its length is cut off. For example, ".../Report/cat/a.js" against
		// ".../Report/" gives "cat/a.js".
		String partial = getPathName(componentID, language, category, true).toString();

		String sId = fullPath.substring(partial.length());

		sId = ATextHelper.replace(sId, File.separator, "/");
		return sId;
	}


	/**
	 * This method saves a script info.
	 * @param componentID the component ID: 0=engine, 1=ScriptServer, 2=VBScript, 4=Toolintegration, 7=ClientScripts
	 * @param category category of the script: Only used in calls of getPathName(componentID, language, category, true).
	 * @param scriptInfo the script info to be changed.
	 * @param asnInfo is the transaction id
	 * @return success or no success.
	 * @throws ScriptServiceException
	 * @throws ScriptServiceLockException
	 */
	public boolean setScriptInfo(int componentID, String category, String shortName, CoScriptInfoS scriptInfo, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		ABaseFileHandler handler	= null;
		int language				= -1;
		boolean success				= false; 
		
		boolean updateVersionID = true;
		
		if (componentID == 0) {
			return false;  // cannot set the info for common scripts
		}
		
		checkLock(componentID, shortName, lockInfo, true);
		
		try {
			language			= getScriptLanguageForComponent(componentID);
			
			String filename = null;
	
			StringBuffer scriptPath = appendScriptCategoryAndFileName(getPathName(componentID, language, category, true), shortName);
			
			boolean bExists = isExistingFile(scriptPath.toString(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			
			// A VBScript info is rewritten only when the file already exists. A language of -1
			// leaves success false.
			if (bExists && language == 0) {
				handler = new AVBScriptFileHandler(category);
				
				success = handler.readAllData(scriptPath.toString(), false, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
				if (success) {
					handler.setScriptInfoData(scriptInfo, getComponentName(scriptInfo.m_contextInfo.m_nComponentID));
					success = handler.writeScriptFile(scriptPath.toString(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
				}
			}
			else if (language == 2) {
				
				success = getJavaScriptAdminForComponent(componentID).setScriptInfo(scriptInfo, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			 	
				updateVersionID = false;
			}
			
			if (success) {
				// Component 0 returned at the start, so only component 1 can notify the adapter
				// here. JavaScript infos set the flag false and also pass language 2, which skips
				// the log.
				updateVersionID(scriptPath.toString(), "ScriptInfo set", ((updateVersionID &&  componentID == 1) || componentID == 0), scriptInfo.m_contextInfo.m_nScriptlanguage);
			}
			return success;
		} catch (Exception e) {
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage() == null ? "null" : e.getLocalizedMessage(), e.hashCode()).initCause(e);
		}
	}
	
	/**
	 * Ensures that a path resolves to a location inside the given directory.
	 * @param baseDir the directory the path has to stay in
	 * @param path the path to be tested
	 * @throws ScriptServiceException if the path lies outside the directory
	 */
	private void checkInsideDir(String baseDir, String path) throws ScriptServiceException {
		String base;
		String target;
		try {
			// Both paths are canonicalised, so "..", "." and links are resolved before the prefix
			// test. A failure to resolve is reported with code 9001.
			base = new File(baseDir).getCanonicalPath();
			target = new File(path).getCanonicalPath();
		} catch (IOException e) {
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), 9001).initCause(e);
		}
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		// The prefix ends with a separator, so a sibling such as ".../common2/x" does not pass for
		// base ".../common". A target equal to the base itself is accepted.
		if (!target.equals(base) && !target.startsWith(prefix)) {
			// A path outside the directory is reported as file-not-found, with code 0.
			throw new ScriptServiceException(new FileNotFoundException(path).getLocalizedMessage(), 0);
		}
	}

	/** Test the file - archive existence
	 * @param scriptPath
	 * @return whether the resource exists
	 */
	private boolean isExistingFile(String scriptPath, IArchiveSequenceInfo asInfo) {
		return getDataHandler().resourceExists(scriptPath, asInfo);
	}

	
	/**
	 * Get a script as byte array.
	 * 
	 * @param componentID
	 * 				Component-ID, may be 0 (common files) or the ID of a script component
	 * @param category
	 * 			 	Category of the script
	 * @param shortName
	 * 			 	script name
	 * 
	 * @return
	 * 		the script in byte[].
	 * 		in case of error throw an exception
	 * @throws ScriptServiceLockException 
	 */
	public byte[] getScript(int componentID, String category, String shortName, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		
		if (componentID == 0) {
			// delegate to getCommonFile()
			return getCommonFile(shortName, lockInfo, asnInfo);
		}
		else {
			setLock(componentID, shortName, lockInfo, true);
			
			byte data[] = null;
			try {
				data = getScriptAdminForComponent(componentID, category).getScriptData(shortName, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags), lockInfo);
			} catch (ScriptServiceException e) {
				throw e;
			} catch (Exception e) {
				throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage() == null ? "null" : e.getLocalizedMessage(), e.hashCode()).initCause(e);
			}
			if (data == null) {
				throw new ScriptServiceException(new FileNotFoundException(shortName).getLocalizedMessage(), componentID);
			}
			return data;
		}
	}
	
	
	/**
	 * Read the plain data from a given path and compress it
	 * 
	 * @param fileName
	 * 
	 * @return the data read
	 * @throws ScriptServiceException  
	 */
	private byte[] readPlainData(String fileName, IArchiveSequenceInfo asInfo) throws ScriptServiceException {
		byte[] code = new byte[0];
		
		try {
			code = AByteArrayCompress.compress(getDataHandler().readPlainData(fileName, asInfo));

		} catch (IOException e) {
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), 9001).initCause(e);				
		}
		
		return code;
	}	
	
	/**
	 * Write plain data
	 * @param fileName
	 * @param data
	 * @return true
	 * @throws ScriptServiceException
	 */
	private boolean writePlainData(String fileName, byte[] data, IArchiveSequenceInfo asInfo) throws ScriptServiceException {
		try {
			getDataHandler().writePlainData(fileName, data, asInfo);
		} catch (IOException e) {
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), 9001).initCause(e);
		}
		return true;
	}	


	/**
	 * Write a script
	 * 
	 * @param componentID
	 * @param category
	 *             the category to be used
	 * @param shortName
	 *             (short) file name to be written to
	 * @param code
	 *            the script to be written as byte[]
	 *            
	 * @return
	 *        true if succesful
	 * @throws ScriptServiceLockException 
	 */
	public boolean setScript(int componentID, String category, String shortName, byte[] code, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		int language				= 2;
		
		boolean success				= false;
		boolean updateVersionID		= true;
		
		checkLock(componentID, shortName, lockInfo, true);
		
		try {
			
			int languages[] = new int[] { getScriptLanguageForComponent(componentID) };
			// Common files are tried in the common directory (language 2) first, then in basic
			// (0). Only a file that already exists is overwritten. If it exists in neither, the
			// loop ends with success false.
			if (componentID == 0) {
				// common files exist in two directories
				languages = new int[] {
						2,
						0,
				};
			}
			StringBuffer path = null;
			for (int iter = 0; iter < languages.length; ++iter) {
				StringBuffer basePath = getPathName(componentID, languages[iter], category, true);
				path = appendScriptCategoryAndFileName(basePath, shortName);
				checkInsideDir(basePath.toString(), path.toString());

				if(componentID == 0){
					boolean bExists = isExistingFile(path.toString(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
					if (bExists) {
						return writePlainData(path.toString(), code, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
					}
				}
				else{
					// For component 10, a name containing a dot is written as plain data. Nothing
					// later in the loop runs for it, so no version update happens.
					if (componentID == 10 && shortName.contains(".")) {

						boolean bLoaded = writePlainData(path.toString(), code, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
						if (bLoaded) {
							// tailPath will contain all the path(!) after the last "/" so we can
							// extract the path from 'path'
							int lastSlashIdx = shortName.length();
							
							// A '/' is preferred for the last separator, and '\' is used only when
							// no '/' is found at position 1 or later. A name with no separator, or
							// only a leading one, returns false here although the data has already
							// been written.
							lastSlashIdx = shortName.lastIndexOf("/");
							if (lastSlashIdx <= 0)
								lastSlashIdx = shortName.lastIndexOf("\\");
							if (lastSlashIdx <= 0)
								return false;
							else {
								// check whether we have subfolders
								int firstSlashIdx = -1;
								int idx1 = shortName.indexOf("/");
								int idx2 = shortName.indexOf("\\");
								if (idx1 < 0)
									firstSlashIdx = idx2;
								else if (idx2 < 0)
									firstSlashIdx = idx1;
								else
									firstSlashIdx = Math.min(idx1, idx2);
								
								// With a single separator, for example "a/page.html", the file
								// sits one level deep and no archive is built.
								if (firstSlashIdx == lastSlashIdx)
									// no subfolders, no zip necessary
									return true;

								// Worked example for "a/b/page.html": tailPath is "/page.html" (10
								// chars). refFile is the path with its last 9 chars removed, that
								// is folder ".../a/b/", whose name "b" has length 1. The archive
								// root is the path minus 10 + 1 chars, ".../a/". The result is
								// written to ".../a/b.zip".
								String tailPath = shortName.substring(lastSlashIdx);
								int fileNameLength = tailPath.length();
								
								File refFile = new File(path.toString().substring(0, path.toString().length() - fileNameLength +1));

								int fileLength = refFile.getName().length(); // this will be the actually file name to be used for the zip
								byte[] zipCode = AArchivator.packForStaticExport(path.toString().substring(0, path.toString().length() - fileNameLength - fileLength), new File[] { refFile }, false);
								
								try (FileOutputStream fos = new FileOutputStream(refFile.getAbsolutePath() + ".zip")) {
									new DataOutputStream(fos).write(zipCode);
								}

								return true;
							}
						}
						else
							return false;
					}	
					
					// An existing file in a VBScript directory is updated in place, keeping its
					// header and replacing only the code.
					if (isExistingFile(path.toString(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags)) && languages[iter] == 0) {
						language = 0;
						
						ABaseFileHandler handler = new AVBScriptFileHandler(category);
						
						success = handler.readAllData(path.toString(), true, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
						
						if (success) {
							handler.setCodeData(code, language);
							
							if (language != 0)
								updateVersionID = false;
							
							success = handler.writeScriptFile(path.toString(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
						}
						break;
					}
					
					// JavaScript code goes through the admin. The version log is then skipped,
					// because language stays 2.
					if (languages[iter] == 2) {
						updateVersionID = false;
						success = getJavaScriptAdminForComponent(componentID).setCode(shortName, code, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags), false);
						break;
					}
				}
			}
			if (success) {
				// path is the one built in the last iteration, so for component 0 it is the
				// basic-directory path.
				updateVersionID(path.toString(), "script set", (updateVersionID && (componentID == 1 || componentID == 0)), language);
			}
			return success;
		} catch (ScriptServiceException e) {
			throw e;
		} catch (Exception e) {
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage() == null ? "null" : e.getLocalizedMessage(), e.hashCode()).initCause(e);
		}
	}
	
	/**
	 * Deletes the script file.
	 * 
	 * @param componentID
	 * @param shortName
	 * @return success or no success
	 */
	public boolean deleteFile(int componentID, String shortName, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		
		// Paths are built for language 2 with no category, and containment is checked before the
		// lock.
		StringBuffer basePath = getPathName(componentID, 2, "", true);
		StringBuffer path = appendScriptCategoryAndFileName(basePath, shortName);
		checkInsideDir(basePath.toString(), path.toString());
		
		checkLock(componentID, shortName, lockInfo, false);
		
		boolean bSuccess = getDataHandler().deleteFile(path, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			
		return bSuccess;
	}
	
	public byte[] getFile(int componentID, String shortName, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		
		StringBuffer basePath = getPathName(componentID, 2, "", true);
		StringBuffer path = appendScriptCategoryAndFileName(basePath, shortName);
		checkInsideDir(basePath.toString(), path.toString());
		
		setLock(componentID, shortName, lockInfo, true);
		
		byte[] bContent = getDataHandler().getFile(path, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
		
		return bContent;
	}
	
	public void writeFile(int componentID, String sPath, byte[] bContent, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {

		checkLock(componentID, sPath, lockInfo, true);
		getJavaScriptAdminForComponent(componentID).writeFile(sPath, bContent, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
	}
	
	/**
	 * This method retrieves the report definition of a given script name.
	 * @param componentID the component ID: 0=engine, 1=ScriptServer, 2=VBScript, 7=ClientScripts
	 * @param shortName the script name.
	 * @param asnInfo is the transaction id
	 * @return the script and its data bundled together.
	 * @throws ScriptServiceException
	 * @throws ScriptServiceLockException
	 */
	public CoReportScriptAndDefinition getReportDefinition(int componentID, String shortName, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		// The lock is set before the lookup, so a missing script can still leave a lock behind.
		setLock(componentID, shortName, lockInfo, true);
		AJavaScriptFileAdmin admin = getJavaScriptAdminForComponent(componentID);
		CoReportScriptAndDefinition rets = new CoReportScriptAndDefinition();
		rets.m_scriptInfo = admin.getScriptInfo("", shortName, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags), lockInfo);
		if (rets.m_scriptInfo == null) {
			throw new ScriptServiceException("Script not found", -99);
		}
		// The returned info carries the requested name as its script ID, whatever ID is stored.
		rets.m_scriptInfo.m_contextInfo.m_sScriptID = shortName;
		rets.m_zipScript = admin.getScriptData(shortName, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags), lockInfo);
		rets.m_scriptInfo.m_aReportDefinitionXml = admin.getReportDefinition(shortName, AASNConvertor.toASN(asnInfo), lockInfo); 
		
		return rets;
	}
	
	/**
	 * This method stores the report definition of a given script name.
	 * @param componentID the component ID: 0=engine, 1=ScriptServer, 2=VBScript, 7=ClientScripts
	 * @param reportDef the script whose definition is to be changed.
	 * @param asnInfo is the transaction id
	 * @return the name of the file changed; "" if not successful.
	 * @throws ScriptServiceException
	 * @throws ScriptServiceLockException
	 */
	public String setReportDefinition(int componentID, CoReportScriptAndDefinition reportDef, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		checkLock(componentID, reportDef.m_scriptInfo.m_contextInfo.m_sScriptID, lockInfo, true);
		try {
			// A false result from the admin, or any exception, gives "". Exceptions are logged but
			// not thrown.
			if (!getJavaScriptAdminForComponent(componentID).setAll(reportDef.m_scriptInfo, reportDef.m_zipScript, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags)))
				return "";
			return reportDef.m_scriptInfo.m_contextInfo.m_sScriptID;
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error: getRelativePath:", e);
		}
		return "";
	}
	

	/**
	 * Gets the ScriptFileAdmin for a component: the VBScript admin for VBScript components,
	 * the JavaScript admin otherwise.
	 * @param componentID
	 * @param category
	 * @return the script admin
	 */
	private AScriptFileAdmin getScriptAdminForComponent(int componentID, String category) {
		AScriptFileAdmin admin = null;
		
		// Any language other than VBScript, including -1, selects the JavaScript admin.
		switch (getScriptLanguageForComponent(componentID)) {
		case 0:
			admin = getVBScriptAdminForComponent(componentID, category);
			break;
		
		default:
			admin = getJavaScriptAdminForComponent(componentID);
			break;
		}
		return admin;
	}

	/**
	 * Gets the JavaScript script admin for a component ID.
	 * @param componentID
	 * @return the admin, or null for VBScript components
	 */
	private synchronized AJavaScriptFileAdmin getJavaScriptAdminForComponent(int componentID) {
		// One admin per component, created on first use and kept for the service's lifetime. The
		// directory is recomputed, and created, on every call, but is used only at creation.
		if (getScriptLanguageForComponent(componentID) == 0)
			return null;
		
		String sDir = null;
		if (componentID == 10)
			sDir = getPathNameForWP(componentID, getScriptLanguageForComponent(componentID), "", true, null).toString();
		else
			sDir = getPathName(componentID, getScriptLanguageForComponent(componentID), "", true).toString();
		
		AMultiKey ID = new AMultiKey(Integer.valueOf(componentID), "");
		AJavaScriptFileAdmin admin = (AJavaScriptFileAdmin) m_mapScriptFileAdmin.get(ID);
		
		if (admin == null) {
			admin = new AJavaScriptFileAdmin(this, sDir, componentID);
			m_mapScriptFileAdmin.put(ID, admin);
		}
		return admin;
	}
	
	/**
	 * Gets the admin VB script for a component.
	 * @param componentID
	 * @param category
	 * @return the admin, or null for non-VBScript components
	 */
	private synchronized AVBScriptFileAdmin getVBScriptAdminForComponent(int componentID, String category) {
		
		StringBuffer sbDir = null;
		AMultiKey ID = null;
		
		if (componentID != 0) {
			// Returns null for components whose language is not VBScript. VBScript admins are
			// cached per category.
			if (getScriptLanguageForComponent(componentID) != 0)
				return null;
			
			sbDir = getPathName(componentID, getScriptLanguageForComponent(componentID), category, true);
			ID = new AMultiKey(Integer.valueOf(componentID), category);
		} else {
			category = "";
			sbDir = getPathName(componentID, 0, category, true);
			// Common VBScript files use the key (0, "VBcommon"), which is distinct from the
			// JavaScript key (0, ""). Component 0 can therefore keep both admins in the same map.
			ID = new AMultiKey(Integer.valueOf(componentID), "VBcommon");
		}
		
		AVBScriptFileAdmin admin = (AVBScriptFileAdmin) m_mapScriptFileAdmin.get(ID);
		
		if(admin == null){
			admin = new AVBScriptFileAdmin(this, sbDir.toString(), componentID, category);
			m_mapScriptFileAdmin.put(ID, admin);
		}
		return admin;
	}
	

	/**
	 * Getting the relative path of a script.
	 * 
	 * @param componentID
	 * 			if componentID = 0 the short name is returned unchanged
	 * @param category
	 * 			Menu category
	 * @param shortName
	 * 			Script short name; "-1" for the directory only
	 * @return
	 * 		File path relative to the report folder
	 */
	public String getRelativePath(int componentID, String category, String shortName) throws ScriptServiceException {
		try{
			// Component 0 names are returned unchanged. Otherwise the category is appended for
			// every component, unlike getPathName, and no directory is created. For example,
			// component 1, "cat" and "a.js" give "Report/cat/a.js".
			if (componentID == 0) {
				// this is given back as it used to be
				return shortName;
			}
			
			StringBuffer path = new StringBuffer();
	
			// Initializing
			if (componentID >= 0) {
				path.append(getComponentName(componentID));
				path.append(File.separator);
				
				if(category.length() > 0) {
					path.append(category);
					path.append(File.separator);
				}
			}
			
			// "-1" asks for the directory only.
			if (!"-1".equals(shortName)) {
				path = appendScriptCategoryAndFileName(path, shortName);
			}
		
			return path.toString();
		}
		catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error: getRelativePath:", e);
		}
		return "";
	}
	
	
	/**
	 * Gets the category handler for a component.
	 * @param componentID
	 * @param path
	 * @param category the category of the categories.
	 * @return the category handler of the component.
	 */
	public ICategoryHandler getCategoryHandler(int componentID, String path, String category, VASNInfo asnInfo) {
		// VBScript components get a new handler on every call, and the path argument is not used.
		if ((componentID & 0xff) == 2) {
			return new AVBCategoryHandler(new File(getReportDir(0), getComponentName(componentID)), category);
		}
		else {
			
			// Other handlers are cached under path + "__" + category. The sequence info only
			// reaches a newly created handler; cached ones keep the one they were built with.
			synchronized (m_mapCategories) {
			ICategoryHandler handler = m_mapCategories.get(path + "__" + category);
			
			if (handler == null) {
				handler = new ACategoryHandler(this, componentID, path, category, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
				m_mapCategories.put(path + "__" + category, handler);
			}
			return handler;
			}
		}
	}

	/**
	 * This method creates a new category in the script folders.
	 * @param componentID the component ID.
	 * @param category root category.
	 * @param categoryNames list of the category names.
	 * @param asnInfo is the transaction id
	 * @return success or no success.
	 * @throws ScriptServiceException
	 */
	public boolean createCategory(int componentID, String category, String[] categoryNames, VASNInfo asnInfo) throws ScriptServiceException {
		boolean bOK				= true;
		
		try{
			
			if (categoryNames.length == 0) return true;
			
			// create sub categories...
			if (categoryNames.length > 1) {
				String [] subCategories = new String[categoryNames.length-1];
				System.arraycopy(categoryNames, 0, subCategories, 0, categoryNames.length-1);
				createCategory(componentID, category, subCategories, asnInfo);
			}
			
			int language = getScriptLanguageForComponent(componentID);
			
			StringBuffer base = null;
			
			if (componentID == 10)
				base = getPathNameForWP(componentID, language, category, true, null);
			else
				base = getPathName(componentID, language, category, true);
			
			// Every name but the last is turned into its directory name through the handler of the
			// level above.
			for (int i = 0; i < categoryNames.length-1; ++i) {
				ICategoryHandler handler = getCategoryHandler(componentID, base.toString() , category, asnInfo); 
				base.append(handler.getCategoryDirectoryName(categoryNames[i], new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags)));
				base.append(File.separator);
			}
			
			ICategoryHandler handler = getCategoryHandler(componentID, base.toString() , category, asnInfo);
			
			int result = handler.addCategory(categoryNames[categoryNames.length-1], new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			
			// A result of 1 means the category was new, so cached handlers are dropped and will
			// re-read the directories.
			if (result == 1) {
				synchronized (m_mapCategories) { m_mapCategories.clear(); }
			}
			
			boolean bExists = getDataHandler().resourceExists(base.toString(), new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			// Given back true also if the result is 0: Category exists already, no need to inform the user. 
			bOK &= result >= 0 && bExists;
		}
		catch (Exception e) {
			bOK = false;
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error: createCategory:", e);
		}
		return bOK;
	}

	/**
	 * This method removes a category.
	 * @param componentID the component ID.
	 * @param category root category.
	 * @param categoryNames the category names.
	 * @param asnInfo is the transaction id
	 * @return success or no success.
	 * @throws ScriptServiceException
	 * @throws ScriptServiceLockException
	 */
	public boolean deleteCategory(int componentID, String category, String[] categoryNames, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		int language = getScriptLanguageForComponent(componentID);
		
		// The category argument is passed in the locale position and the first name as the
		// category. Every script found is lock-checked for write access before anything is
		// deleted.
		if (categoryNames.length == 0)
			return false;
		CoReportDefinitionInfoS scripts[] = getScriptInfosByCategory(componentID, category, categoryNames[0], asnInfo);
		for (CoReportDefinitionInfoS scr: scripts) {
			checkLock(componentID, scr.m_sGUID, lockInfo, false);
		}
		// A low byte of 1 also removes the matching category in the component 2 VBScript tree,
		// after checking its locks too.
		if ((componentID & 0xff) == 1) {
			scripts = getScriptInfosByCategory(2, category, categoryNames[0], asnInfo);
			for (CoReportDefinitionInfoS scr: scripts) {
				checkLock(2, scr.m_sGUID, lockInfo, false);
			}
		}
		
		boolean success				= false;
		
		try{
			if (categoryNames.length == 0)
				return false;
			if (categoryNames.length == 1 && categoryNames[0].length() == 0)
				return false;
			
			StringBuffer path = getPathName(componentID, language, category, true);
			for (int i = 0; i < categoryNames.length-1; ++i) {
				ICategoryHandler handler = getCategoryHandler(componentID, path.toString() , category, asnInfo); 
				path.append(handler.getCategoryDirectoryName(categoryNames[i], new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags)));
				path.append(File.separator);
			}
	
			ICategoryHandler handler = getCategoryHandler(componentID, path.toString(), category, asnInfo);
			String file = categoryNames[categoryNames.length-1];
			success = handler.deleteCategory(file, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			if (success) {
				AJavaScriptFileAdmin jsAdmin = getJavaScriptAdminForComponent(componentID);
				if (jsAdmin != null)
					jsAdmin.clearCache();
			}
			
			
			if (success && (componentID & 0xff) == 1) {
				
				path = getPathName(2, 0, category, true);
				for (int i = 0; i < categoryNames.length-1; ++i) {
					handler = getCategoryHandler(2, path.toString() , category, asnInfo); 
					path.append(handler.getCategoryDirectoryName(categoryNames[i], new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags)));
					path.append(File.separator);
				}
		
				handler = getCategoryHandler(2, path.toString() , category, asnInfo);
				file = categoryNames[categoryNames.length-1];
				success = handler.deleteCategory(file, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			}
			if (success) {
				synchronized (m_mapCategories) { m_mapCategories.clear(); }
				// handler is the last one used, so for component 1 the log records the VBScript
				// base path.
				updateVersionID(handler.getBasePath(), "category " + file + " deleted", (language == 0), language);
			}
		}
		catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
		}
		return success;
	}

	/**
	 * This method renames a category in the script folders.
	 * @param componentID the component ID.
	 * @param category root category.
	 * @param categoryNames the category names.
	 * @param newName the name to be replaced with.
	 * @param asnInfo the sequence number.
	 * @return had it a success or not.
	 * @throws ScriptServiceException
	 */
	public boolean renameCategory(int componentID, String category, String[] categoryNames, String newName, VASNInfo asnInfo) throws ScriptServiceException {
		boolean success				= false;
		int language				= 0;
		
		if (categoryNames.length == 0) return false;
		
		try {
			language = getScriptLanguageForComponent(componentID);
	
			StringBuffer path = getPathName(componentID, language, category, true);
			for (int i = 0; i < categoryNames.length-1; ++i) {
				ICategoryHandler handler = getCategoryHandler(componentID, path.toString() , category, asnInfo); 
				path.append(handler.getCategoryDirectoryName(categoryNames[i], new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags)));
				path.append(File.separator);
			}
	
			ICategoryHandler handler = getCategoryHandler(componentID, path.toString() , category, asnInfo);
			String oldName = categoryNames[categoryNames.length-1];
			success = handler.renameCategory(oldName, newName, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			// Only VBScript categories write the version log, using the old name as the file
			// entry.
			if (success && language == 0) {
				updateVersionID(oldName, "category renamed to " + newName, true, language);
			}
		}
		catch (Exception e) {
			success = false;
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
		}
	
		return success;
	}

	/**
	 * This method retrieves the category and script infos by component ID and root category.
	 * @param componentID the component ID: 0=engine, 1=ScriptServer, 2=VBScript, 7=ClientScripts
	 * @param category the script category.
	 * @param asnInfo is the transaction id
	 * @return the category infos found
	 * @throws ScriptServiceException
	 */
	public CoScriptCategoryS[] getCategories(int componentID, String category, VASNInfo asnInfo) throws ScriptServiceException
	{
		CoScriptCategoryS[] ret = new CoScriptCategoryS[0];
		try	{
			int lang = getScriptLanguageForComponent(componentID);

			ret = getCategories(componentID, lang, category, getCategoryHandler(componentID, getPathName(componentID, lang, category, true).toString(), category, asnInfo), false, -1, new int[0], new String[0], new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
		}
		catch (ScriptServiceException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
			throw e;
		}
		catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
			ret = new CoScriptCategoryS[0];
		}
		
		// The result is sorted by category name, including the empty array returned after an
		// error.
		Arrays.sort(ret, new Comparator<CoScriptCategoryS>() {
			public int compare(CoScriptCategoryS o1, CoScriptCategoryS o2) {
				if (o1 == null || o2 == null)
					return -1;
				return o1.name.compareTo(o2.name);
			}
			
		});
		return ret;
	}
	
	/**
	 * get script info in category
	 */
	private CoScriptInfoS[] getCategoryScripts(String categoryName, int componentID, int iLanguage, String category, int iContext, int[] eventTypes, String[] aMacroNames, IArchiveSequenceInfo asnInfo) throws ScriptServiceException {
		if (iLanguage == 0) {
			// VBScript categories are always read through the component 2 admin, whatever
			// componentID is.
			return getVBScriptAdminForComponent(2, category).getVBScriptFiles(categoryName, iLanguage, iContext, eventTypes, asnInfo);
		}
		return getJavaScriptAdminForComponent(componentID).getJScriptFiles(categoryName, category, iLanguage, iContext, eventTypes, aMacroNames, asnInfo);
	}
	
	/**
	 * get categories, optionally with their scripts
	 */
	private CoScriptCategoryS[] getCategories(int componentID, int iLanguage, String category, ICategoryHandler handler, boolean bGetScripts, int iContext, int[] eventTypes, String[] aMacroNames, IArchiveSequenceInfo asnInfo) throws ScriptServiceException {
		AScriptFileAdmin admin = getScriptAdminForComponent(componentID, category);
		if (admin instanceof AJavaScriptFileAdmin) {
			return ((AJavaScriptFileAdmin)admin).getCategories(componentID, category, handler, bGetScripts, iContext, eventTypes, aMacroNames, asnInfo);
		}
		else {
			String ret[] = handler.getCategories(iLanguage);
			
			CoScriptCategoryS[] scriptCategories = new CoScriptCategoryS[ret.length];
			for (int w = 0; w < ret.length; ++w) {
				// A category is flagged true only when its name is non-empty and the component is
				// not 10.
				scriptCategories[w] = new CoScriptCategoryS(ret[w], ret[w].length() > 0 && componentID != 10, componentID, new CoScriptCategoryS[0], new CoScriptInfoS[0]);
				
				if (bGetScripts) {
					CoScriptInfoS[] vbscripts = getCategoryScripts(ret[w], componentID, iLanguage, category, iContext, eventTypes, aMacroNames, asnInfo);
					if (vbscripts != null)
						scriptCategories[w].scripts = vbscripts;
				}
			}			
			
			return scriptCategories;
		}
	}
	
	/**
	 * this method retrieves category and script infos in one call
	 */
	public CoScriptCategoryS[]	getCategoriesAndScripts(int componentID, int iLanguage, String category, int iContext, int[] eventTypes, String[] aMacroNames, VASNInfo asnInfo) throws ScriptServiceException
	{
		CoScriptCategoryS[] ret = new CoScriptCategoryS[0];
		try	{
			// A non-zero component asking for VBScript is served from component 2.
			if (iLanguage == 0 && componentID != 0)
				componentID = 2;
			ret = getCategories(componentID, iLanguage, category, getCategoryHandler(componentID, getPathName(componentID, iLanguage, category, true).toString(), category, asnInfo), true, iContext, eventTypes, aMacroNames, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
		}
		catch (ScriptServiceException e) {
			throw e;
		}
		catch (Exception e) {
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage() == null ? "null" : e.getLocalizedMessage(), e.hashCode()).initCause(e);
		}
		
		return ret;
	}
	
	/**
	 * Get script language from the short file name:
	 * 		0 for VB-Script, 2 for Java-Script, -1 if unknown
	 * 
	 * @param fileName
	 * 			The (short) filename.
	 * @return
	 * 			the Script language
	 */
	private int getScriptLanguage(String fileName) {
		return getScriptLanguage(fileName, false);
	}		
	
	/**
	 * Get script language from the short file name:
	 * 		0 for VB-Script, 2 for Java-Script
	 * 
	 * @param fileName
	 * 			the filename.
	 * @param withHeader
	 * 			whether True with header(ASM) or false without/unknown header
	 * @return
	 * 			the Script language, -1 if unknown without header
	 */ 
	private int getScriptLanguage(String fileName, boolean withHeader) {
		// These are case-sensitive suffix tests without a dot. With a header, any unmatched name
		// counts as JavaScript.
		if (withHeader) {
			// aps files are JavaScript
			if (fileName.endsWith("aps")) {
				return 2;
			}
			
			// ars files are JavaScript
			if (fileName.endsWith("ars")) {
				return 2;
			}
			
			// known VBScript file extensions
			if (fileName.endsWith("rso") || fileName.endsWith("rsm") || fileName.endsWith("rsg") || fileName.endsWith("rsd") || fileName.endsWith("rst") || fileName.endsWith("rsf")) {
				return 0;
			}
			// VBScript includes
			if (fileName.endsWith("bas") || fileName.endsWith("cls") || fileName.endsWith("vbs")) {
				return 0;
			}
			return 2;
		}
		
		// Without a header, only bas/cls/vbs (0) and js (2) are known, and everything else is -1.
		if (fileName.endsWith("bas") || fileName.endsWith("cls") || fileName.endsWith("vbs")) {
			return 0;
		}
		else if (fileName.endsWith("js")) {
			return 2;
		}
		
		return -1;
	}
	
	/**
	 * Add a script to ScriptService-db.
	 * Script names may be changed due to improper filenames (e.g. too long, special characters)
	 * 
	 * Scripts with header may be converted from VBScript to JavaScript.
	 * 
	 * @param componentID
	 * 			the component ID: 0=engine, 1=ScriptServer, 2=VBScript, 7=ClientScripts
	 * @param category
	 * 			category of the script.
	 * @param categoryPath
	 * 			the category path.
	 * @param scriptContext
	 *			this is the script context as integer
	 * @param shortName
	 * 			script name. This also includes the short extension.
	 * @param scriptData
	 *			the compressed script code. 
	 * @param asnInfo
	 *			the sequence number.
	 * 
	 * @return
	 *			the ID of the added script if successful, "" otherwise.
	 * @throws ScriptServiceException
	 * @throws ScriptServiceLockException
	 */
	public String addVBScript(int componentID, String category, String categoryPath, int scriptContext, String shortName, byte[] scriptData, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		boolean success				= false;
		boolean updateVersionID		= true;
		int language				= -1;
		String scriptGUID			= "";
		
		try {
			byte[] script = null;
			try {
				script = AByteArrayCompress.uncompress(scriptData);
			} catch (IOException e) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
				throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), 0).initCause(e);
			}
			
			// The header contexts fall back to -2 (plain file) when the extension is not a header
			// type or the name has no dot.
			if (scriptContext == -1 ||
				scriptContext == -3 ||
				scriptContext == -4) {
				// check by the file extension whether the script has a header
				int i = shortName.lastIndexOf('.');
				if (i >= 0) {
					if (!isScriptWithHeader(shortName.substring(i + 1))) {
						scriptContext = -2;
					}
				}
				else {
					scriptContext = -2;
				}
			}

			// contexts -3 and -4 add the script as JavaScript
			int targetLanguage = scriptContext != -3 && scriptContext != -4 ? 0 : 2;
			String categoryDir = getScriptAdminForComponent(componentID, category).appendCategoryPath(category, categoryPath, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
			String fileName;
			if (targetLanguage == 2) {
				// A file converted to JavaScript gets a fresh GUID as its file name, so no lock
				// check is needed. A VBScript file keeps its normalised name, which is
				// lock-checked under its script ID.
				fileName = AGUIDGenerator.theInstance().createNewGUID().toString();
			}
			else {
				fileName = ACategoryHandler.getNormalizedFileName(shortName, false);
				String scriptID = getScriptID(componentID, 0, category, categoryDir.toString());
				checkLock(componentID, scriptID + "/" + fileName, lockInfo, false);
			}
			String filePath = new File(categoryDir, fileName).getAbsolutePath();

			switch (scriptContext) {
			case -2:
				
				// Empty data skips the write, leaving success false and returning "".
				if(scriptData.length > 0)
				{
					RandomAccessFile randomAccessFile	= null;
					try {
						scriptGUID = getScriptID(componentID, 0, category, filePath.toString());
						language = getScriptLanguage(fileName);
						// A ".js" name cannot be added as a plain VBScript file, giving error
						// 150035.
						if (language == 2)
							throw new ScriptServiceException("BAD_VB_FILETYPE", "incorrect filetype for script language VB", 150035);
						
						if (language != -1) {
							// A known VBScript extension is converted to the current format as
							// text, using the platform charset. Any other extension is stored byte
							// for byte.
							String c = new String(script);
							
							String newC = c;
							if (language == 0)
								newC = AVBScriptConverter.convertScriptToNewFormat(c);
							getDataHandler().addVBScript(filePath, newC.getBytes());
							success = true;
						}
						else {
							getDataHandler().addVBScript(filePath, script);
							success = true;
						}
					} catch (ScriptServiceException e) {
						// On any failure the partly written target file is deleted before the
						// exception leaves.
						cleanUp(randomAccessFile, null, new File(filePath));
						throw e; 
					} catch (Exception e) {
						cleanUp(randomAccessFile, null, new File(filePath));
						Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
						throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage() == null ? "null" : e.getLocalizedMessage(), e.hashCode()).initCause(e);
					}
				} break;
			
			case -1:
			case -3:
			case -4:
				CoScriptInfoS scrInfo = addVBScriptWithHeader(componentID
						, category
						, fileName
						, filePath
						, script
						, scriptContext == -3 || scriptContext == -4
						, categoryPath
						, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags)
						, lockInfo);
				success = scrInfo != null;
				if (success) {
					scriptGUID = scrInfo.m_contextInfo.m_sScriptID;
					updateVersionID = scrInfo.m_contextInfo.m_nScriptlanguage == 0;
				}
				else
					updateVersionID	= false;
				break;
			default:
				// A non-negative context builds the info from scratch. Negative values other than
				// -1 to -4 add nothing and return "".
				if (scriptContext >= 0) {
					CoScriptInfoS scriptInfo = AScriptTypeInfoHelper.createScriptInfo(componentID, category);
					scriptInfo.m_contextInfo.m_context = new CoContextS[] { new CoContextS(scriptContext, new int[0], new String[0]) };
					
					language = getScriptLanguage(fileName);
					scriptInfo.m_contextInfo.m_nScriptlanguage = language;
					scriptGUID = getScriptID(componentID, language, category, filePath);
					scriptInfo.m_contextInfo.m_sScriptID = scriptGUID;
					
					int iDot = fileName.lastIndexOf('.');
					// The title is the file name without its last extension, for example
					// "Order.rsd" gives "Order".
					scriptInfo.m_aLocaleSpecificProperties[0].m_title = iDot >= 0 ? fileName.substring(0, iDot) : fileName;
	
					ABaseFileHandler handler = null;
					if (language == 0) {
						handler = new AVBScriptFileHandler(category);
					}
					else {
						handler = new AJavaScriptFileHandler();
					}
					handler.setScriptInfoData(scriptInfo, getComponentName(componentID));
					if (!handler.setCodeData(scriptData, scriptInfo.m_contextInfo.m_nScriptlanguage)) {
						throw new ScriptServiceException("addScript: zipping script code failed " + fileName +". File not added.", 0);
					}
					success = handler.writeScriptFile(filePath, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
					updateVersionID = 	scriptInfo.m_contextInfo.m_nScriptlanguage == 0;
				}
				break;
			}
			if (success) {
				updateVersionID(fileName, "script set", (updateVersionID && (componentID == 1 || componentID == 0)), targetLanguage);
			}
		}
		catch (ScriptServiceException e) {
			throw e;
		}
		catch (ScriptServiceLockException e) {
			throw e;
		}
		catch (Exception e) {
			// Unexpected exceptions are only logged, so the caller sees "" rather than an error.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
		}
		
		if (!success)
			scriptGUID = "";
		
		return scriptGUID;	
	}
	
	
	/** add VB-Script parsing all header script infos
	 * @param componentID
	 * @param category
	 * @param fileName
	 * @param filePath
	 * @param script
	 * @param toJS
	 * @param categoryPath
	 * if toJS then path will where JS is to be added
	 * @return
	 * the added script info or null
	 */
	private CoScriptInfoS addVBScriptWithHeader(int componentID
			, String category
			, String fileName
			, String filePath
			, byte[] script
			, boolean toJS
			, String categoryPath
			, IArchiveSequenceInfo asnInfo
			, CoLockInfo lockInfo)
	throws ScriptServiceException {
		boolean success	= true;
		AVBScriptFileHandler fileHandler = null;
		
		String dbFile = null;
		
		try{
			try {
				// The data handler writes the upload to a temporary file, which is parsed and then
				// deleted. The delete below runs even if parsing throws.
				dbFile = getDataHandler().addVBScriptWithHeader(script);
			} catch (IOException e) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
				throw (ScriptServiceException) new ScriptServiceException("addScript: script file corruption detected: " + fileName + " (error writing file: " + e.getLocalizedMessage() + ")", 0).initCause(e);
			}

			try {
			// Component 6 parses with a handler reporting version "6.2.x", then converts the
			// parsed content to the new format.
			if (componentID == 6) {	
				// BO in v6.2 has extra format
				fileHandler = new AVBScriptFileHandler(category) {
					@Override
					public String getCurrentScriptVersion() {
						return "6.2.x";
					}
				};
					
				success = fileHandler.readAllData(dbFile, false, asnInfo);
				if (success) {
					success = APCAScriptConverter.convertScriptToNewFormat(fileHandler);
				}
			}
			else {
				fileHandler = new AVBScriptFileHandler(category);
				success = fileHandler.readAllData(dbFile, false, asnInfo);
			}

			} finally {
				getDataHandler().deleteTemporaryFile(dbFile);
			}
			
			if (!success)
				throw new ScriptServiceException("addScript: script file corruption detected: " + fileName + ". File not added.", 0);
		}
		catch (AFileHandlerException e) {
			// A nested cause whose message contains "script version" is rethrown with that message
			// and the file handler's error code. Any other wrapped ScriptServiceException is
			// rethrown as it is.
			if (e.getCause() instanceof ScriptServiceException) {
				ScriptServiceException sse = (ScriptServiceException)e.getCause();
				// the VBSFileHandler will give back an useful error message - so just forward
				if (sse.getCause() != null) {
					if (sse.getCause().getLocalizedMessage().contains("script version")) {
						throw new ScriptServiceException(sse.getCause().getLocalizedMessage(), (int)e.getErrorCode());
					}
				}				
				throw sse;
			}
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), (int)e.getErrorCode()).initCause(e);
		}
		catch (IOException e) {
			// the VBSFileHandler will give back an useful error message - so just forward
			if (e.getCause() != null) {
				if (e.getCause() instanceof ScriptServiceException) {
					ScriptServiceException se = (ScriptServiceException)e.getCause();
					throw new ScriptServiceException(se.message, se.nError);
				}
			}
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error adding file " + fileName + ":", e);
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), 0).initCause(e);
		}
				
		String scriptGUID = getScriptID(componentID, toJS ? 2 : 0, category, filePath);
		
		CoScriptInfoS scriptInfo = null;
		try {
			scriptInfo = fileHandler.getScriptInfo();
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), 0).initCause(e);
		}
		int oldComp = scriptInfo.m_contextInfo.m_nComponentID;
		// As in getScriptInfo, the bits above the low byte are kept and the low byte becomes
		// componentID.
		oldComp -= scriptInfo.m_contextInfo.m_nComponentID & 0x000000ff;
		scriptInfo.m_contextInfo.m_nComponentID = oldComp + componentID;
		// The category is stored as the language of the first locale entry.
		scriptInfo.m_aLocaleSpecificProperties[0].m_sLanguage = category;
		scriptInfo.m_contextInfo.m_sScriptID = scriptGUID;

		// add the script data
		ABaseFileHandler newScriptHandler = null;
		if (toJS) {
			try {
				checkLock(scriptInfo.m_contextInfo.m_nComponentID, scriptInfo.m_contextInfo.m_sScriptID, lockInfo, false);
				
				scriptInfo.m_contextInfo.m_nScriptlanguage = 2;
				// Components other than 6 are converted and stored through the component 1
				// JavaScript admin, with an import of the converter helper script added. They
				// return here without reaching the write below.
				if (componentID != 6) {
					AJavaScriptFileAdmin admin = getJavaScriptAdminForComponent(1);
					byte[] converted = AJavaScriptFileAdmin.convertToJavaScript(fileHandler.getZippedCodeData());
					scriptInfo.m_contextInfo.m_aImports = new CoNameAndDescription[] { new CoNameAndDescription("[common]convertertools.js", "") };
					try {
						admin.addNewScript(category, categoryPath, scriptInfo, converted, asnInfo);
						return scriptInfo;
					} catch (AFileHandlerException e) {
						throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), 9901).initCause(e);
					}
				}
				newScriptHandler = new AJavaScriptFileHandler();
				newScriptHandler.setScriptInfoData(scriptInfo, getComponentName(componentID));
				newScriptHandler.setCodeData(fileHandler.getZippedCodeData(), 2);
			} catch (ConverterException e) {
				String pos = "";
				Throwable ex = e.getCause();
				if (ex == null)
					ex = e;

				// The parser error may be wrapped in a token-stream exception, so the recognition
				// exception is unwrapped to report its line and column.
				if (ex instanceof TokenStreamRecognitionException) {
					ex = ((TokenStreamRecognitionException) ex).recog;
				}
				
				if (ex instanceof RecognitionException) {
					RecognitionException pe = (RecognitionException)ex;
					pos = " at line " + String.valueOf(pe.getLine()) + ", column " + String.valueOf(pe.getColumn());
				}
				else {
					// Without a parser position, the first stack frame of the cause is put into
					// the message instead.
					StackTraceElement st[] = ex.getStackTrace();
					if (st != null && st.length > 0) {
						throw (ScriptServiceException) new ScriptServiceException(ex.getLocalizedMessage() + " in " 
								+ st[0].getClassName() + "." + st[0].getMethodName() + " at line " + String.valueOf(st[0].getLineNumber()), 0).initCause(e);
					}
					else {
						pos = ex.toString();
					}
				}
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "ScriptService error (addVBScriptWithHeader/JavaScript-conversion " + pos + " :", e);
				throw (ScriptServiceException) new ScriptServiceException("Conversion failed: " + e.getLocalizedMessage() + pos, 0).initCause(e);
			}
			catch (Exception e) {
				throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage() == null ? "Conversion failed:null" : "Conversion failed: " + e.getLocalizedMessage(), 0).initCause(e);
			}
		}
		else {
			newScriptHandler = new AVBScriptFileHandler(category);
			newScriptHandler.setScriptInfoData(scriptInfo, getComponentName(componentID));
			if (!newScriptHandler.setCodeData(fileHandler.getZippedCodeData(), scriptInfo.m_contextInfo.m_nScriptlanguage)) {
				throw new ScriptServiceException("addScript: zipping VB-script code failed " + fileName +". File not added.", 0);
			}
		}
		
		boolean v60Ok = false;
		try {
			if (newScriptHandler != null)
				v60Ok = newScriptHandler.writeScriptFile(filePath.toString(), asnInfo);
		} catch (AFileHandlerException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "ScriptService error (addVBScriptWithHeader):", e);
		}
		
		
		if (v60Ok)
			return scriptInfo;

		return null;
	}
	
	private void cleanUp(RandomAccessFile raFile, FileOutputStream fOut, File file) {
			// Each close and the delete are guarded separately, so one failure does not skip the
			// remaining steps.
			if(fOut != null) {
				try {
					fOut.close();
				} catch (IOException e1) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "ScriptService error:", e1);				
				}
			}
			
			if(raFile != null) {
				try {
					raFile.close();
				} catch (IOException e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "ScriptService error:", e);
				}
			}
		
			if (file != null) {
				try {
					file.delete();
				} catch (Exception e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "ScriptService error:", e);
				}
			}
	}


	/**
	 * Adds new script info and script for scriptService-db.
	 * Script names may be changed due to improper filenames (e.g. too long, special characters)
	 * 
	 * @param componentID 	the component ID.
	 * @param language 		the language of the script.
	 * @param category 		The category path to be used
	 * @param aScript 		The script info struct
	 * @param zipCode		The script code as zipped byte[].
	 * 
	 * @param asnInfo is the transaction id
	 * @return
	 * 			the result of the JavaScript admin
	 * @throws ScriptServiceException 
	 */
	public String addNewScript(int componentID, String language, String category, CoScriptInfoS aScript, byte[] zipCode, VASNInfo asnInfo) throws ScriptServiceException {
		try {
			return getJavaScriptAdminForComponent(componentID).addNewScript(language, category, aScript, zipCode, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
		} catch (AFileHandlerException e) {
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), 9901).initCause(e);
		}
	}
	
	/**
	 * Imports a script.
	 * 
	 * @param componentID the component ID.
	 * @param category the category
	 * @param scriptID the script ID
	 * @param importFormat the import format
	 * @param code the code of the new script
	 * @param asnInfo is the transaction id
	 * @return the script's ID
	 * @throws ScriptServiceException
	 * @throws ScriptServiceLockException
	 */
	public String importScript(int componentID, String category, String scriptID, int importFormat, byte[] code, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		AZipEntry zips[] = AZipHelper.uncompress(code);
		
		ICategoryHandler handler = getCategoryHandler(componentID, getPathName(componentID, getScriptLanguageForComponent(componentID), "", true).toString(), category, asnInfo);
		String categoryPath = "";
		
		
		// Component 10 imports are not lock-checked.
		if (componentID != 10) {
			categoryPath = handler.getCategoryDirectoryName(scriptID, AASNConvertor.toASN(asnInfo));
			
			for (AZipEntry z: zips) {
				String sN = z.getName();
				// Lock keys drop the ".info" or ".script" suffix. A ".loc" file is cut at
				// ".rulekind", for example "r.rulekind.de.loc" gives "r". The key is categoryPath
				// + "/" + that name.
				if (sN.endsWith(".info") || z.getName().endsWith(".script") ) {
					sN = sN.substring(0, sN.lastIndexOf('.'));
				}
				else if (sN.indexOf(".rulekind") > 0 && z.getName().endsWith(".loc")) {
					sN = sN.substring(0, sN.indexOf(".rulekind"));
				}
	
				// split part
				checkLock(componentID, categoryPath + "/" + sN, lockInfo, false);
			}
		}
		
		
		try {
			return getJavaScriptAdminForComponent(componentID).importScript(category, scriptID, importFormat, code, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
		} catch (AFileHandlerException e) {
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), 9902).initCause(e);
		}
	}
	
	/**
	 * Exports a script.
	 * 
	 * @param componentID
	 * @param scriptID the script's ID.
	 * @param asnInfo is the script version.
	 * @return the exported script as compressed stream of bytes.
	 * @throws ScriptServiceException
	 */
	public byte[] exportScript(int componentID, String scriptID, VASNInfo asnInfo) throws ScriptServiceException {
		try {
			return getJavaScriptAdminForComponent(componentID).exportScript(scriptID, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
		} catch (AFileHandlerException e) {
			throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(), 9903).initCause(e);
		}
	}
	
	
	/**
	 * Get language as int used for a component
	 * 
	 * @param componentID
	 * 		the component ID
	 * @return
	 * 		Script language used here: 0 VBScript or 2 JavaScript,
	 * 		-1 if unknown
	 */
	private int getScriptLanguageForComponent(int componentID) {
		// Only the low byte counts, for example 0x402 gives 0. Components 0 and 9 give -1.
		switch(componentID & 0xff) {
		case 1:
		case 11:
			return 2;
		case 2:
			return 0;
		case 3:
			return 2;
		case 4:
			return 0;
		case 5:
			return 0;
		case 6:
			return 2;
		case 7:
			return 2;
		case 8:
			return 2;
		case 10:
			return 2;
		case 99:
			return 2;
		case 100:
			return 2;
		default:
			return -1;
		}
	}



	public static String getComponentName(int componentID) {
		// Only the low byte counts. Components 1 and 2 share the folder name "Report", but
		// getPathName places them under different report directories. Unknown IDs give "".
		switch(componentID & 0xff) {
		case 1:
			return "Report";
		case 2:
			return "Report";
		case 3:
			return "SemanticCheck";
		case 4:
			return "Toolintegration";
		case 5:
			return "RiskManagement";
		case 6:
			return "BOReport";
		case 7:
			return "ClientScript";
		case 8:
			return "Transformation";
		case 9:
			return "XIReport";
		case 10:
			return "businesspublisher";
		case 11:
			return "reporttemplates";
		case 99:
			return "processgen";
		case 100:
			return "internal";
		}
		return "";
	}
	
	/**
	 * Get all supported engines/script editors
	 * 
	 * @return
	 * 		all supported engines and script editors as int[]
	 */
	private int[] getSupportedScriptingComponents() {
		return new int[] {
			1,
			2,
			3,
			6,
			7,
			8,
		};
	}

	/**
	 * This method deletes script infos and scripts.
	 * @param componentID
	 * @param path
	 * @param fileName
	 * @param asnInfo is the transaction id
	 * @return had it a success or not.
	 * @throws ScriptServiceException
	 * @throws ScriptServiceLockException
	 */
	public boolean deleteScript(int componentID, String path, String fileName, CoLockInfo lockInfo, VASNInfo asnInfo) throws ScriptServiceException, ScriptServiceLockException {
		boolean success				= false;
		
		checkLock(componentID, fileName, lockInfo, false);
		
		try
		{
			if (componentID == 0) {
				// Common files are deleted from both directories. The call succeeds only when
				// exactly one file was removed.
				return 1 == deleteCommonFiles(2, new String[] { fileName }, lockInfo, asnInfo);
			}
			
			if (getScriptLanguageForComponent(componentID) == 2) {
				success = getJavaScriptAdminForComponent(componentID).deleteScript(fileName, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
				// Language 2 makes updateVersionID do nothing, so JavaScript deletes leave no log
				// entry.
				if (success)
					updateVersionID(fileName, "script deleted", false, 2);
			}
			else {
				success = getVBScriptAdminForComponent(componentID, path).deleteScript(fileName, new AArchiveSequenceInfo(asnInfo.m_ASN, asnInfo.m_ASFlags));
				if (success)
					updateVersionID(path + "/" + fileName, "script deleted", true, 0);
			}
		} catch (Exception e) {
			success = false;
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
		}
		return success;
	}
	
	/**
	 * This method returns the base directory for report scripts of a component.
	 * @param componentID
	 * @return the base directory for report scripts of a component.
	 */
	public String getReportDir(int componentID) {
		// m_sReportBaseDir always ends with a separator once startupCommon has run, so these names
		// join without another separator.
		if (componentID == 0) {
			return m_sReportBaseDir + "script" + File.separator;
		}
		return m_sReportBaseDir + "scriptservice" + File.separator;
	}
	
	/**
	 * This method gives back a text-representation of the report version information.
	 * @return a text-representation of the report version information.
	 */
	public String getVersionID() {
		return getVersionID(false);
	}
	
	
	/**
	 * Gets the version information from the database 
	 * @param returnAll whether all info is returned
	 * @return the version infos
	 */
	protected String getVersionID(boolean returnAll) {
		// The version log exists only for a data handler of type ADataHandler; others get "".
		if (!(getDataHandler() instanceof ADataHandler))
			return "";
			
		try	{
			RandomAccessFile raFile = new RandomAccessFile(getReportDir(0) + "_version.rpt", "r");
			String sVersion = "";
			// Without returnAll only the first, newest line is returned. With it the whole file is
			// read as US-ASCII.
			if (!returnAll) {
				sVersion = raFile.readLine();
			} else {
				byte[] content = new byte[(int)raFile.length()];
				raFile.readFully(content);
				sVersion = new String(content, "US-ASCII");
			}
			raFile.close();
			return sVersion;	
		}
		catch (FileNotFoundException e) {
			// ignore - this scripts version has not been updated yet
		}
		catch (SecurityException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "ScriptService error:", e);
		}
		catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
		}
		return "";
	}
	
	
	protected void updateVersionID(String file, String action, boolean updateAdapter, int language) {
		
		// JavaScript changes are never logged and never pushed to the adapter.
		if (language == 2) {
			return;
		}
		
		if (!(getDataHandler() instanceof ADataHandler))
			return;
			
		Date date = new Date();
		String sVersion = getVersionID(true);
		
		// The new entry "date: file action\r\n" is put in front of the old log, and the total is
		// cut to 2048 chars, so the oldest entries fall off the end.
		StringBuffer sbInfo = new StringBuffer(date.toString());
		sbInfo.append(": ");
		sbInfo.append(file);
		sbInfo.append(" ");
		sbInfo.append(action);
		sbInfo.append("\r\n");
		sbInfo.append(sVersion);

		if (sbInfo.length() > 2048) {
			sbInfo.setLength(2048);
		}
		
		sVersion = sbInfo.toString();
		
		try
		{
			File aFile = new File(getReportDir(0), "_version.rpt");
			if(aFile.exists())
			{
				// An existing but read-only log, or a missing script directory, returns before the
				// adapter step.
				if(!aFile.canWrite())
				{
					Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.WARNING, "ScriptService: cannot access file _version.rpt");
					return;
				}
			}
			else
			{
				if(!aFile.getParentFile().exists())
				{
					Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.WARNING, "ScriptService: no VBS script path available");
					return;
				}
			}
			
			// Mode "rws" writes content and metadata synchronously.
			RandomAccessFile randomAccessFile = new RandomAccessFile(aFile, "rws"); // contents and meta data need to be written synchronously!
			randomAccessFile.write(sVersion.getBytes("US-ASCII"));
			randomAccessFile.close();
		}
		catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
		}
		catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
		}
		
		// The log is written before the adapter is told. A failed log write does not stop the
		// notification.
		if (updateAdapter)
			try {
				INamingClient nsc = ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPrivateNameService());	
				String reportAdapterIOR = "QuadeTro.ARIS71.Site.ReportAdapter/IReportClientFactory";
				Object reportAdapterRef = null;
				try {
					// If the service cannot be looked up, the method returns without any log
					// entry.
					reportAdapterRef = nsc.lookup(reportAdapterIOR);
				} catch (Exception e) {
					// ignore, service not available
					return;
				}
				if (reportAdapterRef != null) {
					IReportClientFactoryBI reportAdapter = IReportClientFactoryHelper.narrow(reportAdapterRef);
					if (reportAdapter != null) {
						String serverType = "";
						if ("LOCAL".equalsIgnoreCase(AArisServerCfgReader.theInstance().getServerConfiguration()))
							serverType = "LocalServer";
						else
							serverType = "Server";
						// The adapter receives the whole VBScript directory, packed, together with
						// the new log text.
						reportAdapter.updateScripts(serverType, getAllScripts(), sVersion, true);
					}
				}
			}
			catch (Exception e) {
				// ReportAdapter is not active
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "ScriptService: ReportAdapter not found. VB-Scripts have not been updated.", e);
			}
	}

	/**
	 * This method returns the zipped VBScripts.
	 * @return the zipped VBScripts.
	 */
	public byte[] getAllScripts() {
		try	{
			AArchivator arc = new AArchivator();
			// This packs the whole "script" directory. Any failure is logged and gives an empty
			// array.
			return arc.pack(getReportDir(0));
		}
		catch (Exception e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService (getAllScripts) error:", e);
		}
		return new byte[0];
	}

	/**
	 * This method tests a password for the script administration.
	 * @param passwd the password that is tested.
	 * @return success or no success.
	 * @throws ScriptServiceException
	 */
	public boolean checkScriptAdminPasswd(String passwd) throws ScriptServiceException {
		return APropertiesManager.theInstance().testPwd(passwd);
	}

	/** changes Adminpassword.
	 * @param passwd the new password
	 * @return boolean true ok
	 * @throws ScriptServiceException
	 */
	public boolean changeScriptAdminPassword(String passwd) throws ScriptServiceException {
		APropertiesManager.theInstance().changePwd(passwd);
		return true;
	}
	
	/**
	 * Shuts down the component.
	 * @param configInfo
	 */
	public void shutdown(ARuntimeConfiguration configInfo) {
		// empty call
	}

	public void startupCommon(ARuntimeConfiguration configInfo) {
		try {
			String reportLocation = AServerSettings.getInstance().getReportLocation();
			File reportDir = new File(reportLocation);
			if (reportDir.exists()) {
				Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO, "- using path: " + reportLocation);
			}
			else {
				// An unknown configured location falls back to the default report directory, and
				// startup continues.
				Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO, "*** WARNING: Could not find path '" + reportLocation + "'! Report Path is still " + AServerPath.getReportDir());
				reportDir = new File(AServerPath.getReportDir());
			}
			// The canonical path plus a trailing separator is what getReportDir and checkInsideDir
			// build on.
			m_sReportBaseDir = reportDir.getCanonicalPath() + File.separator;
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
			String error = "FATAL: could not read properties file 'arisserver.cfg'";
			printErrorMessage(error);
			throw new RuntimeException(error, e);
		}
		
		if (m_sReportBaseDir == null) {
			String error = "FATAL: there is no entry specified in the config file 'arisserver.cfg'";
			printErrorMessage(error);
			throw new RuntimeException(error, null);
		}
		
		// The admins for components 1 and 7 are created eagerly, which also creates their
		// directories.
		AJavaScriptFileAdmin admin = getJavaScriptAdminForComponent(1);
		admin = getJavaScriptAdminForComponent(7);
		// The common files' folders, which addCommonFiles writes into, are made here as well.
		getDataHandler().mkdirs(getReportDir(2) + "common");
		getDataHandler().mkdirs(getReportDir(0) + "basic");
	}
	
	/**
	 *  Registers the component at the name service.
	 *  
	 * @param configInfo
	 *            configuration used to create component
	 */
	@Override
	public void startup(ARuntimeConfiguration configInfo) {
	    // killServer needs this configuration, so it is stored before anything that can fail.
	    this.m_RuntimeCfg = configInfo;
		// The base directory must be set before the proxy is bound. Otherwise remote calls could
		// arrive with no report directory.
		startupCommon(configInfo);
		try {
			// register this class as service component
			IScriptServiceBI proxy = IScriptServiceFactory.createAdapter(configInfo.getProfile(), this, true);
			// register at name server
			String nsport = AArisServerCfgReader.theInstance().getPrivateNameService();
			printErrorMessage("- registered at " + nsport);
			// Until startup reaches this line, getState reports a null start time.
			m_sStartTime = Long.toString(System.currentTimeMillis());
			INamingClient nsc = ANamingClientFactory.createNaming(nsport);
			nsc.bind("QuadeTro.ARIS71.Site.ScriptService", proxy);
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ScriptService error:", e);
			String error = e.getMessage();
			throw new RuntimeException(error, e);
		}
	}

	/**
	 * Print error message
	 * @param errorMessage
	 */
	private void printErrorMessage(String errorMessage) {
		Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(errorMessage);
	}

	/** once more for the interface... naming clash with the server component upper interface
	 * @see com.quadetro.aris.server.common.launch.IArisServerComponent#getName()
	 */
	public String getName() {
		return "ARIS Script Service";
	}

	/** once more for the interface... naming clash with the server component upper interface
	 * @see com.quadetro.aris.server.common.launch.IArisServerComponent#isAlive()
	 */
	@Override
	public void isAlive() {
		// do nothing - the component does not implement a kill/restart handling
	}

	/** once more for the interface... naming clash with the server component upper interface
	 * @see com.quadetro.aris.server.common.launch.IArisServerComponent#killServer()
	 */
	@Override
	public void killServer() {
		m_RuntimeCfg.getStopNotifier().stopServer();
	}

	/** once more for the interface... naming clash with the server component upper interface
	 * @see com.quadetro.aris.server.common.launch.IArisServerComponent#restart()
	 */
	@Override
	public boolean restart() {
		return false;
	}
	
	/** once more for the interface... naming clash with the server component upper interface
	 * @see com.quadetro.aris.server.common.launch.IArisServerComponent#shutdown()
	 */
	@Override
	public void shutdown() {
		shutdown(null);
	}

	/** once more for the interface... naming clash with the server component upper interface
	 * @see com.quadetro.aris.server.common.launch.IArisServerComponent#getState()
	 */
	@Override
	public ValuePair[] getState() {
		// StartTime is null until startup has registered the service.
		ValuePair[] retVal = new ValuePair[2];
		retVal[0] = new ValuePair("StartTime", m_sStartTime);
		retVal[1] = new ValuePair("Version", ADisplayVersionInfoProvider.getDisplayVersionInfo());
		return retVal;
	}
	
	private String correctIfWPPath(String shortName) {
		// Only the part after the last separator is kept; the platform separator is tried first,
		// then "/". For example, "sub/x.js" gives "x.js", and a name without a separator is
		// unchanged.
		int iPathIndex = shortName.lastIndexOf(File.separator);
		if (iPathIndex < 0) {
			iPathIndex = shortName.lastIndexOf("/");
		}
		if (iPathIndex >= 0) {
			shortName = shortName.substring(iPathIndex+1, shortName.length());
		}
		return shortName;
	}
	
	/************************************************************************************************************/
	/************************************************************************************************************/
	/*
	 * The following methods are for the protection of script files. The
	 * requesting user must be identified.
	 * 
	 * Script files are locked by request of the client, e.g. with a call to
	 * getScriptInfo. The user also may just request for a lock on a script to
	 * avoid concurrent editing.
	 *  
	 */
	
	/**
	 * Sets a lock on the script file.
	 * @param language is the script language.
	 * @param shortName is the script's file name.
	 * @param lockInfo has user name, name of the local session, the clientID, the hostname.
	 */
	public void lock(int language, String shortName, CoLockInfo lockInfo) throws ScriptServiceLockException {
		// This is a write lock (readOnly false). If the same user already holds the lock, it
		// throws unless the ID passed is 3.
		setLock(language, shortName, lockInfo, false);
	}
	
	/**
	 * This methods unlocks a specific script file.
	 * @param language is the script language.
	 * @param shortName is the script's file name.
	 * @param lockInfo has user name, name of the local session, the clientID, the hostname.
	 */
	public void unLock(int language, String shortName, CoLockInfo lockInfo) {
		getDataHandler().unLock(language, shortName, lockInfo);
	}
	
	/**
	 * This methods unlocks all script files except the given excepted files.
	 * @param lockInfo has user name, name of the local session, the clientID, the hostname.
	 * @param sExceptedFilesFromUnLocking is the full file path of the script to be excepted from unlocking
	 */
	public void unLockExclude(CoLockInfo lockInfo, String sExceptedFilesFromUnLocking[]) {
		getDataHandler().unLockAll(lockInfo, sExceptedFilesFromUnLocking);
	}
	
	/**
	 * This methods releases all locks for a user.
	 * @param lockInfo has user name, name of the local session, the clientID, the hostname.
	 */
	public void unLockAll(CoLockInfo lockInfo) {
		getDataHandler().unLockAll(lockInfo, new String[0]);
	}
	
	
	/**
	 * This methods checks whether a file is locked or not. Locks are shared between read and write access.
	 * @param language is the script language.
	 * @param shortName is the file name to be checked.
	 * @param readOnly indicates read-only access.
	 */
	private synchronized boolean checkLock(int language, String shortName, CoLockInfo lockInfo, boolean readOnly) throws ScriptServiceLockException {
		// Locks are consulted only when the client ID is non-empty and bCheckLockOnly is set.
		// Every other lock info returns false without touching the data handler.
		if (lockInfo.m_sClientID.length() > 0) {
			if (lockInfo.bCheckLockOnly) {
				CoLockInfo lockedUser = getDataHandler().getLock(language, shortName);
				if (lockedUser == null) {
					return false;
				}
				else {
					if (lockedUser.m_sUserName.equalsIgnoreCase(lockInfo.m_sUserName) && lockedUser.m_sClientID.equalsIgnoreCase(lockInfo.m_sClientID)) {
						// The rules match setLock: ID 3 or read-only access by the holder passes
						// and returns true; a write by the holder or any access by another user
						// throws.
						if (language == 3) {
							return true;
						}
						if (readOnly) {
							return true;
						}
						else {
							throw new ScriptServiceLockException(lockedUser.m_sUserName, lockedUser.m_sHostName);
						}
					}
					else {
						throw new ScriptServiceLockException(lockedUser.m_sUserName, lockedUser.m_sHostName);
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * This methods sets a lock on a file. Locks are shared between read and
	 * write access.
	 * 
	 * @param language
	 *            the script language.
	 * @param shortName
	 *            the file name where a lock is to be set.
	 * @param readOnly
	 *            indicates read-only access (script execution).
	 */
	private synchronized void setLock(int language, String shortName, CoLockInfo lockInfo, boolean readOnly) throws ScriptServiceLockException {
		// an empty clientID means that no lock is needed
		if (lockInfo.m_sClientID.length() > 0) {
			// Backslashes are turned into '/' before the lookup, so "a\b.js" and "a/b.js" share
			// one lock entry. checkLock does not normalise, so a name holding backslashes is
			// looked up there as given.
			shortName = shortName.replace('\\', '/');
			CoLockInfo lockedUser = getDataHandler().getLock(language, shortName);
			// A check-only lock info never creates a lock. The lookup above runs first but its
			// result is not used on this path.
			if (lockInfo.bCheckLockOnly) {
				return;
			}
			
			if (lockedUser == null) {
				getDataHandler().setLock(language, shortName, lockInfo);
			}
			else {
				// The same user and client ID, compared case-insensitively, may reuse their own
				// lock only for read-only access or for ID 3. A second write request from the lock
				// holder still throws.
				if (lockedUser.m_sUserName.equalsIgnoreCase(lockInfo.m_sUserName) && lockedUser.m_sClientID.equalsIgnoreCase(lockInfo.m_sClientID)) {
					if (language == 3) {
						return;
					}
					if (readOnly) {
						return;
					}
					else {
						throw new ScriptServiceLockException(lockedUser.m_sUserName, lockedUser.m_sHostName);
					}
				}
				else {
					throw new ScriptServiceLockException(lockedUser.m_sUserName, lockedUser.m_sHostName);
				}
			}
		}
	}

}
