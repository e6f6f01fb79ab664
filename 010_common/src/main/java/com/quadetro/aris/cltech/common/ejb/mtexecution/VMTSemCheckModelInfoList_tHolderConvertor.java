/*
 * Copies VMTSemCheckModelInfoList_tHolder between this ejb package and the same-named core type,
 * in both directions, for single holders and one- and two-dimensional arrays. A single-holder
 * overload creates a new holder and hands its value array to the array overload of
 * VMTSemCheckModelInfoConvertor. That overload turns a null array into a zero-length one and
 * converts each model info, with registry lookup. The array overloads here loop over the overload
 * one rank lower. A null holder gives null, and a null array of holders gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTSemCheckModelInfoList_tHolderConvertor
{
  /**
   * Core to ejb. A null holder returns null, not a holder with an empty list.
   */
  public static VMTSemCheckModelInfoList_tHolder convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder obj )
  {
    VMTSemCheckModelInfoList_tHolder cloneObj;

    if ( obj == null )
    {
      return null;
    }

    cloneObj = new VMTSemCheckModelInfoList_tHolder();
    // Because the array overload is used, a holder whose value is null comes back with a
    // zero-length value, not null.
    cloneObj.value = VMTSemCheckModelInfoConvertor.convert( obj.value );
    return cloneObj;
  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder convert( VMTSemCheckModelInfoList_tHolder obj )
  {
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder cloneObj;

    if ( obj == null )
    {
      return null;
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder();
    cloneObj.value = VMTSemCheckModelInfoConvertor.convert( obj.value );
    return cloneObj;
  }

  /**
   * Ejb to core. A null array gives length 0 and null elements stay null through the single-holder
   * overload.
   */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[] convert( VMTSemCheckModelInfoList_tHolder[] obj )
  {
    int i;
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[] cloneObj;

    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[ 0 ];
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[ obj.length ];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Each row goes through the one-dimensional overload, so {null, {h}} gives {{}, {convert(h)}}.
   */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[][] convert( VMTSemCheckModelInfoList_tHolder[][] obj )
  {
    int i;
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[][] cloneObj;

    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[ 0 ][];
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[ obj.length ][];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Core to ejb, with the same null handling as the ejb-to-core array overload.
   */
  public static VMTSemCheckModelInfoList_tHolder[] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[] obj )
  {
    int i;
    VMTSemCheckModelInfoList_tHolder[] cloneObj;

    if ( obj == null )
    {
      return new VMTSemCheckModelInfoList_tHolder[ 0 ];
    }

    cloneObj = new VMTSemCheckModelInfoList_tHolder[ obj.length ];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Core to ejb for two dimensions. Null rows come back as zero-length rows.
   */
  public static VMTSemCheckModelInfoList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoList_tHolder[][] obj )
  {
    int i;
    VMTSemCheckModelInfoList_tHolder[][] cloneObj;

    if ( obj == null )
    {
      return new VMTSemCheckModelInfoList_tHolder[ 0 ][];
    }

    cloneObj = new VMTSemCheckModelInfoList_tHolder[ obj.length ][];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }
}
