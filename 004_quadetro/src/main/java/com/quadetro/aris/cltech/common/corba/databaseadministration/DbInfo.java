/*
 * Plain data struct for a database entry that holds a database name and a schema name as public
 * fields, with a no-argument constructor and an all-fields constructor.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public final class DbInfo implements org.omg.CORBA.portable.IDLEntity {
	private static final String	_ob_id	= "IDL:databaseadministration/DbInfo:1.0";
	public java.lang.String		m_sDbName;
	public java.lang.String		m_sDbSchemaName;

    public DbInfo() {
    }

    public DbInfo( java.lang.String m_sDbName, java.lang.String m_sDbSchemaName) {
        this.m_sDbName = m_sDbName;
        this.m_sDbSchemaName = m_sDbSchemaName;
    }
}
