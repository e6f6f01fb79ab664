/*
 * Plain IDL struct pairing a role's node id with its LDAP info; the public fields are set directly
 * by VRoleInfoHelper.read and the convertors.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo;

import org.omg.CORBA.portable.IDLEntity;

public final class VRoleInfo implements IDLEntity {
	private static final String _ob_id = "IDL:oracleidentityservice/VRoleInfo:1.0";
	
   public VNodeId m_role;
   public VLDAPInfo m_roleInfo;

   public VRoleInfo() {
   }

   public VRoleInfo(VNodeId m_role, VLDAPInfo m_roleInfo) {
      this.m_role = m_role;
      this.m_roleInfo = m_roleInfo;
   }
}
