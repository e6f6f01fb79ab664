/*
 * Runs an XML model import as a background action. The engine reads the uploaded data through the
 * given file transfer, writes into the database session identified by the id, and returns a
 * VResult. The finally block stores that result on the AResultProgress so the client can read it.
 * The action is created by startImport, which passes along a file transfer obtained earlier from
 * prepareImport. run marks the action's start and end with starting and ending around the engine
 * call.
 */
package com.quadetro.aris.server.tl.xmlmodelexpimp;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.AXMLModelImportExportEngine;
import com.quadetro.aris.server.common.AAction;

public class AXMLModelImportAction extends AAction
{
  private static final long serialVersionUID = 1L; 

  private VImportOptions mImportOptions;
  private long mDbSessionIdSource;
  private ASession mSession;   
  private String mProfile;
  
  AResultProgress mProgress;
  
  /**
   * The transfer the client used to upload the import data; it is handed to the engine unchanged.
   */
  IFileTransferBI mFileTransfer;
  
  protected AXMLModelImportAction (long dbSessionIdSource, 
                      VImportOptions options,
                      AResultProgress progress, ASession session, String sProfile,
                      IFileTransferBI fileTransfer)
  {
    super("xmlmodelimport");
    mDbSessionIdSource = dbSessionIdSource;
    
    mImportOptions = options;
    mSession = session;
    mProfile = sProfile;
    
    mProgress = progress;
    mFileTransfer = fileTransfer;
    
    // Makes the progress the base action's progress; run writes the result to it through
    // m_Progress.
    setProgress(progress);
  }

  @Override
  public void run() 
  {
    starting();
    // Empty default, so a VResult is stored on the progress even when the engine throws.
    VResult result = new VResult();
    
    try
    {
      AXMLModelImportExportEngine engine = new AXMLModelImportExportEngine(); 
      result = 
      engine.importXMLModel (mDbSessionIdSource,
                             mImportOptions,
                             mSession,
                             mProfile,
                             mProgress,
                             mFileTransfer);
    }
    catch(OutOfMemoryError e)
    {
      // The message locale comes from the user object manager of the source database session; if
      // it is null or empty, the fixed English text below is used instead.
      String localizedMsg = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", ((AArisDbSession)ADbSession.getDbSession(mDbSessionIdSource)).getUserObjectManager().getGUILocale());
      if (localizedMsg == null || localizedMsg.length() == 0)
      {
        localizedMsg = "Business-Server out of memory";
      }
      error(new AException(40009L, localizedMsg, null));
      return;
    }
    catch (Throwable t)
    {
      // Any other failure is wrapped with its cause and reported through error. No result beyond
      // the empty default is produced.
      error(new AException("Transformation error: ", t));
      return; 
    }
    finally
    {
      ((AResultProgress)m_Progress).setResult(result);
      // Reached after either catch returns as well, so every run stores a result and calls ending.
      ending();
    }
  }
}
