/*
 * Imports client-selected roles as new object definitions. For each role with a non-empty ARIS
 * name, it asks the WEBEXPLORER component to create one definition under the target node and maps
 * the role to the new OID. AObjectAttributeUpdater then fills the attributes from the lookup
 * service, and the map is converted into VRoleInfo results. Roles whose creation hits a name
 * collision or returns no items are left out of the result.
 */
package com.quadetro.aris.server.tl.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.externalidentityservice.ILookupExternalIdentityService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ARoleImporter
{
  /**
   * Lookup service handed to the attribute updater; when it is null, importRoles does no work and
   * returns an empty array.
   */
  private final ILookupExternalIdentityService m_roleHandler;
  
  public ARoleImporter( ILookupExternalIdentityService roleHandler )
  {
    m_roleHandler = roleHandler;
  }
  
  /**
   * Any ServerException from creating definitions or updating attributes is logged and rethrown
   * with code 42504, keeping the original message.
   */
  public VRoleInfo[] importRoles(
    long lSessionCookie, VRoleImportInfo[] roleImportInfo, VNodeId targetManufactoryNode )
    throws ServerException
  {
    try
    {
      if ( null != m_roleHandler )
      {
        Map<VLDAPInfo, IOID> roleMap = createObjDefs( lSessionCookie, roleImportInfo, targetManufactoryNode );
        new AObjectAttributeUpdater( lSessionCookie, m_roleHandler, roleMap ).updateAttributes();
        return createImportResult( roleMap );
      }
    }
    catch ( ServerException ex )
    {
      Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).
        log( Level.SEVERE, "cannot be", ex );
      throw AServerExceptionFactory.createServerException(
        ex.m_sErrorMessage, 42504, ex );
    }
    return new VRoleInfo[0];
  }

  /**
   * Creates the definitions one role at a time, each call passing a single-element name array and
   * true as the last flag, and keeps only the first returned item's node id. Roles with a null or
   * empty m_ARISName are skipped. A WNameCollisionException is printed and skipped, so the
   * remaining roles are still imported. Because the result is a HashMap, two entries with equal
   * role keys keep only the later OID.
   */
  private static Map<VLDAPInfo, IOID> createObjDefs(
    long lSessionCookie, VRoleImportInfo[] roleImportInfo, VNodeId targetManufactoryNode )
    throws ServerException
  {
    Map<VLDAPInfo, IOID> resultMap = new HashMap<VLDAPInfo, IOID>();
    IExplorerBI explorer = (IExplorerBI)ABLManager.theInstance().getArisComponent( "WEBEXPLORER" );
    for ( VRoleImportInfo nextRoleImportInfo : roleImportInfo )
    {
      VLDAPInfo nextROle = nextRoleImportInfo.m_roleInfo;
      if ( null != nextROle.m_ARISName && 0 != nextROle.m_ARISName.length() )
      {
        try
        {
          VItemData[] items = explorer.createObjDefsEx(
            lSessionCookie, targetManufactoryNode, nextRoleImportInfo.m_objectType, nextRoleImportInfo.m_symbolType,
            new String[]{ nextROle.m_ARISName }, true );
          if ( null != items && 0 != items.length )
          {
            IOID newObjDefOID = ABLHelper.createOID( items[0].m_nodeId );
            resultMap.put( nextROle, newObjDefOID );
          }
        }
        catch ( WNameCollisionException ex )
        {
          ex.printStackTrace();
        }
      }
    }
    return resultMap;
  }
  
  /**
   * The order of the returned array follows HashMap iteration, not the order of the request.
   */
  private static VRoleInfo[] createImportResult( Map<VLDAPInfo, IOID> roleMap )
  {
    Collection<VRoleInfo> roleInfoColl = new ArrayList<VRoleInfo>();
    for ( Map.Entry<VLDAPInfo, IOID> nextEntry : roleMap.entrySet() )
    {
      roleInfoColl.add( AOISHelper.createRoleInfo( nextEntry.getKey(), nextEntry.getValue() ) );
    }
    return roleInfoColl.toArray( new VRoleInfo[ roleInfoColl.size() ] );
  }
}
