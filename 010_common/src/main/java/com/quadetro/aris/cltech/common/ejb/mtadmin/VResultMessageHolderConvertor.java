/*
 * Rebuilds VResultMessageHolder objects between the ejb and core mtadmin variants, both ways,
 * singly and in one- and two-dimensional arrays. A single holder becomes a new holder whose value
 * comes from VResultMessageConvertor, so the registry lookup and the field copying happen there.
 * The holder level itself does no registry lookup. The array overloads size the result to the
 * input and delegate slot by slot, down to the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class VResultMessageHolderConvertor
{
  /**
   * convert VResultMessageHolder to VResultMessageHolder
   *
   * @param vResultMessageholder object of class VResultMessageHolder
   * @return object of class VResultMessageHolder
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder vResultMessageholder )
  {
    // A null holder maps to null. A non-null holder with a null value yields a new holder whose
    // value is null, because the message convertor returns null for null.
    if( vResultMessageholder == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder vResultMessage = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder( );

    // The message is converted rather than shared, so the target holder carries a message of the
    // core variant.
    vResultMessage.value = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageConvertor.convert( vResultMessageholder.value );

    return vResultMessage;
  }

  /**
   * convert VResultMessageHolder to VResultMessageHolder
   *
   * @param vResultMessageholder object of class VResultMessageHolder
   * @return object of class VResultMessageHolder
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder convert( com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder vResultMessageholder )
  {
    if( vResultMessageholder == null )
    {
      // Same null rule as the ejb-to-core overload.
      return null;
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder vResultMessage = new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder( );

    // Converts the core message back into an ejb message through the matching
    // VResultMessageConvertor overload.
    vResultMessage.value = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageConvertor.convert( vResultMessageholder.value );

    return vResultMessage;
  }

  /**
   * convert array
   *
   * @param VResultMessageHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[] convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder[] VResultMessageHolder )
  {
    if( VResultMessageHolder == null )
    {
      // A null array gives an empty array, not null.
      return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[ 0 ];
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder result[] = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[ VResultMessageHolder.length ];

    for( int i = 0; i < VResultMessageHolder.length; ++i )
    {
      // Each slot goes through the single-holder overload, so {h, null} becomes {h', null}.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolderConvertor.convert( VResultMessageHolder[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VResultMessageHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[][] convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder[][] VResultMessageHolder )
  {
    if( VResultMessageHolder == null )
    {
      // A null outer array gives an empty outer array.
      return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[ 0 ][ ];
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder result[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[ VResultMessageHolder.length ][ ];

    for( int i = 0; i < VResultMessageHolder.length; ++i )
    {
      // A null row becomes an empty row, because the one-dimensional overload never returns null:
      // {null, {h}} yields {{}, {h'}}.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolderConvertor.convert( VResultMessageHolder[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VResultMessageHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder[] convert( com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[] VResultMessageHolder )
  {
    if( VResultMessageHolder == null )
    {
      // Core-to-ejb arrays follow the same rule: null input gives an empty array.
      return new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder[ 0 ];
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder result[] = new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder[ VResultMessageHolder.length ];

    for( int i = 0; i < VResultMessageHolder.length; ++i )
    {
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolderConvertor.convert( VResultMessageHolder[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VResultMessageHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder[][] convert( com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[][] VResultMessageHolder )
  {
    if( VResultMessageHolder == null )
    {
      return new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder[ 0 ][ ];
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder result[][] = new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolder[ VResultMessageHolder.length ][ ];

    for( int i = 0; i < VResultMessageHolder.length; ++i )
    {
      // Rows are converted one by one, and null rows turn into empty rows here as well.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageHolderConvertor.convert( VResultMessageHolder[ i ] );
    }

    return result;
  }

}
