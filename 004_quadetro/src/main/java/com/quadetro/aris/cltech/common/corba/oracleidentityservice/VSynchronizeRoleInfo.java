/*
 * IDL struct carrying two role lists for a synchronization, deleted and changed, each an array of
 * VRoleInfo set directly by its helper and convertor.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.portable.IDLEntity;

public final class VSynchronizeRoleInfo implements IDLEntity {
	private static final String _ob_id = "IDL:oracleidentityservice/VSynchronizeRoleInfo:1.0";
   public VRoleInfo[] m_deletedRoles;
   public VRoleInfo[] m_changedRoles;

   public VSynchronizeRoleInfo() {
   }

   public VSynchronizeRoleInfo(VRoleInfo[] m_deletedRoles, VRoleInfo[] m_changedRoles) {
      this.m_deletedRoles = m_deletedRoles;
      this.m_changedRoles = m_changedRoles;
   }
}
