/*
 * A serializable, mutable box whose public value field carries an ejb VRoleInfo array, set through
 * the one-argument constructor or directly.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class RoleInfoList_tHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -5270711190804554703L;
	
	public VRoleInfo[] value;
	
	public RoleInfoList_tHolder() {
	}
	
	public RoleInfoList_tHolder(VRoleInfo[] value) {
		this.value = value;
	}
}
