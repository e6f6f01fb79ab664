/*
 * Plain data struct holding two long session identifiers; both are public and zero after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Generated from IDL struct "DatabaseInfo".
 */
public final class DatabaseInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:webconnectivity/DatabaseInfo:1.0";

	public DatabaseInfo() { }

	public long m_DbSessionId;

	public long nSessionId;

	public DatabaseInfo(long m_DbSessionId, long nSessionId){
		this.m_DbSessionId = m_DbSessionId;
		this.nSessionId = nSessionId;
	}
}
