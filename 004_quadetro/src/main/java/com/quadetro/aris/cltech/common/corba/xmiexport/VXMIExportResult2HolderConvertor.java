/*
 * Converts VXMIExportResult2Holder in both directions between this CORBA package and the core
 * package, for single holders and for one- and two-dimensional arrays. A single holder is replaced
 * by a new holder of the other side. Its value comes from VXMIExportResult2Convertor, which in
 * turn converts the struct's fields. The array overloads walk each index and call the overload one
 * dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Helper class for : VXMIExportResult2Holder
 */
public class VXMIExportResult2HolderConvertor
{

  public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder convert( VXMIExportResult2Holder val )
  {
    // A null holder maps to null. A holder with a null value yields a new holder whose value is
    // null, because the struct converter returns null for null.
    if ( val == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder();
    newVal.value = com.quadetro.aris.cltech.common.corba.xmiexport.VXMIExportResult2Convertor.convert( val.value );
    return newVal;
  }

  public static VXMIExportResult2Holder convert( com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder val )
  {
    if ( val == null )
    {
      return null;
    }
    VXMIExportResult2Holder newVal = new VXMIExportResult2Holder();
    newVal.value = com.quadetro.aris.cltech.common.corba.xmiexport.VXMIExportResult2Convertor.convert( val.value );
    return newVal;
  }

  public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder[] convert( VXMIExportResult2Holder[] val )
  {
    // Null arrays are replaced by empty arrays, so callers receive an array even when the source
    // had none.
    if ( val == null )
    {
      return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder[ 0 ];
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder[] newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder[ val.length ];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder[][] convert( VXMIExportResult2Holder[][] val )
  {
    if ( val == null )
    {
      // Example: {{a, null}, null} becomes {{a', null}, {}}. Null entries inside a row stay null,
      // but a null row turns into a zero-length row.
      return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder[ 0 ][];
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder[][] newVal = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder[ val.length ][];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static VXMIExportResult2Holder[] convert( com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder[] val )
  {
    if ( val == null )
    {
      return new VXMIExportResult2Holder[ 0 ];
    }
    VXMIExportResult2Holder[] newVal = new VXMIExportResult2Holder[ val.length ];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

  public static VXMIExportResult2Holder[][] convert( com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2Holder[][] val )
  {
    if ( val == null )
    {
      return new VXMIExportResult2Holder[ 0 ][];
    }
    VXMIExportResult2Holder[][] newVal = new VXMIExportResult2Holder[ val.length ][];
    for ( int i = 0; i < val.length; i++ )
    {
      newVal[ i ] = convert( val[ i ] );
    }
    return newVal;
  }

}
