/*
 * Serializable box with one public role import info field, which is null after the no-argument
 * constructor until it is set.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VRoleImportInfoHolder
	implements Serializable, ICLObject
{
	static final long serialVersionUID = 9022089887234840334L;

	public VRoleImportInfo value;
		
	public VRoleImportInfoHolder(){
	}
	
	public VRoleImportInfoHolder(VRoleImportInfo value){
		this.value=value;
	}

		
}
