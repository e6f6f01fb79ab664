package com.quadetro.aris.server.tl.xmlimport.scriptinterface;

import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLOptions;
import com.quadetro.aris.server.bl.logic.aml.reader.AModelDefaults;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.AMergeOptions;
import com.quadetro.aris.server.bl.logic.swcversion.ASwcVersionRegistry;
import com.quadetro.aris.server.bl.logic.xmlimport.AXMLImport;
import com.quadetro.aris.server.bl.logic.xmlimport.IXMLImport;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the wrapper class that encapsulates the required aris server API for report script authors.
 * 
 * It encapsulates every explicitly required API object for the import scripting with an additional 
 * wrapper class that is especially designed to meet the needs of the developer of the report-script.
 * 
 * Within this are the following objects:<br>
 * <li>{@link AModelDefaultsWrapper} (MD - Set the defaults of newly created models)</li>
 * <li>{@link AMLOptionsWrapper} (MO - Set the parameters of the merge-process)</li>
 * <li>{@link AMergeOptionsWrapper} (MO - Set the merge policies)</li>
 * 
 *
 */
public class AXMLImportScriptInterface implements IReportExtension, IXMLImportScriptInterface {

	/**
	 * 
	 * This function combines all required parameter information and launches the actual logic in the
	 * running ARIS Server. It maps passed objects to the internal aris server objects.
	 * 
	 * Afterwards the result of the import operation will be returned to the caller.
	 * 
	 * @param mlOptions generated with {@link #createDefaultAMLOptions(byte[], IGroup, int, IModelDefaultsWrapper)}
	 * @param mergeOptions generated with {@link #createDefaultMergeOptions()}
	 * @return the {@link IXMLImportResultWrapper} decorating the {@link IXMLImport.AImportResult}
	 * @see AXMLImport
	 */
	public IXMLImportResultWrapper startImport(IMLOptionsWrapper mlOptions,	IMergeOptionsWrapper mergeOptions) {
		
		//set variables for import, takes as target the currently given group (context) of the merge-option
	  	IDatabase db = ((AMLOptionsWrapper)mlOptions).getTargetGroup().Database();
	  	// Both arguments are cast to the concrete wrappers without a check, so only objects made
	  	// by this class's factory methods can be passed. The target database is the one of the
	  	// options' target group.
	  	ADatabaseAccessor dba = new ADatabaseAccessor(db);
	  
	  	IArisDbSession arisDbSession = dba.getArisDbSession();
	
	  	IXMLImport importHandler =  AServerRuntime.theInstance().getPluginManager().getPlugin(IXMLImport.class);
	  	
	  	// If no IXMLImport plugin is registered, the built-in AXMLImport performs the import.
	  	if (importHandler == null) {
	  		importHandler = new AXMLImport();
	  	}
		
	  	ILoginData loginData = arisDbSession.getLoginInfo();

		//create internal import options object
	  	IXMLImport.AImportOptions opts = createInternalImportOptions(
	  			//target group with modeloptions
	  			((AMLOptionsWrapper)mlOptions).getAmlOptions()
	  			, ((AMLOptionsWrapper)mlOptions).getAmlOptions().getModelDefaults() //returns modelDefaults
	  			//merge options
	  			, ((AMergeOptionsWrapper)mergeOptions).getMergeOptions()
	  			//other parameters (gathered from db via DbAccessor
	  			, dba, arisDbSession, loginData);
	  	
		//set environment argument
	  	long lSessionId = arisDbSession.getSession().getSessionId();
	  	
	  	// put the SwcVersionInfo from the parent request to the current thread
	  	// to be able to access objects with newer structures for script access
	  	Collection<VSwcVersionInfo> prev = null;
	  	// The session's SWC version info is swapped just before doImport and restored in finally,
	  	// so the calling request continues with its original settings even if the import throws.
	  	IXMLImport.AImportResult importresult = null;
		// eProcessingError is logged and not rethrown, so the caller receives a result wrapper
		// either way; importresult is still null in that case.
		try {
			//save and override 
		  	prev = switchOperationType(lSessionId);
		  	
			//execution of the import
			importresult = importHandler.doImport(opts);
			
			//set merge operation as finished
			AProgress progress = (AProgress)opts.m_Progress;
			// The cast holds because createInternalImportOptions always supplies a new AProgress.
			// hasFinished is not reached when doImport throws.
			progress.hasFinished();

		} catch ( eProcessingError pe ) {
			//we should finish the import and don't report here to the calling application
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", pe);
		} finally {
	        //recover previous state to ensure the request continues to work with the original settings
	        if (prev != null) {
	            // Change the SWC-Version in the servers java-library for the current request.
	        	ASwcVersionRegistry.set(lSessionId, prev);
	        }
		}		

		//return
		return new AXMLImportResultWrapper(importresult);
	}
	
	/**
	 * 
	 * This function writes the given XML content to a temporary file and creates the import options for it
	 * 
	 * @param modelDefaults byte[] content of the XML file to be imported
	 * @param targetGroup {@link IGroup} where the imported objects will be put to
	 * @param lLanguageID languageid according to common sense
	 * @param modelSettings {@link IModelDefaultsWrapper} with defaults in order to create {@link IMLOptionsWrapper} 
	 * @return {@link IMLOptionsWrapper} with defaults, or null if no data was given or writing failed
	 */  	
	public IMLOptionsWrapper createDefaultAMLOptions(byte[] modelDefaults
			, IGroup targetGroup
			, int lLanguageID
	  		, IModelDefaultsWrapper modelSettings) {
		
		//do nothing..
		if(modelDefaults.length <= 0) {
			// An empty byte array gives null without creating any file.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "There will be no Data transferred from the Report Scipt!");
			return null;
		}

		FileOutputStream os = null;
		
		//prepare XML file
		File fTempImpDir = new File(AServerPath.getTempDir() + File.separator + "repxmlimport");
		// The mkdirs result is ignored, since an existing directory is acceptable. Both factory
		// methods write to a new temp*.xml file in repxmlimport below the server temp directory.
		fTempImpDir.mkdirs();

		try {
			// append is false, so any earlier content of the file is replaced, not extended.
			File fPathSer = File.createTempFile("temp", ".xml", fTempImpDir);
			os = new FileOutputStream(fPathSer, false);
			os.write(modelDefaults);
			os.flush();
			// The wrapper stores only the path of the written file. The finally block closes the
			// stream before the caller receives the wrapper.
			return new AMLOptionsWrapper(fPathSer, targetGroup, lLanguageID, (AModelDefaultsWrapper)modelSettings);
		} catch (FileNotFoundException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e);
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e);
		} finally {	
			try {
				if(os!=null) os.close();
			} catch (IOException e) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e);
			}
		}
		// Reached only when opening or writing failed; the exception has already been logged.
		return null;
	}
	
	/**
	 * @return
	 */
	public IModelDefaultsWrapper createDefaultModelOptions() {
		// Each call returns a new, independent defaults object.
		return new AModelDefaultsWrapper();
	}	
	
	/**
	 * Copies the given XML file to a temporary file and creates the import options for it
	 * @return {@link IMLOptionsWrapper} with defaults, or null if no data was given or copying failed
	 */
	public IMLOptionsWrapper createDefaultAMLOptions2(
			File modelDefaults
			, IGroup targetGroup
			, int lLanguageID
			, IModelDefaultsWrapper modelSettings) {
		
		//do nothing..
		if(modelDefaults == null || modelDefaults.length() <= 0) {
			// A null, missing or empty file gives null; File.length returns 0 for a file that does
			// not exist.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "There will be no Data transferred from the Report Scipt!");
			return null;
		}

		BufferedOutputStream bos = null;
		FileInputStream is = null;
		
		File fTempImpDir = new File(AServerPath.getTempDir() + File.separator + "repxmlimport");
		fTempImpDir.mkdirs();

		try {
			is = new FileInputStream(modelDefaults);
			File fPathSer = File.createTempFile("temp", ".xml", fTempImpDir);
			FileOutputStream os = new FileOutputStream(fPathSer);
			
			bos = new BufferedOutputStream(os);
			byte[] bytes = new byte[4096];

			int length;		
			// Copies in 4096-byte chunks until read returns -1 at end of file; a 10000-byte file
			// is written as 4096 + 4096 + 1808 bytes.
			while((length = is.read(bytes)) > 0) {
				bos.write(bytes,0, length);				
			}
			
			// Closing the buffered stream flushes it and closes the underlying FileOutputStream,
			// so the copy is complete before the wrapper is created.
			bos.close();
			is.close();
			
			return new AMLOptionsWrapper(fPathSer, targetGroup, lLanguageID, (AModelDefaultsWrapper)modelSettings);
			
	
		} catch (FileNotFoundException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e);
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e);
		} finally {	
			try {
				if(bos!=null) bos.close();
			} catch (IOException e) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e);
			}
			try {
				if(is!=null) is.close();
			} catch (IOException e) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e);
			}
		}
		// Reached only when opening, reading or writing failed; the exception has already been
		// logged.
		return null;
	}
	
	/**
	 * 
	 * This function creates a decorator which provides all merge policies in an easy and readable manner
	 * 
	 * @return {@link IMergeOptionsWrapper} with defaults in order to be altered in report script
	 */
	public IMergeOptionsWrapper createDefaultMergeOptions() {
		// Each call returns a new, independent merge options object with the defaults of the
		// no-argument constructor.
		return new AMergeOptionsWrapper();
	}
	
	//start of private import-methods
	
	/**
	 * 
	 * This function combines all required subparameters to one instance of {@link IXMLImport.AImportOptions}
	 * This object is used in the {@link IXMLImport} instance to perform the merge-process.
	 * 
	 * @param mlOptions options that describe the merge-process
	 * @param modelDefaults defaults used for newly created models
	 * @param mergeOptions merge-policy used
	 * @param dba database accessor of the target database
	 * @param arisDbSession connection to DB that performed the login action 
	 * @param loginData parameter describing the login and the session, e.g. laguage-properties etc..
	 * @return the newly generated {@link IXMLImport.AImportOptions} instance
	 */
	private IXMLImport.AImportOptions createInternalImportOptions(AMLOptions mlOptions
			, AModelDefaults modelDefaults
			, AMergeOptions mergeOptions
			, ADatabaseAccessor dba
			, IArisDbSession arisDbSession
			, ILoginData loginData){
	
		// The argument order must match the AImportOptions constructor. The client string joins
		// user and host with @; user u1 on host h1 gives "u1@h1". Each import gets its own
		// AProgress, which startImport later casts back.
		return new IXMLImport.AImportOptions(
				mlOptions
				, loginData.getDbLanguageID()				//destination lang
				, dba.getClientSession().getLocale()		//locale
				, mergeOptions
				, loginData.getFilter()						//CommonFolderFilter
				, modelDefaults
				, new AProgress()
				, loginData.getDatabaseName()
				, arisDbSession.getSession().getClientInfo().m_User + "@" + arisDbSession.getSession().getClientInfo().m_HostName
				, arisDbSession.getSession().getLicenseKey()
				, loginData.getUserName()
				, loginData.getSystemFilters()
				, arisDbSession.getSession().getClientInfo().m_ClientTimeZone
				, arisDbSession.getDbSessionId()
				, AOEMProfile.getCurrentProfile()
		);
	}

    /**
     * Change the operation type to allow the import without errors
     * @return SwcVersionRegistry values before changes to enable reset after import
     */
    private Collection<VSwcVersionInfo> switchOperationType(long lSessionId) {
        // save the calling thread SwcVersionInfo
        Collection<VSwcVersionInfo> prev = ASwcVersionRegistry.list(lSessionId);
        // Without registered version info for the session, nothing is changed and the null or
        // empty collection is returned as is, for startImport to restore.
        if (prev != null && !prev.isEmpty()) {
            // Only the first entry is used: its version number and edit value are kept, and the
            // type is set to 201.
            VSwcVersionInfo old = prev.iterator().next();
            // create a new VSwcVersionInfo taking the parameers of the request
        	VSwcVersionInfo current = new VSwcVersionInfo();
            current.m_VersionNr = old.m_VersionNr;
            current.m_Type = 201;
            current.m_Edit = old.m_Edit;
            // Change the SWC-Version in the servers java-library for the current request.
            ASwcVersionRegistry.set(lSessionId, current);
        }
        // return the orig Values to be able to restore them after the import
        return prev;
    }

}
