/*
 * Runs an XML model export as a background action. The engine does the work against the given
 * database session, and the VResult it returns is stored on the progress object so the client can
 * fetch it. The caller builds the action with an AResultProgress and starts run on a server task.
 * run brackets the work between starting and ending.
 */
package com.quadetro.aris.server.tl.xmlmodelexpimp;

import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.AXMLModelImportExportEngine;
import com.quadetro.aris.server.common.AAction;

public class AXMLModelExportAction extends AAction
{
  private static final long serialVersionUID = 1L; 
 
  private VExportOptions m_ExportOptions;
  private long m_dbSessionIdSource;
  private ASession mSession;
  private String mProfile;
  
  AResultProgress mProgress;
  
  protected AXMLModelExportAction (long dbSessionIdSource, 
                      VExportOptions options,
                      AResultProgress progress, ASession session, String sProfile)
  {
    super("xmlmodelexport");
    m_dbSessionIdSource = dbSessionIdSource;
    
    m_ExportOptions = options;
    mSession = session;
    mProfile = sProfile;
    
    mProgress = progress;
    
    // Registers the progress with the base action; run later stores its result on the inherited
    // m_Progress.
    setProgress(progress);
  }

  @Override
  public void run()
  {
    starting();
    // Starts as an empty result, so the finally block still has something to store when the engine
    // throws before returning.
    VResult result = new VResult();
    
    try
    {
      AXMLModelImportExportEngine engine = new AXMLModelImportExportEngine(); 
      result = 
        engine.exportXMLModel (m_dbSessionIdSource,
                                  m_ExportOptions,
                                  mSession,
                                  mProfile,
                                  mProgress);
    }
    catch(OutOfMemoryError e)
    {
      // Looks up the out-of-memory message in the user's GUI locale, reached through the source
      // database session id; code 40009 tags the resulting AException.
      String localizedMsg = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", ((AArisDbSession)ADbSession.getDbSession(m_dbSessionIdSource)).getUserObjectManager().getGUILocale());
      if (localizedMsg == null || localizedMsg.length() == 0)
      {
        // Fallback text when the localized lookup yields null or an empty string.
        localizedMsg = "Business-Server out of memory";
      }
      error(new AException(40009L, localizedMsg, null));
      return;
    }
    catch (Throwable t)
    {
      error(new AException("Transformation error: ", t));
      return;
    }
    finally
    {
      ((AResultProgress)m_Progress).setResult(result);
      // The finally block runs even after the catch blocks return. So the result, left empty on
      // failure, is stored and ending is called on every path.
      ending();
    }
  }
  
}
