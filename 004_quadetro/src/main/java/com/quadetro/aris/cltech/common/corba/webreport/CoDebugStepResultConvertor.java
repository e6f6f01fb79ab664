/*
 * Translates debug step results between the core webreport type and its CORBA counterpart, in both
 * directions, for single values and one- and two-dimensional arrays. Each single-value overload
 * builds a fresh target and fills its context-data and report-result fields through the convertors
 * for those nested types. The array overloads loop over their input and pass each element to the
 * overload one level down, so null handling composes from the bottom up.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoDebugStepResultConvertor
{
  public static CoDebugStepResult convert( com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult result )
  {
    if( result == null )
      return null;
    // Fields are copied one by one because the two classes are separate types that only share
    // field names.
    CoDebugStepResult result1 = new CoDebugStepResult();
    result1.aContextData = CoContextDataConvertor.convert( result.aContextData );
    result1.aReportResult = CoReportResultConvertor.convert( result.aReportResult );
    return result1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult convert( CoDebugStepResult result )
  {
    if( result == null )
      return null;
    com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult result1 = new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult();
    result1.aContextData = CoContextDataConvertor.convert( result.aContextData );
    result1.aReportResult = CoReportResultConvertor.convert( result.aReportResult );
    return result1;
  }
  public static CoDebugStepResult[] convert( com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[] results )
  {
    // A null input array yields a length-0 array rather than null, so callers can loop over the
    // result without a null check, while null elements inside a non-null array still map to null.
    if( results == null )
      return new CoDebugStepResult[0];
    CoDebugStepResult[] results1 = new CoDebugStepResult[results.length];
    for( int i=0;i<results.length; i++ )
    {
      results1[i] = convert( results[i] );
    }
    return results1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[] convert( CoDebugStepResult[] results )
  {
    if( results == null )
      return new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[0];
    com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[] results1 = new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[results.length];
    for( int i=0;i<results.length; i++ )
    {
      results1[i] = convert( results[i] );
    }
    return results1;
  }
  public static CoDebugStepResult[][] convert( com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[][] results )
  {
    // A null row passes through the one-dimensional overload and comes back empty, so {{a}, null}
    // becomes {{a'}, {}}.
    if( results == null )
      return new CoDebugStepResult[0][];
    CoDebugStepResult[][] results1 = new CoDebugStepResult[results.length][];
    for( int j=0;j<results.length; j++ )
    {
      results1[j] = convert( results[j] );
    }
    return results1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[][] convert( CoDebugStepResult[][] results )
  {
    if( results == null )
      return new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[0][];
    com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[][] results1 = new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[results.length][];
    for( int j=0;j<results.length; j++ )
    {
      results1[j] = convert( results[j] );
    }
    return results1;
  }
}
