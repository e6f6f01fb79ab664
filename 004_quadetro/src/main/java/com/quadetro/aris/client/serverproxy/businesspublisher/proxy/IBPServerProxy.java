package com.quadetro.aris.client.serverproxy.businesspublisher.proxy;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPNoWebAppServerAvailableException;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPExportProgress;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPWebAppServerInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.layout.ABPLayoutInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.tabledata.ABPExportTableObject;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;

import java.util.Locale;

/**
 * This proxy interface works with the business publisher server and provides
 * methods for calling export methods.
 */
public interface IBPServerProxy extends IServerProxy
{
  /**
   * Lists exports for a database context. Besides a failed connection, it also declares
   * ABPNoWebAppServerAvailableException.
   */
  public ABPExportTableObject[] getDatabaseExportInfos(IDatabaseContext context)
      throws ABPWebServerConnectionFailedException,
      ABPNoWebAppServerAvailableException;

  /**
   * Same listing, selected by web application server name instead of database context, with the
   * same two exceptions.
   */
  public ABPExportTableObject[] getServerExportInfos(String sWebAppServerName)
      throws ABPWebServerConnectionFailedException,
      ABPNoWebAppServerAvailableException;

  public IBPExportProgressBI createExport(final INodeId id, VBPExportData data)
      throws ABPWebServerConnectionFailedException;

  public IBPExportProgressBI adminExport(final INodeId id, VBPExportData data)
      throws ABPWebServerConnectionFailedException;

  /**
   * UnsupportedOperationException is unchecked, so the compiler will not force callers to handle
   * it.
   */
  public ABPExportProgress updateExport(final INodeId id, int nKind)
      throws ABPWebServerConnectionFailedException,
      UnsupportedOperationException;

  /**
   * Addresses a single export by database and export name as well as node id, and throws like
   * updateExport.
   */
  public ABPExportProgress updateOneExportOfDB(final INodeId id, final String sDBName, final String sExportName, int nKind) 
      throws ABPWebServerConnectionFailedException, UnsupportedOperationException;

  public ABPExportProgress deleteExport(final INodeId id)
      throws ABPWebServerConnectionFailedException;
  
  public ABPExportProgress deleteOneExportOfDB(final INodeId id, final String sDBName, final String sExportName) 
      throws ABPWebServerConnectionFailedException;

  /**
   * Batch form of deleteExport. One progress object is returned for all ids.
   */
  public ABPExportProgress deleteExports(final INodeId[] ids)
      throws ABPWebServerConnectionFailedException;

  public boolean activateExport(final INodeId id, boolean bActivate)
      throws ABPWebServerConnectionFailedException;
  
  public boolean activateOneExportOfDB(final INodeId id, final String sDBName, final String sExportName, boolean bActivate) 
      throws ABPWebServerConnectionFailedException;

  /**
   * Batch form of activateExport, taking a boolean array next to the id array and returning one
   * result for the batch.
   */
  public boolean activateExports(final INodeId[] ids, final boolean[] active)
      throws ABPWebServerConnectionFailedException;

  public ABPLayoutInfo[] getAvailableLayouts(INodeId nodeId, String sExportName)
      throws ABPWebServerConnectionFailedException;

  public Locale[] getAvailableInterfaceLanguages(String sWebAppServerURL)
      throws ABPWebServerConnectionFailedException;

  public VBPExportData getExportData(INodeId id)
      throws ABPWebServerConnectionFailedException;

  /**
   * Check whether the given WebAppServer has a valid Business Publisher license.
   * If the URL is not valid, a ABPWebServerConnectionFailedException is
   * thrown. If the URL does not have a (valid) Business Publisher license,
   * the return value is FALSE. Otherwise, the return value is TRUE.
   * 
   * @param sWebAppServerURL The URL of the WebAppServer for which the license
   *                         should be checked
   * @return FALSE if a valid Business Publisher license is missing, 
   *         TRUE otherwise.
   * @throws ABPWebServerConnectionFailedException
   */
  public boolean hasBusinessPublisherLicense(String sWebAppServerURL)
      throws ABPWebServerConnectionFailedException;

  /**
   * The outcome is a boolean. Only a connection failure is signalled by an exception.
   */
  public boolean uploadBusinessPublisherLicense(String sWebAppServerURL)
      throws ABPWebServerConnectionFailedException;

  public boolean exportExists(final INodeId id, final String sDBName,
      String sExportName) throws ABPWebServerConnectionFailedException;

  /**
   * This is the only method here whose sole declared exception is
   * ABPNoWebAppServerAvailableException.
   */
  public ABPWebAppServerInfo[] getAvailableWebAppServers()
      throws ABPNoWebAppServerAvailableException;
  /**
   * Adding and deleting servers declare no checked exception and report the outcome only through
   * the boolean.
   */
  public boolean addWebAppServer(String sURL);
  public boolean deleteWebAppServer(String sURL);
}
