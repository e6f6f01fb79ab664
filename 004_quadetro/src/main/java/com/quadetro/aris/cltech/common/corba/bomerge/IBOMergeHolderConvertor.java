/*
 * Translates merge holders between the CORBA-side IBOMergeHolder and the core-side class of the
 * same simple name, in both directions, for single holders, arrays and two-dimensional arrays.
 * Each array overload walks its input and hands every element to the overload one rank lower, so
 * the work ends in the single-holder methods. Those build a new holder and convert its value
 * through IBOMergeConvertor. Java picks the overload from the static argument type, so one method
 * name serves all six cases.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class IBOMergeHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder convert(
      IBOMergeHolder object) {
    // A null holder maps to null, so null elements inside arrays stay null in the result.
    if (object == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder result =
        new com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder();
    result.value = IBOMergeConvertor.convert(object.value);
    return result;
  }

  public static IBOMergeHolder convert(
      com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder object) {
    if (object == null) {
      return null;
    }
    IBOMergeHolder result = new IBOMergeHolder();
    result.value = IBOMergeConvertor.convert(object.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder[] convert(
      IBOMergeHolder[] array) {
    // A null array yields an empty array instead of null, so callers can loop over the result
    // without checking it first.
    if (array == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder[0];
    }
    com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder[] result =
        new com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder[array.length];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder[][] convert(
      IBOMergeHolder[][] array) {
    if (array == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder[][] result =
        new com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder[array.length][];
    for (int i = 0; i < array.length; i++) {
      // Each row goes through the one-dimensional overload, so a null row comes back as an empty
      // row: {{h}, null} becomes {{h'}, {}}.
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static IBOMergeHolder[] convert(
      com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder[] array) {
    if (array == null) {
      return new IBOMergeHolder[0];
    }
    IBOMergeHolder[] result = new IBOMergeHolder[array.length];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static IBOMergeHolder[][] convert(
      com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHolder[][] array) {
    if (array == null) {
      return new IBOMergeHolder[0][];
    }
    IBOMergeHolder[][] result = new IBOMergeHolder[array.length][];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }
}
