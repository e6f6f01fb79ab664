/*
 * Converts result-entry holders between this package's CORBA class and the core class of the same
 * simple name, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single conversion creates a new holder and converts its value with VDMSResultEntryConvertor. The
 * array overloads loop over the input and call the next smaller overload for each element. A null
 * holder gives null, but a null array gives an empty array, so the array overloads never return
 * null.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSResultEntryHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder convert(VDMSResultEntryHolder source)
  {
    // Null maps to null, not to an empty holder, so a missing holder stays missing.
    if (source == null) return null;
    com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder target = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder();
    // The value is converted, not shared: the target holds whatever object
    // VDMSResultEntryConvertor returns.
    target.value = VDMSResultEntryConvertor.convert(source.value);
    return target;
  }

  public static VDMSResultEntryHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder source)
  {
    if (source == null) return null;
    VDMSResultEntryHolder target = new VDMSResultEntryHolder();
    target.value = VDMSResultEntryConvertor.convert(source.value);
    return target;
  }

  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[] convert(VDMSResultEntryHolder[] source)
  {
    // A null array becomes a length-0 array; in a three-element array with a null in slot 1, slot
    // 1 of the result stays null through the single-holder overload.
    if (source == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[0];
    com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[] target = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[source.length];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }

  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[][] convert(VDMSResultEntryHolder[][] source)
  {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row, not
    // null: {{h}, null} becomes {{h'}, {}}.
    if (source == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[0][];
    com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[][] target = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[source.length][];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }

  public static VDMSResultEntryHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[] source)
  {
    // Reverse direction with the same rule: a null array gives an empty CORBA-side array.
    if (source == null) return new VDMSResultEntryHolder[0];
    VDMSResultEntryHolder[] target = new VDMSResultEntryHolder[source.length];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }

  public static VDMSResultEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryHolder[][] source)
  {
    // As in the forward case, a null row becomes an empty row.
    if (source == null) return new VDMSResultEntryHolder[0][];
    VDMSResultEntryHolder[][] target = new VDMSResultEntryHolder[source.length][];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }
}
