package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPDatabaseExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPActivateExportException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPNoWebAppServerAvailableException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

/**
 * Operations for listing, reading, creating, deleting and activating exports on web servers. A
 * missing export is reported differently by each method: reading returns null, deleting returns
 * false, and activation failures throw ABPActivateExportException. Callers must therefore handle
 * both return values and exceptions. transferExportDataToWebServer takes no connection data
 * argument, unlike the other single-server methods. The two listing methods can also throw
 * ABPNoWebAppServerAvailableException in addition to connection failures.
 */
public interface IBPExportDataProviderInterface
{
  /**
   * Retrieve exports from the specified Web Server.
   * 
   * @param pWebServerConnectionData
   *          The Web Server connection data.
   * @return An array of database information.
   * @throws ABPWebServerConnectionFailedException
   *           The connection to the Web Server could not be established.
   * @throws ABPNoWebAppServerAvailableException
   *           The maximum count of Web Servers could be reached.
   */
  public IBPDatabaseExportInfo[] getServerExportInfos( String pWebServerConnectionData )
      throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException;

  /**
   * Retrieve available exports of all Web Servers.
   * 
   * @param pUserObjectManager
   *          The database and user name to retrieve exports for.
   * @return The array of export information.
   * @throws ABPWebServerConnectionFailedException
   *           The connection to a Web Server could not be established.
   * @throws ABPNoWebAppServerAvailableException
   *           The maximum count of Web Servers could be reached.
   */
  public IBPDatabaseExportInfo[] getDatabaseExportInfosFromAllWebServers( IUserObjectManager pUserObjectManager )
      throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException;

  /**
   * Get the export data from a Web Server.
   * 
   * @param pWebServerConnectionData
   *          The Web Server connection data.
   * @param sExportName
   *          The name of the export.
   * @return The export data of the specified export. null, if there is no export on this Web Server with that name.
   * @throws ABPWebServerConnectionFailedException
   *           If the connection to a Web Server could not be established.
   * @throws ServerException
   *           The Web Server returned a ServerException exception.
   */
  public IBPExportData getExportDataFromWebServer( String pWebServerConnectionData, String sExportName )
      throws ABPWebServerConnectionFailedException, ServerException;

  /**
   * Transfer export data to the Web Server.
   * 
   * @param pExport
   *          The export data to export.
   * @param pUserObjectManager
   *          The database and user name to assign as owner.
   * @throws ABPWebServerConnectionFailedException
   *           If the connection to a Web Server could not be established.
   * @throws CreateExportException
   *           The Web Server returned a CreateExportException.
   */
  public void transferExportDataToWebServer( IBPExportData pExport, IUserObjectManager pUserObjectManager )
      throws ABPWebServerConnectionFailedException, CreateExportException;

  /**
   * Delete an export on the Web Server.
   * 
   * @param pWebServerConnectionData
   *          The Web Server connection data.
   * @param sExportName
   *          The name of the export to delete.
   * @return True, if the export has been deleted, false if no export has been deleted.
   * @throws ABPWebServerConnectionFailedException
   *           If the connection to a Web Server could not be established.
   * @throws ServerException
   *           The Web Server returned a ServerException exception.
   */
  public boolean deleteExportDataOnWebServer( String pWebServerConnectionData, String sExportName )
      throws ABPWebServerConnectionFailedException, ServerException;

  /**
   * Activate an export on the Web Server.
   * 
   * @param pWebServerConnectionData
   *          The Web Server connection data.
   * @param sExportName
   *          The name of the export to activate
   * @param bActivate
   *          activate the export or not?
   * @return True, if the export has been activated.
   * @throws ABPWebServerConnectionFailedException
   *           If the connection to a Web Server could not be established.
   * @throws ABPActivateExportException
   *           If the export could not be activated on the Web Server.
   */
  public boolean activateExportDataOnWebServer( String pWebServerConnectionData, String sExportName, boolean bActivate )
      throws ABPWebServerConnectionFailedException, ABPActivateExportException;
}
