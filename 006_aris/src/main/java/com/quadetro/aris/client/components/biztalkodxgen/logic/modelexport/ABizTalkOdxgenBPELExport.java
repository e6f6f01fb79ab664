/*
 * Exports one model node as a BPEL zip archive. doExport builds options, starts the export on the
 * server's BPEL export proxy, polls the progress every 300 ms until it finishes or the shared
 * progress dialog is cancelled, then checks the first result's error code. It writes that result's
 * zip bytes to a file under mTempDir named after the node: getFileName creates the file, and
 * saveModelInFile and saveInFile fill it. Every failure is logged through LogManager and reported
 * as false rather than thrown.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bpel.IBPELExportProxy;
import com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions;
import com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas;
import com.quadetro.aris.common.bpelexport.BPELSpecialAttributes;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.io.AFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * An instance of this class is used to export a BPEL model into a 
 * zip file.
 *
 */
public class ABizTalkOdxgenBPELExport extends ABizTalkOdxgenModelExport {

  /**
   * Read only while polling in doExport, where its cancel state stops the export loop.
   */
  private AProgressDialog progressDialog;
  private final static String FILE_EXTENSION_EXPORT = ".zip";
	
public ABizTalkOdxgenBPELExport(ABizTalkOdxgenComponent bizTalkOdxGen, AProgressDialog progressDialog) {
	super(bizTalkOdxGen);	
	this.progressDialog = progressDialog;
}

/**
 * (Overridden) Ignore any properties, since we just export BPEL.
 */
@SuppressWarnings("unused")
public void setProperties() {	                  
}


/**
 * Creates the options object necessary for the XML BPEL export. 
 * 
 * @param withExportingExtendedModelAttributes
 * @param vectorLevel
 * @param isInterface
 * @return the VExport options object
 */
@SuppressWarnings("deprecation")
private static VExportOptionsWithReferencedXMLSchemas getExportOptions( boolean withExportingExtendedModelAttributes, int [] vectorLevel, boolean isInterface ) {
	// The profile ID comes from the client runtime's preferred OEM profile at call time, so
	// options follow the current runtime profile.
	VExportOptionsWithReferencedXMLSchemas options = new VExportOptionsWithReferencedXMLSchemas (
    	withExportingExtendedModelAttributes,
    	vectorLevel,
    	AClientRuntime.theInstance().getPreferredUpsellOEMProfile().getProfileID() ,
    	isInterface);
 	return options;
}

/**
 * @param withExportingExtendedModelAttributes
 * @param vectorLevel
 * @return the VExport options object
 */
@SuppressWarnings("deprecation")
private static VExportOptions getExportOptions( boolean withExportingExtendedModelAttributes, int [] vectorLevel ) {
	VExportOptions options = new VExportOptions (
    	withExportingExtendedModelAttributes,
    	vectorLevel, 
    	AClientRuntime.theInstance().getPreferredUpsellOEMProfile().getProfileID ());
 	return options;
}



/**
 * Saves the given exported model in a file of the specified name. 
 *
 */
public static byte[] saveInFile( BPELExportReturn expReturn , File mySavedModelFile ) throws IOException {
    // The finally block closes the stream even when write or flush throws; the IOException still
    // reaches the caller.
    byte[] binZipContent = expReturn.m_byteArrayZipArchive;
    FileOutputStream output = new FileOutputStream ( mySavedModelFile );
    try {
        output.write ( binZipContent );
        output.flush ();
    } finally {
        output.close ();
    }
    // Returns the same byte array taken from the export result, not a copy.
    return binZipContent;
}

/**
 * Saves the specified exported model to file. 
 * 
 * @param mySavedModelFile
 * @param expReturn
 * @return true on success, false otherwise
 */
public static boolean saveModelInFile(File mySavedModelFile, BPELExportReturn expReturn) {                           
    // A null file is what getFileName returns on any IO failure, so this check turns that case
    // into false.
    if( mySavedModelFile == null ) {
        return false;
    }
    try {
        saveInFile( expReturn, mySavedModelFile );
    } catch (IOException e) {
        // The IOException is printed rather than rethrown; callers only see false.
        e.printStackTrace();
        return false;
    }
    return true;
}

private File getFileName (File rootDir , INodeId nodeId ) {
      
    // A separator is added only when the canonical path lacks a trailing one. For example, root
    // "/tmp/out" and node name "Order" give "/tmp/out/Order.zip".
    String separator = "";
    try {
    	if ( !rootDir.getCanonicalPath().endsWith(java.io.File.separator) )
            separator = java.io.File.separator;
    } catch (IOException e1) {
        e1.printStackTrace();
        return null;
    }

    File returnFile;
    try {
    	String filePath = rootDir.getCanonicalPath() + separator
                            + AFileHelper.convertToValidFileName(ANodeIdHelper.getNodeName(nodeId))
                            + FILE_EXTENSION_EXPORT;
    	returnFile = new File( filePath );
    } catch (IOException e) {
    	e.printStackTrace();
    	return null;
    }
    
    try {
        // Any existing file of that name is deleted and recreated empty, so an earlier export is
        // overwritten. A failure here yields null.
        if(returnFile.exists()) {
            returnFile.delete();
        }
        returnFile.createNewFile();
    } catch (IOException e) {
    	e.printStackTrace();
    	returnFile = null;
    }
    return returnFile;
}


@Override
public boolean doExport(INodeId nodeId, IWritableActionResult outputFileName) {
	
	IBPELExportProxy myBPELExportProxy = AServerProxyFactory.getBPELExportProxy(nodeId.getServerContext());
	
	// Extended model attributes are off, the attribute levels are the execution-platform-specific
	// ones, and the interface flag is true.
	VExportOptionsWithReferencedXMLSchemas expOptions = getExportOptions( false, BPELSpecialAttributes.getExecutionPlatformSpecificAttributes(), true);
	
	LogManager logManager = LogManager.getInstance();
	
	try {
		
  	IResultProgressBI exportProgress = myBPELExportProxy.doExport( new INodeId[]{nodeId}, expOptions );
  
  	BPELExportReturn[] expReturnList = null;
  	// Blocks the caller until the server reports finished; cancelling the dialog or interrupting
  	// the thread ends the export with false.
  	while (!exportProgress.hasFinished()) {			
      try {
          if (progressDialog.isCanceled ()) {
              return false;
          }
          Thread.sleep (300);
      } catch (InterruptedException e) {			
          // Restores the interrupt flag so code further up can still see the interruption.
          Thread.currentThread().interrupt();
          return false;
      }
  	}	
  	// Always true once the loop exits, so the results are always fetched here.
  	if ( exportProgress.hasFinished() ) {
          expReturnList = exportProgress.getResults();	
      } 
  	if ( expReturnList == null ) {
  		logManager.error("ABIZTALKEXPORTER.BPELExport.ERR");
  		return false;
  	}    
  	
  	// Only the first result is saved; any others are ignored.
  	if ( expReturnList.length > 0 ) {
  		BPELExportReturn expReturn = expReturnList[0];
          // Error codes 0 and 2 are both accepted; any other code is logged as an export failure.
          if ( expReturn.m_errorCode != 0 && expReturn.m_errorCode != 2 ) {
          	logManager.error("ABIZTALKEXPORTER.BPELExport.ERR");
          	return false;
          }
          if ( !saveModelInFile(getFileName( mTempDir , nodeId ), expReturn ) ) {
        		logManager.error("ABIZTALKEXPORTER.exportWriteToDisk.ERR");
        		return false;
        	}
  	 } else {
  		 // An empty result array fails without logging anything, unlike a null array.
  		 return false;
  	 }
	} catch ( UnsupportedOperationException exc ) {
  	logManager.error("ABIZTALKODXGENBPELEXPORT.incompatibleClientServer.ERR");
  	return false;
  } catch ( Exception exc ) {
  	logManager.error("GENERAL.exception.ERR", exc.toString());	    	
  	return false;
  }		
    return true;
}

}
