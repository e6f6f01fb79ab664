/*
 * Rebuilds VResultMessageListHolder objects between the ejb and core mtadmin variants, both ways,
 * singly and in one- and two-dimensional arrays. A single holder becomes a new holder whose
 * message array comes from the array overloads of VResultMessageConvertor, so every message is
 * converted on its own and goes through any registered user-defined convertor. The array overloads
 * here size the result to the input and call the single-holder overloads for each slot. Null rules
 * differ by level: a null holder stays null, a null message array inside a holder becomes empty.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class VResultMessageListHolderConvertor
{
  /**
   * convert VResultMessageListHolder to VResultMessageListHolder
   *
   * @param vResultMessageListholder object of class VResultMessageListHolder
   * @return object of class VResultMessageListHolder
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder vResultMessageListholder )
  {
    // A null holder maps to null, so null slots in a holder array stay null.
    if( vResultMessageListholder == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder vResultMessageList = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder( );

    // The array overload of the message convertor turns a null value into an empty array. A value
    // of {m, null} becomes {m', null}, so the new holder's value is never null.
    vResultMessageList.value = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageConvertor.convert( vResultMessageListholder.value );

    return vResultMessageList;
  }

  /**
   * convert VResultMessageListHolder to VResultMessageListHolder
   *
   * @param vResultMessageListholder object of class VResultMessageListHolder
   * @return object of class VResultMessageListHolder
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder convert( com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder vResultMessageListholder )
  {
    if( vResultMessageListholder == null )
    {
      // Same null rule as the ejb-to-core overload.
      return null;
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder vResultMessageList = new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder( );

    // In this direction too, a null core value becomes an empty ejb array, and each message is
    // converted through VResultMessageConvertor.
    vResultMessageList.value = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageConvertor.convert( vResultMessageListholder.value );

    return vResultMessageList;
  }

  /**
   * convert array
   *
   * @param VResultMessageListHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[] convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder[] VResultMessageListHolder )
  {
    if( VResultMessageListHolder == null )
    {
      // A null array gives an empty array rather than null.
      return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[ 0 ];
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder result[] = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[ VResultMessageListHolder.length ];

    for( int i = 0; i < VResultMessageListHolder.length; ++i )
    {
      // Each slot goes through the single-holder overload, so {lh, null} becomes {lh', null}.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolderConvertor.convert( VResultMessageListHolder[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VResultMessageListHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[][] convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder[][] VResultMessageListHolder )
  {
    if( VResultMessageListHolder == null )
    {
      // A null outer array gives an empty outer array.
      return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[ 0 ][ ];
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder result[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[ VResultMessageListHolder.length ][ ];

    for( int i = 0; i < VResultMessageListHolder.length; ++i )
    {
      // Null rows become empty rows, because the one-dimensional overload never returns null:
      // {null, {lh}} yields {{}, {lh'}}.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolderConvertor.convert( VResultMessageListHolder[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VResultMessageListHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder[] convert( com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[] VResultMessageListHolder )
  {
    if( VResultMessageListHolder == null )
    {
      // Core-to-ejb arrays also map null input to an empty array.
      return new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder[ 0 ];
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder result[] = new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder[ VResultMessageListHolder.length ];

    for( int i = 0; i < VResultMessageListHolder.length; ++i )
    {
      // Each slot goes through the core-to-ejb single-holder overload, keeping length and order.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolderConvertor.convert( VResultMessageListHolder[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VResultMessageListHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder[][] convert( com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[][] VResultMessageListHolder )
  {
    if( VResultMessageListHolder == null )
    {
      return new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder[ 0 ][ ];
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder result[][] = new com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolder[ VResultMessageListHolder.length ][ ];

    for( int i = 0; i < VResultMessageListHolder.length; ++i )
    {
      // Rows are converted one by one, and null rows turn into empty rows here as well.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessageListHolderConvertor.convert( VResultMessageListHolder[ i ] );
    }

    return result;
  }

}
