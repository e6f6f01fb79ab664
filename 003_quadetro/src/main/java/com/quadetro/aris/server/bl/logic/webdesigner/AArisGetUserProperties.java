/*
 * Reads the current user's function privileges and system-user status and packs them into a
 * VFunctionPrivileges transfer object. The user's OID is fetched and the user's object net is
 * loaded inside a short transaction, which is released before the in-memory user is read. Each
 * entry of the user's privilege map becomes one VFPAssignedOrNot that holds the privilege number
 * and its assigned flag.
 */
package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot;
import com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.HashMap;
import java.util.Iterator;

public class AArisGetUserProperties implements IGetUserProperties {
   @Override
   public VFunctionPrivileges getUserPrivileges(IUserObjectManager p_ObjMgr)
         throws AULException {
      final long l_lTrans = p_ObjMgr.createTransaction(2);
      final IOID l_CurrentUserOID;
      final IUserObjectNet l_ObjectNet;
      try {
         l_CurrentUserOID = p_ObjMgr.getCurrentUserOID();
         l_ObjectNet = p_ObjMgr.loadArisObjects(2082,
               new AUCParam[] {new AUCParamOID(l_CurrentUserOID)}, l_lTrans);
      } finally {
         // Released in finally so that a failing load does not leave the transaction open; the
         // object net that was loaded is still read after the release.
         p_ObjMgr.releaseTransaction(l_lTrans);
      }
      IUser l_User = (IUser)l_ObjectNet.getArisObject(l_CurrentUserOID);
      boolean l_bIsSystemUser = l_User.isSystem();
      HashMap<Integer, Boolean> l_FunctionPrivilegesHash = l_User.getAbsoluteFunctionPrivilege();
      Iterator<Integer> l_FunctionPrivilegesIterator = l_FunctionPrivilegesHash.keySet().iterator();
      // The array is sized to the map's key count, so the loop fills every slot exactly once. The
      // order follows HashMap iteration and is not sorted.
      VFPAssignedOrNot[] l_FunctionPrivileges = new VFPAssignedOrNot[l_FunctionPrivilegesHash.size()];
      int index = 0;

      while (l_FunctionPrivilegesIterator.hasNext()) {
         l_FunctionPrivileges[index] = new VFPAssignedOrNot();
         Integer l_iFunctionPrivilege = l_FunctionPrivilegesIterator.next();
         Boolean l_bIsAssigned = l_FunctionPrivilegesHash.get(l_iFunctionPrivilege);
         l_FunctionPrivileges[index].m_iFunctionPrivilege = l_iFunctionPrivilege;
         l_FunctionPrivileges[index].m_bIsAssigned = l_bIsAssigned;
         index++;
      }

      VFunctionPrivileges l_FunctionPrivilegesData = new VFunctionPrivileges();
      l_FunctionPrivilegesData.m_bIsSystemUser = l_bIsSystemUser;
      l_FunctionPrivilegesData.m_FunctionPrivileges = l_FunctionPrivileges;
      return l_FunctionPrivilegesData;
   }
}
