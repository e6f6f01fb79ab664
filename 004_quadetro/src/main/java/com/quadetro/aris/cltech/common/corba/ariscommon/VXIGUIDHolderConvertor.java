/*
 * Converts VXIGUIDHolder objects between this CORBA package and the core ariscommon package, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each single-holder
 * overload builds a new holder and passes the wrapped GUID to VXIGUIDConvertor. Each array
 * overload allocates a result of the same length and calls the next lower overload per element, so
 * the 2-D forms run through the 1-D forms and those through the single-holder forms. Overloads are
 * chosen by static argument type, so a call with a bare null literal is ambiguous and needs a
 * cast.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 *
 * <p>Description: Helper functions for conversion between core ariscommon VXIGUIDHolder and CORBA ariscommon VXIGUIDHolder.</p>
 *
 */
public class VXIGUIDHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder convert (VXIGUIDHolder item) {

    // A null holder maps to null, whereas the array overloads below map a null array to an empty
    // one.
    if (item == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder result =
        new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder();

    result.value = VXIGUIDConvertor.convert(item.value);

    return result;
  }

  public static VXIGUIDHolder convert (com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder item) {

    if (item == null) {
      return null;
    }

    VXIGUIDHolder result = new VXIGUIDHolder();

    result.value = VXIGUIDConvertor.convert(item.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder[] convert (VXIGUIDHolder[] cTypedArray) {

    // A null array yields a zero-length array rather than null, so the result can be iterated
    // without a null check; null elements inside a non-null array stay null through the
    // single-holder overload.
    if (cTypedArray == null) {
      return new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder[0];
    }

    com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder[] casTypedArray =
        new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder[cTypedArray.length];

    for (int i = 0; i < cTypedArray.length; ++i) {
      casTypedArray[i] = convert(cTypedArray[i]);
    }

    return casTypedArray;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder[][] convert (VXIGUIDHolder[][] cTypedArray) {

    // A null outer array gives an empty outer array, and each null row becomes an empty row
    // through the 1-D overload, so {{h}, null} converts to {{h'}, {}}.
    if (cTypedArray == null) {
      return new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder[][] casTypedArray =
        new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder[cTypedArray.length][];

    for (int i = 0; i < cTypedArray.length; ++i) {
      casTypedArray[i] = convert(cTypedArray[i]);
    }

    return casTypedArray;
  }

  public static VXIGUIDHolder[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder[] casTypedArray) {

    if (casTypedArray == null) {
      return new VXIGUIDHolder[0];
    }

    VXIGUIDHolder[] cTypedArray = new VXIGUIDHolder[casTypedArray.length];

    for (int i = 0; i < casTypedArray.length; ++i) {
      cTypedArray[i] = convert(casTypedArray[i]);
    }

    return cTypedArray;
  }

  public static VXIGUIDHolder[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VXIGUIDHolder[][] casTypedArray) {

    if (casTypedArray == null) {
      return new VXIGUIDHolder[0][];
    }

    VXIGUIDHolder[][] cTypedArray = new VXIGUIDHolder[casTypedArray.length][];

    for (int i = 0; i < casTypedArray.length; ++i) {
      cTypedArray[i] = convert(casTypedArray[i]);
    }

    return cTypedArray;
  }
}
