/*
 * Converts BooleanListHolder objects between this CORBA package and the core webreport package, in
 * both directions, for single holders and for one- and two-dimensional arrays. Each single-holder
 * overload creates a new holder and assigns the same boolean[] reference, so the array is shared
 * rather than copied: setting an element through one holder changes what the other sees. Each
 * array overload allocates an array of equal length and calls the overload one dimension lower for
 * each element.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

/*
 *
 * Helper class to convert between local and CORBA definitions
 */
public class BooleanListHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder convert(BooleanListHolder instance)
  {
    // A null holder converts to null, which keeps null slots in place when called from the array
    // loops.
    if (instance == null) return null;
    com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder newInstance = new com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder();
    newInstance.value = instance.value;
    return newInstance;
  }

  public static BooleanListHolder convert(com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder instance)
  {
    if (instance == null) return null;
    BooleanListHolder newInstance = new BooleanListHolder();
    newInstance.value = instance.value;
    return newInstance;
  }

  public static com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder[] convert(BooleanListHolder[] instance)
  {
    // Null arrays turn into empty arrays; a length-3 input gives a length-3 output in the same
    // order.
    if (instance == null) return new com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder[0];
    com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder[] newInstance = new com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder[instance.length];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder[][] convert(BooleanListHolder[][] instance)
  {
    if (instance == null) return new com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder[0][];
    com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder[][] newInstance = new com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder[instance.length][];
    for (int i = 0; i < instance.length; ++i)
    {
      // Going through the one-dimensional overload turns a null row into an empty row.
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }

  public static BooleanListHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder[] instance)
  {
    if (instance == null) return new BooleanListHolder[0];
    BooleanListHolder[] newInstance = new BooleanListHolder[instance.length];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
  public static BooleanListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.BooleanListHolder[][] instance)
  {
    if (instance == null) return new BooleanListHolder[0][];
    BooleanListHolder[][] newInstance = new BooleanListHolder[instance.length][];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
}
