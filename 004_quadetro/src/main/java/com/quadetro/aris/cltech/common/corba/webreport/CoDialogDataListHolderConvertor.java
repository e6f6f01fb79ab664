/*
 * Converts dialog data list holders between the core webreport holder class and the CORBA holder
 * class, in both directions, for single holders and one- and two-dimensional arrays of holders.
 * The carried array is converted as a whole by the dialog data convertor. For a non-null input,
 * each single-holder overload returns a new holder rather than the original.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogDataConvertor;

public class CoDialogDataListHolderConvertor
{
  public static CoDialogDataListHolder convert( com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder holder )
  {
    if( holder == null )
      return null;
    // The holder is built empty and its value filled in afterwards, so the target carries exactly
    // what the dialog data convertor returns for the source array.
    CoDialogDataListHolder holder1 = new CoDialogDataListHolder();
    holder1.value = ADialogDataConvertor.convert( holder.value );
    return holder1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder convert( CoDialogDataListHolder holder )
  {
    if( holder == null )
      return null;
    com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder holder1 = new com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder();
    holder1.value = ADialogDataConvertor.convert( holder.value );
    return holder1;
  }
  public static CoDialogDataListHolder[] convert( com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder[] holders )
  {
    // Null arrays become empty arrays so the result can be looped over directly, and null entries
    // inside map to null holders.
    if( holders == null )
      return new CoDialogDataListHolder[0];
    CoDialogDataListHolder[] holders1 = new CoDialogDataListHolder[holders.length];
    for( int i=0;i<holders.length; i++ )
    {
      holders1[i] = convert( holders[i] );
    }
    return holders1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder[] convert( CoDialogDataListHolder[] holders )
  {
    if( holders == null )
      return new com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder[0];
    com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder[] holders1 = new com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder[holders.length];
    for( int i=0;i<holders.length; i++ )
    {
      holders1[i] = convert( holders[i] );
    }
    return holders1;
  }
  public static CoDialogDataListHolder[][] convert( com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder[][] holders )
  {
    // A null outer array gives an outer array of length 0, and each row reuses the one-dimensional
    // overload, which turns a null row into an empty one.
    if( holders == null )
      return new CoDialogDataListHolder[0][];
    CoDialogDataListHolder[][] holders1 = new CoDialogDataListHolder[holders.length][];
    for( int j=0;j<holders.length; j++ )
    {
      holders1[j] = convert( holders[j] );
    }
    return holders1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder[][] convert( CoDialogDataListHolder[][] holders )
  {
    if( holders == null )
      return new com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder[0][];
    com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder[][] holders1 = new com.quadetro.aris.cltech.common.core.webreport.CoDialogDataListHolder[holders.length][];
    for( int j=0;j<holders.length; j++ )
    {
      holders1[j] = convert( holders[j] );
    }
    return holders1;
  }
}
