package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContextS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.services.rpts.ACategoryHandler;
import com.quadetro.aris.server.services.rpts.ADataHandlerFactory;
import com.quadetro.aris.server.services.rpts.AScriptService;
import com.quadetro.aris.server.services.rpts.ICategoryHandler;
import com.quadetro.aris.server.services.rpts.IDataHandler;
import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverter;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <D>JavaScriptFileAdmin</D>
 * <D>Standard admin works on java script files, so this admin works with javascript files. </D>
 *
 */
public class AJavaScriptFileAdmin extends AScriptFileAdmin
{
  // File handler handles file read and write operations.
  private static		  				IDataHandler m_DataHandler; 
 
  private								AJavaScriptCache m_scriptcache;

  private								int m_nComponentI;
  // when enabled, developers are able to use their own editor for script
  // development. Script files can be read again and again. No caching.
  private							 	boolean m_bDeveloperMode = false;
 
  private static final  				String[] SCRIPTEXTENSIONS = {
										"info", "script", "loc", "def", "dialog"};

  /**
   * Currently we do not have multistage categories for the default admin
   *
   */
  private static final boolean ms_haveMultiStageCategories = false;

  /**
   * Constructor initializes script handler and script cache.
   * When not in developer mode, the cache will immediately be filled with
   * script data.
   *
   * @param scriptService
   * @param sComponentPath
   * @param nComponentType
   */
  public AJavaScriptFileAdmin(AScriptService scriptService,
						String sComponentPath,
						int nComponentType) {

	 super (scriptService, sComponentPath, nComponentType);
     m_nComponentI = nComponentType;

	 m_DataHandler = ADataHandlerFactory.getDataHandler(); // get filehandler

	 // check if developer language is active
	 m_bDeveloperMode = AArisServerCfgReader.theInstance().isReportDeveloperLanguageActive();


	 // create new script cache
	 m_scriptcache = new AJavaScriptCache(m_sComponentPath, m_nComponentI);

     // preload all script files of the working area, unless in developer mode
     if (!m_bDeveloperMode)
     {     	
         m_scriptcache.addAllScripts(m_DataHandler, this,
         						m_scriptService, m_sComponentPath, m_nComponentID, 
         						AArchiveSequenceInfo.WORKING_AREA);
     }

  }

  /**
   * get jScriptCache object, that fits to asInfo
   * if no cache exists, create it and load files first
   *
   * @param asInfo
   * @return
   */
  private AJavaScriptCache getScriptCache(IArchiveSequenceInfo asInfo){

	 if (m_scriptcache == null){
          m_scriptcache = new AJavaScriptCache(m_sComponentPath, m_nComponentI);
          if (!m_bDeveloperMode){
        	  m_scriptcache.addAllScripts(m_DataHandler, this,
				        						m_scriptService, m_sComponentPath, m_nComponentID, 
				        						asInfo);
          }
     }
     m_scriptcache.setSequenceInfo(asInfo);
     return m_scriptcache;

  }


  /**
   * Appends the subpath for the category and add the path if no valid
   * category is set.
   * In java script the category is appended to the file name.
   *
   * @param sReportPath Script category path to check
   * @param sLanguageID
   * @return String object with added category directory and path.
   */
  @Override
  public String appendCategoryPath(String sReportPath, String sLanguageID, IArchiveSequenceInfo asInfo) {
    StringBuilder sbCategoryPath = new StringBuilder(m_sComponentPath);

    // check if category is valid
    // if not, we write the file in the standard dir
    if (!m_DataHandler.isValidCategory(sLanguageID)) {
    	sbCategoryPath.append("standard");
    } else {
    	// webpublisher type path name switch
        if (m_nComponentID != 10) {
        	ICategoryHandler categoryhandler = m_scriptService.getCategoryHandler
												(m_nComponentID,
												 sbCategoryPath.toString(),
												 sReportPath,
												 new VASNInfo(asInfo.getASN(), asInfo.getASFlags()));
        	sbCategoryPath.append(categoryhandler.
        			getCategoryDirectoryName(sLanguageID, asInfo));

        } else {
      	  // special path name building: the category itself ends up in the path
      	  sbCategoryPath.append(sLanguageID);
        }
    }

    // the path will be just one level deep, add the final separator
    sbCategoryPath.append(File.separator);
    String sFinalPath = sbCategoryPath.toString();
    // if the pathname does not exist, create it.
    if (!m_DataHandler.resourceExists(sFinalPath,
    								 asInfo))
      m_DataHandler.mkdirs(sFinalPath);

    return sFinalPath;
  }


  /**
   * @param thefilename is source, writetest for this name
   * @return true if file exists
   */
  private boolean isExistingFile (File thefilename,
		  						  IArchiveSequenceInfo asInfo) {
	  return (m_DataHandler.resourceExists(thefilename.getAbsolutePath(),
			  							   asInfo));

  }

  /**
   * Returns the script information for the specified script.
   */
  @Override
  public CoScriptInfoS getScriptInfo(String sILanguageID, String sScriptID,
		  							IArchiveSequenceInfo asInfo, CoLockInfo lockinfo){

		// java script files need always / to work correctly
		sScriptID = sScriptID.replace(File.separatorChar, '/');

		if (!m_bDeveloperMode && getScriptCache(asInfo).contains(sScriptID,lockinfo) )
	    {
		        return getScriptCache(asInfo).getScriptInfo( sScriptID, sILanguageID,lockinfo);
	    }

	    File fiNewFile = new File (m_sComponentPath, sScriptID);

	    // js scripts only expect script languages
	    // if any other languages are persisted, then
	    // assume valid entry from other language script than JS
		if (m_nComponentID == 0){
	        if (isExistingFile(fiNewFile, asInfo) )
             {
            	// here we can return the info, js has no language dependencies
            	// for script info data.
            	return AScriptTypeInfoHelper.
				createScriptInfo(m_nComponentID,sILanguageID,
			             sScriptID,sScriptID);     	
            }		
		     else
		      	return null;
		} // end js
 
		CoScriptInfoS info = getJScriptInfo(fiNewFile.getAbsolutePath(), sILanguageID, asInfo);
 		
		if (info == null){
		// if no valid entry could be found, return nothing
			return null;
		}
		else{
			AJavaScriptCache cache = getScriptCache(asInfo);
		// return the object now found in the cache
			CoScriptInfoS scriptInfo = cache.getScriptInfo( sScriptID, sILanguageID, lockinfo);
			return scriptInfo;
		}
	}

/**
 * 
 * @param sReportPath: path of upload
 * @return true if path indicates cockpit upload path, false for all others, normal upload
 */
  private boolean isWebPublisherFile(String sReportPath){

      boolean bResult1 = true;
      boolean bResult2 = true;
	  if (m_nComponentID  != 10)
		  return false;
	  
	  // checking for script path in the first two levels
	  String sRepPath = sReportPath.replace(File.separatorChar, '/');	 
	  if (m_nComponentID  == 10)
	  {
		  
          if (sRepPath.indexOf('/') > 0 && !sRepPath.substring(0, sRepPath.indexOf('/')).equals("script"))
        	  bResult1 = true;
          else
        	  bResult1 = false;   
          if (sRepPath.indexOf('/') > 0 )
          {
        	  String sSub = sRepPath.substring(sRepPath.indexOf('/') + 1, sRepPath.length());
              if (sSub.indexOf('/') > 0)
              {
            	  // now check deeper level
                  if (m_nComponentID  == 10 && sSub.indexOf('/') > 0 && !sSub.substring(0, sSub.indexOf('/')).equals("script"))
                	  bResult2 = true;	        	  
                  else
                	  bResult2 = false;
              }		           	  
          }
	  } 
	  return bResult1 && bResult2;
  }


  /**
   *
   * @param pathOfFileAsFile
   * @return byte array[] with script or definition file data
   * @throws IOException File access error
   */
  private static byte[] getBytesFromFile(File pathOfFileAsFile) throws IOException {
 		// pathOfFileAsFile  consists of full path name plus filename  
 		
 		InputStream is  = new FileInputStream(pathOfFileAsFile );
  	 
  	 // Get the size of the file
  	 long length = pathOfFileAsFile.length();
  	 
  	 // Create the byte array to hold the data
  	 byte[] bytes = new byte[(int)length];
  	 
  	 // Read in the bytes
  	 int offset = 0;
  	 int numRead  = 0;
  	 while (offset < bytes.length
  	        && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
  	     offset += numRead;
  	 }
  	 
  	 // Ensure all the bytes have been read in
  	 if (offset < bytes.length) {
  	     throw new IOException("Could not completely read file "+pathOfFileAsFile .getName());
  	 }
  	 
  	 // Close the input stream and return bytes
  	 is.close();
  	 return bytes;
  }

  /**
   * Returns the script data for the specified script path.
   * Data and header information is read from file first, if not cached.
   * @param sScriptID path to script folder
   * @return byte array of zipped code data
   */
  @Override
  public byte[] getScriptData(String sScriptID,
		  					  IArchiveSequenceInfo asInfo, CoLockInfo lockinfo) throws ScriptServiceException {
    byte[] abyCodeData = new byte[0];
    
    if (!m_bDeveloperMode && getScriptCache(asInfo).contains(sScriptID,lockinfo) )
    {
      abyCodeData = getScriptCache(asInfo).getScript(sScriptID,lockinfo);
      if (abyCodeData != null) {
        return abyCodeData;
      }
    }
    File newFile = new File (m_sComponentPath, sScriptID);
    // does .info file exists ? If it exists take the old route
    if (m_DataHandler.resourceExists(newFile.getAbsolutePath() + ".info", asInfo)) {
      AJavaScriptFileHandler jsfh = new AJavaScriptFileHandler();

      // if success, we have a valid java script entry to proceed on
      if (jsfh.readAllData( newFile.getAbsolutePath(), true, null, true, true , asInfo)) {
        CoScriptInfoS mi = jsfh.getScriptInfo();

	    // write script ID to script info
        mi.m_contextInfo.m_sScriptID = sScriptID;
		mi.m_aReportDefinitionXml = jsfh.m_aByWizardData;
		CoReportScriptAndDefinition CoReportScriptAndDefinition = 	new CoReportScriptAndDefinition(mi, jsfh.getZippedCodeData());
		getScriptCache(asInfo).add(CoReportScriptAndDefinition);

        return jsfh.getZippedCodeData();
      }
    }
    // second check on file plus path, this is an upload case then
    else if (isExistingFile(newFile,asInfo))
    {
    	// plain files without header are returned compressed
    	return readPlainData (newFile.getAbsolutePath(), asInfo);
    }
    
    return null; 
  }

  //----------------------------------------------------------------------------
  /**
   * Returns the report definition for the specified script path.
   * Data and header information is read from file first, if not cached.
   * @param sScriptID path to script folder
   * @return byte array of zipped definition data
   */
  public byte[] getReportDefinition(String sScriptID,IArchiveSequenceInfo asInfo, CoLockInfo lockinfo)
		  		throws ScriptServiceException {
    byte[] abyDefinitionData = new byte[0];
    
    if (!m_bDeveloperMode && getScriptCache(asInfo).contains(sScriptID,lockinfo) )
    {
      abyDefinitionData = getScriptCache(asInfo).getReportDefinition(sScriptID,lockinfo);
      if (abyDefinitionData != null) {
        return abyDefinitionData;
      }
    }

    File newFile = new File (m_sComponentPath, sScriptID);
    // does .info file exists ? If it exists take the old route
    if (m_DataHandler.resourceExists(newFile.getAbsolutePath() + ".info",asInfo)) {
      AJavaScriptFileHandler jsfh = new AJavaScriptFileHandler();
      abyDefinitionData = null;

      // if success, we have a valid java script entry to proceed on
      // only parameter is the password, here null
      if (jsfh.readAllData( newFile.getAbsolutePath(),true, null, true, true , asInfo))
      {
        CoScriptInfoS mi = jsfh.getScriptInfo();

	    // write script ID to script info
        mi.m_contextInfo.m_sScriptID = sScriptID;
		mi.m_aReportDefinitionXml = jsfh.m_aByWizardData;
		CoReportScriptAndDefinition CoReportScriptAndDefinition = 	new CoReportScriptAndDefinition(mi, jsfh.getZippedCodeData());
		getScriptCache(asInfo).add(CoReportScriptAndDefinition);

        return jsfh.m_aByWizardData;
      }
    }

    return new byte[0]; // return empty byte array, to report nothing

  }

  public boolean setScriptInfo(CoScriptInfoS mi, IArchiveSequenceInfo asInfo) throws AFileHandlerException {

	  File scriptfile = new File(m_sComponentPath, mi.m_contextInfo.m_sScriptID);

	  // check whether file exists ? cancel if not
	  if (!m_DataHandler.resourceExists(scriptfile.getAbsolutePath() + ".info",asInfo))
	    return false;

	  // deleting all old locale files
	  AJavaScriptFileHandler scriptfilehandler = new AJavaScriptFileHandler();
	  // now read and decrypt both files. header and code data
	  if (scriptfilehandler.readAllData(scriptfile.getAbsolutePath(), false, null, true, true,asInfo)) {
	    CoScriptInfoS scriptinfo = scriptfilehandler.getScriptInfo();
	    for (CoLocaleData locaData : scriptinfo.m_aLocaleSpecificProperties) {
		  if (! "yy".equalsIgnoreCase(locaData.m_sLanguage)) {
		    // deleting old locale files
	        String scriptLocaleFileName = scriptfile.getAbsolutePath() + "_" + locaData.m_sLanguage +".loc";
		    try {
		      m_DataHandler.deleteJSScript(scriptLocaleFileName,asInfo);
		  	} catch (Exception e) {
		  	  Logger.getLogger("com.quadetro.aris.server.Exceptions").
		  	  	log(Level.SEVERE, "JavaScriptFileAdmin: setScriptInfo (id=" + mi.m_contextInfo.m_sScriptID + "): ", e);
	  		  throw new AFileHandlerException("Save script error. Error deleting old locale file: ", e);
			}
		 }
	    }

	    // continue, write new script header informations
		mi.m_sVersion = scriptfilehandler.getCurrentScriptVersion();
		scriptfilehandler.setScriptInfoData(mi,"");
		scriptfilehandler.m_aByWizardData = mi.m_aReportDefinitionXml;

		// write all datas
		scriptfile=new File(m_sComponentPath,mi.m_contextInfo.m_sScriptID);
		boolean ok = scriptfilehandler.writeScriptFile (scriptfile.getAbsolutePath() , asInfo );

		// update cache
		if (ok) {
			CoScriptInfoS writtenScriptInfo = scriptfilehandler.getScriptInfo();
			writtenScriptInfo.m_aReportDefinitionXml = mi.m_aReportDefinitionXml;
			getScriptCache(asInfo).add(new CoReportScriptAndDefinition(writtenScriptInfo, null));
		}
		return ok;
	  }
	  return false;
  }

  //----------------------------------------------------------------------------
  /**
   * Sets the code data for the specified script.
   * sScriptID is the path to the location of the script.
   * 1. Data and header information is read from file first.
   * 2. The code data is overwritten with the new data.
   * 3. The code data is written to file.
   * Scripts without .info file are written as plain files.
   *
   *<D>
   * @param sScriptID Script path of the script to write
   * @param abyCodeData Zipped code data
   * @param readCode Passed to the file handler when reading the script data
   * @return true if script code cold be written, else false
   * @throws AFileHandlerException
   */
  public boolean setCode(String sScriptID, byte[] abyCodeData, IArchiveSequenceInfo asInfo, boolean readCode) 
		  	throws AFileHandlerException {
    File scriptfile = null;
    
	scriptfile = new File (m_sComponentPath, sScriptID);
	  	
    // if no cockpit upload case and no .info file exists,
	// write the data as plain file
    if (m_nComponentI != 10 && !m_DataHandler.resourceExists(scriptfile.getAbsolutePath() + ".info", asInfo))
	{
        try {
			writeFile(sScriptID,AByteArrayCompress.uncompress(abyCodeData),asInfo);
		} catch (ScriptServiceException e) {
	  		  Logger.getLogger("com.quadetro.aris.server.Exceptions").
  		  	          log(Level.SEVERE, "JavaScriptFileAdmin: setCode (id=" + sScriptID + "): ", e);
  		      throw new AFileHandlerException("Save script error",e);
		} catch (IOException e) {
	  		  Logger.getLogger("com.quadetro.aris.server.Exceptions").
  		  	          log(Level.SEVERE, "JavaScriptFileAdmin: setCode (id=" + sScriptID + "): ", e);
  		      throw new AFileHandlerException("Save script error",e);
	    }

      return true;
	}

	AJavaScriptFileHandler scriptfilehandler = new AJavaScriptFileHandler();
	// now read and decrypt both files. header and code data
	boolean ok = scriptfilehandler.readAllData(scriptfile.getAbsolutePath(), readCode, null, true, true,asInfo);

	if (ok) {
	  // write all data into new structure
	  // Script MUST be javascript language all times
	  scriptfilehandler.setCodeData(abyCodeData, 2);

	  ok = scriptfilehandler.writeScriptCode(scriptfile.getAbsolutePath(), asInfo);

	  // refresh cache on demand
	  if (ok) {
		CoScriptInfoS writtenScriptInfo = scriptfilehandler.getScriptInfo();
		writtenScriptInfo.m_aReportDefinitionXml = scriptfilehandler.m_aByWizardData;

		getScriptCache(asInfo).add(new CoReportScriptAndDefinition(writtenScriptInfo,scriptfilehandler.m_aByCodeData));
	  }
	} 

	return ok;
  }

  //----------------------------------------------------------------------------
  /**
   * setAll is used to overwrite all parameter of a script file.
   *
   *
   * @param mi CoScriptInfoS data from cockpit
   * @param abyCodeData code collection
   * @throws AFileHandlerException
   * @return true, if all could be written to file, else false and no write
   */
  public boolean setAll(CoScriptInfoS mi,
					 byte[] abyCodeData,
					 IArchiveSequenceInfo asInfo)
  	throws AFileHandlerException {
    File scriptfile = new File(m_sComponentPath, mi.m_contextInfo.m_sScriptID);

    // now read and decrypt both files. header and code data
    AJavaScriptFileHandler scriptfilehandler = new AJavaScriptFileHandler();
    boolean ok = scriptfilehandler.readAllData(scriptfile.getAbsolutePath(), false, null, true, true,asInfo);

    if (ok) {
      // now overwrite the new code data and the script info
      scriptfilehandler.setCodeData(abyCodeData, 2);
      mi.m_sVersion = scriptfilehandler.getCurrentScriptVersion();
      scriptfilehandler.setScriptInfoData(mi,"");
      
      scriptfilehandler.m_aByWizardData = mi.m_aReportDefinitionXml; 

      // write all datas
      ok = scriptfilehandler.writeScriptFile (scriptfile.getAbsolutePath (),asInfo);

      // refresh cache on demand
      if (ok) 
        getScriptCache(asInfo).add(new CoReportScriptAndDefinition(scriptfilehandler.getScriptInfo(), null));
     
    }

    return ok;
  }

  /**
   * Reads the plain file data and returns it compressed.
   * @param sScriptID This is the path + filename
   * @return byte array of compressed file data
   */
  private byte[] readPlainData (String sScriptID,IArchiveSequenceInfo asInfo) throws ScriptServiceException {
	try {
		return (AByteArrayCompress.compress(m_DataHandler.readPlainData(sScriptID, asInfo)));
	} catch (IOException e) {
		throw (ScriptServiceException) new ScriptServiceException(e.getLocalizedMessage(),9001).initCause(e);
	}
  }


  /**
   * Returns the info of all script files.
   * @return
   */
  public CoScriptInfoS[] getScriptFiles(String sIScriptLanguage) {
	CoScriptInfoS[] scriptFiles = m_DataHandler.getJScriptFiles(this,
			  m_scriptService, sIScriptLanguage, m_nComponentID, "", -1, -1, new int [0], new String[0], true,
			  AArchiveSequenceInfo.WORKING_AREA);
	return scriptFiles;
  }

  /**
   * Returns the list of categories for a script path
   * @param sComponentPath Component path to get path
   * @param sScriptID Path to calulate
   * @return
   */
  @Override
  protected String[] getCategory(String sComponentPath, String sScriptID, IArchiveSequenceInfo asInfo) {
     String scriptid = sScriptID;
     // check whether first char is /
     if (scriptid.indexOf(File.separator) == 0) {
       scriptid = scriptid.substring(1);
     }

     int lastidx = scriptid.lastIndexOf(File.separator);
     if (lastidx < 0) return new String[0];

     String transpath = scriptid.substring(0, lastidx + 1);

     LinkedList<String> categories = new LinkedList<String>();

     ICategoryHandler categoryhandler =
	   m_scriptService.getCategoryHandler(m_nComponentID, m_sComponentPath, sComponentPath, new VASNInfo(asInfo.getASN(), asInfo.getASFlags()));
     String sCategoryBasePath = m_sComponentPath;
     int delidx = transpath.indexOf(File.separator);
     while (delidx > 0) {
       String part = transpath.substring(0, delidx);
       transpath = transpath.substring(delidx + 1);

       String catstring = categoryhandler.getCategoryName(part);
       if (catstring == null) return null;
       categories.add(catstring);
       delidx = transpath.indexOf(File.separator);
       if (delidx > 0) {
         sCategoryBasePath = sCategoryBasePath + part + File.separator;
         categoryhandler = m_scriptService.getCategoryHandler(m_nComponentID, sCategoryBasePath, sComponentPath, new VASNInfo(asInfo.getASN(), asInfo.getASFlags()));
       }
     }
     return categories.toArray( new String[categories.size()] );
  }


  /**
   * Returns the category info of all category files
   * Multi stages are not implemented in java script implementation.
   */
  public CoScriptCategoryS[] getCategories(int nScriptLanguage, String sComponentPath,
  										ICategoryHandler categoryhandler, boolean bGetPredefined,
										int nCategoryType, int[] nPrivileges, String[] sPrivileges,
										IArchiveSequenceInfo asInfo)
			throws ScriptServiceException {

	CoScriptCategoryS[] categoryFiles = m_DataHandler.getCategories(this,
			m_scriptService, (ACategoryHandler) categoryhandler, bGetPredefined,
			nScriptLanguage,
			sComponentPath, nCategoryType, nPrivileges, sPrivileges, asInfo);
	return categoryFiles;
  }

  /**
   * Returns the ID of the script on the specified path.
   * @param sScriptAbsolutePath Path to script folder. Path is
   * {report folder}/{component folder}/{GUID}
   * @return GUID
   */
  public String getScriptID(String sScriptAbsolutePath) {
    String sReportDir = sScriptAbsolutePath.substring(m_sComponentPath.length());
    sReportDir = sReportDir.replace(File.separatorChar, '/');
    return sReportDir;
  }

  //----------------------------------------------------------------------------
  public static String getScriptID(AScriptService sService, int nComponentType, String sScriptAbsolutePath, IArchiveSequenceInfo asInfo) {
    String sReportDir = sScriptAbsolutePath.substring(
      getPathName(sService, nComponentType, true, asInfo).toString().length()
    );
    sReportDir = sReportDir.replace(File.separatorChar, '/');
    return sReportDir;
  }

  //----------------------------------------------------------------------------
  /**
   * Returns the path name of the specified component.
   * This is used to get the directory name for the component.
   * @param sService Script service
   * @param nComponentType Component id for the script files
   * @param bReportDir true if report directory in script service should be used
   * @return String buffer with path
   */
  private static StringBuffer getPathName(AScriptService sService, int nComponentType, boolean bReportDir, IArchiveSequenceInfo asInfo) {
    StringBuffer sbResult = new StringBuffer();

    if (bReportDir) {
      sbResult.append(sService.getReportDir(2));
    }

    if (nComponentType >= 0) {
      sbResult.append(AScriptService.getComponentName(nComponentType));
      sbResult.append(File.separator);

      if( !m_DataHandler.resourceExists(sbResult.toString(), asInfo) )
        m_DataHandler.mkdirs(sbResult.toString());
    }

    return sbResult;
  }

  private static boolean isScriptWithHeader(String extentswithdot ) {
     if (extentswithdot == null) return false;
     if (extentswithdot.length() == 0) return false;
     for (int i=0; i<SCRIPTEXTENSIONS.length; i++) {
        if (SCRIPTEXTENSIONS[i].compareToIgnoreCase(extentswithdot) == 0) {
          return true;
        }
     }
      return false;
  }

  private static int getIndexOfSWCV(String sFileName) {
    if (sFileName == null) return 0;
    if (sFileName.length() == 0) return 0;
    return sFileName.indexOf("#");

  }
  
  /**
   * This method transforms the full path to a script into his categories.
   *
   * @param sCheckPath Full path name of the the script
   * @param sComponentPath Passed to the category handler
   * @return String[] with the category names
   */
  @Override
  public String[] transformPathToCategory(String sCheckPath, String sComponentPath, IArchiveSequenceInfo asInfo) {
    LinkedList<String> categories = new LinkedList<String>();

    String sRootDirName = this.m_scriptService.getReportDir(2);

    String transpath = sCheckPath;
    //remove first part of path
    try {
	  transpath = transpath.substring(sRootDirName.length(), transpath.length());
	} catch (java.lang.StringIndexOutOfBoundsException e) {
	  Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"ScriptService error:",e);
	  transpath = "";
	}

    if (transpath.compareToIgnoreCase("common") == 0) {
    	String[] scrcats = {"common"};
    	return scrcats;
    } else {
    	// we need behind the first separator to get the category pathes
      int delidx = transpath.indexOf(File.separator);
      if (delidx < 0) transpath = "";
      else transpath = transpath.substring(delidx + 1, transpath.length());
	}
    if (transpath.length() == 0) {
      String[] str = {};
      return str;
    }

    // now remove the category part from checkpath
    // we use the rest to get the cats out
    sCheckPath = sCheckPath.substring(0, sCheckPath.length() - transpath.length());

	  ICategoryHandler categoryhandler =
	    m_scriptService.getCategoryHandler(m_nComponentID,
				        					sCheckPath,
				        					sComponentPath,
							                new VASNInfo(asInfo.getASN(), asInfo.getASFlags()));

    while (transpath.length() > 0) {
    	int delidx = transpath.indexOf(File.separator);
    	if (delidx < 0) {
    		String catstring = categoryhandler.getCategoryName(transpath);
    		categories.add(catstring);
    		transpath = "";
    	} else {
    		String part = transpath.substring(0, delidx);
    		String catstring = categoryhandler.getCategoryName(part);
    		categories.add(catstring);
    		transpath = "";
    	}
    }
    String[] catstr = categories.toArray(new String[categories.size()]);
    return catstr;
  }

  /**
   * We assume here that if a found file name is 4doc or 4loc its a docu or a loc file which must
   * be blocked, because it will cause troubles later
   *
   * @param  fullfilepath the path combined with the filename
   * @return
   */
  private static boolean isBlockedFile(String fullfilepath) {
    if (fullfilepath == null) return true;
    if (fullfilepath.endsWith(".4doc")) return true;
    if (fullfilepath.endsWith(".4loc")) return true;
    //who am i, fit in category pathes
	 String dummy = ACategoryHandler.getCategoryFileName("");
	 if (fullfilepath.indexOf(dummy) >= 0 ) {
	 	//i know this file, lets se, if its at last position
	 	int punkte = fullfilepath.lastIndexOf('.');
	 	if (punkte > 0) {
	 		if (fullfilepath.substring(punkte - dummy.length() + 1).indexOf(dummy) >= 0) {
	 			return true;
	 		}
	 	}
	 }
	 if (fullfilepath.compareToIgnoreCase("placeholder.txt") == 0) return true;
	 return false;
  }

  /**
   * This method checks files from report folder that are not reports
   * @param sService
   * @param sScriptID
   * @param componentID
   * @param sILanguageID
   * @return CoScriptInfoS
   * <d>
   */
  public static CoScriptInfoS getCheckNonReportFile(AScriptService sService,
		  								String sScriptID,
		  								int componentID,
		  								String sILanguageID,
		  								IArchiveSequenceInfo asInfo) {
    String displayname = m_DataHandler.getFileName(sScriptID);
    int lastdot1 = displayname.lastIndexOf('.');
    String extension = "";
    if (lastdot1 >= 0) {
      extension = displayname.substring(lastdot1 + 1);
    }
    if (isScriptWithHeader(extension)) {
      return null;
    } else {
      // we show also unknown files, but not all
      if (isBlockedFile(displayname)) return null;
      // else we deliver a special script informationsobject for this case, much
      // specicifations will be unset, not usable, but informative for the user
      String defaultLogicalName = getScriptID(sService,
    		  									componentID,
    		  									sScriptID,
    		  									asInfo);
      CoScriptInfoS result = AScriptTypeInfoHelper.
		createScriptInfo(componentID, sILanguageID,
	                     "?", displayname);
      result.m_contextInfo.m_nContextType = -1;
      int swcidx = getIndexOfSWCV(defaultLogicalName);
      if (swcidx > 0) {
        result.m_contextInfo.m_sScriptID = defaultLogicalName.substring(0, swcidx);
        String swcstr = defaultLogicalName.substring(swcidx + 1, defaultLogicalName.length());
        result.m_contextInfo.m_nSoftwareComponent = Integer.parseInt(swcstr);
      } else {
       result.m_contextInfo.m_sScriptID = defaultLogicalName;
      }
      result.m_contextInfo.m_nScriptlanguage = -1;
      if( "js".equalsIgnoreCase(extension) ){
    	  result.m_contextInfo.m_nScriptlanguage = 2;
      }
      return result;
    }
  }

  /**
   * This method checks files from report folder that are not reports
   * @param sScriptID
   * @param sILanguageID
   * @return CoScriptInfoS
   * <d>
   */
  public CoScriptInfoS getCheckNonReportFile(String sScriptID, String sILanguageID, IArchiveSequenceInfo asInfo) {
	  return getCheckNonReportFile(m_scriptService,sScriptID,m_nComponentID,sILanguageID,asInfo);
  }
//----------------------------------------------------------------------------
  /**
   * Read header information  of a javascript file.
   *
   * @param sScriptID path of the script
   * @param sILanguageID Language ID for localized data
   * @return CoScriptInfoS with all header information
   */
  private CoScriptInfoS getJScriptInfo(String sScriptID, String sILanguageID, IArchiveSequenceInfo asInfo) {

    AJavaScriptFileHandler scriptfilehandler = new AJavaScriptFileHandler();

	if( scriptfilehandler.readAllData(sScriptID , true, null, true, true, asInfo) )
    {
      CoScriptInfoS mi = scriptfilehandler.getScriptInfo();
      mi.m_aReportDefinitionXml = scriptfilehandler.m_aByWizardData;
      // write script ID to script info
      mi.m_contextInfo.m_sScriptID = getScriptID(sScriptID);
      getScriptCache(asInfo).add(new CoReportScriptAndDefinition(mi,scriptfilehandler.m_aByCodeData));
      return mi;
    }else{
    	//if the file was not a valid report script, check if it exists at all
    	//and prepare an info CoScriptInfoS for the non report file
    	if(m_DataHandler.resourceExists(sScriptID,asInfo)){
	    	m_DataHandler.getParentPath(sScriptID);
	    	return getCheckNonReportFile(sScriptID, sILanguageID, asInfo);
    	}
    }

    return null;
  }

//----------------------------------------------------------------------------
  /**
   * Returns all script files from a category
   * @param sIScriptLanguage Category of the scripts that should be
    * returned
    * @param sComponentPath Language passed to the cache and category handler
    * @param nScriptLanguage For filtering script type languages
    * @param nTypeID Context type ID
    * @param selectedContext Filter list Two integer list should match
    * @param selectedContextString Filter description list Two Integer list
    * should match
   * @return array of CoScriptInfoS
   */
  public CoScriptInfoS[] getJScriptFiles(String sIScriptLanguage , String sComponentPath,
		  int nScriptLanguage , int nTypeID,int[] selectedContext,  String[] selectedContextString,
		  IArchiveSequenceInfo asInfo) {

	  if (m_bDeveloperMode)
	  {
		  m_scriptcache.clearCache();
	  }

	  // Check whether all AS files are cached for later use !
	  if (!getScriptCache(asInfo).isAllRealScriptsInCache())
	  {
	   m_scriptcache.addAllScripts(m_DataHandler,
	                this,
	                m_scriptService,
	                m_sComponentPath,
	                m_nComponentID,
	                asInfo);
	 	}

	  String sComponentPatchOfCategory;

	    if (!m_DataHandler.isValidCategory(sIScriptLanguage)) {
	       sComponentPatchOfCategory = "standard";
	    } else {
	    ICategoryHandler categoryhandler =
	      m_scriptService.getCategoryHandler(m_nComponentID,
	        m_sComponentPath, sComponentPath, new VASNInfo(asInfo.getASN(), asInfo.getASFlags()));
	         sComponentPatchOfCategory = categoryhandler.getCategoryDirectoryName(sIScriptLanguage, asInfo);
	    }

   // save possible filters into an object
	AScriptFilter filter = null;
   if (nScriptLanguage != -1 ||
      nTypeID != -1 ||
      selectedContext.length > 0)
     filter = new AScriptFilter(nScriptLanguage,
                                nTypeID,
                                selectedContext,
                                selectedContextString);

   AJavaScriptCache jsCache = getScriptCache(asInfo);
   return jsCache.getAllRealScripts(filter,
		   							sComponentPath,
		   							sComponentPatchOfCategory);
  }

//----------------------------------------------------------------------------
  /**
   * Returns all script files
   * @param sILanguageID Language ID
   * @param nTypeID Context type ID
   * @param selectedContext Filter list Two integer list should match
   * @param selectedContextString Filter description list Two Integer list
   * should match
   * @return array of CoScriptInfoS
   */
  public CoScriptInfoS[] getAllJScriptFiles(String sILanguageID ,
		  									int nTypeID,
		  									int[] selectedContext,
		  									String[] selectedContextString, 
		  									IArchiveSequenceInfo asInfo) {

    if (m_bDeveloperMode)
    {
      m_scriptcache.clearCache();
    }
      // Check whether all AS files are cached for later use !
    if(!getScriptCache(asInfo).isAllRealScriptsInCache())
     m_scriptcache.addAllScripts(m_DataHandler, this, m_scriptService,
                                        m_sComponentPath, m_nComponentID, asInfo);

    // save possible filters into an object
    AScriptFilter filter = new AScriptFilter(2, nTypeID,
                                                 selectedContext,
                                                 selectedContextString);

    AJavaScriptCache jsScriptCache = getScriptCache(asInfo);
    return jsScriptCache.getAllRealScripts(filter, sILanguageID, null);
  }


//----------------------------------------------------------------------------
  /**
   * Clear local cache  -> clear all cached script files
   */
  public void clearCache()
  {
    m_scriptcache.clearCache();
  }

//----------------------------------------------------------------------------
	/**
   	 * Convert VBScript to JavaScript.
   	 * <D>
   	 * If there is any error(s), ConverterException is reported
   	 *
   	 * @param abyCode
   	 * @return
   	 * @throws ConverterException
   	 */
   	public static byte[] convertToJavaScript( byte[] abyCode ) throws ConverterException{
   		try{
   			String convertedScriptText=null;
   			String testegel=new String(AByteArrayCompress.uncompress(abyCode),"UTF-8");
   			AConvertScriptReader reader = new AConvertScriptReader();

  		    convertedScriptText = ArisVBToJSConverter.convert(testegel+"\r\n",false,true,reader.geAtsAllHeaders());

   			byte[] result = AByteArrayCompress.compress( convertedScriptText.getBytes("UTF-8") );

   			return result;
   		}catch(IOException ioex){
   			throw new ConverterException(ioex.getLocalizedMessage(),ioex);
   		}catch(ConverterException ex){
   			throw ex;
   		}catch(Exception ex){
   			throw new ConverterException(ex.getLocalizedMessage(),ex);
   		}
   	}


  /**
   * in file based scripts, GUID and scriptid is identical
   * returns the part behind the first separator
   *
   * @param scriptID
   */
   private  String scriptID2GUID(String scriptID) {
	    // get the filename with applied possible separator seperator
	    int delidx = scriptID.indexOf('\\');
	    if (delidx < 0) delidx = scriptID.indexOf('/');
	    if (delidx >= 0) {
	    return scriptID.substring(delidx + 1);
	    } else {
	    return scriptID;
	    }
	}


  /**
   * Remove the script with the specified ID from the list.
   *
   * @param sScriptID Script ID, filename
   * @throws AFileHandlerException File delete error
   */
  public boolean deleteScript(String sScriptID, IArchiveSequenceInfo asInfo)
  	throws AFileHandlerException {
    File scriptfile = new File(m_sComponentPath, sScriptID);
    try {
      if (m_DataHandler.deleteJSScript(scriptfile.getAbsolutePath(), asInfo)){
        getScriptCache(asInfo).remove(sScriptID);
        return true;
      }else
        return false;
    } catch (Exception _ex) {
    	throw new AFileHandlerException(9001, _ex);
    }
  }

//----------------------------------------------------------------------------
  /**
   * Creates and adds a new script to the file list.
   * The ID is taken from the script description or newly created.
   * VBScript code is converted to JavaScript. The script file is written
   * and the script is added to the cache. The new ID of the script is returned.
   * @param sReportPath Report path inside the component directory to store the
   * script
   * @param sLanguageID Script category
   * @param mi Script description
   * @param aByte script data
   * @return GUID
   */
  public String addNewScript(String sReportPath, String sLanguageID, CoScriptInfoS mi,
                           byte[] aByte, IArchiveSequenceInfo asInfo)
    throws AFileHandlerException {
    try {
      String sILanguageID = appendCategoryPath (sReportPath, sLanguageID, asInfo);
      String sGUID = "";
      // Get GUID from script object, if possible
      // If not, retrieve new GUID from generator
      if( mi.m_contextInfo.m_sScriptID.length() > 0 ){
        sGUID = scriptID2GUID( mi.m_contextInfo.m_sScriptID );
      }else{
        sGUID = AGUIDGenerator.theInstance().createNewGUID().toString();
      }

      String sPathName = sILanguageID + sGUID;
      String scriptID = getScriptID(sPathName);

      byte[] byCodeData = aByte;
      // Converting VBScript to JavaScript
      if( mi.m_contextInfo.m_nScriptlanguage==0 ){
        mi.m_contextInfo.m_nScriptlanguage = 2; // JavaScript
    	byCodeData = convertToJavaScript( aByte );
      }

      mi.m_contextInfo.m_sScriptID = scriptID;
	  AJavaScriptFileHandler jsHandler = new AJavaScriptFileHandler(mi);
	  jsHandler.setCodeData(byCodeData, mi.m_contextInfo.m_nScriptlanguage);
	  // write complete script file
	  if (!jsHandler.writeScriptFile(sPathName, asInfo)) {
	    throw new IOException("Could not write script file " + sPathName);
	  }
	  // add the new script to the cache
	  getScriptCache(asInfo).add(mi);
      return scriptID;
    } catch ( Exception _ex) {
      throw new AFileHandlerException(
        9001, _ex);
    }
  }

//----------------------------------------------------------------------------
  /**
   * Write file data to pathname and update the cache <D>
   * @param sPathName path of script to upload<D>
   * @param aByte byte array with file data<D>
   * @param asInfo server sequence information<D>
   * @throws ScriptServiceException error writing file to filesystem<D>
   */
  public void writeFile(String sPathName, byte[] aByte, IArchiveSequenceInfo asInfo)
    throws ScriptServiceException
    {
        StringBuilder builder = new StringBuilder(m_sComponentPath);
        builder.append(sPathName);
        
		try {
				m_DataHandler.importScript(builder.toString(), aByte,asInfo);
				CoScriptInfoS mi = getCheckNonReportFile(builder.toString(), "en",asInfo);
				if(mi != null){
					   getScriptCache(asInfo).add(mi);
				 }else{
					 getScriptCache(asInfo).clearCache();
				 }
		} catch (IOException e) {
            throw (ScriptServiceException) new ScriptServiceException((e.getLocalizedMessage()==null)?"null":e.getLocalizedMessage(),
            			e.hashCode()).initCause(e);
		}
    }

//----------------------------------------------------------------------------
  /**
   * Imports a file or an archiv to the specified report.
   * sLanguageID could be script language, but its also possible to have a
   * package name as category.
   *
   * @throws AFileHandlerException File write or compress error
   * @param sReportPath Report path
   * @param sLanguageID Script category or invalid category to put
   * file in default folder
   * @param nImportMode Import mode ( file or complete project)
   * @param aByte script data
   * @return GUID
   */
  public String importScript(String sReportPath, String sLanguageID,
                             int nImportMode, byte[] aByte, IArchiveSequenceInfo asInfo)
    throws AFileHandlerException {
    getScriptCache(asInfo).clearCache();
    try {
      // check if we have a category here
      String sILanguageID = appendCategoryPath(sReportPath, sLanguageID, asInfo);
      
      AZipEntry[] azaZipEntries = AZipHelper.uncompress(aByte);
      // we can break here, if anything is not correct
      if (azaZipEntries.length == 0) return "";
      
      // import of a packet into an existing report collection archive

      if (m_nComponentID == 10 && sLanguageID.endsWith(".zip")){
    	  
          // read current ZIP file content first
          byte[] existingData = m_DataHandler.getFile(new StringBuffer(sILanguageID),null);
          
          String folderName = sILanguageID.substring(sILanguageID.lastIndexOf("/") + 1, sILanguageID.lastIndexOf("."));

          // build new path 
          folderName = folderName + "/";
          
          String tstName = azaZipEntries[0].getName();

          if (tstName.startsWith("/") || tstName.startsWith("\\"))
        	  tstName = tstName.substring(1);
          
   	      AZipEntry[] existingPackets = AZipHelper.uncompress(existingData);
   		  byte[] byreplaced_FileData = new byte[0];

          //copy all existing packets except the one that will be replaced
   		  for(int ka = 0; ka < existingPackets.length; ka++) {
   			  if(!existingPackets[ka].getName().equals(folderName + tstName)) 
   				  byreplaced_FileData = AArchivator.addFileToArchiv(byreplaced_FileData,existingPackets[ka].getFileData(),existingPackets[ka].getName());   			  
   		  }

          // append the new file to the archive
          byte[] byNewArchive = AArchivator.addFileToArchiv(byreplaced_FileData, azaZipEntries[ 0 ].getFileData(), folderName + tstName);

          RandomAccessFile zipFile = new RandomAccessFile(sILanguageID, "rw");
          try {
            zipFile.setLength(0);
            zipFile.write(byNewArchive);
          } finally {
            zipFile.close();
          }

		return ""; // no ID return
      }
      
      if( nImportMode == 1) {
// **********************************************************
// Import a simple file. This can be several files in one zip
// **********************************************************
        if (m_nComponentID == 3) {
          // delete the existing locale files of an imported rule kind locale file
          String azfilname = "";
          String[] azentries = new String[0];
          for (int j=0; j<azaZipEntries.length; j++) {
            if (azaZipEntries[j].getName().toLowerCase().endsWith(".loc")
                && azaZipEntries[j].getName().toLowerCase().contains(".rulekind_")) {
              azfilname = azaZipEntries[j].getName();
              // cut the language suffix, e.g. "_en.loc"
              azfilname = azfilname.substring(0, azfilname.length() - 7);
              azentries = m_DataHandler.getAllLocaleInfoFiles(resolveInside(sILanguageID, azaZipEntries[j].getName()), azfilname , asInfo);
              break;
            }
          }
          // now delete all intersecting files, if any to be deleted, replace then
          for (int i=0; i<azentries.length; i++) {
            StringBuffer sbFileLong = new StringBuffer(sILanguageID + azentries[i]);
            m_DataHandler.deleteFile(sbFileLong, asInfo);
          }
        }
        
        String scriptID = "";
        for (int i=0; i<azaZipEntries.length; i++) {
          String sRealFileName = azaZipEntries[ i ].getName();
          sRealFileName = getFixedName(sRealFileName);
          m_DataHandler.importScript(resolveInside(sILanguageID, sRealFileName),
          							azaZipEntries[i].getFileData(), asInfo);
          scriptID = getScriptID(sILanguageID + sRealFileName);
        }
        return scriptID;

      } else if( nImportMode == 2) {

// *******************************************************************
// Import a complete project
// *******************************************************************

        byte[] abyScriptInfo = new byte[0];
        byte[] abyScriptCode = null;
        boolean hasDefinition = false;

        // check the component ID and take the script ID from the first file name
        String csawsScriptId = "";
        for (int i=0; i<azaZipEntries.length; i++) {
          if (azaZipEntries[ i ].getName().startsWith("__COMPONENT_"))
          {
            // Check component ID
            if( !azaZipEntries[ i ].getName().substring(
                  "__COMPONENT_".length()).equals(String.valueOf(m_nComponentID)) ) {
              // Component ID different
              return "";
            }
          } else if (csawsScriptId.length() == 0) {
            int lastdot = azaZipEntries[ i ].getName().lastIndexOf('.');
            if (lastdot > 0) {
              csawsScriptId = azaZipEntries[ i ].getName().substring(0, lastdot);
              // cut a possible suffix behind the last _
              if (csawsScriptId.lastIndexOf('_') > 0)
              {
                csawsScriptId = csawsScriptId.substring(0, csawsScriptId.lastIndexOf('_'));
              }
            }
          }
        }

        // process now in an extra loop the unpacked ZIP entries
        for (int i=0; i<azaZipEntries.length; i++) {
          if (azaZipEntries[i].getName().toLowerCase().endsWith(".def")) {
            hasDefinition = true;
          }
          if (azaZipEntries[ i ].getName().startsWith( "__COMPONENT_" )) {
            abyScriptInfo = azaZipEntries[ i ].getFileData();
          } else {
            if (azaZipEntries[ i ].getName().endsWith(".script")) {
              //Decrypt the script data
              abyScriptCode = AJavaScriptFileHandler.decodeData(
                                  azaZipEntries[ i ].getFileData(),
                                  new CoScriptProtection("", 0, ""),
                                  false);
            }

            m_DataHandler.importScript(
              resolveInside(sILanguageID, azaZipEntries[ i ].getName()),
              azaZipEntries[ i ].getFileData(), asInfo);
          }
        }

        String pathName = resolveInside(sILanguageID, csawsScriptId);
        String scriptID = getScriptID(pathName);

        // if a definition file exists but is not part of the import file, delete it
        if (!hasDefinition &&
            (m_DataHandler.resourceExists((pathName + ".def") ,asInfo)))
        {
        	m_DataHandler.deleteFile( new StringBuffer (pathName + ".def"),
        								asInfo);
		}

        // Set the script data
        if (abyScriptCode != null)
        	setCode(scriptID, abyScriptCode, asInfo, false);

        // set the imported context of the script info
            if (abyScriptInfo.length > 10) {
              try {
                AJavaScriptFileHandler scriptfilehandler = new AJavaScriptFileHandler();
                if (scriptfilehandler.readHeaderDataOnly(pathName, asInfo)) {
                  CoScriptInfoS mi = scriptfilehandler.getScriptInfo();
                  mi.m_contextInfo.m_context =
                    AScriptTypeInfoHelper.transformGUIDsToContext(abyScriptInfo, mi.m_contextInfo.m_context);
                  scriptfilehandler.writeHeaderData( pathName, asInfo );
                }
              } catch (Throwable ethrow) {/* header may have not been found */}
            }

        // return the final script id
        return scriptID;
      }

    } catch (Exception _ex) {
      throw new AFileHandlerException(
        9002, _ex);
    }

    return "";

  }

  /**
   * Appends the entry name to the base path and makes sure the result
   * stays inside the base path.
   *
   * @param sBasePath Base directory path
   * @param sName Entry name relative to the base path
   * @return The combined path
   * @throws IOException if the combined path lies outside the base path
   */
  private static String resolveInside(String sBasePath, String sName) throws IOException {
    String sPath = sBasePath + sName;
    String sBase = new File(sBasePath).getCanonicalPath();
    String sTarget = new File(sPath).getCanonicalPath();
    String sBaseWithSep = sBase.endsWith(File.separator) ? sBase : sBase + File.separator;
    if (!sTarget.equals(sBase) && !sTarget.startsWith(sBaseWithSep)) {
      throw new IOException("Invalid entry name: " + sName);
    }
    return sPath;
  }

  /**
   * Removes leading '\' and then leading '/' from the start of the script filename
   *
   * @param sFileName Filename or script name
   * @return The filename without leading '\' and '/'
   */
  private String getFixedName(String sFileName) {
    if (sFileName != null) {
      while (sFileName.startsWith("\\")) {
        sFileName = sFileName.substring(1);
      }
      while (sFileName.startsWith("/")) {
        sFileName = sFileName.substring(1);
      }
      return sFileName;
    }
    return "";
  }

//----------------------------------------------------------------------------
  /**
   * Exports the specified script to a ZIP file.
   * The component ID is stored at a special entry in the ZIP file, this entry
   * has a file name building from the constant __COMPONENT_ with following
   * component number.
   *
   * @param sScriptID Source file
   * @return byte[] with file data
   * @throws AFileHandlerException Script or file handler error
   */
  public byte[] exportScript(String sScriptID, IArchiveSequenceInfo asInfo)
    throws AFileHandlerException {
    File scriptfile = new File(m_sComponentPath, sScriptID);
    byte[] result = new byte[0];
    try {
      // Export the script. Complete directory
      result = m_DataHandler.exportScript(scriptfile.getAbsolutePath(), asInfo);
      try {
        // Export the component id to the zip
        String sTypeInfo = String.valueOf(m_nComponentID);
        CoContextS[] aCTBelongTo = new CoContextS[0];

        try {
	      AJavaScriptFileHandler scriptfilehandler = new AJavaScriptFileHandler();
    	  if (scriptfilehandler.readHeaderDataOnly(scriptfile.getAbsolutePath(), asInfo))
	      {
	        CoScriptInfoS mi    = scriptfilehandler.getScriptInfo();
	        aCTBelongTo = mi.m_contextInfo.m_context ;
	      }
    	}
    	catch (Throwable ethrow) {/* header may have not been found */}

        String azsChars = "__COMPONENT_"; // writing of component ID
        return AArchivator.addFileToArchiv(result, AScriptTypeInfoHelper.getTypeInfoNumXML(sTypeInfo),  azsChars + sTypeInfo);
      }catch (AException ex){
    	  throw (IOException)new IOException(ex.getMessage()).initCause(ex);
      }
    } catch (IOException _ex) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").
        log(Level.WARNING, "ScriptService, exportScript:", _ex);
      throw new AFileHandlerException(9003,
                                      _ex);
    }
  }
  
}
