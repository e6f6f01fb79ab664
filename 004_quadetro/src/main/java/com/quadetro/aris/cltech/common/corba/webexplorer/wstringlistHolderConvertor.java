/*
 * Converts wstringlistHolder objects between this CORBA package and the core webexplorer package,
 * in both directions, for single holders and for one- and two-dimensional arrays. A single holder
 * is copied by assigning its value reference, so the source and the new holder share the same
 * String[], and a change to its elements shows through both. Each array overload builds an array
 * of the same length and passes each element to the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/*
 *
 * Helper class to convert between local and CORBA definitions
 */
public class wstringlistHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder convert(wstringlistHolder instance)
  {
    // Null in, null out; a holder whose value is null gives a new holder whose value is also null.
    if (instance == null) return null;
    com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder newInstance = new com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder();
    newInstance.value = instance.value;
    return newInstance;
  }

  public static wstringlistHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder instance)
  {
    if (instance == null) return null;
    wstringlistHolder newInstance = new wstringlistHolder();
    newInstance.value = instance.value;
    return newInstance;
  }

  public static com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder[] convert(wstringlistHolder[] instance)
  {
    // A null array yields an empty array, never null, so callers can loop over the result without
    // a check.
    if (instance == null) return new com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder[0];
    com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder[] newInstance = new com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder[instance.length];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
  public static com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder[][] convert(wstringlistHolder[][] instance)
  {
    if (instance == null) return new com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder[0][];
    com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder[][] newInstance = new com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder[instance.length][];
    for (int i = 0; i < instance.length; ++i)
    {
      // Rows go through the one-dimensional overload, so a null row comes back as a zero-length
      // row rather than null.
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }

  public static wstringlistHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder[] instance)
  {
    if (instance == null) return new wstringlistHolder[0];
    wstringlistHolder[] newInstance = new wstringlistHolder[instance.length];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
  public static wstringlistHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.wstringlistHolder[][] instance)
  {
    if (instance == null) return new wstringlistHolder[0][];
    wstringlistHolder[][] newInstance = new wstringlistHolder[instance.length][];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
}
