/*
 * Copies page format values field by field between the CORBA transport class in this package and
 * the core class of the same name, in both directions, for single objects, arrays and two-level
 * arrays. The array overloads pass each element to the single-object overloads, and the two-level
 * overloads pass each row to the one-level ones, so all field copying happens in the first two
 * methods. A null single object converts to null, but a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
* Automatic converter for CoPageFormat
*/
public class CoPageFormatConvertor
{
  /**
   * Every field is assigned directly. The doubles and the boolean are copied by value, and the
   * name string is shared, which is harmless because strings are immutable. A field added to
   * either class must be added here and in the reverse overload.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat convert( final CoPageFormat val )
  {
    if ( val == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat result =
      new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat();

    result.m_sFormatName = val.m_sFormatName;
    result.m_dWidth = val.m_dWidth;
    result.m_dHeight = val.m_dHeight;
    result.m_orientation = val.m_orientation;
    result.m_brdrTop = val.m_brdrTop;
    result.m_brdrLeft = val.m_brdrLeft;
    result.m_brdrBottom = val.m_brdrBottom;
    result.m_brdrRight = val.m_brdrRight;
    result.m_distHeader = val.m_distHeader;
    result.m_distFooter = val.m_distFooter;

    return result;
  }
  
  public static CoPageFormat convert( final com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat val )
  {
    if ( val == null )
    {
      return null;
    }
    CoPageFormat result =
      new CoPageFormat();

    result.m_sFormatName = val.m_sFormatName;
    result.m_dWidth = val.m_dWidth;
    result.m_dHeight = val.m_dHeight;
    result.m_orientation = val.m_orientation;
    result.m_brdrTop = val.m_brdrTop;
    result.m_brdrLeft = val.m_brdrLeft;
    result.m_brdrBottom = val.m_brdrBottom;
    result.m_brdrRight = val.m_brdrRight;
    result.m_distHeader = val.m_distHeader;
    result.m_distFooter = val.m_distFooter;

    return result;
  }  

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[] convert( final CoPageFormat[] val )
  {
    // A null array yields a length-zero array rather than null, so callers never get null back at
    // this level. A null element inside the array still becomes a null element.
    if (val == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[0];
    com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[] result = 
      new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[val.length];
    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[][] convert( 
    final CoPageFormat[][] val )
  {
    if (val == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[0][];
    com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[][] result =
      new com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[val.length][];
    // Each row goes through the one-level overload, so a null row becomes an empty row: {{a},
    // null} converts to {{a'}, {}}.
    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    
    return result;
  }  
  
  public static CoPageFormat[] convert( final com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[] val )
  {
    if (val == null) return new CoPageFormat[0];
    CoPageFormat[] result = 
      new CoPageFormat[val.length];
    
    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    return result;
  }
  
  public static CoPageFormat[][] convert( 
    final com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat[][] val )
  {
    if (val == null) return new CoPageFormat[0][];
    CoPageFormat[][] result =
      new CoPageFormat[val.length][];
    
    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    
    return result;
  }  
}
