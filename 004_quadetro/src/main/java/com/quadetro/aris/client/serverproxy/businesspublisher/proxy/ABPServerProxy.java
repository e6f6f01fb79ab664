/*
 * Client proxy that forwards export operations to a remote business-publisher component fetched
 * once from the server access handler. Each call passes the current session id, and some also pass
 * a database session id. The remote value objects are turned into client types such as
 * ABPExportTableObject, ABPLayoutInfo, ABPWebAppServerInfo or Locale. Remote connection failures,
 * and for some calls a missing web application server, are rethrown as the matching ABP exception.
 * Other exceptions are printed and the call returns null, false or an unset progress. Export data
 * read by getExportData is kept in m_ExportData, and most calls that change exports clear it
 * before contacting the server.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.proxy;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPNoWebAppServerAvailableException;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPExportProgress;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPWebAppServerInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.layout.ABPLayoutInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.tabledata.ABPExportTableObject;
import com.quadetro.aris.client.serverproxy.businesspublisher.identification.IBPNodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHelper;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class ABPServerProxy
  implements IBPServerProxy
{
  /**
   * Remote component. It stays null if the constructor's lookup failed; later calls then fail
   * inside their try blocks and return their fallback value.
   */
  private IBPExportBI m_IBPExport = null;

  private IServerAccessHandler m_serverAccessHandler = null;

  /**
   * Single-entry cache keyed by export name and web application server address. It is filled by
   * getExportData and reset to null by adminExport, updates, deletes and activations.
   */
  private VBPExportData m_ExportData = null;

  public ABPServerProxy(IServerAccessHandler serverAccessHandler)
  {
    this.m_serverAccessHandler = serverAccessHandler;

    try {
      // A ServerException here is only printed, so the proxy is still constructed even when the
      // component could not be obtained.
      this.m_IBPExport = IBPExportHelper.narrow(this.m_serverAccessHandler.getBLComponent(AServerProxyType.BUSINESSPUBLISHER));
    }
    catch (ServerException se)
    {
      ADebug.printStackTrace(se);
    }
  }

  public boolean exportExists(INodeId nodeId, String whateverInWindows, String tobeimplementedForWindowsClient)
    throws ABPWebServerConnectionFailedException
  {
    try
    {
      // For a business-publisher node, its own address and node name replace the two string
      // arguments; other node kinds pass the strings through unchanged.
      if (nodeId instanceof IBPNodeId) {
        return this.m_IBPExport.exportExists(getSessionId(), ((IBPNodeId)nodeId).getWebAppServerAddress(), ((IBPNodeId)nodeId).getNodeName());
      }

      return this.m_IBPExport.exportExists(getSessionId(), whateverInWindows, tobeimplementedForWindowsClient);
    }
    catch (WebServerConnectionFailedException wscfe)
    {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }return false;
  }

  public VBPExportData getExportData(INodeId nodeId) throws ABPWebServerConnectionFailedException
  {
    // Cache hit only when both the export name and the web application server address of the
    // cached data equal those of the node; for example, the same name on a different server forces
    // a fresh fetch.
    if ((this.m_ExportData != null) && 
      (this.m_ExportData.m_sExportName.equals(((IBPNodeId)nodeId).getNodeName())) && (this.m_ExportData.m_WebAppServerInfo.m_WebAppServerAddress.equals(((IBPNodeId)nodeId).getWebAppServerAddress()))) {
      return this.m_ExportData;
    }

    try
    {
      // Fetching needs both the user session and the database session of the node's database. For
      // other node kinds nothing is fetched and the current cache content is returned.
      if ((nodeId instanceof IBPNodeId)) {
        this.m_ExportData = this.m_IBPExport.getExportData(getSessionId(), getDBSessionId(nodeId.getDatabaseContext()), ((IBPNodeId)nodeId).getWebAppServerAddress(), ((IBPNodeId)nodeId).getNodeName());
      }
      return this.m_ExportData;
    }
    catch (WebServerConnectionFailedException wscfe)
    {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return null;
  }

  public ABPExportTableObject[] getDatabaseExportInfos(IDatabaseContext dbContext)
    throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException
  {
    try
    {
      VBPDatabaseExportInfo[] exports = 
        this.m_IBPExport.getDatabaseExportInfos(getSessionId(), getDBSessionId(dbContext));

      // Maps each remote record one to one, all sharing the caller's dbContext; an empty remote
      // array gives an empty result.
      ABPExportTableObject[] resultObjects = new ABPExportTableObject[exports.length];
      for (int i = 0; i < exports.length; i++)
      {
        resultObjects[i] = new ABPExportTableObject(dbContext, exports[i].m_sDbName, exports[i].m_sServerName, exports[i].m_sExportName, exports[i].m_WebAppServerInfo.m_WebAppServerAddress, exports[i].m_sExportDescription, exports[i].m_ExportDT, exports[i].m_bActive);
      }

      return resultObjects;
    }
    catch (WebServerConnectionFailedException wscfe)
    {
      throw new ABPWebServerConnectionFailedException(wscfe);
    }
    catch (NoWebAppServerAvailableException nwasae)
    {
      throw new ABPNoWebAppServerAvailableException(nwasae);
    } catch (Exception e) {
      // Both expected remote exceptions are rethrown above; anything else yields null rather than
      // an empty array.
      ADebug.printStackTrace(e); }
    return null;
  }

  public ABPExportTableObject[] getServerExportInfos(String sARISServerName)
    throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException
  {
    try
    {
      VBPDatabaseExportInfo[] exports = 
        this.m_IBPExport.getServerExportInfos(getSessionId(), sARISServerName);

      ABPExportTableObject[] resultObjects = new ABPExportTableObject[exports.length];
      for (int i = 0; i < exports.length; i++)
      {
        // Resolves each export's database by name among the ARIS databases of the current server
        // context. For example, with three exports where one names a database not known to the
        // context, that one gets the server-context constructor and the other two get their real
        // database context.
        IDatabaseContext dbContext = this.m_serverAccessHandler.getContext().getDatabaseContext(ADatabaseType.ARIS, exports[i].m_sDbName);
        if (dbContext == null)
          resultObjects[i] = new ABPExportTableObject(this.m_serverAccessHandler.getContext(), exports[i].m_sDbName, exports[i].m_sServerName, exports[i].m_sExportName, exports[i].m_WebAppServerInfo.m_WebAppServerAddress, exports[i].m_sExportDescription, exports[i].m_ExportDT, exports[i].m_bActive);
        else {
          resultObjects[i] = new ABPExportTableObject(dbContext, exports[i].m_sDbName, exports[i].m_sServerName, exports[i].m_sExportName, exports[i].m_WebAppServerInfo.m_WebAppServerAddress, exports[i].m_sExportDescription, exports[i].m_ExportDT, exports[i].m_bActive);
        }
      }

      return resultObjects;
    }
    catch (WebServerConnectionFailedException wscfe)
    {
      throw new ABPWebServerConnectionFailedException(wscfe);
    }
    catch (NoWebAppServerAvailableException nwasae)
    {
      throw new ABPNoWebAppServerAvailableException(nwasae);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return null;
  }

  public IBPExportProgressBI createExport(INodeId nodeId, VBPExportData ExportData)
    throws ABPWebServerConnectionFailedException
  {
    try
    {
      // createExport leaves m_ExportData untouched, unlike adminExport and the update, delete and
      // activate calls.
      return this.m_IBPExport.createExport(getSessionId(), getDBSessionId(getDatabaseContext(nodeId)), ExportData);
    } catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return null;
  }

  public IBPExportProgressBI adminExport(INodeId nodeId, VBPExportData ExportData)
    throws ABPWebServerConnectionFailedException
  {
    try
    {
      // The cache is cleared before the remote call, so it is invalidated even when the call
      // fails.
      this.m_ExportData = null;
      return this.m_IBPExport.adminExport(getSessionId(), getDBSessionId(getDatabaseContext(nodeId)), ExportData);
    } catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return null;
  }

  public ABPExportProgress updateExport(INodeId nodeId, int selectedExportsCount)
    throws ABPWebServerConnectionFailedException, UnsupportedOperationException
  {
    ABPExportProgress exportProgress = null;
    try
    {
      this.m_ExportData = null;
      IBPExportProgressBI exportBI = null;
      // Only business-publisher nodes are updated; for other nodes, and on logged failures, the
      // method returns null.
      if ((nodeId instanceof IBPNodeId)) {
        exportBI = this.m_IBPExport.updateExport(getSessionId(), getDBSessionId(getDatabaseContext(nodeId)), ((IBPNodeId)nodeId).getWebAppServerAddress(), ((IBPNodeId)nodeId).getNodeName(), selectedExportsCount);

        exportProgress = new ABPExportProgress(exportBI);
      }
    }
    catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (BadOperationException e2) {
      // A BadOperationException from the remote side is reported as UnsupportedOperationException.
      throw new UnsupportedOperationException("Update method not supported from ARIS server!");
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }return exportProgress;
  }

  public ABPExportProgress updateOneExportOfDB(INodeId dbnodeId, String sWebAppServerAddress, String sExportName, int selectedExportsCount)
    throws ABPWebServerConnectionFailedException, UnsupportedOperationException
  {
    ABPExportProgress exportProgress = null;
    try
    {
      this.m_ExportData = null;
      IBPExportProgressBI exportBI = null;
      // Acts only when the given node is a database node; otherwise returns null without
      // contacting the server. The export is named by the two string arguments rather than by the
      // node.
      if (dbnodeId.getKind().equals(ANodeKind.DATABASE)) {
        exportBI = this.m_IBPExport.updateExport(getSessionId(), getDBSessionId(getDatabaseContext(dbnodeId)), sExportName, sWebAppServerAddress, selectedExportsCount);

        exportProgress = new ABPExportProgress(exportBI);
      }
    }
    catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (BadOperationException e2) {
      throw new UnsupportedOperationException("Update method not supported from ARIS server!");
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }return exportProgress;
  }

  public ABPExportProgress deleteExports(INodeId[] selectedNodeIds)
    throws ABPWebServerConnectionFailedException
  {
    ABPExportProgress exportProgress = null;
    try
    {
      this.m_ExportData = null;
      // One VBPExportInfo per selected node, built from node name and address, in the same order
      // as the selection.
      VBPExportInfo[] exportInfos = new VBPExportInfo[selectedNodeIds.length];
      int i = 0;

      for (INodeId nodeId : selectedNodeIds) {
        exportInfos[(i++)] = new VBPExportInfo(((IBPNodeId)nodeId).getNodeName(), ((IBPNodeId)nodeId).getWebAppServerAddress());
      }

      // The node kind is tested on the first element only. An empty array throws here, lands in
      // the generic catch, and the method returns null.
      if ((selectedNodeIds[0] instanceof IBPNodeId)) {
        IBPExportProgressBI exportBI = this.m_IBPExport.deleteExports(getSessionId(), exportInfos);
        exportProgress = new ABPExportProgress(exportBI);
      }
    }
    catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }return exportProgress;
  }

  public ABPExportProgress deleteExport(INodeId nodeId)
    throws ABPWebServerConnectionFailedException
  {
    ABPExportProgress exportProgress = null;
    try
    {
      this.m_ExportData = null;
      if ((nodeId instanceof IBPNodeId)) {
        // The single-node delete needs no database session, only the user session plus the node's
        // address and name.
        IBPExportProgressBI exportBI = this.m_IBPExport.deleteExport(getSessionId(), ((IBPNodeId)nodeId).getWebAppServerAddress(), ((IBPNodeId)nodeId).getNodeName());

        exportProgress = new ABPExportProgress(exportBI);
      }
    }
    catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }return exportProgress;
  }

  public ABPExportProgress deleteOneExportOfDB(INodeId dbnodeId, String sWebAppServerAddress, String sExportName)
    throws ABPWebServerConnectionFailedException
  {
    ABPExportProgress exportProgress = null;
    try
    {
      this.m_ExportData = null;
      // Same database-node guard as updateOneExportOfDB. No database session id is sent for the
      // delete.
      if (dbnodeId.getKind().equals(ANodeKind.DATABASE)) {
        IBPExportProgressBI exportBI = this.m_IBPExport.deleteExport(getSessionId(), sExportName, sWebAppServerAddress);

        exportProgress = new ABPExportProgress(exportBI);
      }
    }
    catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }return exportProgress;
  }

  public boolean activateExports(INodeId[] nodeIds, boolean[] bActivate)
    throws ABPWebServerConnectionFailedException
  {
    try
    {
      this.m_ExportData = null;
      // nodeIds and bActivate are parallel arrays: bActivate[i] applies to nodeIds[i], so
      // bActivate must be at least as long as nodeIds.
      if ((nodeIds[0] instanceof IBPNodeId)) {
        boolean isActivate = false;
        for (int i = 0; i < nodeIds.length; i++) {
          isActivate = this.m_IBPExport.activateExport(getSessionId(), ((IBPNodeId)nodeIds[i]).getWebAppServerAddress(), ((IBPNodeId)nodeIds[i]).getNodeName(), bActivate[i]);

          // Stops at the first export the server refuses and returns false. Earlier exports keep
          // their new state; for example, if the second of three fails, the first stays changed
          // and the third is never sent.
          if (!isActivate) {
            return false;
          }
        }
        // Reached only when every call in the loop returned true.
        return true;
      }
      return false;
    } catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return false;
  }

  public boolean activateExport(INodeId nodeId, boolean bActivate)
    throws ABPWebServerConnectionFailedException
  {
    try
    {
      this.m_ExportData = null;
      // Returns the server's answer for a business-publisher node, and false for any other node
      // kind.
      if ((nodeId instanceof IBPNodeId)) {
        boolean isActivate = false;
        isActivate = this.m_IBPExport.activateExport(getSessionId(), ((IBPNodeId)nodeId).getWebAppServerAddress(), ((IBPNodeId)nodeId).getNodeName(), bActivate);

        return isActivate;
      }

      return false;
    }
    catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return false;
  }

  public boolean activateOneExportOfDB(INodeId dbNodeId, String sWebAppServerAddress, String sExportName, boolean bActivate)
    throws ABPWebServerConnectionFailedException
  {
    try
    {
      this.m_ExportData = null;
      // Activates the export named by the string arguments, but only when the passed node is a
      // database node; otherwise it returns false.
      if (dbNodeId.getKind().equals(ANodeKind.DATABASE)) {
        boolean isActivate = false;
        isActivate = this.m_IBPExport.activateExport(getSessionId(), sExportName, sWebAppServerAddress, bActivate);

        return isActivate;
      }

      return false;
    }
    catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return false;
  }

  public ABPLayoutInfo[] getAvailableLayouts(INodeId nodeId, String sWebAppServerAddress)
    throws ABPWebServerConnectionFailedException
  {
    try {
      // A missing or empty address returns null at once without a remote call, just as a logged
      // failure does.
      if ((sWebAppServerAddress == null) || (sWebAppServerAddress.length() == 0))
      {
        return null;
      }

      VBPLayoutInfo[] layouts = 
        this.m_IBPExport.getAvailableLayouts(getSessionId(), sWebAppServerAddress);

      ABPLayoutInfo[] resultObjects = new ABPLayoutInfo[layouts.length];
      for (int i = 0; i < layouts.length; i++)
      {
        resultObjects[i] = new ABPLayoutInfo(layouts[i].m_sLayoutName, layouts[i].m_sLayoutDescription);
      }

      return resultObjects;
    }
    catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return null;
  }

  public boolean hasBusinessPublisherLicense(String sWebAppServerAddress)
    throws ABPWebServerConnectionFailedException
  {
    try
    {
      // Unlike the upload and language calls, no check for an empty address is made before the
      // remote call.
      return this.m_IBPExport.hasBusinessPublisherLicense(getSessionId(), sWebAppServerAddress);
    } catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return false;
  }

  public boolean uploadBusinessPublisherLicense(String sWebAppServerAddress)
    throws ABPWebServerConnectionFailedException
  {
    try
    {
      // A missing or empty address is reported as a failed upload without contacting the server.
      if ((sWebAppServerAddress == null) || (sWebAppServerAddress.length() == 0)) {
        return false;
      }
      return this.m_IBPExport.uploadBusinessPublisherLicense(getSessionId(), sWebAppServerAddress);
    } catch (WebServerConnectionFailedException wscfe) {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return false;
  }

  public Locale[] getAvailableInterfaceLanguages(String sWebAppServerAddress)
    throws ABPWebServerConnectionFailedException
  {
    try
    {
      if ((sWebAppServerAddress == null) || (sWebAppServerAddress.length() == 0)) {
        return null;
      }
      VBPInterfaceLanguageInfo[] languagesInfos = 
        this.m_IBPExport.getAvailableInterfaceLanguages(getSessionId(), sWebAppServerAddress);

      Locale[] resultLocales = new Locale[languagesInfos.length];
      for (int i = 0; i < languagesInfos.length; i++) {
        // Each remote locale id is converted with ALocaleConverter, keeping the server's order.
        resultLocales[i] = ALocaleConverter.getLocale(languagesInfos[i].m_LocaleId);
      }

      return resultLocales;
    }
    catch (WebServerConnectionFailedException wscfe)
    {
      throw new ABPWebServerConnectionFailedException(wscfe);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return null;
  }

  public ABPWebAppServerInfo[] getAvailableWebAppServers()
    throws ABPNoWebAppServerAvailableException
  {
    try
    {
      VBPWebAppServerInfo[] servers = 
        this.m_IBPExport.getAvailableWebAppServers(getSessionId());

      // A null or empty server list becomes an empty array, so callers can tell "no servers" apart
      // from a failed call, which returns null.
      if ((servers == null) || (servers.length == 0)) {
        return new ABPWebAppServerInfo[0];
      }

      ABPWebAppServerInfo[] resultObjects = new ABPWebAppServerInfo[servers.length];
      for (int i = 0; i < servers.length; i++)
      {
        resultObjects[i] = new ABPWebAppServerInfo(servers[i].m_WebAppServerAddress);
      }

      return resultObjects;
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return null;
  }

  public boolean addWebAppServer(String sWebAppServerAddress)
  {
    try
    {
      // The address is wrapped in a VBPWebAppServerInfo for the remote call; failures are printed
      // and return false.
      VBPWebAppServerInfo webAppServerInfo = new VBPWebAppServerInfo(sWebAppServerAddress);
      return this.m_IBPExport.addWebAppServer(getSessionId(), webAppServerInfo);
    } catch (Exception e) {
      ADebug.printStackTrace(e); }
    return false;
  }

  public boolean deleteWebAppServer(String sWebAppServerAddress)
  {
    try
    {
      return this.m_IBPExport.deleteWebAppServer(getSessionId(), sWebAppServerAddress);
    }
    catch (Exception e) {
      ADebug.printStackTrace(e); }
    return false;
  }

  public AServerProxyType getProxyType()
  {
    // The same type was used in the constructor to fetch the remote component.
    return AServerProxyType.BUSINESSPUBLISHER;
  }

  private IDatabaseContext getDatabaseContext(INodeId nodeId)
  {
    return nodeId.getDatabaseContext();
  }

  /**
   * Falls back to 0 when the session lookup throws a ServerException. That 0 is then sent to the
   * remote component as the session id.
   */
  private long getSessionId()
  {
    long sessionId = 0L;
    try
    {
      sessionId = this.m_serverAccessHandler.getSession().getSessionId();
    } catch (ServerException se) {
      ADebug.printStackTrace(se);
    }
    return sessionId;
  }

  /**
   * Has no catch of its own, so any exception from the database access lookup reaches the caller's
   * try block and its generic fallback.
   */
  private long getDBSessionId(IDatabaseContext dbContext)
  {
    long dbSessionId = 0L;

    dbSessionId = this.m_serverAccessHandler.getDatabaseAccess(dbContext).getDBSessionId();

    return dbSessionId;
  }
}
