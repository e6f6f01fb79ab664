/*
 * Converts entries holding a localized name and a list of report definitions between the CORBA
 * class in this package and the core class, in both directions, for single objects, arrays and
 * two-level arrays. The name string is shared, and the definition list is handed to the report
 * definition converter, so how deep that copy goes depends on that converter. Array overloads call
 * the single-object overloads for each element, and two-level overloads call the one-level ones
 * for each row.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
* Automatic converter for CoRecursiveScriptInfo
*/
public class CoRecursiveScriptInfoConvertor
{
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo convert( 
    final CoRecursiveScriptInfo val )
  {
    // A null object maps to null, not to an object with empty fields.
    if ( val == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo result =
      new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo();

    result.m_sLocalizedCategoryName = val.m_sLocalizedCategoryName;
    // The overload is picked by the array's static element type, so the list is converted in the
    // same direction as the enclosing method.
    result.m_aReportDefinitions = 
      CoReportDefinitionInfoConvertor.convert( val.m_aReportDefinitions);

    return result;
  }
  
  public static CoRecursiveScriptInfo convert( 
    final com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo val )
  {
    if ( val == null )
    {
      return null;
    }
    CoRecursiveScriptInfo result =
      new CoRecursiveScriptInfo();

    result.m_sLocalizedCategoryName = val.m_sLocalizedCategoryName;
    result.m_aReportDefinitions = 
      CoReportDefinitionInfoConvertor.convert( val.m_aReportDefinitions);
    
    return result;
  }  

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo[] convert( 
    final CoRecursiveScriptInfo[] val )
  {
    // A null array becomes an empty array rather than null, while null elements map to null
    // elements.
    if (val == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo[0];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo[] result = 
      new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo[val.length];

    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo[][] convert( 
    final CoRecursiveScriptInfo[][] val )
  {
    if (val == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo[0][];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo[][] result =
      new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo[val.length][];

    // Rows go through the one-level overload, so a null row becomes an empty row; for example,
    // {{s}, null} converts to {{s'}, {}}.
    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    
    return result;
  }  
  
  public static CoRecursiveScriptInfo[] convert(
    final com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo[] val )
  {
    if (val == null)
    {
      return new CoRecursiveScriptInfo[0];
    }

    CoRecursiveScriptInfo[] result = 
      new CoRecursiveScriptInfo[val.length];

    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    return result;
  }
  
  public static CoRecursiveScriptInfo[][] convert( 
    final com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfo[][] val )
  {
    if (val == null)
    {
      return new CoRecursiveScriptInfo[0][];
    }

    CoRecursiveScriptInfo[][] result =
      new CoRecursiveScriptInfo[val.length][];

    for ( int i = 0; i < val.length; i++ )
    {
      result[i] = convert( val[i] );
    }
    
    return result;
  }  
}
