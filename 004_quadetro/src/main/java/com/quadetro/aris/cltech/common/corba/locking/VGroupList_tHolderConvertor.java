/*
 * Maps VGroup sequence holders between the ORB and core locking packages, singly and as one- or
 * two-dimensional arrays. Each holder is rebuilt, and its array is converted element by element
 * through VGroupConvertor into a new array, so the two sides never share an array.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VGroupList_tHolderConvertor
{
  /**
   * A null holder gives null, but a null value inside a holder becomes an empty array, because the
   * VGroupConvertor array overload returns length 0 for null: holder(null) converts to holder({}).
   */
  public static com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder convert(VGroupList_tHolder s){
    if ( s == null )
      return null;
    com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder r;
    r = new com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder();
    r.value = VGroupConvertor.convert(s.value);
    return r;
  }
  
  public static VGroupList_tHolder convert(com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder s){
    if ( s == null )
      return null;
    VGroupList_tHolder r;
    r = new VGroupList_tHolder();
    r.value = VGroupConvertor.convert(s.value);
    return r;
  }
  
  /**
   * A null array of holders yields an empty array; null holders inside it stay null.
   */
  public static com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[] convert(VGroupList_tHolder[] arr1){
    if ( arr1 == null )
      return new com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[0];
    com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[] arr2 = new com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[arr1.length];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  /**
   * Each row goes through the flat overload above, so a null row turns into an empty row rather
   * than staying null.
   */
  public static com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[][] convert(VGroupList_tHolder[][] arr1){
    if ( arr1 == null )
      return new com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[0][];
    com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[][] arr2 = new com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[arr1.length][];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  public static VGroupList_tHolder[] convert(com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[] arr1){
    if ( arr1 == null )
      return new VGroupList_tHolder[0];
    VGroupList_tHolder[] arr2 = new VGroupList_tHolder[arr1.length];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  public static VGroupList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[][] arr1){
    if ( arr1 == null )
      return new VGroupList_tHolder[0][];
    VGroupList_tHolder[][] arr2 = new VGroupList_tHolder[arr1.length][];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
}
