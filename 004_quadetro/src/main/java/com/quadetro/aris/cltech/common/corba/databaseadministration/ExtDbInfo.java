/*
 * Pairs a DbInfo with a versioned flag as a CORBA IDL struct.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Struktur mit Datenbankinformationen und Versionierungskennzeichen.
 */
public final class ExtDbInfo implements IDLEntity {


/**
 * Same repository id string that ExtDbInfoHelper.id() returns.
 */
private static final String _ob_id = "IDL:databaseadministration/ExtDbInfo:1.0"; 



	/**
	 * Left null by the no-argument constructor.
	 */
	public DbInfo m_DbInfo;
	public boolean m_Versioned;


	public ExtDbInfo()
	{
		super();
	}

	public ExtDbInfo(DbInfo m_DbInfo, boolean m_Versioned)
	{
		super();
		this.m_DbInfo = m_DbInfo;
		this.m_Versioned = m_Versioned;
	}
}
