/*
 * Converts dialog state data list holders between the core webreport holder class and the CORBA
 * holder class, in either direction, for single holders and one- and two-dimensional arrays. A
 * single conversion creates a new holder and passes the carried array to the dialog state data
 * convertor, while the array overloads apply the next lower overload to each element. Null
 * handling differs by level: a null holder maps to null, but a null array of holders maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataConvertor;

public class CoDialogStateDataListHolderConvertor
{
  public static CoDialogStateDataListHolder convert( com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder holder )
  {
    if( holder == null )
      return null;
    CoDialogStateDataListHolder holder1 = new CoDialogStateDataListHolder();
    holder1.value = ADialogStateDataConvertor.convert( holder.value );
    return holder1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder convert( CoDialogStateDataListHolder holder )
  {
    if( holder == null )
      return null;
    com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder holder1 = new com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder();
    holder1.value = ADialogStateDataConvertor.convert( holder.value );
    return holder1;
  }
  public static CoDialogStateDataListHolder[] convert( com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder[] holders )
  {
    // For example, a source array of length 2 holding one holder and one null gives a target of
    // length 2 with a converted holder at index 0 and null at index 1.
    if( holders == null )
      return new CoDialogStateDataListHolder[0];
    CoDialogStateDataListHolder[] holders1 = new CoDialogStateDataListHolder[holders.length];
    for( int i=0;i<holders.length; i++ )
    {
      holders1[i] = convert( holders[i] );
    }
    return holders1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder[] convert( CoDialogStateDataListHolder[] holders )
  {
    if( holders == null )
      return new com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder[0];
    com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder[] holders1 = new com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder[holders.length];
    for( int i=0;i<holders.length; i++ )
    {
      holders1[i] = convert( holders[i] );
    }
    return holders1;
  }
  public static CoDialogStateDataListHolder[][] convert( com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder[][] holders )
  {
    if( holders == null )
      return new CoDialogStateDataListHolder[0][];
    CoDialogStateDataListHolder[][] holders1 = new CoDialogStateDataListHolder[holders.length][];
    for( int j=0;j<holders.length; j++ )
    {
      holders1[j] = convert( holders[j] );
    }
    return holders1;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder[][] convert( CoDialogStateDataListHolder[][] holders )
  {
    // The outer array is allocated with the source length and no row arrays, and each row is then
    // filled by converting the matching source row.
    if( holders == null )
      return new com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder[0][];
    com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder[][] holders1 = new com.quadetro.aris.cltech.common.core.webreport.CoDialogStateDataListHolder[holders.length][];
    for( int j=0;j<holders.length; j++ )
    {
      holders1[j] = convert( holders[j] );
    }
    return holders1;
  }
}
