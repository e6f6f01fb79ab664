/*
 * Copies VMTSemCheckItemInfoList_tHolder objects between this ejb package and the same-named core
 * type, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single-holder overload builds a new holder and passes its value array to
 * VMTSemCheckItemInfoConvertor. The array overloads loop and call the overload one rank lower,
 * which Java picks from the element's static type, so a two-dimensional call runs through the
 * one-dimensional and single-holder overloads. A null holder maps to null, but a null array maps
 * to a zero-length array.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTSemCheckItemInfoList_tHolderConvertor
{
  /**
   * Core to ejb. A null holder returns null, not an empty holder.
   */
  public static VMTSemCheckItemInfoList_tHolder convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder obj )
  {
    VMTSemCheckItemInfoList_tHolder cloneObj;

    if ( obj == null )
    {
      return null;
    }

    // The result is always a new holder, and value is its only field that gets filled.
    cloneObj = new VMTSemCheckItemInfoList_tHolder();
    cloneObj.value = VMTSemCheckItemInfoConvertor.convert( obj.value );
    return cloneObj;
  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder convert( VMTSemCheckItemInfoList_tHolder obj )
  {
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder cloneObj;

    if ( obj == null )
    {
      return null;
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder();
    cloneObj.value = VMTSemCheckItemInfoConvertor.convert( obj.value );
    return cloneObj;
  }

  /**
   * Ejb to core, element by element. A null array becomes a zero-length array, so this overload
   * never returns null. Null elements stay null through the single-holder overload, so [h, null]
   * gives [convert(h), null].
   */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[] convert( VMTSemCheckItemInfoList_tHolder[] obj )
  {
    int i;
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[] cloneObj;

    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[ 0 ];
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[ obj.length ];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty row instead
   * of staying null. For example, {null, {h}} gives {{}, {convert(h)}}.
   */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[][] convert( VMTSemCheckItemInfoList_tHolder[][] obj )
  {
    int i;
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[][] cloneObj;

    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[ 0 ][];
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[ obj.length ][];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Core to ejb, mirroring the ejb-to-core array overload: a null array gives length 0 and null
   * elements stay null.
   */
  public static VMTSemCheckItemInfoList_tHolder[] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[] obj )
  {
    int i;
    VMTSemCheckItemInfoList_tHolder[] cloneObj;

    if ( obj == null )
    {
      return new VMTSemCheckItemInfoList_tHolder[ 0 ];
    }

    cloneObj = new VMTSemCheckItemInfoList_tHolder[ obj.length ];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Core to ejb for two dimensions. Null rows come back as zero-length rows, as in the other
   * direction.
   */
  public static VMTSemCheckItemInfoList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[][] obj )
  {
    int i;
    VMTSemCheckItemInfoList_tHolder[][] cloneObj;

    if ( obj == null )
    {
      return new VMTSemCheckItemInfoList_tHolder[ 0 ][];
    }

    cloneObj = new VMTSemCheckItemInfoList_tHolder[ obj.length ][];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }
}
