package com.quadetro.aris.cscommon.businesspublisher.drawing;

import java.util.Properties;

/**
 * Provides information on settings that have to be consistent across the ARIS installation.
 */
public interface IBPWebAppServiceProvider {
    /**
     * @return Port Number to access the WebApp.
     */
    String getServicePort();

    /**
     * @return Host/IP of the WebApp server.
     */
    String getServiceHost();

    /**
     * @param sLocationName the simple service name
     * @return the string used to find the service.
     */
    String getServiceLocation(String sLocationName);

    /**
     * @return Properties for the JNDI ConnectionFactory.
     */
    Properties getServiceProperties();

    /**
     * @return Whether the couplingapi should try a name look-up for accessing the services or not.
     */
    boolean getUseNameService();

    /**
     * @return The prefix which has to be added before a service name in order to get a valid name look-up name.
     */
    String getNameServicePrefix();

    /**
     * @return Whether the couplingapi should try an orb look-up for accessing the services or not.
     */
    boolean getUseORBLookup();

    /**
     * @return The string used for the orb look-up.
     */
    String getORBLookUp();

    /**
     * @return The fully qualified name of the DAO class.
     */
    String getDAOClassName();

    /**
     * @return The parameters the derby database should be started with.
     */
    String getDerbyJVMParams();

    /**
     * @return The directory where the derby database can be found.
     */
    String getDerbyHomeDir();

    /**
     * @return The directory where the derby jars can be found.
     */
    String getDerbyJarsDir();

    /**
     * @return The host where the derby database can be found.
     */
    String getDerbyHost();

    /**
     * @return The port where the derby database can be found.
     */
    int getDerbyPort();

    /**
     * @return The database should be started in it's own process or not.
     */
    boolean isDerbyInOwnPorcess();

    /**
     * @return The ARIS version number.
     */
    String getARISVersion();

    /**
     * @return Protocol to use for retrieving emails.
     */
    String getBPAdminStoreProtocol();

    /**
     * @return Protocol to use for sending emails.
     */
    String getBPAdminTransportProtocol();

    /**
     * @return Mail Server host.
     */
    String getBPAdminMailHost();

    /**
     * @return Login Name for Mail Server access.
     */
    String getBPAdminMailUser();

    /**
     * @return Account for Mail Server access.
     */
    String getBPAdminMailHostAccount();

    /**
     * @return Sender address for outgoing emails.
     */
    String getBPAdminSenderAddress();

    /**
     * @return Value of java.naming.provider.url.
     */
    String getLdapProviderURL();

    /**
     * @return Value of java.naming.factory.initial.
     */
    String getLdapInitialContextFactory();

    /**
     * @return name of the ldapMemberOf attribute.
     */
    String getLdapMemberOfString();

    /**
     * @return name of the ldapHasMember attribute.
     */
    String getLdapHasMemberString();

    /**
     * @return name of the admin account.
     */
    String getLdapDefaultAccount();

    /**
     * @return name of the ldapDNString attribute.
     */
    String getLdapDistinguishedNameString();

    /**
     * @return name of the SAM account name attribute for users.
     */
    String getLdapSAMAccountNameStringUsers();

    /**
     * @return name of the SAM account name attribute for groups.
     */
    String getLdapSAMAccountNameStringGroups();

    /**
     * @return whether strong authentication is enforced.
     */
    boolean enforceStrongAuthentication();

    /**
     * @return the attribute name for Guid on default.
     */
    String getLdapGuidNameString();

    /**
     * @return the attribute name for Guid for users.
     */
    String getLdapPersonGuidNameString();

    /**
     * @return the attribute name for Guid for groups.
     */
    String getLdapGroupGuidNameString();

    /**
     * @return the format for the storage of guids and the hasmember and memberof attributes.
     */
    String getLdapGuidFormat();

    /**
     * @return name of the ldapEmailNameString attribute.
     */
    String getLdapEmailNameString();

    /**
     * @return name of the ldapGivenNameString attribute.
     */
    String getLdapGivenNameString();

    /**
     * @return name of the ldapLastNameString attribute.
     */
    String getLdapLastNameString();

    /**
     * @return (Initial) password for new B. Publisher Accounts.
     */
    String getLdapDefaultAccountPwd();

    /**
     * @return if the password of new internal B. Publisher Accounts is crypted or plain text.
     */
    boolean isLdapDefaultAccountPwdCrypted();

    /**
     * @return basic search path for user.
     */
    String getLdapUserSearchPath();

    /**
     * @return basic search path for group.
     */
    String getLdapGroupSearchPath();

    /**
     * @return assignment mode user(to group) or group(to user).
     */
    String getLdapAssignmentMode();

    /**
     * @return page size (results on one page).
     */
    int getLdapPageSize();

    /**
     * @return direction to search for users or for groups.
     */
    String getLdapUserToGroupNavigationDirection();

    /**
     * @return authenticationMechanism
     */
    String getLdapSecurityAuthentication();

    /**
     * @return the person object classname.
     */
    String getLdapPersonObjectClassName();

    /**
     * @return the group object classname.
     */
    String getLdapGroupObjectClassName();

    /**
     * @return the entry in a Loginmodule section.
     */
    String getLoginModuleSection();

    /**
     * @return the SASL mechanism e.g. digest-md5, cram-md5.
     */
    String getLdapSaslMechanism();

    /**
     * @return follow or ignore a LDAP Referral.
     */
    String getLdapReferralStrategy();

    /**
     * @return the Form or class name for ldap user / group assignments.
     */
    String getLdapAssignmentsForm();

    /**
     * @return user masks a file path backslash.
     */
    boolean getLdapMaskBackSlash();

    /**
     * @return use BP-internal anti aliasing functions.
     */
    boolean getGraphicUseAntiAliasing();

    /**
     * @return switch to en- or disable the access to SAP-Systems.
     */
    boolean getSapConnectivitySwitch();

    /**
     * @return switch to en- or disable the storage of passwords.
     */
    boolean getSapStorePasswordSwitch();

    /**
     * @return switch to en- or disable BP-new-connector-functionality for BP-data-source access.
     */
    boolean getSapNewBPConSwitch();

    /**
     * @return switch to en- or disable BP-UTF-8-encoding.
     */
    boolean getUseUtf8EncodingFunction();

    /**
     * @return switch to enable or disable the export of only consistent items.
     */
    boolean getExportConsistencySwitch();

    /**
     * @return switch to enable or disable the removing of cached graphic files.
     */
    boolean getRemoveCachedGraphicFiles();

    /**
     * @return if the navigation is showing all ARIS groups in the view or not.
     */
    boolean getShowAllARISGroups();

    /**
     * @return name of the tablespace where data tables are located (Oracle only).
     */
    String getOracleDataTablespaceName();

    /**
     * @return name of the tablespace where data tables indexes are located (Oracle only).
     */
    String getOracleIndexTablespaceName();

    /**
     * @return name of the table place where data tables are located (MSSQL only).
     */
    String getMSSQLDataTablespaceName();

    /**
     * @return name of the table place where data tables index is located (MSSQL only).
     */
    String getMSSQLIndexTablespaceName();

    /**
     * @return name of the database schema used for MSSQL database.
     */
    String getMSSQLSchemaName();

    /**
     * @return the OEM mode.
     */
    String getOEMMode();

    /**
     * @return reports folder.
     */
    String getReportsFolder();

    /**
     * @return report polling interval.
     */
    int getReportPollingInterval();

    /**
     * @return path to the report font location.
     **/
    String getReportFontLocation();

    /**
     * @return whether the workaround for a non default transparent pixel value of PNG images is used.
     **/
    boolean getPNGTransparencyFix();

    /**
     * @return converter host.
     */
    String getAGEHost();

    /**
     * @return converter port.
     */
    String getAGEPort();

    /**
     * @return path to the file that starts the converter.
     */
    String getAGEProcessStartFile();

    /**
     * @return protocol to access converter eg. HTTP or HTTPS
     */
    String getAGEProtocol();

    /**
     * @return converter web service suffix.
     */
    String getAGEWebserviceSuffix();

    /**
     * @return true if search should be done with the rocket search engine otherwise with the default database search engine.
     */
    boolean getRocketSearchEngineEnabled();

    /**
     * @return comma seperated list with indexes that should be held in memory.
     */
    String getRocketSearchRAMIndexes();

    /**
     * @return true if debug logging of the rocket search is enabled, false otherwise.
     */
    boolean getRocketSearchDebugLogging();
}
//EOF
