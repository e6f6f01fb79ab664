/*
 * Converts VDBSession structs between this CORBA package and the core sessionadministration
 * package, in both directions, for single structs, arrays and two-dimensional arrays. A single
 * conversion builds a new struct and copies the four fields across. The array forms convert
 * element by element through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Common to remote object converter.
 */
public class VDBSessionConvertor
{
  public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession convert( VDBSession obj )
  {
    // A null struct converts to null.
    if( obj == null )
      return null;
    com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession ret = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession();
    // Field-by-field copy: the id is copied by value, and the three String references are assigned
    // rather than duplicated.
    ret.m_nDBSessionID = obj.m_nDBSessionID;
    ret.m_sDBName = obj.m_sDBName;
    ret.m_sDbSchema = obj.m_sDbSchema;
    ret.m_sUserName = obj.m_sUserName;
    return ret;
  }

  public static VDBSession convert( com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession obj )
  {
    if( obj == null )
      return null;
    VDBSession ret = new VDBSession();
    ret.m_nDBSessionID = obj.m_nDBSessionID;
    ret.m_sDBName = obj.m_sDBName;
    ret.m_sDbSchema = obj.m_sDbSchema;
    ret.m_sUserName = obj.m_sUserName;
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[] convert( VDBSession[] obj )
  {
    // A null array becomes an empty array, and a null element becomes a null entry.
    if( obj == null )
      return new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[0];
    com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[] ret = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[obj.length];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[][] convert(
                                                                                                     VDBSession[][] obj )
  {
    if( obj == null )
      return new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[0][];
    com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[][] ret = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[obj.length][];
    // Each row goes through the one-dimensional overload, so {{s}, null} converts to {{s'}, {}}.
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static VDBSession[] convert( com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[] obj )
  {
    // Mirrors the other direction: an empty array for null input, element-wise conversion
    // otherwise.
    if( obj == null )
      return new VDBSession[0];
    VDBSession[] ret = new VDBSession[obj.length];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static VDBSession[][] convert( com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession[][] obj )
  {
    if( obj == null )
      return new VDBSession[0][];
    VDBSession[][] ret = new VDBSession[obj.length][];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

}
