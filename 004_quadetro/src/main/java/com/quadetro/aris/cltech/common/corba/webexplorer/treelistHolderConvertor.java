/*
 * Converts treelistHolder objects between this CORBA package and the core webexplorer package, in
 * both directions, for single holders and for one- and two-dimensional arrays. Each single-holder
 * overload builds a new holder and fills value through VTreeConvertor.convert. Each array overload
 * loops and calls the overload one dimension lower, so every element ends up in a single-holder
 * call. Which overload runs depends only on the static type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/*
 *
 * Helper class to convert between local and CORBA definitions
 */
public class treelistHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder convert(treelistHolder instance)
  {
    // A null holder maps to null, so null elements of an array stay null in the converted array.
    if (instance == null) return null;
    com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder newInstance = new com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder();
    newInstance.value = VTreeConvertor.convert(instance.value);
    return newInstance;
  }

  public static treelistHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder instance)
  {
    if (instance == null) return null;
    treelistHolder newInstance = new treelistHolder();
    newInstance.value = VTreeConvertor.convert(instance.value);
    return newInstance;
  }

  public static com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder[] convert(treelistHolder[] instance)
  {
    // A null array yields an empty array rather than null, unlike the single-holder case.
    if (instance == null) return new com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder[0];
    com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder[] newInstance = new com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder[instance.length];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
  public static com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder[][] convert(treelistHolder[][] instance)
  {
    if (instance == null) return new com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder[0][];
    com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder[][] newInstance = new com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder[instance.length][];
    for (int i = 0; i < instance.length; ++i)
    {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {null, {h}} converts to {{}, {h'}}.
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }

  public static treelistHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder[] instance)
  {
    if (instance == null) return new treelistHolder[0];
    treelistHolder[] newInstance = new treelistHolder[instance.length];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
  public static treelistHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.treelistHolder[][] instance)
  {
    if (instance == null) return new treelistHolder[0][];
    treelistHolder[][] newInstance = new treelistHolder[instance.length][];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
}
