/*
 * Holds the LDAP connection and search settings and moves them to and from storage through hooks
 * of the base settings class. readSettings pulls each value by key through an IValueGetter, with
 * "" or "false" as defaults, and saveSettings writes the same keys back through an IValueSetter.
 * The attribute mapping goes through separate special-setting hooks, either as one database string
 * or under the property-service base path. The password goes through decryptPassword on read and
 * encryptPassword on save, and binary attribute names are flattened into one "##"-joined string.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMappingImpl;
import com.quadetro.aris.server.arisldap.implementation.AAttributeMappingHelper;
import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceSettingsImpl;
import com.quadetro.aris.server.services.propertyservice.common.IPropertyService;
import com.quadetro.dl.DLException;
import com.quadetro.utils.crypt.APasswordHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

// class is used for configuration and data transfer as parameter for a ALDAPConnection
public class ALDAPSettings extends IExternalIdentityServiceSettingsImpl implements ILDAPSettings {

    /**
     * Separator between binary attribute names in the stored text. String.split treats it as a
     * regular expression, so it must stay free of regex metacharacters or reading would split
     * differently from writing.
     */
    private static String ATTR_DELIM="##";

    private String m_BackupURL;
    private String m_SearchBase;
    private String m_UserSearchBase;
    private String m_UserGroupSearchBase;
    private boolean m_UserGroupMappingDisabled;
    /**
     * Starts as an empty mapping so the getter gives a non-null value before any read; the special
     * read hooks replace it.
     */
    private IAttributeMapping m_LdapAttrMapping=new IAttributeMappingImpl();
    /**
     * Starts as an empty list; readSettings replaces it with a freshly built list each time.
     */
    private Collection<String> m_BinaryAttrValues=new ArrayList<String>();

    private String m_UserFilter;
    private String m_UserUniquenessCriterion;
    private String m_UserBrowseFilter;
    private String m_UserGroupBrowseFilter;
    private String m_UserGroupFilter;
    private String m_UserGroupUniquenessCriterion;

    private String m_ServiceUser;
    /**
     * Holds whatever readSettings got back from decryptPassword; saveSettings encrypts this value
     * again before writing it.
     */
    private String m_ServiceUserPW;

    /**
     * Stored as the text "true" or "false" under its own key and parsed back with
     * Boolean.parseBoolean.
     */
    private boolean m_isUserToUserGroupNavigationFromUserSide;
    private String m_UserToUserGroupAssignmentAttribute;

    /**
     * Storage keys used by both readSettings and saveSettings, so a value round-trips only while
     * both sides use the same constant. Changing a string means values already saved under the old
     * key are no longer found.
     */
    private static String SEARCHBASE_ID="searchbase";
    private static String BACKUPURL_ID="backupurl";
    private static String USERSEARCHBASE_ID="usersearchbase";
    private static String USERGROUPSEARCHBASE_ID="usergroupsearchbase";
    private static String USERGROUPMAPPINGDISABLED_ID="usergroupmappingdisabled";
    private static String SERVICEUSER_ID="serviceuser";
    private static String SERVICEUSERPWD_ID="serviceuserpw";
    private static String USERFILTER_ID="userfilter";
    private static String USERGROUPFILTER_ID="usergroupfilter";
    private static String USERBROWSEFILTER_ID="userbrowsefilter";
    private static String USERGROUPBROWSEFILTER_ID="usergroupbrowsefilter";

    private static String USERUNIQUENESS_ID="useruniqueness";
    private static String USERGROUPUNIQUENESS_ID="usergroupuniqueness";
    private static String BINATTRS_ID="binaryattrs";
    private static String ATTRMAPPING_ID="attrmapping";

    private static String USERTOUSERGROUPASSIGNMENTATTR_ID="usertousergroupassigmentattr";
    private static String USERTOUSERGROUPNAVIGATIONSIDEFROMUSER_ID="usertousergroupnavigationsidefromuser";

    @Override
    protected String getPropertyBasePath() {
        // Base path shared by the property-service read and write of the attribute mapping, so
        // both look in the same place.
        return "com.quadetro.arisldap.";
    }

    @Override
    protected String getSystemPrefix() {
        return "";
    }

    @Override
    public short getSystemId() {
        return 1;
    }

    @Override
    public String getBackupURL() {
        return m_BackupURL;
    }

    @Override
    public void setBackupURL(String backupURL) {
        this.m_BackupURL = backupURL;

    }

    @Override
    public String getServiceUser() {
        return m_ServiceUser;
    }

    @Override
    public void setServiceUser(String serviceUser) {
        this.m_ServiceUser = serviceUser;
    }

    @Override
    public String getServiceUserPW() {
        return m_ServiceUserPW;
    }

    @Override
    public void setServiceUserPW(String serviceUserPW) {
        this.m_ServiceUserPW = serviceUserPW;
    }

    @Override
    public String getServiceUserPWPlaintext() {
        return APasswordHelper.decryptPassword( getServiceUserPW() );
    }

    @Override
    public String getSearchBase() {
        return m_SearchBase;
    }

    @Override
    public String getUserSearchBase() {
        return m_UserSearchBase;
    }

    @Override
    public String getUserGroupSearchBase() {
        return m_UserGroupSearchBase;
    }

    @Override
    public IAttributeMapping getLdapAttrMapping() {
        return m_LdapAttrMapping;
    }

    @Override
    public Collection<String> getBinaryAttrValues() {
        // Returns the live field, not a copy, so changes made by a caller show up in what
        // saveSettings writes.
        return m_BinaryAttrValues;
    }

    @Override
    public String getUserFilter() {
        return m_UserFilter;
    }

    @Override
    public String getUserUniquenessCriterion() {
        return m_UserUniquenessCriterion;
    }

    @Override
    public String getUserBrowseFilter() {
        return m_UserBrowseFilter;
    }

    @Override
    public String getUserGroupFilter() {
        return m_UserGroupFilter;
    }

    @Override
    public String getUserGroupUniquenessCriterion() {
        return m_UserGroupUniquenessCriterion;
    }

    @Override
    public String getUserGroupBrowseFilter() {
        return m_UserGroupBrowseFilter;
    }

    @Override
    public boolean isUserGroupMappingDisabled() {
        return m_UserGroupMappingDisabled;
    }

    @Override
    public void setUserGroupMappingDisabled( boolean userGroupMappingDisabled ) {
        m_UserGroupMappingDisabled = userGroupMappingDisabled;
    }

    @Override
    public void setSearchBase(String searchBase) {
        this.m_SearchBase = searchBase;
    }

    @Override
    public void setUserSearchBase(String userSearchBase) {
        this.m_UserSearchBase = userSearchBase;
    }

    @Override
    public void setUserGroupSearchBase(String userGroupSearchBase) {
        this.m_UserGroupSearchBase = userGroupSearchBase;
    }

    @Override
    public void setLdapAttrMapping(IAttributeMapping ldapAttrMapping) {
        // Keeps the given reference as is; later changes to that mapping object change what the
        // save hooks write.
        this.m_LdapAttrMapping = ldapAttrMapping;
    }

    @Override
    public void setBinaryAttrValues(Collection<String> binaryAttrValues) {
        // Stored by reference; saveSettings iterates over it, so it must not be null at save time.
        this.m_BinaryAttrValues = binaryAttrValues;
    }

    @Override
    public void setUserFilter(String userFilter) {
        this.m_UserFilter = userFilter;
    }

    @Override
    public void setUserUniquenessCriterion(String userUniquenessCriterion) {
        this.m_UserUniquenessCriterion = userUniquenessCriterion;
    }

    @Override
    public void setUserBrowseFilter(String userBrowseFilter) {
        this.m_UserBrowseFilter = userBrowseFilter;
    }

    @Override
    public void setUserGroupFilter(String userGroupFilter) {
        this.m_UserGroupFilter = userGroupFilter;
    }

    @Override
    public void setUserGroupUniquenessCriterion(String userGroupUniquenessCriterion) {
        this.m_UserGroupUniquenessCriterion = userGroupUniquenessCriterion;
    }

    @Override
    public void setUserGroupBrowseFilter(String userGroupBrowseFilter) {
        this.m_UserGroupBrowseFilter = userGroupBrowseFilter;
    }

    @Override
    public boolean isUserToUserGroupNavigationFromUserSide() {
        return m_isUserToUserGroupNavigationFromUserSide;
    }

    @Override
    public String getUserToUserGroupAssignmentAttribute() {
        return m_UserToUserGroupAssignmentAttribute;
    }

    @Override
    public void setUserToUserGroupNavigationFromUserSide(boolean isUserToUserGroupNavigationFromUserSide) {
        m_isUserToUserGroupNavigationFromUserSide = isUserToUserGroupNavigationFromUserSide;
    }

    @Override
    public void setUserToUserGroupAssignmentAttribute(String userToUserGroupAssignmentAttribute) {
        m_UserToUserGroupAssignmentAttribute = userToUserGroupAssignmentAttribute;
    }

    @Override
    protected void readSettings( String clientId, IValueGetter valueGetter ){
        // The base class reads its general settings first; the LDAP-specific keys follow.
        super.readSettings( clientId, valueGetter );

        // Each string setting passes "" as the default for an absent key.
        setBackupURL( valueGetter.getValue( BACKUPURL_ID, "" ) );
        setSearchBase( valueGetter.getValue( SEARCHBASE_ID, "" ) );

        setUserSearchBase( valueGetter.getValue( USERSEARCHBASE_ID, "" ) );

        setUserGroupSearchBase( valueGetter.getValue( USERGROUPSEARCHBASE_ID, "" ) );

        // parseBoolean gives true only for "true" in any letter case. An absent key falls back to
        // "false", and any other text, for example "yes", also gives false.
        setUserGroupMappingDisabled( Boolean.parseBoolean( valueGetter.getValue( USERGROUPMAPPINGDISABLED_ID, Boolean.FALSE.toString() ) ) );

        setServiceUser( valueGetter.getValue( SERVICEUSER_ID, "" ) );

        // The stored text is decrypted before it is kept, mirroring the encryptPassword call in
        // saveSettings.
        setServiceUserPW( APasswordHelper.decryptPassword( valueGetter.getValue( SERVICEUSERPWD_ID, "" ) ) );

        setUserFilter( valueGetter.getValue( USERFILTER_ID, "" ) );

        setUserGroupFilter( valueGetter.getValue( USERGROUPFILTER_ID, "" ) );

        setUserBrowseFilter( valueGetter.getValue( USERBROWSEFILTER_ID, "" ) );

        setUserGroupBrowseFilter( valueGetter.getValue( USERGROUPBROWSEFILTER_ID, "" ) );

        setUserUniquenessCriterion( valueGetter.getValue( USERUNIQUENESS_ID, "" ) );

        setUserGroupUniquenessCriterion( valueGetter.getValue( USERGROUPUNIQUENESS_ID, "" ) );

        // Rebuilt from the "##"-joined text; for example "cn##photo##" becomes [cn, photo].
        setBinaryAttrValues( createBinaryAttrsCollection( valueGetter.getValue( BINATTRS_ID, "" ) ) );

        setUserToUserGroupNavigationFromUserSide( Boolean.parseBoolean( valueGetter.getValue( USERTOUSERGROUPNAVIGATIONSIDEFROMUSER_ID, Boolean.FALSE.toString() ) ) );
        setUserToUserGroupAssignmentAttribute( valueGetter.getValue( USERTOUSERGROUPASSIGNMENTATTR_ID, "" ) );
    }

    @Override
    protected void readSpecialPropertySettings( String clientId, IValueGetter valueGetter ){
        // Reads the mapping stored as one database string, converted by AAttributeMappingHelper,
        // and replaces the default empty mapping.
        setLdapAttrMapping( AAttributeMappingHelper.createAttrMappingFromDatabaseString( valueGetter.getValue( ATTRMAPPING_ID, "" ) ) );
    }

    @Override
    protected void readSpecialPropertyServiceSettings( String clientId, IPropertyService propertyService ){
        // Reads the same mapping from the property service under getPropertyBasePath() and
        // ATTRMAPPING_ID, the location saveSpecialSettingsToPropertyService writes to.
        setLdapAttrMapping( AAttributeMappingHelper.readAttributeMappingFromPropertyService( getPropertyBasePath(), propertyService, ATTRMAPPING_ID  ) );
    }

    @Override
    protected void saveSettings( String clientId, IValueSetter valueSetter ) throws DLException, TransformerException, IOException, ParserConfigurationException{
        // The base class writes its general settings first. The keys written below must stay in
        // step with those read in readSettings.
        super.saveSettings( clientId, valueSetter );

        valueSetter.setValue( BACKUPURL_ID, getBackupURL() );
        valueSetter.setValue( SEARCHBASE_ID, getSearchBase() );
        valueSetter.setValue( USERSEARCHBASE_ID, getUserSearchBase() );
        valueSetter.setValue( USERGROUPSEARCHBASE_ID, getUserGroupSearchBase() );

        // Written as "true" or "false", so parseBoolean on read returns the same value.
        valueSetter.setValue( USERGROUPMAPPINGDISABLED_ID, Boolean.toString( isUserGroupMappingDisabled() ) );

        valueSetter.setValue( SERVICEUSER_ID, getServiceUser() );
        // Encrypted before storing; readSettings decrypts it when loading.
        valueSetter.setValue( SERVICEUSERPWD_ID, APasswordHelper.encryptPassword( getServiceUserPW() ) );
        valueSetter.setValue( USERFILTER_ID, getUserFilter() );
        valueSetter.setValue( USERGROUPFILTER_ID, getUserGroupFilter() );
        valueSetter.setValue( USERBROWSEFILTER_ID, getUserBrowseFilter() );
        valueSetter.setValue( USERGROUPBROWSEFILTER_ID, getUserGroupBrowseFilter() );
        valueSetter.setValue( USERUNIQUENESS_ID, getUserUniquenessCriterion() );
        valueSetter.setValue( USERGROUPUNIQUENESS_ID, getUserGroupUniquenessCriterion() );
        // For example [cn, photo] is written as "cn##photo##".
        valueSetter.setValue( BINATTRS_ID, createBinaryAttrsText( getBinaryAttrValues() ) );

        valueSetter.setValue( USERTOUSERGROUPNAVIGATIONSIDEFROMUSER_ID, Boolean.toString( isUserToUserGroupNavigationFromUserSide() ) );
        valueSetter.setValue( USERTOUSERGROUPASSIGNMENTATTR_ID, getUserToUserGroupAssignmentAttribute() );
    }

    @Override
    protected void saveSpecialSettings( String clientId, IValueSetter valueSetter ) throws DLException, TransformerException, IOException, ParserConfigurationException{
        super.saveSpecialSettings( clientId, valueSetter );

        // Counterpart of readSpecialPropertySettings: the mapping becomes one database string
        // under ATTRMAPPING_ID.
        valueSetter.setValue( ATTRMAPPING_ID, AAttributeMappingHelper.createAttrMappingForDatabase( getLdapAttrMapping() ) );
    }

    @Override
    protected void saveSpecialSettingsToPropertyService(String clientId, IPropertyService propertyService) {
        super.saveSpecialSettingsToPropertyService(clientId, propertyService);

        // Counterpart of readSpecialPropertyServiceSettings, using the same base path and key.
        AAttributeMappingHelper.writeAttrMappingToPropertyService( getLdapAttrMapping(), getPropertyBasePath(), propertyService, ATTRMAPPING_ID  );
    }

    /**
     * Appends the delimiter after every name, including the last, and an empty collection gives
     * "". The trailing delimiter does no harm because split drops trailing empty pieces.
     */
    private static String createBinaryAttrsText(Collection<String> binaryAttrValues) {
        StringBuilder sb=new StringBuilder();

        for(String s:binaryAttrValues) {
            sb.append(s).append(ATTR_DELIM);
        }

        return sb.toString();
    }

    /**
     * Splits on "##" and drops empty pieces, so null or "" gives an empty list and "cn####photo"
     * gives [cn, photo]. A name that itself contains "##" comes back as two names.
     */
    private static Collection<String> createBinaryAttrsCollection(String scfxCodedBinaryAttrs ) {
        Collection<String> result=new ArrayList<String>();
        if(null!=scfxCodedBinaryAttrs) {
            // String.split removes trailing empty strings, so a final "##" adds nothing. A leading
            // "##" yields an empty first piece, which the length check below drops.
            String[] attrVals=scfxCodedBinaryAttrs.split(ATTR_DELIM);
            for(String val:attrVals) {
                if(null!=val && val.length()>0) {
                    result.add(val);
                }
            }
        }

        return result;
    }

}
