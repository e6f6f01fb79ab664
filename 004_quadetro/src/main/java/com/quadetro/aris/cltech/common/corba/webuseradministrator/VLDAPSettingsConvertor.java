/*
 * Translates VLDAPSettings between the corba and core packages in both directions, for single
 * objects and for one- and two-dimensional arrays. Booleans and strings are copied as they are,
 * and the attribute-mapping array is handed to VARISToLDAPAttrMappingConvertor because its element
 * type differs between packages. m_BinaryAttrList is a String array in both types, so the array
 * reference itself is shared. VLDAPSettingsExtConvertor calls the single-object methods for its
 * nested settings.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VLDAPSettingsConvertor
   { 

/**
 * A null input returns null; otherwise all fifteen corba fields are set on a new core object.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings value) {
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings rc = null;
          if ( null != value ) {
             rc = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings();
                  rc.m_isLDAPActive = value.m_isLDAPActive;
            rc.m_ServerURL = value.m_ServerURL;
            rc.m_ServiceUser = value.m_ServiceUser;
            // The password string is copied unchanged like every other string field.
            rc.m_ServiceUserPassord = value.m_ServiceUserPassord;
            rc.m_SearchBase = value.m_SearchBase;
            rc.m_UserFilter = value.m_UserFilter;
            rc.m_UserBrowseFilter = value.m_UserBrowseFilter;
            rc.m_UserUniquenessCriterion = value.m_UserUniquenessCriterion;
            rc.m_UserGroupFilter = value.m_UserGroupFilter;
            rc.m_UserGroupBrowseFilter = value.m_UserGroupBrowseFilter;
            rc.m_UserGroupUniquenessCriterion = value.m_UserGroupUniquenessCriterion;
            // Same String[] instance in both objects, so editing one object's list also changes
            // the other's.
            rc.m_BinaryAttrList = value.m_BinaryAttrList;
            // The element types differ between packages, so the mapping array goes through its own
            // convertor rather than a plain assignment.
            rc.m_ARISToLDAPAttrMapping = VARISToLDAPAttrMappingConvertor.convert(value.m_ARISToLDAPAttrMapping);
            rc.m_AutoCreateUser = value.m_AutoCreateUser;
            rc.m_defaultUserGroup = value.m_defaultUserGroup;
            }
          return rc;
          }
/**
 * Corba-direction mirror of the method above; a field added to either type must be copied here too
 * or it keeps its default on this path.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings value) {
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings rc = null;
          if ( null != value ) {
             rc = new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings();
                  rc.m_isLDAPActive = value.m_isLDAPActive;
            rc.m_ServerURL = value.m_ServerURL;
            rc.m_ServiceUser = value.m_ServiceUser;
            rc.m_ServiceUserPassord = value.m_ServiceUserPassord;
            rc.m_SearchBase = value.m_SearchBase;
            rc.m_UserFilter = value.m_UserFilter;
            rc.m_UserBrowseFilter = value.m_UserBrowseFilter;
            rc.m_UserUniquenessCriterion = value.m_UserUniquenessCriterion;
            rc.m_UserGroupFilter = value.m_UserGroupFilter;
            rc.m_UserGroupBrowseFilter = value.m_UserGroupBrowseFilter;
            rc.m_UserGroupUniquenessCriterion = value.m_UserGroupUniquenessCriterion;
            rc.m_BinaryAttrList = value.m_BinaryAttrList;
            rc.m_ARISToLDAPAttrMapping = VARISToLDAPAttrMappingConvertor.convert(value.m_ARISToLDAPAttrMapping);
            rc.m_AutoCreateUser = value.m_AutoCreateUser;
            rc.m_defaultUserGroup = value.m_defaultUserGroup;
            }
          return rc;
          }
/**
 * A null array gives a zero-length array, not null; null elements stay null via the single-object
 * overload.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings[] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[0];
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[] rc =
          new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[ value.length ];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Each row goes through the one-dimensional overload, so a null row becomes {} while null cells
 * stay null.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[][] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings[][] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[0][];
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[][] rc =
          new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[ value.length ][];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Core-to-corba one-dimensional form with the same null rules.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings[0];
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings[] rc =
          new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings[ value.length ];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Core-to-corba two-dimensional form; for example {null, {s}} gives {{}, {s'}}.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[][] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings[0][];
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings[][] rc =
          new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings[ value.length ][];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
   }
