/*
 * Answers two client-side permission questions by querying the server and turns each server
 * AException into a printed stack trace and a false result, so callers get a plain boolean.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;

/**
 * Helper class for several steps for permission handling at the client side.
 *
 */
public class APermissionHelper
{

  public static boolean hasWritePermissionInTargetGroup(INodeId targetGroupId)
  {
    // The proxy lookup sits outside the try, so only an AException thrown by the rights query
    // below is caught.
    IAccessRightAccessHandler arh = AServerProxyFactory.getAdminProxyArchitect(targetGroupId.getServerContext()).getAccessRightAccessHandler();
    try
    {
      // Rights are requested for a one-element array and the first result is read; the method
      // returns true only when those absolute rights report other lower rights relative to READ.
      if(!arh.getAllAccessRightsOnObjects(targetGroupId.getDatabaseContext(), new INodeId[] { targetGroupId })[0].getAbsoluteRights()
          .hasOtherLowerRights(AAccessRightsEnum.READ))
      {
        return false;
      }
    }
    catch(AException ae)
    {
      ae.printStackTrace();
      return false;
    }
    return true;

  }

  /**
   * @param dbContext :
   *          Datenbank-Kontext, fuer den das Export-Privileg geprueft wird.
   * @return true, wenn der angemeldete Benutzer das Privileg besitzt
   */
  public static boolean checkDbExportPrivilege(IDatabaseContext dbContext)
  {
    try
    {
      // Delegates to the function-privilege check for ARIS_DBEXPORT in the given database context;
      // an AException is printed through ADebug and counts as no privilege.
      return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext, AFunctionPrivilegeHelper.ARIS_DBEXPORT);
    }
    catch(AException e)
    {
      ADebug.printStackTrace(e);
      return false;
    }

  }
  
}
