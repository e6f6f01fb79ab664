/*
 * Translates WinMergeExceptionHolder objects between the ejb package and the core package, in both
 * directions, for single holders, arrays and two-level arrays. Each single-holder overload builds
 * a new holder of the other type and fills its value through WinMergeExceptionConvertor. The array
 * overloads loop over their input and call the overload one level down, so every element ends in
 * the single-holder method. A null holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.mergecommon;

public class WinMergeExceptionHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder convert(WinMergeExceptionHolder objectEjb)
  {
    if (objectEjb == null)
    {
      return null;
    }
    // A fresh holder is built instead of reusing the input, so the result has the target package's
    // type; only the value field is carried over.
    com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder objectBI = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder();
    objectBI.value = com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(objectEjb.value);
    return objectBI;
  }

  public static WinMergeExceptionHolder convert(com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder objectBI)
  {
    if (objectBI == null)
    {
      return null;
    }
    WinMergeExceptionHolder objectEjb = new WinMergeExceptionHolder();
    objectEjb.value = com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(objectBI.value);
    return objectEjb;
  }

  public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[] convert(WinMergeExceptionHolder[] objectsEjb)
  {
    if (objectsEjb == null)
    {
      // Null arrays become empty arrays rather than null, so callers can iterate the result
      // without checking.
      return new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[0];
    }
    com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[] objectsBI = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[objectsEjb.length];
    for (int i=0; i<objectsEjb.length; i++)
      objectsBI[i] = convert(objectsEjb[i]);
    return objectsBI;
  }

  public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[][] convert(WinMergeExceptionHolder[][] objectsEjb)
  {
    if (objectsEjb == null)
    {
      return new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[0][];
    }
    // Only the outer dimension is allocated here; each row comes from the one-dimensional
    // overload, so a null row turns into an empty row, e.g. {null, {h}} becomes {{}, {h'}}.
    com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[][] objectsBI = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[objectsEjb.length][];
    for (int i=0; i<objectsEjb.length; i++)
      objectsBI[i] = convert(objectsEjb[i]);
    return objectsBI;
  }

  public static WinMergeExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[] objectsBI)
  {
    if (objectsBI == null)
    {
      return new WinMergeExceptionHolder[0];
    }
    WinMergeExceptionHolder[] objectsEjb = new WinMergeExceptionHolder[objectsBI.length];
    for (int i=0; i<objectsBI.length; i++)
      objectsEjb[i] = convert(objectsBI[i]);
    return objectsEjb;
  }

  public static WinMergeExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[][] objectsBI)
  {
    if (objectsBI == null)
    {
      return new WinMergeExceptionHolder[0][];
    }
    // Same row-by-row pattern in the core-to-ejb direction: a null row becomes an empty array and
    // a null element inside a row stays null.
    WinMergeExceptionHolder[][] objectsEjb = new WinMergeExceptionHolder[objectsBI.length][];
    for (int i=0; i<objectsBI.length; i++)
      objectsEjb[i] = convert(objectsBI[i]);
    return objectsEjb;
  }


}
