/*
 * Forwards every IBPExportBI call to the IBPExportBI obtained from the base class's _getDelegate,
 * through the private _delegate accessor. None of the business methods adds logic. Arguments go
 * out unchanged, and results and declared exceptions come back exactly as the target produces
 * them. The create, admin, update and delete export calls return an IBPExportProgressBI, which the
 * caller polls for the state of that export. The three _get methods return fixed names for the
 * interface, the provider class kept in this package and a JNDI name string.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

/**
 * Component adapter delegate.
 */
public class IBPExportDelegate extends com.quadetro.aris.common.cl.framework.core.ADelegate implements IBPExportBI {
  /**
   * The key, the target and the platform flag are only passed to the base constructor; this class
   * reads none of them itself.
   */
  public IBPExportDelegate(
    java.lang.String key, IBPExportBI delegate, boolean platform) {
    super(key, delegate, platform);
  }
  
  /**
   * Returns whatever export data the target builds for this server, user, connection and
   * requestor; a null from the target is returned as is.
   */
  public VBPExportData getExportData(long serverKey, long userId, String connection, String requestorId) throws ServerException, WebServerConnectionFailedException {
    return _delegate().getExportData(serverKey, userId, connection, requestorId);
  }
  
  public VBPDatabaseExportInfo [] getServerExportInfos(long serverKey, String connectionId) throws ServerException, WebServerConnectionFailedException, NoWebAppServerAvailableException {
    return _delegate().getServerExportInfos(serverKey, connectionId);
  }
  
  public VBPDatabaseExportInfo [] getDatabaseExportInfos(long serverKey, long dbKey) throws ServerException, WebServerConnectionFailedException, NoWebAppServerAvailableException {
    return _delegate().getDatabaseExportInfos(serverKey, dbKey);
  }
  
  /**
   * A started export is tracked only through the returned IBPExportProgressBI; hasFinished and
   * getProgress on it report how far the work has got.
   */
  public IBPExportProgressBI createExport(long userId, long serverKey, VBPExportData exportData) throws ServerException, WebServerConnectionFailedException {
    return _delegate().createExport(userId, serverKey, exportData);
  }
  
  public IBPExportProgressBI adminExport(long userId, long serverKey, VBPExportData exportData) throws ServerException, WebServerConnectionFailedException {
    return _delegate().adminExport(userId, serverKey, exportData);
  }
  
  public IBPExportProgressBI updateExport(long userId, long serverKey, String connection, String exportId, int exportType) throws ServerException, WebServerConnectionFailedException {
    return _delegate().updateExport(userId, serverKey, connection, exportId, exportType);
  }
  
  public IBPExportProgressBI deleteExport(long serverKey, String connection, String exportId) throws ServerException, WebServerConnectionFailedException {
    return _delegate().deleteExport(serverKey, connection, exportId);
  }
  
  public IBPExportProgressBI deleteExports(long serverKey, VBPExportInfo [] exports) throws ServerException, WebServerConnectionFailedException {
    return _delegate().deleteExports(serverKey, exports);
  }
  
  /**
   * The boolean comes straight from the target; this class gives no meaning of its own to true or
   * false.
   */
  public boolean activateExport(long dbKey, String connection, String id, boolean activate) throws ServerException, WebServerConnectionFailedException {
    return _delegate().activateExport(dbKey, connection, id, activate);
  }
  
  public boolean exportExists(long dbKey, String connection, String exportId) throws ServerException, WebServerConnectionFailedException {
    return _delegate().exportExists(dbKey, connection, exportId);
  }
  
  public VBPLayoutInfo [] getAvailableLayouts(long dbKey, String connection) throws ServerException, WebServerConnectionFailedException {
    return _delegate().getAvailableLayouts(dbKey, connection);
  }
  
  public VBPInterfaceLanguageInfo [] getAvailableInterfaceLanguages(long dbKey, String connection) throws ServerException, WebServerConnectionFailedException {
    return _delegate().getAvailableInterfaceLanguages(dbKey, connection);
  }
  
  public boolean hasBusinessPublisherLicense(long userId, String connection) throws ServerException, WebServerConnectionFailedException {
    return _delegate().hasBusinessPublisherLicense(userId, connection);
  }
  
  public boolean uploadBusinessPublisherLicense(long userId, String connection) throws ServerException, WebServerConnectionFailedException {
    return _delegate().uploadBusinessPublisherLicense(userId, connection);
  }
  
  public boolean addWebAppServer(long userId, VBPWebAppServerInfo webServerInfo) throws ServerException {
    return _delegate().addWebAppServer(userId, webServerInfo);
  }
  
  public boolean deleteWebAppServer(long userId, String connection) throws ServerException {
    return _delegate().deleteWebAppServer(userId, connection);
  }
  
  public VBPWebAppServerInfo [] getAvailableWebAppServers(long userId) throws ServerException {
    return _delegate().getAvailableWebAppServers(userId);
  }
  
  /**
   * The label is forwarded without checks, so an unknown or null label is handled only by the
   * target.
   */
  public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(String label) throws ServerException {
    return _delegate().getArisComponent(label);
  }
  
  /**
   * No checked exception is declared here, so a failure in the target can reach the caller only as
   * an unchecked exception.
   */
  public int getVersionNr() {
    return _delegate().getVersionNr();
  }
  
  /**
   * Fully qualified name of the implemented interface, held as a literal; renaming or moving
   * IBPExportBI needs this string changed too, because the compiler does not check it.
   */
  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI";
  }
  
  /**
   * Names IBPExportProvider, the registry of these delegates, as a plain string, so it also goes
   * stale silently if that class is renamed.
   */
  public String _getProvider() {
    return "com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProvider";
  }
  
  public String _getJndiName() {
    return "quadetro.com/aris/businesspublisher.IBPExportBean";
  }
  
  /**
   * Casts the held object back to IBPExportBI; if it has another type, every forwarding method
   * fails with ClassCastException before reaching it.
   */
  private IBPExportBI _delegate() {
    return (IBPExportBI) _getDelegate();
  }
}
