/*
 * Converts SessionIdList holders between this CORBA package and the core sessionadministration
 * package, in both directions, for single holders, arrays and two-dimensional arrays. Unlike the
 * holders of structs, the value here is a plain long[] and is handed over directly, with no
 * element conversion. The array overloads walk their input and call the next lower overload for
 * each element.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Common to remote object converter.
 */
public class SessionIdListHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder convert(
                                                                                                         SessionIdListHolder obj )
  {
    // A null holder converts to null. A holder whose value is null converts to a holder whose
    // value is null.
    if( obj == null )
      return null;
    com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder ret = new com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder();
    // Both holders share the same array object, so a later change to an element through either
    // holder shows in the other.
    ret.value = obj.value;
    return ret;
  }

  public static SessionIdListHolder convert(
                                             com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder obj )
  {
    if( obj == null )
      return null;
    SessionIdListHolder ret = new SessionIdListHolder();
    ret.value = obj.value;
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder[] convert(
                                                                                                           SessionIdListHolder[] obj )
  {
    // A null array of holders gives an empty array, never null. Null elements still become null
    // entries.
    if( obj == null )
      return new com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder[0];
    com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder[] ret = new com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder[obj.length];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder[][] convert(
                                                                                                             SessionIdListHolder[][] obj )
  {
    if( obj == null )
      return new com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder[0][];
    com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder[][] ret = new com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder[obj.length][];
    // Rows go through the one-dimensional overload, so a null row turns into an empty row rather
    // than staying null.
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static SessionIdListHolder[] convert(
                                               com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder[] obj )
  {
    // Follows the same null and element rules as the other direction.
    if( obj == null )
      return new SessionIdListHolder[0];
    SessionIdListHolder[] ret = new SessionIdListHolder[obj.length];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

  public static SessionIdListHolder[][] convert(
                                                 com.quadetro.aris.cltech.common.core.sessionadministration.SessionIdListHolder[][] obj )
  {
    if( obj == null )
      return new SessionIdListHolder[0][];
    SessionIdListHolder[][] ret = new SessionIdListHolder[obj.length][];
    for( int i = 0; i < obj.length; i++ )
      ret[i] = convert( obj[i] );
    return ret;
  }

}
