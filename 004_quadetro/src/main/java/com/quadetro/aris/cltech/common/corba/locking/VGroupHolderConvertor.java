/*
 * Maps VGroup holders between the ORB package and the core locking package, singly and as one- or
 * two-dimensional arrays. Each mapping creates a new holder and converts its value with
 * VGroupConvertor, so the wrapped struct is converted rather than shared.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VGroupHolderConvertor
{
  /**
   * A null holder gives null, but a holder whose value is null gives a new holder with a null
   * value, because VGroupConvertor returns null for null.
   */
  public static com.quadetro.aris.cltech.common.core.locking.VGroupHolder convert(VGroupHolder s){
    if ( s == null )
      return null;
    com.quadetro.aris.cltech.common.core.locking.VGroupHolder r;
    r = new com.quadetro.aris.cltech.common.core.locking.VGroupHolder();
    r.value = VGroupConvertor.convert(s.value);
    return r;
  }
  
  public static VGroupHolder convert(com.quadetro.aris.cltech.common.core.locking.VGroupHolder s){
    if ( s == null )
      return null;
    VGroupHolder r;
    r = new VGroupHolder();
    r.value = VGroupConvertor.convert(s.value);
    return r;
  }
  
  /**
   * A null array gives an empty array, not null; null entries map to null entries.
   */
  public static com.quadetro.aris.cltech.common.core.locking.VGroupHolder[] convert(VGroupHolder[] arr1){
    if ( arr1 == null )
      return new com.quadetro.aris.cltech.common.core.locking.VGroupHolder[0];
    com.quadetro.aris.cltech.common.core.locking.VGroupHolder[] arr2 = new com.quadetro.aris.cltech.common.core.locking.VGroupHolder[arr1.length];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  /**
   * Rows are converted with the flat overload, so a null row comes back as an empty row, for
   * example {null} becomes {{}}.
   */
  public static com.quadetro.aris.cltech.common.core.locking.VGroupHolder[][] convert(VGroupHolder[][] arr1){
    if ( arr1 == null )
      return new com.quadetro.aris.cltech.common.core.locking.VGroupHolder[0][];
    com.quadetro.aris.cltech.common.core.locking.VGroupHolder[][] arr2 = new com.quadetro.aris.cltech.common.core.locking.VGroupHolder[arr1.length][];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  public static VGroupHolder[] convert(com.quadetro.aris.cltech.common.core.locking.VGroupHolder[] arr1){
    if ( arr1 == null )
      return new VGroupHolder[0];
    VGroupHolder[] arr2 = new VGroupHolder[arr1.length];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  public static VGroupHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.VGroupHolder[][] arr1){
    if ( arr1 == null )
      return new VGroupHolder[0][];
    VGroupHolder[][] arr2 = new VGroupHolder[arr1.length][];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
}
