/*
 * Converts holders of debug step results between the core webreport holder class and the CORBA
 * holder class, in both directions, for single holders and one- and two-dimensional arrays. A
 * single holder is copied by creating an empty target holder and converting its carried value
 * through the debug step result convertor, so a holder whose value is null ends up holding null.
 * Arrays are converted element by element through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoDebugStepResultHolderConvertor
{
  public static CoDebugStepResultHolder convert( com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder holder )
  {
    if( holder == null )
      return null;
    CoDebugStepResultHolder holder1 = new CoDebugStepResultHolder();
    holder1.value = CoDebugStepResultConvertor.convert( holder.value );
    return holder1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder convert( CoDebugStepResultHolder holder )
  {
    if( holder == null )
      return null;
    com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder holder1 = new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder();
    holder1.value = CoDebugStepResultConvertor.convert( holder.value );
    return holder1;
  }
  public static CoDebugStepResultHolder[] convert( com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder[] holders )
  {
    // A null array gives back an empty array rather than null, while null holders inside a
    // non-null array convert to null.
    if( holders == null )
      return new CoDebugStepResultHolder[0];
    CoDebugStepResultHolder[] holders1 = new CoDebugStepResultHolder[holders.length];
    for( int i=0;i<holders.length; i++ )
    {
      holders1[i] = convert( holders[i] );
    }
    return holders1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder[] convert( CoDebugStepResultHolder[] holders )
  {
    if( holders == null )
      return new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder[0];
    com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder[] holders1 = new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder[holders.length];
    for( int i=0;i<holders.length; i++ )
    {
      holders1[i] = convert( holders[i] );
    }
    return holders1;
  }
  public static CoDebugStepResultHolder[][] convert( com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder[][] holders )
  {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row, and
    // an outer array of length 3 yields a new outer array of length 3.
    if( holders == null )
      return new CoDebugStepResultHolder[0][];
    CoDebugStepResultHolder[][] holders1 = new CoDebugStepResultHolder[holders.length][];
    for( int j=0;j<holders.length; j++ )
    {
      holders1[j] = convert( holders[j] );
    }
    return holders1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder[][] convert( CoDebugStepResultHolder[][] holders )
  {
    if( holders == null )
      return new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder[0][];
    com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder[][] holders1 = new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResultHolder[holders.length][];
    for( int j=0;j<holders.length; j++ )
    {
      holders1[j] = convert( holders[j] );
    }
    return holders1;
  }
}
