/*
 * Copies VMTSemCheckModelInfoHolder between this ejb package and the same-named core type, in both
 * directions, for single holders and one- and two-dimensional arrays. A single-holder overload
 * creates a new holder and converts its value through VMTSemCheckModelInfoConvertor. That means
 * any user-defined convertor registered for VMTSemCheckModelInfo also applies to the value. The
 * array overloads call the overload one rank lower for each element. A null holder gives null, and
 * a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTSemCheckModelInfoHolderConvertor
{
  /**
   * Core to ejb. The holder itself is always newly built here, because only the wrapped value goes
   * through the registry lookup.
   */
  public static VMTSemCheckModelInfoHolder convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder obj )
  {
    VMTSemCheckModelInfoHolder cloneObj;

    if ( obj == null )
    {
      return null;
    }

    cloneObj = new VMTSemCheckModelInfoHolder();
    // A null value is passed on to VMTSemCheckModelInfoConvertor, whose single-object overload
    // returns null for it.
    cloneObj.value = VMTSemCheckModelInfoConvertor.convert( obj.value );
    return cloneObj;
  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder convert( VMTSemCheckModelInfoHolder obj )
  {
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder cloneObj;

    if ( obj == null )
    {
      return null;
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder();
    cloneObj.value = VMTSemCheckModelInfoConvertor.convert( obj.value );
    return cloneObj;
  }

  /**
   * Ejb to core. A null array gives length 0 and null elements stay null, so [h, null] gives
   * [convert(h), null].
   */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[] convert( VMTSemCheckModelInfoHolder[] obj )
  {
    int i;
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[] cloneObj;

    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[ 0 ];
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[ obj.length ];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Each row uses the one-dimensional overload, so a null row becomes an empty row. For example,
   * {null} gives {{}}.
   */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[][] convert( VMTSemCheckModelInfoHolder[][] obj )
  {
    int i;
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[][] cloneObj;

    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[ 0 ][];
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[ obj.length ][];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Core to ejb, with the same null rules as the ejb-to-core array overload.
   */
  public static VMTSemCheckModelInfoHolder[] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[] obj )
  {
    int i;
    VMTSemCheckModelInfoHolder[] cloneObj;

    if ( obj == null )
    {
      return new VMTSemCheckModelInfoHolder[ 0 ];
    }

    cloneObj = new VMTSemCheckModelInfoHolder[ obj.length ];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Core to ejb for two dimensions. Null rows become zero-length rows.
   */
  public static VMTSemCheckModelInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfoHolder[][] obj )
  {
    int i;
    VMTSemCheckModelInfoHolder[][] cloneObj;

    if ( obj == null )
    {
      return new VMTSemCheckModelInfoHolder[ 0 ][];
    }

    cloneObj = new VMTSemCheckModelInfoHolder[ obj.length ][];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }
}
