/*
 * Maps result messages between the ejb and core mtadmin variants, in both directions, for single
 * objects and for one- and two-dimensional arrays. Each single-object overload first asks
 * ARegistry for a user-defined IConvertor and, when one comes back, hands the whole conversion to
 * it. Otherwise it builds a new target message, passes the level through VMessageLevelConvertor
 * and copies the text. The array overloads allocate a result of the same length and call the next
 * lower overload for each slot, so the registry check and the null rules of the single-object
 * overloads apply to every element.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VResultMessageConvertor
{
  /**
   * convert VResultMessage to VResultMessage
   *
   * @param VResultMessage object of class VResultMessage
   * @return object of class VResultMessage
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage VResultMessage )
  {
    // A null message maps to null, so null slots in an input array stay null in the output array.
    if( VResultMessage == null )
    {
      return null;
    }

    // The lookup key is the ejb VResultMessage class name. When a convertor is registered it takes
    // over completely, and the field copy below is skipped.
    IConvertor convertor = ARegistry.getUserDefConvertor( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage.class.getName( ) );

    if( convertor != null )
    {
      // If the registered convertor returns anything other than a core VResultMessage, this cast
      // throws a ClassCastException.
      return ( com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage ) convertor.convert( VResultMessage );
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage vResultMessage = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage( );
    // The level is converted through VMessageLevelConvertor, while the message string on the next
    // line is copied by reference.
    vResultMessage.m_lMessageLevel = com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevelConvertor.convert( VResultMessage.m_lMessageLevel );
    vResultMessage.m_sMessage = VResultMessage.m_sMessage;
    return vResultMessage;
  }

  /**
   * convert VResultMessage to VResultMessage
   *
   * @param VResultMessage object of class VResultMessage
   * @return object of class VResultMessage
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage convert( com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage VResultMessage )
  {
    if( VResultMessage == null )
    {
      return null;
    }

    // This direction uses the same key, the ejb class name, so the convertor registered under it
    // also receives core messages here.
    IConvertor convertor = ARegistry.getUserDefConvertor( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage.class.getName( ) );

    if( convertor != null )
    {
      return ( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage ) convertor.convert( VResultMessage );
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage resultMessage = new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage( );
    // Only the level and the text are carried over. The new ejb message is otherwise left as its
    // no-argument constructor made it.
    resultMessage.m_lMessageLevel = com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevelConvertor.convert( VResultMessage.m_lMessageLevel );
    resultMessage.m_sMessage = VResultMessage.m_sMessage;
    return resultMessage;
  }

  /**
   * convert array
   *
   * @param VResultMessage object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[] convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage[] VResultMessage )
  {
    // A null array gives an empty array rather than null, unlike the single-object overloads, so
    // callers can loop over the result without a null check.
    if( VResultMessage == null )
    {
      return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[ 0 ];
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage result[] = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[ VResultMessage.length ];

    for( int i = 0; i < VResultMessage.length; ++i )
    {
      // Each element goes through the single-object overload, so {m1, null} becomes {m1', null},
      // with the same length and order.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageConvertor.convert( VResultMessage[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VResultMessage object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[][] convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage[][] VResultMessage )
  {
    if( VResultMessage == null )
    {
      // A null outer array gives an empty outer array with no rows.
      return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[ 0 ][ ];
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage result[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[ VResultMessage.length ][ ];

    for( int i = 0; i < VResultMessage.length; ++i )
    {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row
      // rather than null: {null, {m}} yields {{}, {m'}}.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageConvertor.convert( VResultMessage[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VResultMessage object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage[] convert( com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[] VResultMessage )
  {
    if( VResultMessage == null )
    {
      // Same null rule in the core-to-ejb direction: an empty array, never null.
      return new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage[ 0 ];
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage result[] = new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage[ VResultMessage.length ];

    for( int i = 0; i < VResultMessage.length; ++i )
    {
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageConvertor.convert( VResultMessage[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VResultMessage object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage[][] convert( com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[][] VResultMessage )
  {
    if( VResultMessage == null )
    {
      return new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage[ 0 ][ ];
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage result[][] = new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage[ VResultMessage.length ][ ];

    for( int i = 0; i < VResultMessage.length; ++i )
    {
      // As in the ejb-to-core version, null rows come back as empty rows.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageConvertor.convert( VResultMessage[ i ] );
    }

    return result;
  }
}
