/*
 * Copies VMTSemCheckResult between this ejb package and the same-named core type, in both
 * directions, for single results and one- and two-dimensional arrays. A single-result overload
 * first asks ARegistry for a user-defined convertor and returns its result if one exists.
 * Otherwise it builds a new result: the GUID goes through VGUIDConvertor, the flag and strings are
 * copied, and the detail array goes through VMTSemCheckModelInfoConvertor, which in turn converts
 * the VSOID and items of each model. The array overloads loop over the overload one rank lower. A
 * null result gives null, and a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTSemCheckResultConvertor
{
  public static VMTSemCheckResult convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult obj )
  {
    VMTSemCheckResult cloneObj;
    IConvertor conv;

    if ( obj == null )
    {
      return null;
    }

    // The lookup uses the ejb class name in both directions. A registered convertor takes over the
    // whole conversion, nested details included.
    conv = ARegistry.getUserDefConvertor( VMTSemCheckResult.class.getName() );
    if ( conv != null )
    {
      // The cast throws ClassCastException if the registered convertor returns any other type.
      return (VMTSemCheckResult) conv.convert( obj );
    }

    cloneObj = new VMTSemCheckResult();
    cloneObj.m_SemCheckPatternGUID = VGUIDConvertor.convert( obj.m_SemCheckPatternGUID );
    // The primitive flag is copied by value. The strings share references, which is harmless
    // because String is immutable.
    cloneObj.m_bFailed = obj.m_bFailed;
    cloneObj.m_sSemCheckName = obj.m_sSemCheckName;
    cloneObj.m_sSemCheckDescription = obj.m_sSemCheckDescription;
    // The array overload turns a null detail list into a zero-length array, so a converted result
    // never has a null m_aDetailInfoList.
    cloneObj.m_aDetailInfoList = VMTSemCheckModelInfoConvertor.convert( obj.m_aDetailInfoList );
    return cloneObj;
  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult convert( VMTSemCheckResult obj )
  {
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult cloneObj;
    IConvertor conv;

    if ( obj == null )
    {
      return null;
    }

    // Same key as the core-to-ejb overload, because the unqualified name resolves to the ejb class
    // in this package.
    conv = ARegistry.getUserDefConvertor( VMTSemCheckResult.class.getName() );
    if ( conv != null )
    {
      return (com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult) conv.convert( obj );
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult();
    cloneObj.m_SemCheckPatternGUID = VGUIDConvertor.convert( obj.m_SemCheckPatternGUID );
    cloneObj.m_bFailed = obj.m_bFailed;
    cloneObj.m_sSemCheckName = obj.m_sSemCheckName;
    cloneObj.m_sSemCheckDescription = obj.m_sSemCheckDescription;
    // As in the other direction, a null detail list becomes a zero-length array.
    cloneObj.m_aDetailInfoList = VMTSemCheckModelInfoConvertor.convert( obj.m_aDetailInfoList );
    return cloneObj;
  }

  /**
   * Ejb to core. A null array gives length 0, and null elements stay null, so [r, null] gives
   * [convert(r), null].
   */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] convert( VMTSemCheckResult[] obj )
  {
    int i;
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] cloneObj;

    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[ 0 ];
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[ obj.length ];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Each row uses the one-dimensional overload, so a null row becomes an empty row. For example,
   * {null, {r}} gives {{}, {convert(r)}}.
   */
  public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[][] convert( VMTSemCheckResult[][] obj )
  {
    int i;
    com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[][] cloneObj;

    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[ 0 ][];
    }

    cloneObj = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[ obj.length ][];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Core to ejb, with the same null rules as the ejb-to-core array overload.
   */
  public static VMTSemCheckResult[] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] obj )
  {
    int i;
    VMTSemCheckResult[] cloneObj;

    if ( obj == null )
    {
      return new VMTSemCheckResult[ 0 ];
    }

    cloneObj = new VMTSemCheckResult[ obj.length ];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }

  /**
   * Core to ejb for two dimensions. Null rows come back as zero-length rows.
   */
  public static VMTSemCheckResult[][] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[][] obj )
  {
    int i;
    VMTSemCheckResult[][] cloneObj;

    if ( obj == null )
    {
      return new VMTSemCheckResult[ 0 ][];
    }

    cloneObj = new VMTSemCheckResult[ obj.length ][];
    for ( i = 0; i < obj.length; i++ )
    {
      cloneObj[ i ] = convert( obj[ i ] );
    }
    return cloneObj;
  }
}
