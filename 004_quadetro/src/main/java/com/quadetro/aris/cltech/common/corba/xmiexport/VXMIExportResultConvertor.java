/*
 * Maps VXMIExportResult in either direction between its CORBA form in this package and its core
 * form, for a single value and for one- and two-dimensional arrays. Each single-value overload
 * allocates a new target, hands the counter array to VItemKindCounterConvertor, and copies the
 * duration and success flag unchanged. Each array overload creates a result of the same length and
 * converts it index by index through the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Helper class for : VXMIExportResult
 */
public class VXMIExportResultConvertor
{

  public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult convert( VXMIExportResult val )
  {
    // Null in gives null out, unlike the array overloads, which turn null into an empty array.
    if ( val == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult();
    newVal.m_ItemStatistic = com.quadetro.aris.cltech.common.corba.xmiexport.VItemKindCounterConvertor.convert( val.m_ItemStatistic );
    newVal.m_lDuration = val.m_lDuration;
    newVal.m_bSuccess = val.m_bSuccess;
    return newVal;
  }

  public static VXMIExportResult convert( com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult val )
  {
    if ( val == null )
    {
      return null;
    }
    VXMIExportResult newVal = new VXMIExportResult();
    // These are the same three fields as in the other direction, so the two overloads carry
    // duration and flag across exactly.
    newVal.m_ItemStatistic = com.quadetro.aris.cltech.common.corba.xmiexport.VItemKindCounterConvertor.convert( val.m_ItemStatistic );
    newVal.m_lDuration = val.m_lDuration;
    newVal.m_bSuccess = val.m_bSuccess;
    return newVal;
  }

  public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[] convert( VXMIExportResult[] val )
  {
    if ( val == null )
    {
      return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[ 0 ];
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[] newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[ val.length ];
    for ( int i = 0; i < val.length; i++ )
    {
      // Each entry goes through the single-value overload, so nulls inside the array keep their
      // positions.
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[][] convert( VXMIExportResult[][] val )
  {
    if ( val == null )
    {
      // A null outer array yields zero rows, and a null inner row yields a zero-length row: {null}
      // becomes {{}}.
      return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[ 0 ][];
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[][] newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[ val.length ][];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static VXMIExportResult[] convert( com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[] val )
  {
    if ( val == null )
    {
      return new VXMIExportResult[ 0 ];
    }
    VXMIExportResult[] newVal = new VXMIExportResult[ val.length ];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static VXMIExportResult[][] convert( com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult[][] val )
  {
    if ( val == null )
    {
      return new VXMIExportResult[ 0 ][];
    }
    VXMIExportResult[][] newVal = new VXMIExportResult[ val.length ][];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

}
