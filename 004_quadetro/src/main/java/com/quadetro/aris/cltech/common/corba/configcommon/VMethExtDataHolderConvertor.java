/*
 * Converts VMethExtData holders between the CORBA package and the core configcommon package, in
 * both directions and for single values, arrays and two-level arrays. A new holder of the target
 * kind is made each time, and its value is converted by VMethExtDataConvertor. The array overloads
 * call the single-value overload on each element, and the two-level overloads call the array
 * overloads on each row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VMethExtDataHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder convert(VMethExtDataHolder aValue)
  {
    // A null holder maps to null rather than to an empty holder.
    if (aValue == null)
      return null;

    com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder res
      = new com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder();

    // The wrapped struct itself is converted rather than shared, so the result holder does not
    // alias the source's value.
    res.value = VMethExtDataConvertor.convert(aValue.value);

    return res;
  }

  public static VMethExtDataHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder aValue)
  {
    if (aValue == null)
      return null;

    VMethExtDataHolder res = new VMethExtDataHolder();

    res.value = VMethExtDataConvertor.convert(aValue.value);

    return res;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[] convert(VMethExtDataHolder[] aValue)
  {
    // A null array gives an empty array, never null, so callers can loop over the result at once.
    if (aValue == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[0];

    com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[] res
      = new com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[aValue.length];

    // Each position keeps its index; a null element comes back as null.
    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[][] convert(VMethExtDataHolder[][] aValue)
  {
    if (aValue == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[0][];

    com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[][] res
      = new com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[aValue.length][];

    // Each row goes through the one-level overload, so a null row turns into an empty row, e.g.
    // {{h}, null} becomes {{h'}, {}}.
    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }
  
  public static VMethExtDataHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[] aValue)
  {
    // Same empty-array rule as in the opposite direction.
    if (aValue == null)
      return new VMethExtDataHolder[0];

    VMethExtDataHolder[] res = new VMethExtDataHolder[aValue.length];

    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }

  public static VMethExtDataHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[][] aValue)
  {
    if (aValue == null)
      return new VMethExtDataHolder[0][];

    // Outer length is kept and rows are filled one by one; a null row becomes an empty row.
    VMethExtDataHolder[][] res = new VMethExtDataHolder[aValue.length][];

    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }
}
