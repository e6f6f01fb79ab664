/*
 * Translates VLDAPInfoHolder wrappers between the corba and core packages in both directions, for
 * single holders and for one- and two-dimensional arrays. The wrapped value is converted through
 * VLDAPInfoConvertor, so the holder conversion only adds null checks and array walking around it.
 * Array methods call the lower-rank overload for each element, picked by the static argument type.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VLDAPInfoHolderConvertor
   { 

/**
 * A null holder returns null, while a holder whose value is null returns a new holder whose value
 * is null, because VLDAPInfoConvertor maps null to null.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder value) {
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder rc = null;
          if ( null != value ) {
             rc = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder();
                 rc.value = VLDAPInfoConvertor.convert(value.value); 
            }
          return rc;
          }
/**
 * Same rules in the corba direction: the result is a new holder, never the input one, and its
 * value is a new object sharing the source's four strings.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder value) {
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder rc = null;
          if ( null != value ) {
             rc = new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder();
                 rc.value = VLDAPInfoConvertor.convert(value.value); 
            }
          return rc;
          }
/**
 * A null array gives a zero-length array rather than null; null holders inside stay null, so {h,
 * null} becomes {h', null}.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder[] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder[] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder[0];
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder[] rc =
          new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder[ value.length ];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Rows pass through the one-dimensional overload, so a null row becomes an empty row: {null, {h}}
 * gives {{}, {h'}}.
 */
public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder[][] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder[][] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder[0][];
          com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder[][] rc =
          new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder[ value.length ][];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Core-to-corba one-dimensional form, same length as the input, with a null array giving length
 * zero.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder[] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder[0];
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder[] rc =
          new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder[ value.length ];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
/**
 * Core-to-corba two-dimensional form; a null outer array gives an empty one and null rows become
 * empty rows.
 */
public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfoHolder[][] value) {
          if ( null == value )
          return new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder[0][];
          com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder[][] rc =
          new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHolder[ value.length ][];
          for ( int i = 0 ; i < value.length ; i++ )
          rc[ i ] = convert( value[i] );
          return rc;
          }
   }
