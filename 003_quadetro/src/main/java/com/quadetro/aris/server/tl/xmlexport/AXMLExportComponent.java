/*
 * Server component that starts XML exports for client sessions and returns a file progress object
 * for each one. Each public start method resolves the session, creates a fresh AFileProgress,
 * builds the matching action and passes both to an xmlExport overload. That overload wraps the
 * progress in an adapter, registers the adapter with the session and starts the action on an
 * ABLServerTask. The action later fills the same AFileProgress with its file transfer and, where
 * it sets one, its result. A static block registers the export use-case metadata when the class
 * loads, and the component also offers a script interface as a report extension.
 */
package com.quadetro.aris.server.tl.xmlexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressFactory;
import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI;
import com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisData;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AProvideArisWebLoginInfo;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLArisExportEngine;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.xmlexport.scriptinterface.AXMLExportScriptInterface;
import com.quadetro.aris.server.tl.xmlimport.AReportLogger;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The xmlexport component implements the interface IXMLExport 
 * and provides xml export options.
 * The export result is an xml-file or a zip containing one xml-file.
 */
public class AXMLExportComponent extends AArisComponent
    implements IXMLExportBI, IHaveReportExtension
{
  static {
    try {
        // Loads the metadata resource relative to the engine class. A duplicate registration is
        // logged at SEVERE and swallowed, so it does not stop class initialization.
        AUseCaseManager.theInstance().getRegistry().register(AXMLArisExportEngine.class.getResourceAsStream("WinXMLExportMetaData.xml"));
    } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Usecase already registered", ex);
    }
  }
  
  public AXMLExportComponent(String aProfile)
  {
    super(aProfile);
  }

  /**
   * returns the interface name of xmlexport component.
   *
   * @return  value of type String representing the interface name of the component
   */

  public String getInterfaceName()
  {
    return "com.quadetro.aris.cltech.common.core.xmlexport.IXMLExport";
  }

  /**
   * returns the symbolic name of xmlexport.
   *
   * @return  value of type String
   */

  public String getSymbolicName()
  {
    return "XMLEXPORT";
  }

  /**
   * returns all supported value types of xmlexport
   * the xml export component does not support any value type
   *
   * @return  value of type array of AValueTypeInfo
   */
  public AValueTypeInfo[] getValueTypes()
  {
    return new AValueTypeInfo[0];
  }

  /**
   * 
   * @param aiSessionId destination session id
   * @param aOptions Export parameters
   * @param aiDBSession database session id 
   * @return file Progress object 
   * @throws ServerException 
   */
  public IFileProgressBI startExport(long aiSessionId, VXMLExportOptions aOptions, long aiDBSession) throws ServerException
  {
    // The user object manager for the action comes from the database session, while the progress
    // adapter is tied to the client session.
    IArisDbSession id = this.getArisDbSession(aiDBSession);
    ASession lSession = this.getSession(aiSessionId);
    AFileProgress lProgress = new AFileProgress();
    return this.xmlExport(lSession, new AXMLExportAction(aOptions, lProgress, getProfile(), lSession, id.getUserObjectManager()), lProgress);
  }

  /**
   * @param aiSessionId
   * @param aOptions
   * @param aiDBSession
   * @return file progress object
   * @throws ServerException
   */
  public IFileProgressBI startESRExport(long aiSessionId, VXMLExportOptionsESR aOptions, long aiDBSession) throws ServerException
  {
    // Follows the same flow as startExport but builds an AXiXMLExportAction, which also derives an
    // operation type and archive sequence from the ESR options. Because that class subclasses
    // AXMLExportAction, this call resolves to the AXMLExportAction overload of xmlExport.
    IArisDbSession id = this.getArisDbSession(aiDBSession);
    ASession lSession = this.getSession(aiSessionId);
    AFileProgress lProgress = new AFileProgress();
    return this.xmlExport(lSession, new AXiXMLExportAction(aOptions, lProgress, getProfile(), lSession, id.getUserObjectManager()), lProgress);
  }

  /**
   * Wraps the progress in an adapter for the profile, registers the adapter with the session's
   * object deactivators and starts the action. The adapter is returned right after start. The
   * action reports into the AFileProgress it was built with, so aProgress must be that same
   * object.
   */
  private IFileProgressBI xmlExport(ASession aSession, AXMLExportAction aAction, AFileProgress aProgress)
  {
    ABLServerTask lTask = new ABLServerTask(aSession, false);
    IFileProgressBI lFileProgress = IFileProgressFactory.createAdapter(getProfile(), aProgress);
    aSession.addObjectDeactivator(new AObjectDeactivator((IAdapter) lFileProgress));
    lTask.start(aAction);
    return lFileProgress;
  }
  
  /**
   * Performs the same steps for the Align action; this separate overload exists because that
   * action is not an AXMLExportAction.
   */
  private IFileProgressBI xmlExport(ASession aSession, AXMLARISAlignExportAction aAction, AFileProgress aProgress) {
    ABLServerTask lTask = new ABLServerTask(aSession, false);
    IFileProgressBI lFileProgress = IFileProgressFactory.createAdapter(getProfile(), aProgress);
    aSession.addObjectDeactivator(new AObjectDeactivator((IAdapter) lFileProgress));
    lTask.start(aAction);
    return lFileProgress;
  }

  /**
   * 
   * @param aiSessionId destination session id
   * @param aOptions Export parameters
   * @param aiDBSession database session id 
   * @return file progress object 
   * @throws ServerException 
   */
  public IFileProgressBI startExpressExport(long aiSessionId, VXMLExportOptionsExpress aOptions, long aiDBSession) throws ServerException
  {
    IArisDbSession id = this.getArisDbSession(aiDBSession);
    ASession lSession = this.getSession(aiSessionId);
    AFileProgress lProgress = new AFileProgress();
    // The express constructor turns express mode on and takes the GUID flag from the options;
    // otherwise the flow matches startExport.
    AXMLExportAction xmlExportAction = new AXMLExportAction(aOptions, lProgress, getProfile(), lSession, id.getUserObjectManager());
    return this.xmlExport(lSession, xmlExportAction, lProgress);
  }


  
  public IFileProgressBI startAlignSpaceExport(long aiSessionId, VSOID[] aSelectedItems, VSOID[] aLanguages, long aiDBSession) throws ServerException {
    ASession lSession = this.getSession(aiSessionId);
    AFileProgress lProgress = new AFileProgress();

    // Builds a report root from the database session's external report extension, then looks up
    // each selected id in the active database.
    IArisData reportRootData = getReportRoot(getReportRootFactory(getArisDbSession(aiDBSession)));
    
    // Only the first selected id that resolves to an IModel is exported, and the method returns as
    // soon as it finds one, so later ids are ignored.
    for (VSOID cId : aSelectedItems) {
      IOID cAOID = AConvertor.toAOID(cId, AServerRuntime.theInstance().getOIDFactory());
      
      Object theObject = reportRootData.getActiveDatabase().Database().FindOID(cAOID.toString());
      
      if (theObject instanceof IModel) {
        IModel aModel = (IModel) theObject;
        
        AXMLARISAlignExportAction xmlarisalignexportaction = new AXMLARISAlignExportAction(lProgress, getProfile(), aModel);
        
        return xmlExport(lSession, xmlarisalignexportaction, lProgress);
      }
    }
    
    // Reached when no selected id resolves to a model, which includes the case of an empty
    // selection.
    throw new ServerException("Model for export not found.", 40002, new String[]{"com.quadetro.aris.server.tl.xmlexport.AXMLExportComponent.startAlignSpaceExport"});
    
  }
  
  /**
   * Gets the report root factory through web login info for the database session's id, using an
   * empty selection. A null factory is turned into a ServerException here rather than failing
   * later in getReportRoot.
   */
  private IHaveReportExtension getReportRootFactory(IArisDbSession aArisDbSession) throws ServerException {
    IHaveReportExtension reportRootFactory = 
        new AProvideArisWebLoginInfo(aArisDbSession.getSession().getSessionId())
        .getExternalReportRootFactory(aArisDbSession, new ASelectionInfo[]{}, new AReportLogger());
    if (reportRootFactory == null) {
      throw new ServerException("Report extension is not available.", 40007,new String[]{"com.quadetro.aris.server.tl.xmlexport.AXMLExportComponent.getReportRootFactory"});
    }
    return reportRootFactory; 
  }
  
  private IArisData getReportRoot(IHaveReportExtension aReportRootFactory) {
    return (IArisData)aReportRootFactory.getRootObject();
  }
  
  /**
   * Used to get the version of the AXMLExportComponent
   * @return Major version of the server interface
   */
  public int getVersionNr()
  {
    return 2;
  }

  /* (non-Javadoc)
   * @see com.quadetro.report.execution.extensions.IHaveReportExtension#getRootObject()
   */
  public IReportExtension getRootObject()
  {
    // Gives the report engine a new script interface object on each call.
    return new AXMLExportScriptInterface();
  }

  /* (non-Javadoc)
   * @see com.quadetro.report.execution.extensions.IHaveReportExtension#getRootObjectName()
   */
  public String getRootObjectName()
  {
    //The name of the object as it appears in the script.
    return "XMLExport";
  }


  public void delete()
  {

  }

  /**
   * Progress object shared between a component start method and its action: the action sets the
   * file transfer and the result, and the component hands it out wrapped in an adapter. The
   * private constructor means only the enclosing component can create one.
   */
  public static class AFileProgress extends AProgressResultsFileTransfer
      implements IFileProgressBI
  {
    private VXMLExportResult m_Result;

    private AFileProgress()
    {
    }

    /**
     * Returns the result of the progress object
     *
     * @return result
     * @see com.quadetro.aris.cltech.common.core.xmlexport.IXMLExport
     */
    public synchronized VXMLExportResult GetStatisticValues()
    {
      // Before any result is set, callers get an empty result with no counters, zero duration and
      // status 0, and this default is cached. The Align action never calls setResult, so its
      // exports always return this default.
      if (m_Result == null) {
        m_Result = new VXMLExportResult(new VItemKindCounter[0], 0, (short) 0);
      }
      return m_Result;
    }

    /**
     * Synchronized together with GetStatisticValues, so a result set by the export task is visible
     * to the thread that reads it.
     */
    public synchronized void setResult(VXMLExportResult theResult)
    {
      m_Result = theResult;
    }

  }

}
