/*
 * Converts FullMethodNotDeletableExceptionHolder between this CORBA package and the core sysconfig
 * package in both directions, for single holders, arrays and two-dimensional arrays. The
 * single-holder forms create a new holder of the target type and convert the wrapped exception
 * with FullMethodNotDeletableExceptionConvertor. Each array form fills an array of the same length
 * by calling the next lower overload for each element. Null holders map to null and null arrays
 * map to empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class FullMethodNotDeletableExceptionHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder convert(FullMethodNotDeletableExceptionHolder value){
    if(value == null) return null;
    com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder returnValue = 
      new com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder();
    // The exception convertor returns null for a null exception, so an empty holder converts to an
    // empty holder.
    returnValue.value = FullMethodNotDeletableExceptionConvertor.convert(value.value);
    return returnValue;
  }

  public static FullMethodNotDeletableExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder value){
    if(value == null) return null;
    FullMethodNotDeletableExceptionHolder returnValue = 
      new FullMethodNotDeletableExceptionHolder();
    // This direction follows the same rule: the wrapped exception is rebuilt, not shared.
    returnValue.value = FullMethodNotDeletableExceptionConvertor.convert(value.value);
    return returnValue;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder[] convert(FullMethodNotDeletableExceptionHolder[] valueArray){
    // Example: {h, null} yields a two-slot array with a new holder and then null, while null
    // yields a zero-length array.
    if(valueArray == null) return new com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder[0];

    com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder[] returnValueArray = new com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder[valueArray.length];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder[][] convert(FullMethodNotDeletableExceptionHolder[][] valueArray){
    if(valueArray == null) return new com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder[0][];

    // Rows are left to the one-dimensional overload, which turns a null row into an empty row
    // rather than null.
    com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder[][] returnValueArray = new com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder[valueArray.length][];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static FullMethodNotDeletableExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder[] valueArray){
    // Same null and length rules as the opposite direction.
    if(valueArray == null) return new FullMethodNotDeletableExceptionHolder[0];

    FullMethodNotDeletableExceptionHolder[] returnValueArray = new FullMethodNotDeletableExceptionHolder[valueArray.length];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static FullMethodNotDeletableExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableExceptionHolder[][] valueArray){
    if(valueArray == null) return new FullMethodNotDeletableExceptionHolder[0][];

    FullMethodNotDeletableExceptionHolder[][] returnValueArray = new FullMethodNotDeletableExceptionHolder[valueArray.length][];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }
}
