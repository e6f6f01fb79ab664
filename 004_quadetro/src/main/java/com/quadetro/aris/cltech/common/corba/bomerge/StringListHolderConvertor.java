/*
 * Translates string-list holders between the CORBA-side StringListHolder and the core-side class
 * of the same simple name, in both directions, for single holders, arrays and two-dimensional
 * arrays. Array overloads pass each element to the overload one rank lower, so the work ends in
 * the single-holder methods.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class StringListHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.bomerge.StringListHolder convert(
      StringListHolder object) {
    // A null holder maps to null, which keeps null array elements null.
    if (object == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bomerge.StringListHolder result =
        new com.quadetro.aris.cltech.common.core.bomerge.StringListHolder();
    // The array reference is assigned, not copied, so both holders share one String[] and a change
    // to an element shows through either holder.
    result.value = object.value;
    return result;
  }

  public static StringListHolder convert(
      com.quadetro.aris.cltech.common.core.bomerge.StringListHolder object) {
    if (object == null) {
      return null;
    }
    StringListHolder result = new StringListHolder();
    result.value = object.value;
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.StringListHolder[] convert(
      StringListHolder[] array) {
    // A null array yields an empty array rather than null.
    if (array == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.StringListHolder[0];
    }
    com.quadetro.aris.cltech.common.core.bomerge.StringListHolder[] result =
        new com.quadetro.aris.cltech.common.core.bomerge.StringListHolder[array.length];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.StringListHolder[][] convert(
      StringListHolder[][] array) {
    if (array == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.StringListHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.bomerge.StringListHolder[][] result =
        new com.quadetro.aris.cltech.common.core.bomerge.StringListHolder[array.length][];
    for (int i = 0; i < array.length; i++) {
      // A null row becomes an empty row through the one-dimensional overload, so {{h}, null}
      // becomes {{h'}, {}}.
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static StringListHolder[] convert(
      com.quadetro.aris.cltech.common.core.bomerge.StringListHolder[] array) {
    if (array == null) {
      return new StringListHolder[0];
    }
    StringListHolder[] result = new StringListHolder[array.length];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static StringListHolder[][] convert(
      com.quadetro.aris.cltech.common.core.bomerge.StringListHolder[][] array) {
    if (array == null) {
      return new StringListHolder[0][];
    }
    StringListHolder[][] result = new StringListHolder[array.length][];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }
}
