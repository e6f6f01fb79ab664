/*
 * Copies LockedModelInfoListHolder objects between this package's class and the core package's
 * class of the same name. The wrapped array is converted through VLockedModelInfoConvertor. Single
 * holders map null to null. The one- and two-dimensional overloads map a null array to an empty
 * one and convert each slot through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

public class LockedModelInfoListHolderConvertor
{
  /**
   * A non-null input yields a new holder whose value is whatever VLockedModelInfoConvertor returns
   * for the input's array.
   */
  public static LockedModelInfoListHolder convert(com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder holder)
  {
    if (holder == null) {
      return null;
    }
    LockedModelInfoListHolder result = new LockedModelInfoListHolder();
    result.value = VLockedModelInfoConvertor.convert(holder.value);
    return result;
  }
  
  /**
   * Mirror of the method above in the opposite direction, with the same null rule.
   */
  public static com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder convert(LockedModelInfoListHolder holder)
  {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder result = new com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder();
    result.value = VLockedModelInfoConvertor.convert(holder.value);
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[] convert(LockedModelInfoListHolder[] holder)
  {
    // A null array yields a zero-length array, not null, while null elements inside a non-null
    // array come back as null.
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[0];
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[] result = new com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[holder.length];
    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[][] convert(LockedModelInfoListHolder[][] holder)
  {
    // Each row passes through the one-dimensional overload, so a null row becomes an empty array:
    // {{h, null}, null} turns into {{h', null}, {}}.
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[][] result = new com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[holder.length][];
    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }
    return result;
  }
  
  public static LockedModelInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[] holder)
  {
    // Same rule as the other one-dimensional overload: a null input gives an empty array, and each
    // element is converted one by one.
    if (holder == null) {
      return new LockedModelInfoListHolder[0];
    }
    LockedModelInfoListHolder[] result = new LockedModelInfoListHolder[holder.length];
    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }
    return result;
  }
  
  public static LockedModelInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[][] holder)
  {
    // As above, a null row in the input comes back as a zero-length row, not null.
    if (holder == null) {
      return new LockedModelInfoListHolder[0][];
    }
    LockedModelInfoListHolder[][] result = new LockedModelInfoListHolder[holder.length][];
    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }
    return result;
  }
}
