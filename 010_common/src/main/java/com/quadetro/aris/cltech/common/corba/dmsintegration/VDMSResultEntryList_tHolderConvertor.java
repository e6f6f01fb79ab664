package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Converts list holders between this package's CORBA class and the core class of the same simple
 * name, in both directions, for single holders and for one- and two-dimensional arrays. A single
 * conversion creates a new holder and converts its entry array in one call. The array overloads
 * loop and call the next smaller overload for each element. A null holder gives null, while a null
 * holder array gives an empty array.
 */
public class VDMSResultEntryList_tHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder convert(VDMSResultEntryList_tHolder source)
  {
    // A null holder passes through as null.
    if (source == null) return null;
    com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder target = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder();
    // Because value is an array, this calls the array overload of VDMSResultEntryConvertor, which
    // converts every entry.
    target.value = VDMSResultEntryConvertor.convert(source.value);
    return target;
  }

  public static VDMSResultEntryList_tHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder source)
  {
    if (source == null) return null;
    VDMSResultEntryList_tHolder target = new VDMSResultEntryList_tHolder();
    // Same array-overload dispatch in the reverse direction.
    target.value = VDMSResultEntryConvertor.convert(source.value);
    return target;
  }

  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[] convert(VDMSResultEntryList_tHolder[] source)
  {
    // A null array becomes a length-0 array; null elements stay null through the single-holder
    // overload.
    if (source == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[0];
    com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[] target = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[source.length];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }

  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[][] convert(VDMSResultEntryList_tHolder[][] source)
  {
    // Rows go through the one-dimensional overload, so a null row becomes an empty row instead of
    // null.
    if (source == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[0][];
    com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[][] target = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[source.length][];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }

  public static VDMSResultEntryList_tHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[] source)
  {
    // Reverse direction with the same rule: a null input gives an empty CORBA-side array.
    if (source == null) return new VDMSResultEntryList_tHolder[0];
    VDMSResultEntryList_tHolder[] target = new VDMSResultEntryList_tHolder[source.length];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }

  public static VDMSResultEntryList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntryList_tHolder[][] source)
  {
    // As in the forward case, each null row becomes an empty row.
    if (source == null) return new VDMSResultEntryList_tHolder[0][];
    VDMSResultEntryList_tHolder[][] target = new VDMSResultEntryList_tHolder[source.length][];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }
}
