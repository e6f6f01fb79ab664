/*
 * Converts GuidDataHolder between this CORBA package and the core sysconfig package in both
 * directions, for single holders, arrays and two-dimensional arrays. The single-holder forms
 * create a new holder of the other type that points to the same byte array. Each array form calls
 * the next lower overload for each element. Null holders give null and null arrays give empty
 * arrays.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class GuidDataHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder convert(GuidDataHolder value){
    if(value == null) return null;
    com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder returnValue = 
      new com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder();
    // The byte array is shared, not copied, so later changes to its contents show through both
    // holders.
    returnValue.value = value.value;
    return returnValue;
  }

  public static GuidDataHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder value){
    if(value == null) return null;
    GuidDataHolder returnValue = 
      new GuidDataHolder();
    returnValue.value = value.value;
    return returnValue;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder[] convert(GuidDataHolder[] valueArray){
    // Example: null gives a zero-length array, while {h, null} gives a new holder and then null.
    if(valueArray == null) return new com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder[0];

    com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder[] returnValueArray = new com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder[valueArray.length];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder[][] convert(GuidDataHolder[][] valueArray){
    if(valueArray == null) return new com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder[0][];

    // Only the outer array is made here; the one-dimensional overload turns a null row into an
    // empty row.
    com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder[][] returnValueArray = new com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder[valueArray.length][];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static GuidDataHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder[] valueArray){
    if(valueArray == null) return new GuidDataHolder[0];

    GuidDataHolder[] returnValueArray = new GuidDataHolder[valueArray.length];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static GuidDataHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.GuidDataHolder[][] valueArray){
    if(valueArray == null) return new GuidDataHolder[0][];

    GuidDataHolder[][] returnValueArray = new GuidDataHolder[valueArray.length][];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }
}
