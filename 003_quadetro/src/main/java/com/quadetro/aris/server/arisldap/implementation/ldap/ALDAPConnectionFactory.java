/*
 * Builds an ALDAPConnection from an ILDAPSettings object and copies the configured binary
 * attribute names into it. At FINE level it first logs the settings as one multi-line message.
 * That message leaves out the service user password, which is passed only to the constructor. No
 * connection is opened here; the caller still has to call connect or connectAs.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.cscommon.externalidentityservice.AttrDelimiter;
import com.quadetro.aris.cscommon.externalidentityservice.IAttrMappingValue;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;

import java.util.logging.Level;

class ALDAPConnectionFactory {
    public static ALDAPConnection createLDAPConnection(ILDAPSettings aSettings) {

        // Logging
        if (ALDAPConnection.LOGGER.isLoggable(Level.FINE)) {
            // The message is built only when FINE is enabled, so the settings getters are not
            // called for the log at all in other cases.
            StringBuilder builder = new StringBuilder();
            builder.append("create LDAP connection with settings:")
                .append( "\n" );
            builder
                .append( "url: " )
                .append( aSettings.getUrl() )
                .append( "\n" );
            builder
                .append( "backupurl: " )
                .append( aSettings.getBackupURL() )
                .append( "\n" );
            builder
                .append( "service user: " )
                .append( aSettings.getServiceUser() )
                .append( "\n" );
            builder
                .append( "search base: " )
                .append( aSettings.getSearchBase() )
                .append( "\n" );
            builder
                .append( "user search base: " )
                .append( aSettings.getUserSearchBase() )
                .append( "\n" );
            builder
                .append( "usergroup search base: " )
                .append( aSettings.getUserGroupSearchBase() )
                .append( "\n" );
            builder
                .append( "usergroup mapping disabled: " )
                .append( aSettings.isUserGroupMappingDisabled() )
                .append("\n" );
            builder
                .append( "user filter: " )
                .append( aSettings.getUserFilter() )
                .append( "\n" );
            builder
                .append( "user browse filter: " )
                .append( aSettings.getUserBrowseFilter() )
                .append( "\n" );
            builder
                .append( "user group filter: " )
                .append( aSettings.getUserGroupFilter() )
                .append( "\n" );
            builder
                .append( "user group browse filter: " )
                .append( aSettings.getUserGroupBrowseFilter() )
                .append( "\n" );
            builder
                .append( "user uniqueness criterion: " )
                .append( aSettings.getUserUniquenessCriterion( ) )
                .append( "\n" );
            builder
                .append( "user group uniqueness criterion: " )
                .append( aSettings.getUserGroupUniquenessCriterion( ) )
                .append( "\n" );
            builder
                .append( "default user group for new users: " )
                .append( aSettings.getDefaultGroupName4NewUsers() )
                .append( "\n" );
            builder
                .append( "auto create user: " )
                .append( aSettings.getAutoCreateUser() )
                .append( "\n" );

            // The binary attributes are read again further down to configure the connection, so
            // the log matches what the connection receives.
            for( String binAttr : aSettings.getBinaryAttrValues() ) {
                builder.append( "binary attribute: " ).append( binAttr ).append( "\n" );
            }

            IAttributeMapping attributeMapping = aSettings.getLdapAttrMapping();
            for( String attrName : attributeMapping.getAttributeKeys() ) {
                builder.append( "attr mapping: " + attrName).append( " = " );
                for( IAttrMappingValue mappingValue :
                     attributeMapping.getAttributeMapping(attrName) ) {

                    String val = mappingValue.getValue();

                    // Delimiters are printed in single quotes and other mapping values in angle
                    // brackets. A key "cn" mapped to value first, delimiter " ", value last prints
                    // as "attr mapping: cn = <first>' '<last>".
                    if (mappingValue instanceof AttrDelimiter) {
                        builder.append( "'" ).append( val ).append( "'" );
                    } else {
                        builder.append( "<" ).append( val ).append( ">" );
                    }
                }
                builder.append( "\n" );
            }

            ALDAPConnection.LOGGER.fine(builder.toString());
        }

        // An unset user or group search base is passed through as is; ALDAPConnection falls back
        // to the general search base when a base is null or empty.
        ALDAPConnection con = new ALDAPConnection(
                aSettings.getUrl(),
                aSettings.getBackupURL(),
                aSettings.getServiceUser(),
                aSettings.getServiceUserPWPlaintext(),
                aSettings.getSearchBase(),
                aSettings.getUserSearchBase(),
                aSettings.getUserGroupSearchBase()
                );
        // objectGUID is not added here, because ALDAPConnection adds it itself whenever it opens a
        // context.
        for( String binAttrName : aSettings.getBinaryAttrValues() ) {
            con.addAdditionalBinAttr(binAttrName);
        }

        return con;
    }
}
