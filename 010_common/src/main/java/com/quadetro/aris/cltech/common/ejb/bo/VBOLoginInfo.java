/*
 * Carries the database server name, database name, user name and password for a BO login as four
 * public String fields; being Serializable, it can travel as a remote call argument.
 */
package com.quadetro.aris.cltech.common.ejb.bo;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOLoginInfo implements Serializable, ITLObject {
	static final long serialVersionUID = 8924516849406401635L;
	
	public String m_DbServerName;
	public String m_DatabaseName;
	public String m_UserName;
	public String m_UserPassword;
	
	public VBOLoginInfo() {}
	
	public VBOLoginInfo(String DbServerName, String DatabaseName, String UserName, String UserPassword) {
		this.m_DbServerName = DbServerName;
		this.m_DatabaseName = DatabaseName;
		this.m_UserName = UserName;
		this.m_UserPassword = UserPassword;
	}
}
