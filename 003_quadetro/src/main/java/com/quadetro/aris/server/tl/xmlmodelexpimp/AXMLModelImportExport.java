/*
 * Exposes XML model import and export as a server component. prepareImport hands out a file
 * transfer bound to the xmlmodelimp directory, through which the client supplies import data.
 * startImport and startExport then build the matching action and wrap its AResultProgress in an
 * adapter. They run the action on an ABLServerTask and return that adapter as the client's handle
 * on progress and result. Both start methods register the adapter with the session through an
 * AObjectDeactivator before starting the task.
 */
package com.quadetro.aris.server.tl.xmlmodelexpimp;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressFactory;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.common.AFileImportHelper;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;

public class AXMLModelImportExport extends AArisComponent implements IXMLModelImportExportBI
{
  private static final long serialVersionUID = 1L;
  
  public AXMLModelImportExport (String szProfile)
  {
    super(szProfile);
  }
  
  @Override
  public String getInterfaceName()
  {
    
    return "com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExport";
  }
  
  @Override
  public String getSymbolicName()
  {
    
    return "MTMODELIMPORTEXPORT";
  }
  
  @Override
  public AValueTypeInfo[] getValueTypes()
  {
    // Declares no value types for this component.
    return new AValueTypeInfo[0];
  }
  
  public int getVersionNr()
  {
    return 2;
  }

  /**
   * Delegates to AFileImportHelper with this component's profile and the fixed directory from
   * getXMLModelImportDirectory. The transfer it returns is what startImport expects as
   * fileTransfer.
   */
  public IFileTransferBI prepareImport (long sessionHandle) throws ServerException
  {
    return AFileImportHelper.prepareImport(sessionHandle, getProfile(), getXMLModelImportDirectory());
  }
    
  public IResultProgressBI startImport (long sessionHandle, long dbSessionIdSource, 
                                        VImportOptions options,
                                        IFileTransferBI fileTransfer)
    throws ServerException
  {
    // One progress object is shared by the action, which writes to it, and the adapter, which the
    // client reads.
    AResultProgress progress = new AResultProgress();
    
    // The session is resolved from dbSessionIdSource rather than sessionHandle. The action, the
    // deactivator registration and the server task all use it.
    ASession aSession = ADbSession.getDbSession(dbSessionIdSource).getSession();
    
    AXMLModelImportAction action = 
      new AXMLModelImportAction (dbSessionIdSource,
                             options,
                             progress, aSession, getProfile(),
                             fileTransfer); 

    // The adapter wraps the same progress the action writes to, so the client sees the action's
    // updates and its final VResult through it.
    IResultProgressBI a = IResultProgressFactory.createAdapter (getProfile(), progress, true);
    // Registers the adapter with the session's object deactivators before the task is started.
    aSession.addObjectDeactivator (new AObjectDeactivator((IAdapter)a));
    ABLServerTask actionTask = new ABLServerTask (aSession, true);
    // Hands the action to the server task; the adapter returned below is the only reference the
    // caller gets to follow it.
    actionTask.start(action); 
    
    return (a);
  }
  
  public IResultProgressBI startExport (long sessionHandle, long dbSessionIdSource,
                                       VExportOptions options)
    throws ServerException
  {
    AResultProgress progress = new AResultProgress();
    
    ASession aSession = ADbSession.getDbSession(dbSessionIdSource).getSession();
    
    AXMLModelExportAction action = 
      new AXMLModelExportAction (dbSessionIdSource, 
                                options,
                                progress, aSession, getProfile()); 

    // Same sequence as startImport, minus the file transfer, since the export action takes none.
    IResultProgressBI a = IResultProgressFactory.createAdapter (getProfile(), progress, true);
    aSession.addObjectDeactivator (new AObjectDeactivator((IAdapter)a));
    ABLServerTask actionTask = new ABLServerTask (aSession, true);
    actionTask.start(action); 
    
    return (a);
  }

  /**
   * Fixed directory name given to AFileImportHelper for import uploads.
   */
  private String getXMLModelImportDirectory()
  {
    return "xmlmodelimp";
  }
  
}
