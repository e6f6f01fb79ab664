/*
 * Translates VLDAPInfo records between the corba package's type and the core package's type in
 * both directions, for single objects and for one- and two-dimensional arrays. Java picks the
 * overload from the static type of the argument, so each array method reaches its element method
 * through the same name convert. Null handling adds up across the levels: a null object stays
 * null, but a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VLDAPInfoConvertor
   { 

/**
 * Builds a new core object and copies the four string fields by reference, so both objects share
 * the same String instances; a null input returns null rather than an empty object.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo value) {
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo rc = null;
          if ( null != value ) {
             rc = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo();
                  rc.m_DistinguishedName = value.m_DistinguishedName;
            rc.m_Cn = value.m_Cn;
            rc.m_UniqueVal = value.m_UniqueVal;
            rc.m_ARISName = value.m_ARISName;
            }
          return rc;
          }
/**
 * Mirror of the method above in the corba direction; a field added to either type must be copied
 * in both methods or it keeps its default on one path.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo value) {
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo rc = null;
          if ( null != value ) {
             rc = new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo();
                  rc.m_DistinguishedName = value.m_DistinguishedName;
            rc.m_Cn = value.m_Cn;
            rc.m_UniqueVal = value.m_UniqueVal;
            rc.m_ARISName = value.m_ARISName;
            }
          return rc;
          }
/**
 * A null array yields a zero-length array, not null; null elements map to null through the
 * single-object overload, so {a, null} gives {a', null}.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[0];
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] rc =
          new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[ value.length ];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Each row goes through the one-dimensional overload, so a null row becomes an empty row while
 * null cells stay null: {{a, null}, null} becomes {{a', null}, {}}.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[][] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[][] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[0][];
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[][] rc =
          new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[ value.length ][];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Core-to-corba counterpart of the array method above, with the same rule that a null array gives
 * length zero.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[0];
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[] rc =
          new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[ value.length ];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Core-to-corba two-dimensional form; a null row becomes {} and a null input becomes an empty
 * outer array.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[][] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[0][];
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[][] rc =
          new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[ value.length ][];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
   }
