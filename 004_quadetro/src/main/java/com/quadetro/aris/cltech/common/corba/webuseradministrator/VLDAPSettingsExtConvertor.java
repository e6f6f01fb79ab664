/*
 * Translates VLDAPSettingsExt between the corba and core packages in both directions, for single
 * objects and for one- and two-dimensional arrays. The nested m_Settings goes through
 * VLDAPSettingsConvertor, so a converted extension carries a new settings object while its strings
 * stay shared with the source. Array overloads call the lower-rank overload per element, chosen by
 * the static type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VLDAPSettingsExtConvertor
   { 

/**
 * A null input returns null; otherwise a new core object is filled from the five fields.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt value) {
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt rc = null;
          if ( null != value ) {
             rc = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt();
                  // A null m_Settings stays null because VLDAPSettingsConvertor returns null for
                  // null, so no empty settings object is created.
                  rc.m_Settings = VLDAPSettingsConvertor.convert(value.m_Settings);
            rc.m_BackupServerURL = value.m_BackupServerURL;
            rc.m_UserSearchBase = value.m_UserSearchBase;
            rc.m_UserGroupSearchBase = value.m_UserGroupSearchBase;
            rc.m_UserGroupMappingDisabled = value.m_UserGroupMappingDisabled;
            }
          return rc;
          }
/**
 * Mirror in the corba direction with the same nested conversion and the same null rule for
 * m_Settings.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt value) {
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt rc = null;
          if ( null != value ) {
             rc = new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt();
                  rc.m_Settings = VLDAPSettingsConvertor.convert(value.m_Settings);
            rc.m_BackupServerURL = value.m_BackupServerURL;
            rc.m_UserSearchBase = value.m_UserSearchBase;
            rc.m_UserGroupSearchBase = value.m_UserGroupSearchBase;
            rc.m_UserGroupMappingDisabled = value.m_UserGroupMappingDisabled;
            }
          return rc;
          }
/**
 * A null array becomes a zero-length array rather than null; each element converts on its own, so
 * {e, null} gives {e', null}.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt[] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[0];
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[] rc =
          new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[ value.length ];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Rows go through the one-dimensional overload, so a null row turns into an empty row instead of
 * staying null.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[][] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt[][] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[0][];
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[][] rc =
          new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[ value.length ][];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Core-to-corba one-dimensional form; output length equals input length, and a null input gives
 * length zero.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt[0];
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt[] rc =
          new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt[ value.length ];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Core-to-corba two-dimensional form with the same row rule: {null} gives {{}}.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[][] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt[0][];
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt[][] rc =
          new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt[ value.length ][];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
   }
