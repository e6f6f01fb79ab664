package com.quadetro.aris.common.siteadmin;

/**
 * Each admin id has its own change and test pair. Only testUserPassword is bound to a database,
 * and only it can fail with exDatabaseNotFound.
 */
public interface IPasswordManagement
{
    /**
     * Changes CFGADMIN-Password
     */
    void changeConfigAdminPassword( String password );

    /**
     * Tests, if password is the CFGADMIN-Password
     */
    boolean testConfigAdminPassword( String password );

    /**
     * Changes DBADMIN-Password
     */
    void changeAdminPassword( String password );

    /**
     * Tests, if password is the DBADMIN-Password
     */
    boolean testAdminPassword( String password );

    /**
     * Changes SITEADMIN-Password
     */
    void changeSiteAdminPassword( String password );

    /**
     * Tests, if password is the SITEADMIN-Password
     */
    boolean testSiteAdminPassword( String password );

    /**
     * Changes DBMSADMIN-Password
     */
    void changeDBMSAdminPassword( String password );

    /**
     * Tests, if password is the DBMSADMIN-Password
     */
    boolean testDBMSAdminPassword( String password );

    /**
     * Tests, if password is a valid userPassword.
     */
    boolean testUserPassword( ADbInfo dbInfo,
                              String user,
                              String password
                            ) throws exDatabaseNotFound;
}
