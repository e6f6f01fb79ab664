/*
 * Synchronizes imported roles with the external identity service. It reuses AImportedRoleReader to
 * list the roles in the loaded object net and looks each one up in the service by ARIS name and
 * unique value. Found roles get their attributes updated, and roles the service no longer knows
 * have their OIS reference stripped. The result lists the removed roles and the updated roles.
 */
package com.quadetro.aris.server.tl.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.ILookupExternalIdentityService;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ARoleSynchronizeHandler
  extends AImportedRoleReader
{
  private final ILookupExternalIdentityService m_roleHandler;
  
  /**
   * Relies on the reader's default use case to choose which objects are loaded.
   */
  public ARoleSynchronizeHandler( long lSessionCookie, ILookupExternalIdentityService roleHandler )
  {
    super( lSessionCookie );
    m_roleHandler = roleHandler;
  }
  
  /**
   * Lets the caller choose the use case and its parameters, for example to restrict the net to one
   * model's objects.
   */
  public ARoleSynchronizeHandler( long lSessionCookie, int ucId, AUCParam paramArray[], ILookupExternalIdentityService roleHandler )
  {
    super( lSessionCookie, ucId, paramArray );
    m_roleHandler = roleHandler;
  }
  
  /**
   * Takes the role list from the parent reader, maps each role to its object definition in the
   * net, and then classifies each role. A role counts as missing when the lookup returns null or
   * throws ExtUserNotFoundException. Any other ExtServiceException is printed, and that role is
   * neither updated nor removed. A role is reported as updated only when
   * AOISHelper.updateAttributes returns true. An AULException becomes code 42503.
   */
  protected Object execute( IUserObjectNet objectNet )
    throws ServerException
  {
    try
    {
      VRoleInfo[] fullRoleList = (VRoleInfo[])super.execute( objectNet );
      ILanguage lang = AOISHelper.getCurrentILanguage( objectNet );
      Map<VRoleInfo, IObjDef> roleInfo2ObjDef = new HashMap<VRoleInfo, IObjDef>();
      for ( VRoleInfo roleInfo : fullRoleList )
      {
        roleInfo2ObjDef.put( roleInfo, AOISHelper.getObjDefFromNet( objectNet, roleInfo.m_role ) );
      }
      Map<VRoleInfo, IObjDef> missingObjects = new HashMap<VRoleInfo, IObjDef>();
      Collection<VRoleInfo> updatedRoles = new HashSet<VRoleInfo>();
      for ( Map.Entry<VRoleInfo, IObjDef> nextEntry : roleInfo2ObjDef.entrySet() )
      {
        VRoleInfo roleInfo = nextEntry.getKey();
        try
        {
          IExternalObjectInfo externalObjectInfo = m_roleHandler.lookupObject( new AEISystemSearchValues(
            roleInfo.m_roleInfo.m_ARISName, roleInfo.m_roleInfo.m_UniqueVal ) );
          if ( null != externalObjectInfo )
          {
            if ( AOISHelper.updateAttributes( lang, externalObjectInfo, roleInfo.m_roleInfo, nextEntry.getValue() ) )
            {
              updatedRoles.add( roleInfo );
            }
          }
          else
          {
            missingObjects.put( roleInfo, nextEntry.getValue() );
          }
        }
        catch ( ExtUserNotFoundException ex )
        {
          missingObjects.put( roleInfo, nextEntry.getValue() );
        }
        catch ( ExtServiceException ex )
        {
          ex.printStackTrace( );
        }
      }
      // Removal runs only after all lookups have finished, and uses the same language as the
      // attribute updates.
      AOISHelper.removeOISReference( missingObjects.values(), lang );
      VRoleInfo[] removedRoles = missingObjects.keySet().toArray( new VRoleInfo[ missingObjects.size() ] );
      return new VSynchronizeRoleInfo( removedRoles, updatedRoles.toArray( new VRoleInfo[ updatedRoles.size() ] ) );
    }
    catch ( AULException ex )
    {
      throw AServerExceptionFactory.createServerException( ex.getMessage(), 42503, ex );
    }
  }
  
  /**
   * Public entry point; the cast expects run to return the VSynchronizeRoleInfo built by execute.
   */
  public VSynchronizeRoleInfo synchronizeRoles()
    throws ServerException
  {
    return (VSynchronizeRoleInfo)run();
  }
}
