package com.quadetro.aris.client.components.oracle.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.IEISServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;

import java.util.Collection;

/**
 * OIS server specific extensions for IEISServerProxy
 */
public interface IOISServerProxy extends IEISServerProxy, IServerProxy {

  /**
   * Checks whether OIS is activated
   * @param ctx current database context
   */
  boolean isOISActivated (IDatabaseContext ctx);
  /**
   * Checks ois connection
   * @param url connection url
   * @param timeout connection timeout
   * @throws ServerException 
   */
  boolean testConnection(String url, int timeout) throws ServerException;
  /**
   * Returns OIS settings
   * @param ctx current database context
   * @return objects with connection settings
   * @throws ServerException 
   */
  VOISSettings getSettings (IDatabaseContext ctx) throws ServerException;
  
  /**
   * This is the counterpart of getSettings and takes the same settings type for the given database
   * context.
   */
  void editOISSettings (IDatabaseContext ctx, VOISSettings settings) throws ServerException;
  
  /**
   * Search for OIS roles
   * @param ctx current database context
   * @param filter search filter
   * @return found roles
   * @throws ServerException 
   */
  VLDAPInfo[] searchRoles(IDatabaseContext ctx, String filter) throws ServerException;
  
  
  /**
   * Returns roles imported from OIS
   * @param ctx current database context
   * @return imported roles
   * @throws ServerException 
   */
  VRoleInfo[] getRolesImportedFromOIS(IDatabaseContext ctx) throws ServerException;
  
  
  /**
   * rootId is a node id, as in synchronize. Unlike the other role queries, the result is a
   * collection rather than an array.
   */
  Collection<VRoleInfo> importRoles(IDatabaseContext ctx, VRoleImportInfo[] vris,INodeId rootId) throws ServerException;
  
  /**
   * Synchronize roles and filter roles
   * @param ctx current database context
   * @param rootId root node id
   * @throws ServerException
   */
  VSynchronizeRoleInfo	synchronize(IDatabaseContext ctx,INodeId rootId) throws ServerException;

  /**
   * Synchronize roles and filter roles
   * @param ctx current database context
   * @throws ServerException
   */
  VSynchronizeRoleInfo	synchronize(IDatabaseContext ctx) throws ServerException;


}
