package com.quadetro.aris.cscommon.businesspublisher.drawing;

/**
 * Settings of the web application: service, Derby database, mail, LDAP, graphics, database
 * tablespaces and reports.
 */
public interface IBPWebAppServiceProvider {
    /**
     * The port comes back as a String here, while getDerbyPort returns an int.
     */
    public String getServicePort();

    public String getServiceHost();

    public String getDerbyJVMParams();

    public String getDerbyHomeDir();

    public String getDerbyJarsDir();

    public String getDerbyHost();

    public int getDerbyPort();

    /**
     * Name kept as spelled; tells whether Derby runs in a process of its own.
     */
    public boolean isDerbyInOwnPorcess();

    public String getARISVersion();

    public String getBPAdminStoreProtocol();

    public String getBPAdminTransportProtocol();

    public String getBPAdminMailHost();

    public String getBPAdminMailUser();

    public String getBPAdminMailHostAccount();

    public String getBPAdminSenderAddress();

    public String getLdapProviderURL();

    public String getLdapInitialContextFactory();

    public String getLdapMemberOfString();

    public String getLdapHasMemberString();

    public String getLdapDefaultAccount();

    public String getLdapDistinguishedNameString();

    public String getLdapSAMAccountNameStringUsers();

    public String getLdapSAMAccountNameStringGroups();

    public String getLdapGuidNameString();

    public String getLdapGuidFormat();

    public String getLdapEmailNameString();

    public String getLdapGivenNameString();

    public String getLdapLastNameString();

    public String getLdapDefaultAccountPwd();

    public boolean isLdapDefaultAccountPwdCrypted();

    public String getLdapUserSearchPath();

    public String getLdapGroupSearchPath();

    public String getLdapAssignmentMode();

    /**
     * Page size for LDAP searches, given as a number.
     */
    public int getLdapPageSize();

    public String getLdapUserToGroupNavigationDirection();

    public String getLdapSecurityAuthentication();

    public String getLdapPersonObjectClassName();

    public String getLdapGroupObjectClassName();

    public String getLoginModuleSection();

    public String getLdapSaslMechanism();

    public String getLdapReferralStrategy();

    public boolean getGraphicUseAntiAliasing();

    public boolean getSapConnectivitySwitch();

    public boolean getUseUtf8EncodingFunction();

    public boolean getExportConsistencySwitch();

    public boolean getRemoveCachedGraphicFiles();

    public boolean getShowAllARISGroups();

    /**
     * Oracle and MSSQL each have a data and an index tablespace name.
     */
    public String getOracleDataTablespaceName();

    public String getOracleIndexTablespaceName();

    public String getMSSQLDataTablespaceName();

    public String getMSSQLIndexTablespaceName();

    /**
     * Each MSSQL user has a default schema associated. This will be used in particular for unqualified search parameters.
     *
     * Example: SELECT * FROM <schemaName>.DETAIL WHERE SYMBOLTYPE='9' ORDER BY POSITION
     * Example: SELECT * FROM DETAIL WHERE SYMBOLTYPE='9' ORDER BY POSITION
     *
     * For unqualified arguments the default schema of the current user is used.
     *
     * Attention: By defining a schema, which is not associated with the current user as default schema, the queries 
     *            based on unqualified arguments can get broken.
     *
     * @return the schema name if the "schemaName" property was defined
     */
    public String getMSSQLSchemaName ();

    public String getOEMMode();

    public String getReportsFolder();

    /**
     * Polling interval for reports, given as an int.
     */
    public int getReportPollingInterval();

    public String getReportFontLocation();
}
