/*
 * Translates VXMIExportResult2 in both directions between this CORBA package and the core package,
 * for single values and for one- and two-dimensional arrays. The single-value overloads build a
 * new object, convert the counter array through VItemKindCounter2Convertor, and copy the duration
 * and success flag as primitives. The array overloads size the result to the input length and fill
 * it by calling the overload one dimension lower for each entry. Null single values become null,
 * and null arrays become empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Helper class for : VXMIExportResult2
 */
public class VXMIExportResult2Convertor
{

  public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2 convert( VXMIExportResult2 val )
  {
    if ( val == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2 newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2();
    newVal.m_ItemStatistic = com.quadetro.aris.cltech.common.corba.xmiexport.VItemKindCounter2Convertor.convert( val.m_ItemStatistic );
    // Duration and flag need no conversion because both sides declare them as primitives.
    newVal.m_lDuration = val.m_lDuration;
    newVal.m_bSuccess = val.m_bSuccess;
    return newVal;
  }

  public static VXMIExportResult2 convert( com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2 val )
  {
    if ( val == null )
    {
      return null;
    }
    VXMIExportResult2 newVal = new VXMIExportResult2();
    newVal.m_ItemStatistic = com.quadetro.aris.cltech.common.corba.xmiexport.VItemKindCounter2Convertor.convert( val.m_ItemStatistic );
    newVal.m_lDuration = val.m_lDuration;
    newVal.m_bSuccess = val.m_bSuccess;
    return newVal;
  }

  public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[] convert( VXMIExportResult2[] val )
  {
    if ( val == null )
    {
      return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[ 0 ];
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[] newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[ val.length ];
    for ( int i = 0; i < val.length; i++ )
    {
      // The element's static type selects the single-value overload, so a null element stays null
      // in the output.
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[][] convert( VXMIExportResult2[][] val )
  {
    if ( val == null )
    {
      return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[ 0 ][];
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[][] newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[ val.length ][];
    for ( int i = 0; i < val.length; i++ )
    {
      // A null row becomes an empty row, not null: {null, {r}} yields {{}, {r'}}, and the outer
      // length of 2 is kept.
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static VXMIExportResult2[] convert( com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[] val )
  {
    if ( val == null )
    {
      return new VXMIExportResult2[ 0 ];
    }
    VXMIExportResult2[] newVal = new VXMIExportResult2[ val.length ];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static VXMIExportResult2[][] convert( com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2[][] val )
  {
    if ( val == null )
    {
      return new VXMIExportResult2[ 0 ][];
    }
    VXMIExportResult2[][] newVal = new VXMIExportResult2[ val.length ][];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

}
