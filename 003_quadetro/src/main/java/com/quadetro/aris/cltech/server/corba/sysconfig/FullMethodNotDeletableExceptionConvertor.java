/*
 * Converts FullMethodNotDeletableException between this CORBA package and the core sysconfig
 * package, both ways, for single exceptions, arrays and two-dimensional arrays. The exception
 * carries no fields, so the single-object forms just create a fresh exception of the other type
 * and copy nothing, not even a detail message. Each array form allocates a result of the same
 * length and calls the next lower overload for each element.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class FullMethodNotDeletableExceptionConvertor
{
  public static com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException convert(FullMethodNotDeletableException value){
    // A null exception gives null, so a null slot in an array stays null.
    if(value == null) return null;
    com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException returnValue = 
      new com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException();
    return returnValue;
  }

  public static FullMethodNotDeletableException convert(com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException value){
    if(value == null) return null;
    // In this direction too the new exception comes from the no-argument constructor, so its
    // message is only the repository id.
    FullMethodNotDeletableException returnValue = 
      new FullMethodNotDeletableException();
    return returnValue;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException[] convert(FullMethodNotDeletableException[] valueArray){
    // A null array returns an empty array, never null. For example, null gives length 0, while {e,
    // null} gives a two-slot array with a new exception and then null.
    if(valueArray == null) return new com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException[0];

    com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException[] returnValueArray = new com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException[valueArray.length];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException[][] convert(FullMethodNotDeletableException[][] valueArray){
    if(valueArray == null) return new com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException[0][];

    // For two-dimensional input only the outer array is allocated here, and the one-dimensional
    // overload turns a null row into an empty row.
    com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException[][] returnValueArray = new com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException[valueArray.length][];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static FullMethodNotDeletableException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException[] valueArray){
    if(valueArray == null) return new FullMethodNotDeletableException[0];

    FullMethodNotDeletableException[] returnValueArray = new FullMethodNotDeletableException[valueArray.length];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static FullMethodNotDeletableException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException[][] valueArray){
    if(valueArray == null) return new FullMethodNotDeletableException[0][];

    FullMethodNotDeletableException[][] returnValueArray = new FullMethodNotDeletableException[valueArray.length][];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }
}
