/*
 * A serializable, mutable box whose public value field carries an ejb VRoleImportInfo array; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class RoleImportInfoList_tHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 7508609012469280415L;
	
	public VRoleImportInfo[] value;
	
	public RoleImportInfoList_tHolder() {
	}
	
	public RoleImportInfoList_tHolder(VRoleImportInfo[] value) {
		this.value = value;
	}
}
