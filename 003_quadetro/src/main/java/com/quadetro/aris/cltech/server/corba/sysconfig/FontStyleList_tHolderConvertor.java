/*
 * Converts FontStyleList_tHolder between this CORBA package and the core sysconfig package, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each array form builds a
 * result of the same length and calls the next lower overload for each element, so a
 * two-dimensional array passes through the one-dimensional form and then the single-holder form. A
 * null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class FontStyleList_tHolderConvertor
{
  /**
   * Creates a new holder of the target type whose value comes from VFontStyleConvertor, so the
   * source holder itself is never reused.
   */
  public static com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder convert(FontStyleList_tHolder value){
    if(value == null) return null;
    com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder returnValue = 
      new com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder();
    returnValue.value = VFontStyleConvertor.convert(value.value);
    return returnValue;
  }

  public static FontStyleList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder value){
    if(value == null) return null;
    FontStyleList_tHolder returnValue = 
      new FontStyleList_tHolder();
    returnValue.value = VFontStyleConvertor.convert(value.value);
    return returnValue;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder[] convert(FontStyleList_tHolder[] valueArray){
    // Example: null input gives a zero-length array, not null, while {h, null} gives a two-slot
    // array with a converted holder and then null, because the single-holder overload returns
    // null.
    if(valueArray == null) return new com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder[0];

    com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder[] returnValueArray = new com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder[valueArray.length];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder[][] convert(FontStyleList_tHolder[][] valueArray){
    if(valueArray == null) return new com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder[0][];

    // Only the outer dimension is allocated here. Each row is filled by the one-dimensional
    // overload, so a null row becomes an empty row rather than null.
    com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder[][] returnValueArray = new com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder[valueArray.length][];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static FontStyleList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder[] valueArray){
    if(valueArray == null) return new FontStyleList_tHolder[0];

    FontStyleList_tHolder[] returnValueArray = new FontStyleList_tHolder[valueArray.length];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }

  public static FontStyleList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.FontStyleList_tHolder[][] valueArray){
    if(valueArray == null) return new FontStyleList_tHolder[0][];

    FontStyleList_tHolder[][] returnValueArray = new FontStyleList_tHolder[valueArray.length][];

    for(int i = 0; i < valueArray.length; i++)
      returnValueArray[i] = convert(valueArray[i]);

    return returnValueArray;
  }
}
