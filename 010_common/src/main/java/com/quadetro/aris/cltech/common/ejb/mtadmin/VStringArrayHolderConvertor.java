/*
 * Rebuilds VStringArrayHolder objects between the ejb and core mtadmin variants, both ways, singly
 * and in one- and two-dimensional arrays. Strings need no conversion, so a single holder becomes a
 * new holder that points at the same String array as the source. The array overloads size the
 * result to the input and call the single-holder overloads for each slot. A null holder stays
 * null, and a null array of holders becomes empty.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class VStringArrayHolderConvertor
{
  /**
   * convert VStringArrayHolder to VStringArrayHolder
   *
   * @param stringArrayholder object of class VStringArrayHolder
   * @return object of class VStringArrayHolder
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder stringArrayholder )
  {
    // A null holder maps to null, so null slots in holder arrays stay null.
    if( stringArrayholder == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder stringArray = new com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder( );
    // The reference is assigned, not copied, so both holders share one String array, and a write
    // to an element through either holder shows in both. A null value stays null, unlike the
    // list-holder convertor, which turns a null array into an empty one.
    stringArray.value = stringArrayholder.value;
    return stringArray;
  }

  /**
   * convert VStringArrayHolder to VStringArrayHolder
   *
   * @param stringArrayholder object of class VStringArrayHolder
   * @return object of class VStringArrayHolder
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder convert( com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder stringArrayholder )
  {
    if( stringArrayholder == null )
    {
      return null;
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder stringArray = new com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder( );
    // Same sharing in the core-to-ejb direction: the ejb holder points at the core holder's String
    // array.
    stringArray.value = stringArrayholder.value;
    return stringArray;
  }

  /**
   * convert array
   *
   * @param VStringArrayHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[] convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder[] VStringArrayHolder )
  {
    if( VStringArrayHolder == null )
    {
      // A null array gives an empty array rather than null.
      return new com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[ 0 ];
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder result[] = new com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[ VStringArrayHolder.length ];

    for( int i = 0; i < VStringArrayHolder.length; ++i )
    {
      // Each slot goes through the single-holder overload, so {h, null} becomes {h', null}.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolderConvertor.convert( VStringArrayHolder[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VStringArrayHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[][] convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder[][] VStringArrayHolder )
  {
    if( VStringArrayHolder == null )
    {
      // A null outer array gives an empty outer array.
      return new com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[ 0 ][ ];
    }

    com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder result[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[ VStringArrayHolder.length ][ ];

    for( int i = 0; i < VStringArrayHolder.length; ++i )
    {
      // Null rows become empty rows, because the one-dimensional overload never returns null:
      // {null, {h}} yields {{}, {h'}}.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolderConvertor.convert( VStringArrayHolder[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VStringArrayHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder[] convert( com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[] VStringArrayHolder )
  {
    if( VStringArrayHolder == null )
    {
      // Core-to-ejb arrays also map null input to an empty array.
      return new com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder[ 0 ];
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder result[] = new com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder[ VStringArrayHolder.length ];

    for( int i = 0; i < VStringArrayHolder.length; ++i )
    {
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolderConvertor.convert( VStringArrayHolder[ i ] );
    }

    return result;
  }

  /**
   * convert array
   *
   * @param VStringArrayHolder object of class array
   * @return object of class array
   */
  public static com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder[][] convert( com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[][] VStringArrayHolder )
  {
    if( VStringArrayHolder == null )
    {
      return new com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder[ 0 ][ ];
    }

    com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder result[][] = new com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolder[ VStringArrayHolder.length ][ ];

    for( int i = 0; i < VStringArrayHolder.length; ++i )
    {
      // Rows are converted one by one, and null rows turn into empty rows here as well.
      result[ i ] = com.quadetro.aris.cltech.common.ejb.mtadmin.VStringArrayHolderConvertor.convert( VStringArrayHolder[ i ] );
    }

    return result;
  }

}
