/*
 * Constant user identifiers for the built-in administrative accounts, one per administration area,
 * given as plain upper-case strings for comparing or passing to password and login calls.
 */
package com.quadetro.aris.common.siteadmin;

public interface IAdminUserIDs
{
    /**
     * Database administration.
     */
    public static final String DBADMIN = "DBADMIN";

    /**
     * Configuration administration.
     */
    public static final String CFGADMIN = "CFGADMIN";

    /**
     * Report administration.
     */
    public static final String REPORTADMIN = "REPORTADMIN";

    /**
     * DBMS administration.
     */
    public static final String DBMSADMIN = "DBMSADMIN";

    /**
     * Site administration.
     */
    public static final String SITEADMIN = "SITEADMIN";

    /**
     * Business Publisher administration.
     */
    public static final String BUSINESSPUBLISHERADMIN = "BUSINESSPUBLISHERADMIN";
}
