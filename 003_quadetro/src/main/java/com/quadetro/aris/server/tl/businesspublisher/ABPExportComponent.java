/*
 * Connects clients to the Business Publisher export engine by turning session and database handles
 * into a locale-bearing ABPExportEngine, calling it, and converting its internal info objects into
 * client value types through ABPDataConverter. Quick queries run in the calling thread and map
 * engine failures onto the client exception types, keeping the original as the cause. Long
 * operations (create, admin, update and delete) instead wrap the request in an action that shares
 * an ABPExportResultProgress with a progress adapter. The adapter is registered with the session
 * and returned at once, while an ABLServerTask runs the action. The class also hands report
 * scripting a root object built on a fresh engine.
 */
package com.quadetro.aris.server.tl.businesspublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressFactory;
import com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPDatabaseExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPInterfaceLanguageInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLayoutInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPWebAppServerInfo;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPExportEngine;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPExportScriptInterface;
import com.quadetro.aris.server.bl.logic.businesspublisher.IBPExportEngine;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPExportInfo;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPWebAppServerInfo;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPActivateExportException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPNoWebAppServerAvailableException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.businesspublisher.actions.ABPAdminAction;
import com.quadetro.aris.server.tl.businesspublisher.actions.ABPDeleteAction;
import com.quadetro.aris.server.tl.businesspublisher.actions.ABPExportAction;
import com.quadetro.aris.server.tl.businesspublisher.actions.ABPUpdateAction;
import com.quadetro.aris.server.tl.businesspublisher.data.ABPDataConverter;
import com.quadetro.aris.server.tl.businesspublisher.util.ABPExportResultProgress;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * Component class for building connection between ARIS client and Business
 * Publisher export engine.
 */
public class ABPExportComponent extends AArisWebComponent implements IBPExportBI, IHaveReportExtension {

   /**
    * Constructor.
    */
   public ABPExportComponent(String name) {
      // The component name is passed straight to AArisWebComponent; this class keeps no state of
      // its own, so every call below builds its engine, action or progress object anew.
      super(name);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * getInterfaceName()
    */
   @Override
   public String getInterfaceName() {
      return "com.quadetro.aris.cltech.common.core.businesspublisher.IBPExport";
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * getSymbolicName()
    */
   @Override
   public String getSymbolicName() {
      return "BUSINESSPUBLISHER";
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * getValueTypes()
    */
   @Override
   public AValueTypeInfo[] getValueTypes() {
      // none
      return new AValueTypeInfo[0];
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * getExportData(long, long, java.lang.String, java.lang.String)
    */
   public VBPExportData getExportData(long hSession, long hDatabase, String webServerName, String exportName)
         throws ServerException, WebServerConnectionFailedException {
      // returns the data needed on the client to do the export

      IArisDbSession session = this.getArisDbSession(hDatabase);

      IUserObjectManager uom = session.getUserObjectManager();
      IBPExportEngine bpEngine = null;
      // These lines run before the try block, so anything thrown while resolving the database
      // session, its user object manager or the engine leaves the method without passing through
      // the conversions below. The engine takes the user's GUI locale here, whereas
      // createExportEngine uses the session locale.
      bpEngine = new ABPExportEngine(uom.getGUILocale());

      // generate the results
      try {
         ADebug.Assert(uom != null);
         // The engine result for the named web server and export is turned into the client-side
         // VBPExportData in one conversion call; nothing else is read from the engine.
         return ABPDataConverter.toVBPExportData(bpEngine.getExportData(uom, webServerName, exportName));
      } catch (ABPWebServerConnectionFailedException e) {
         // Java picks the first catch clause that matches, so this narrower branch must stay ahead
         // of catch(Exception) or connection failures would reach the client as generic server
         // errors. initCause keeps the engine exception and its stack trace reachable from the
         // client-facing one.
         WebServerConnectionFailedException eExt = new WebServerConnectionFailedException();
         eExt.initCause(e);
         throw eExt;
      } catch (Exception e) {
         // Unlike the other query methods, which wrap failures in a bare ServerException, this
         // method builds the ServerException through AServerExceptionFactory with the session's
         // locale.
         throw AServerExceptionFactory.createServerException(e, session.getSession().getLocale());
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * getServerExportInfos(long, java.lang.String)
    */
   public VBPDatabaseExportInfo[] getServerExportInfos(long hSession, String webServerName) throws ServerException,
         WebServerConnectionFailedException, NoWebAppServerAvailableException {

      // Only the plain session handle is needed here, so the engine is created through
      // createExportEngine and carries the session locale.
      IBPExportEngine bpEngine = createExportEngine(hSession);

      try {
         IBPDatabaseExportInfo[] info = bpEngine.getServerExportInfos(webServerName);
         // The result array has the same length and order as the engine's array, one converted
         // entry per index; an empty engine result gives an empty array. A null result would fail
         // on info.length inside the try and come back as a generic ServerException.
         VBPDatabaseExportInfo[] retInfo = new VBPDatabaseExportInfo[info.length];
         for (int i = 0; i < info.length; i++) {
            retInfo[i] = ABPDataConverter.toVBPDatabaseExportInfo(info[i]);
         }
         return retInfo;
      } catch (ABPWebServerConnectionFailedException e) {
         WebServerConnectionFailedException eExt = new WebServerConnectionFailedException();
         eExt.initCause(e);
         throw eExt;
      } catch (ABPNoWebAppServerAvailableException e) {
         // An engine report that no web application server is available becomes the client's
         // NoWebAppServerAvailableException; this branch sits between the connection branch and
         // the generic one so that it is tried before catch(Exception).
         NoWebAppServerAvailableException eExt = new NoWebAppServerAvailableException();
         eExt.initCause(e);
         throw eExt;
      } catch (Exception e) {
         ServerException eExt = new ServerException();
         eExt.initCause(e);
         throw eExt;
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * getDatabaseExportInfos(long, long)
    */
   public VBPDatabaseExportInfo[] getDatabaseExportInfos(long hSession, long hDatabase) throws ServerException,
         WebServerConnectionFailedException, NoWebAppServerAvailableException {

      // Same flow as getServerExportInfos, except that the session comes from the database handle
      // and the engine is asked through the user object manager rather than by web server name.
      IArisDbSession session = this.getArisDbSession(hDatabase);

      IUserObjectManager uom = session.getUserObjectManager();
      IBPExportEngine bpEngine = null;
      bpEngine = new ABPExportEngine(uom.getGUILocale());

      // generate the results
      try {
         ADebug.Assert(uom != null);
         // The conversion loop below keeps the engine's order, so index i in the returned array
         // matches index i in the engine's array.
         IBPDatabaseExportInfo[] info = bpEngine.getDatabaseExportInfos(uom);
         VBPDatabaseExportInfo[] retInfo = new VBPDatabaseExportInfo[info.length];
         for (int i = 0; i < info.length; i++) {
            retInfo[i] = ABPDataConverter.toVBPDatabaseExportInfo(info[i]);
         }
         return retInfo;
      } catch (ABPWebServerConnectionFailedException e) {
         WebServerConnectionFailedException eExt = new WebServerConnectionFailedException();
         eExt.initCause(e);
         throw eExt;
      } catch (ABPNoWebAppServerAvailableException e) {
         NoWebAppServerAvailableException eExt = new NoWebAppServerAvailableException();
         eExt.initCause(e);
         throw eExt;
      } catch (Exception e) {
         ServerException eExt = new ServerException();
         eExt.initCause(e);
         throw eExt;
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * createExport(long, long,
    * com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData)
    */
   public IBPExportProgressBI createExport(long hSession, long hDatabase, VBPExportData exportData)
         throws ServerException, WebServerConnectionFailedException {

      // The database session supplies both the ASession used to run the task and the database
      // context handed to the action.
      IArisDbSession dbSession = this.getArisDbSession(hDatabase);

      ASession session = dbSession.getSession();
      // One progress object is shared: the action receives it here and again through setProgress,
      // and the adapter built below wraps the same instance, which is what ties the returned
      // adapter to this run.
      ABPExportResultProgress progress = new ABPExportResultProgress();
      ABPExportAction action = new ABPExportAction(exportData, progress, session, dbSession);
      // The task is created before the adapter but is only started at the end, after the adapter
      // exists and has been registered with the session.
      ABLServerTask task = new ABLServerTask(session, true);

      action.setProgress(progress);
      // return an adapter remembered as an object of the corba session
      IBPExportProgressBI result = IBPExportProgressFactory.createAdapter(getProfile(), progress);
      // Registering a deactivator ties the adapter's lifetime to the session; the cast to IAdapter
      // assumes the factory returns an object implementing that interface, otherwise a
      // ClassCastException is thrown before the task starts.
      session.addObjectDeactivator(new AObjectDeactivator((IAdapter) result));
      // start the task
      task.start(action);
      return result;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * adminExport(long, long,
    * com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData)
    */
   public IBPExportProgressBI adminExport(long hSession, long hDatabase, VBPExportData exportData)
         throws ServerException, WebServerConnectionFailedException {

      IArisDbSession dbSession = this.getArisDbSession(hDatabase);

      ASession session = dbSession.getSession();
      ABPExportResultProgress progress = new ABPExportResultProgress();
      // Identical sequence to createExport; only the action type differs, so the same progress,
      // adapter, deactivator and start order applies.
      ABPAdminAction action = new ABPAdminAction(exportData, progress, session, dbSession);
      ABLServerTask task = new ABLServerTask(session, true);

      action.setProgress(progress);
      // return an adapter remembered as an object of the corba session
      IBPExportProgressBI result = IBPExportProgressFactory.createAdapter(getProfile(), progress);
      session.addObjectDeactivator(new AObjectDeactivator((IAdapter) result));
      // start the task
      task.start(action);
      return result;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * updateExport(long, long, java.lang.String, java.lang.String, int)
    */
   public IBPExportProgressBI updateExport(long hSession, long hDatabase, String webServerName, String exportName,
         int exportState) throws ServerException, WebServerConnectionFailedException {

      IArisDbSession dbSession = this.getArisDbSession(hDatabase);

      ASession session = dbSession.getSession();
      ABPExportResultProgress progress = new ABPExportResultProgress();
      // The export is identified by web server and export name; exportState is passed to the
      // action unchanged.
      ABPUpdateAction action = new ABPUpdateAction(webServerName, exportName, exportState, progress, session, dbSession);
      ABLServerTask task = new ABLServerTask(session, true);

      action.setProgress(progress);
      // return an adapter remembered as an object of the corba session
      IBPExportProgressBI result = IBPExportProgressFactory.createAdapter(getProfile(), progress);
      // As in createExport, the adapter is registered with the session before the task is started.
      session.addObjectDeactivator(new AObjectDeactivator((IAdapter) result));
      // start the task
      task.start(action);
      return result;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * deleteExport(long, java.lang.String, java.lang.String)
    */
   public IBPExportProgressBI deleteExport(long hSession, String webServerName, String exportName)
         throws ServerException, WebServerConnectionFailedException {

      // Unlike create, admin and update, deletion works from the session handle alone, because
      // ABPDeleteAction takes no database session.
      ASession session = this.getSession(hSession);

      ABPExportResultProgress progress = new ABPExportResultProgress();
      // A single deletion is expressed as a one-element list of ABPExportInfo so that it runs
      // through the same ABPDeleteAction as deleteExports.
      IBPExportInfo m_deleteExportParam = new ABPExportInfo();
      m_deleteExportParam.setExportName(exportName);
      m_deleteExportParam.setWebServerName(webServerName);

      List exportList = new ArrayList();
      exportList.add(m_deleteExportParam);

      // The raw List is filled with IBPExportInfo entries here and in deleteExports, so the action
      // always receives export infos, never client value types.
      ABPDeleteAction action = new ABPDeleteAction(progress, exportList, session);
      ABLServerTask task = new ABLServerTask(session, true);
      action.setProgress(progress);
      // return an adapter remembered as an object of the corba session
      IBPExportProgressBI result = IBPExportProgressFactory.createAdapter(getProfile(), progress);
      session.addObjectDeactivator(new AObjectDeactivator((IAdapter) result));
      // start the task
      task.start(action);
      return result;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * deleteExports(long, com.quadetro.aris.cltech.common.core.businesspublisher
    * .VBPExportInfo[])
    */
   public IBPExportProgressBI deleteExports(long hSession, VBPExportInfo[] exportInfos) throws ServerException,
         WebServerConnectionFailedException {
      // The session is looked up directly through the ABLManager session manager rather than
      // through getSession, which the single-export variant uses.
      ASession session = ABLManager.theInstance().getSessionManager().getSession(hSession);

      ABPExportResultProgress progress = new ABPExportResultProgress();

      List list = new ArrayList();
      // Each client VBPExportInfo is converted in array order; an empty array still creates and
      // starts a delete task with an empty list, and a null array throws NullPointerException here
      // before any progress adapter exists.
      for (VBPExportInfo info : exportInfos) {
         list.add(ABPDataConverter.toIBPExportInfo(info));
      }

      ABPDeleteAction action = new ABPDeleteAction(progress, list, session);
      ABLServerTask task = new ABLServerTask(session, true);
      action.setProgress(progress);
      // return an adapter remembered as an object of the corba session
      IBPExportProgressBI result = IBPExportProgressFactory.createAdapter(getProfile(), progress);
      session.addObjectDeactivator(new AObjectDeactivator((IAdapter) result));
      // start the task
      task.start(action);
      return result;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * activateExport(long, java.lang.String, java.lang.String, boolean)
    */
   public boolean activateExport(long hSession, String webServerName, String exportName, boolean Activate)
         throws ServerException, WebServerConnectionFailedException {

      // Activation runs synchronously in the calling thread, and its boolean result is returned
      // exactly as the engine gives it.
      IBPExportEngine bpEngine = createExportEngine(hSession);

      try {
         // generate the results
         return bpEngine.activateExport(webServerName, exportName, Activate);
      } catch (ABPWebServerConnectionFailedException e) {
         WebServerConnectionFailedException eExt = new WebServerConnectionFailedException();
         eExt.initCause(e);
         throw eExt;
      } catch (ABPActivateExportException e) {
         // A failed activation becomes a ServerException built with an empty message and the code
         // 42700, in contrast to the no-argument ServerException used by the generic branch below.
         ServerException eExt = new ServerException("", 42700, null);
         eExt.initCause(e);
         throw eExt;
      } catch (Exception e) {
         ServerException eExt = new ServerException();
         eExt.initCause(e);
         throw eExt;
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * exportExists(long, java.lang.String, java.lang.String)
    */
   public boolean exportExists(long hSession, String webServerName, String exportName) throws ServerException,
         WebServerConnectionFailedException {

      // A plain synchronous lookup; only a connection failure keeps its own exception type, and
      // every other failure becomes a ServerException with the original as its cause.
      IBPExportEngine bpEngine = createExportEngine(hSession);

      try {
         // generate the results
         return bpEngine.exportExists(webServerName, exportName);
      } catch (ABPWebServerConnectionFailedException e) {
         WebServerConnectionFailedException eExt = new WebServerConnectionFailedException();
         eExt.initCause(e);
         throw eExt;
      } catch (Exception e) {
         ServerException eExt = new ServerException();
         eExt.initCause(e);
         throw eExt;
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * getAvailableLayouts(long, java.lang.String)
    */
   public VBPLayoutInfo[] getAvailableLayouts(long hSession, String webServerName) throws ServerException,
         WebServerConnectionFailedException {

      IBPExportEngine bpEngine = createExportEngine(hSession);

      // generate the results
      try {
         // Layout infos are converted one by one into the client type, keeping the engine's order
         // and count.
         IBPLayoutInfo[] layoutInfos = bpEngine.getAvailableLayouts(webServerName);
         VBPLayoutInfo[] vlayoutInfos = new VBPLayoutInfo[layoutInfos.length];
         for (int i = 0; i < layoutInfos.length; i++) {
            vlayoutInfos[i] = ABPDataConverter.toVBPLayoutInfo(layoutInfos[i]);
         }
         return vlayoutInfos;
      } catch (ABPWebServerConnectionFailedException e) {
         WebServerConnectionFailedException eExt = new WebServerConnectionFailedException();
         eExt.initCause(e);
         throw eExt;
      } catch (Exception e) {
         ServerException eExt = new ServerException();
         eExt.initCause(e);
         throw eExt;
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * getAvailableInterfaceLanguages(long, java.lang.String)
    */
   public VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages(long hSession, String webServerName)
         throws ServerException, WebServerConnectionFailedException {

      IBPExportEngine bpEngine = createExportEngine(hSession);

      // generate the results
      try {
         // Same conversion pattern as getAvailableLayouts, applied to the interface languages
         // offered by the given web server.
         IBPInterfaceLanguageInfo[] languagesInfos = bpEngine.getAvailableInterfaceLanguages(webServerName);
         VBPInterfaceLanguageInfo[] vlanguageInfos = new VBPInterfaceLanguageInfo[languagesInfos.length];
         for (int i = 0; i < languagesInfos.length; i++) {
            vlanguageInfos[i] = ABPDataConverter.toVBPInterfaceLanguageInfo(languagesInfos[i]);
         }
         return vlanguageInfos;
      } catch (ABPWebServerConnectionFailedException e) {
         WebServerConnectionFailedException eExt = new WebServerConnectionFailedException();
         eExt.initCause(e);
         throw eExt;
      } catch (Exception e) {
         ServerException eExt = new ServerException();
         eExt.initCause(e);
         throw eExt;
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * hasBusinessPublisherLicense(long, java.lang.String)
    */
   public boolean hasBusinessPublisherLicense(long hSession, String webServerName) throws ServerException,
         WebServerConnectionFailedException {
      IBPExportEngine bpEngine = createExportEngine(hSession);

      // generate the results
      try {
         // The license answer comes straight from the engine for the named web server; nothing is
         // cached, so each call asks the engine again.
         return bpEngine.hasBusinessPublisherLicense(webServerName);
      } catch (ABPWebServerConnectionFailedException e) {
         WebServerConnectionFailedException eExt = new WebServerConnectionFailedException();
         eExt.initCause(e);
         throw eExt;
      } catch (Exception e) {
         ServerException eExt = new ServerException();
         eExt.initCause(e);
         throw eExt;
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * uploadBusinessPublisherLicense(long, java.lang.String)
    */
   public boolean uploadBusinessPublisherLicense(long hSession, String path) throws ServerException,
         WebServerConnectionFailedException {
      IBPExportEngine bpEngine = createExportEngine(hSession);

      // generate the results
      try {
         // The path is handed to the engine unchanged; this component neither reads nor checks it.
         return bpEngine.uploadBusinessPublisherLicense(path);
      } catch (ABPWebServerConnectionFailedException e) {
         WebServerConnectionFailedException eExt = new WebServerConnectionFailedException();
         eExt.initCause(e);
         throw eExt;
      } catch (Exception e) {
         ServerException eExt = new ServerException();
         eExt.initCause(e);
         throw eExt;
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * addWebAppServer(long,
    * com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo
    * )
    */
   public boolean addWebAppServer(long hSession, VBPWebAppServerInfo WebAppServerInfo) throws ServerException {
      IBPExportEngine bpEngine = createExportEngine(hSession);

      // generate the results
      try {
         // Only m_WebAppServerAddress is copied from the client object into ABPWebAppServerInfo; a
         // null argument fails inside the try and is reported as a ServerException.
         return bpEngine.addWebAppServer(new ABPWebAppServerInfo(WebAppServerInfo.m_WebAppServerAddress));
      } catch (Exception e) {
         ServerException eExt = new ServerException();
         eExt.initCause(e);
         throw eExt;
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * deleteWebAppServer(long, java.lang.String)
    */
   public boolean deleteWebAppServer(long hSession, String webappserveraddress) throws ServerException {
      IBPExportEngine bpEngine = createExportEngine(hSession);

      // generate the results
      try {
         // The server is identified by its address string alone, matching the single field that
         // addWebAppServer stores.
         return bpEngine.deleteWebAppServer(webappserveraddress);
      } catch (Exception e) {
         ServerException eExt = new ServerException();
         eExt.initCause(e);
         throw eExt;
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * getAvailableWebAppServers(long)
    */
   public VBPWebAppServerInfo[] getAvailableWebAppServers(long hSession) throws ServerException {
      IBPExportEngine bpEngine = createExportEngine(hSession);

      // generate the results
      try {
         // These entries are built directly from each server address instead of through
         // ABPDataConverter, so the address is the only field that reaches the client.
         IBPWebAppServerInfo[] WebAppServerInfos = bpEngine.getAvailableWebAppServers();
         VBPWebAppServerInfo[] vWebAppServerInfos = new VBPWebAppServerInfo[WebAppServerInfos.length];
         for (int i = 0; i < WebAppServerInfos.length; i++) {
            vWebAppServerInfos[i] = new VBPWebAppServerInfo(WebAppServerInfos[i].getServerAddress());
         }
         return vWebAppServerInfos;
      } catch (Exception e) {
         ServerException eExt = new ServerException();
         eExt.initCause(e);
         throw eExt;
      }
   }

   /**
    * Creates an IBPExportEngine instance for the given session.
    * 
    * @param dbSesion
    *           the session handle
    * @return an export engine using the locale of the session
    * @throws ServerException
    */
   private IBPExportEngine createExportEngine(long dbSesion) throws ServerException {
      IArisDbSession session = null;
      ASession aSession = getSession(dbSesion);
      // The engine is created with the session locale, not the GUI locale of a user object
      // manager, so messages from these methods may follow a different locale than getExportData
      // and getDatabaseExportInfos.
      return new ABPExportEngine(aSession.getLocale());
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI#
    * getVersionNr()
    */
   public int getVersionNr() {
      return 2;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.report.execution.extensions.IHaveReportExtension#getRootObject
    * ()
    */
   public IReportExtension getRootObject() {
      // The report root object gets an engine made with the no-argument constructor, so no session
      // locale is applied, and each call returns a fresh script interface around a new engine.
      ABPExportEngine bpExportEngine = new ABPExportEngine();

      return new ABPExportScriptInterface(bpExportEngine);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.quadetro.report.execution.extensions.IHaveReportExtension#getRootObjectName
    * ()
    */
   public String getRootObjectName() {
      // This name is returned together with getRootObject through IHaveReportExtension; it is a
      // separate constant from the symbolic name returned by getSymbolicName.
      return "BusinessPublisher"; //$NON-NLS-1$
   }

   public void delete() {
   }

}
