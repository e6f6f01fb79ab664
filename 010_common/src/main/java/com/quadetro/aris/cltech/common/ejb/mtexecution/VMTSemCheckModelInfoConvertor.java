/*
 * Copies VMTSemCheckModelInfo between this ejb package and the same-named core type, in both
 * directions, for single objects and for one- and two-dimensional arrays. A single-object overload
 * first asks ARegistry for a user-defined convertor and, if one is registered, returns its result
 * in place of the default copy. Otherwise it builds a new object: the name reference is copied,
 * the VSOID goes through VSOIDConvertor and the item array through VMTSemCheckItemInfoConvertor.
 * The array overloads loop over the overload one rank lower. A null object gives null, and a null
 * array gives a zero-length array.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTSemCheckModelInfoConvertor
{
  public static VMTSemCheckModelInfo convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo obj )
  {
    VMTSemCheckModelInfo cloneObj;
    IConvertor conv;

    if ( obj == null )
    {
      return null;
    }

    // The registry key is the ejb class name, and the core-to-ejb overload uses that same key. A
    // registered convertor therefore receives objects of both types and has to tell them apart
    // itself.
    conv = ARegistry.getUserDefConvertor( VMTSemCheckModelInfo.class.getName() );
    if ( conv != null )
    {
      // When a convertor is registered, none of the default field copying below runs. If the
      // convertor returns another type, this cast throws ClassCastException.
      return (VMTSemCheckModelInfo) conv.convert( obj );
    }

    cloneObj = new VMTSemCheckModelInfo();
    // String is immutable, so sharing the reference keeps the copy independent of the source.
    cloneObj.m_sModelName = obj.m_sModelName;
    cloneObj.m_ModelOid = VSOIDConvertor.convert( obj.m_ModelOid );
    // Each nested item array is converted as well, so the copy does not hold the source's array.
    cloneObj.m_aItemInfos = VMTSemCheckItemInfoConvertor.convert( obj.m_aItemInfos );
    return cloneObj;
  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo convert( VMTSemCheckModelInfo obj )
  {
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo cloneObj;
    IConvertor conv;

    if ( obj == null )
    {
      return null;
    }

    // The key is the same ejb class name used in the opposite direction, because the unqualified
    // VMTSemCheckModelInfo resolves to this package.
    conv = ARegistry.getUserDefConvertor( VMTSemCheckModelInfo.class.getName() );
    if ( conv != null )
    {
      return (com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo) conv.convert( obj );
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo();
    cloneObj.m_sModelName = obj.m_sModelName;
    cloneObj.m_ModelOid = VSOIDConvertor.convert( obj.m_ModelOid );
    cloneObj.m_aItemInfos = VMTSemCheckItemInfoConvertor.convert( obj.m_aItemInfos );
    return cloneObj;
  }

  /**
   * Ejb to core. A null array gives length 0, and null elements stay null through the
   * single-object overload.
   */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[] convert( VMTSemCheckModelInfo[] obj )
  {
    int i;
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[] cloneObj;

    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[ 0 ];
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[ obj.length ];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Each row goes through the one-dimensional overload, so {null, {m}} becomes {{}, {convert(m)}}.
   * Null rows turn into empty rows.
   */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[][] convert( VMTSemCheckModelInfo[][] obj )
  {
    int i;
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[][] cloneObj;

    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[ 0 ][];
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[ obj.length ][];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Core to ejb, with the same null handling as the ejb-to-core array overload.
   */
  public static VMTSemCheckModelInfo[] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[] obj )
  {
    int i;
    VMTSemCheckModelInfo[] cloneObj;

    if ( obj == null )
    {
      return new VMTSemCheckModelInfo[ 0 ];
    }

    cloneObj = new VMTSemCheckModelInfo[ obj.length ];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Core to ejb for two dimensions. Null rows come back as zero-length rows.
   */
  public static VMTSemCheckModelInfo[][] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[][] obj )
  {
    int i;
    VMTSemCheckModelInfo[][] cloneObj;

    if ( obj == null )
    {
      return new VMTSemCheckModelInfo[ 0 ][];
    }

    cloneObj = new VMTSemCheckModelInfo[ obj.length ][];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }
}
