/*
 * Serializable data object holding two int codes and a nested role info object, in public fields
 * set directly or by the all-fields constructor.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.cltech.common.ejb.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VRoleImportInfo
	implements Serializable, ITLObject
{
	static final long serialVersionUID = -4491877965552623510L;
	public int m_objectType;
	public int m_symbolType;
	public VLDAPInfo m_roleInfo;

	
	public VRoleImportInfo(){
	}
	
	public VRoleImportInfo(
			int m_objectType,
			int m_symbolType,
			VLDAPInfo m_roleInfo){
		this.m_objectType=m_objectType;
		this.m_symbolType=m_symbolType;
		this.m_roleInfo=m_roleInfo;
	}
	
}
