/*
 * Holds fixed names for the SQL Server mapping: the account, admin schema and schema prefix are
 * all built by concatenating VERSION_FRAGMENT, plus the JDBC driver class name and a default
 * schema user password.
 */
package com.quadetro.dl.mapimpl.mssql;

public interface ISQLSRVConstants {
    public static final String VERSION_FRAGMENT = "71";

    // Benutzername des DB-Verwaltungsaccounts
    public static final String DBMS_USER = "aris" + VERSION_FRAGMENT;

    // Name des Admin-Schemas
    public static final String ADMIN_SCHEMA = "aris" + VERSION_FRAGMENT + "adm";

    /**
     * With the current fragment this yields "A71_".
     */
    public static final String SQLSRV_SCHEMA_PREFIX = "A" + VERSION_FRAGMENT + "_";

    public final static String JDBC_DRIVER_CLASS_NAME = "net.sourceforge.jtds.jdbc.Driver";
    /**
     * Default-Passwort für den Schemabenutzer im SQL-SRV
     */
    public final static String DEFAULT_A70_USER_PASSWORD = "ARIS";
}
