/*
 * Maps ISimErrorCodeHolder objects between this ejb package and the core simulation package in
 * both directions, for single holders and for one- and two-dimensional arrays. Each single holder
 * is rebuilt as a new holder of the other type, and its value goes through ISimErrorCodeConvertor.
 * The array overloads call the single overloads element by element, so every nesting level ends in
 * that per-holder step.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class ISimErrorCodeHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder convert(
      ISimErrorCodeHolder value)
  {
    // A null holder maps to null, unlike the array overloads below, which turn a null array into
    // an empty one.
    if (value == null) {
      return null;
    } else {
      com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder newValue = new com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder();
      // Only the value field is carried over, and it is converted to the other package's
      // error-code type by ISimErrorCodeConvertor.
      newValue.value = com.quadetro.aris.cltech.common.ejb.simulation.ISimErrorCodeConvertor
          .convert(value.value);
      return newValue;
    }
  }

  public static ISimErrorCodeHolder convert(
      com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder value)
  {
    if (value == null) {
      return null;
    } else {
      ISimErrorCodeHolder newValue = new ISimErrorCodeHolder();
      newValue.value = com.quadetro.aris.cltech.common.ejb.simulation.ISimErrorCodeConvertor
          .convert(value.value);
      return newValue;
    }
  }

  public static com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[] convert(
      ISimErrorCodeHolder[] value)
  {
    // Null input yields a zero-length array, never null, while null elements inside a non-null
    // array stay null after conversion.
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[0];
    } else {
      com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[] newValue = new com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[value.length];
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  public static com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[][] convert(
      ISimErrorCodeHolder[][] value)
  {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[0][];
    } else {
      com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[][] newValue = new com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[value.length][];
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {null, {h}} gives {{}, {h'}}.
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  public static ISimErrorCodeHolder[] convert(
      com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[] value)
  {
    if (value == null) {
      return new ISimErrorCodeHolder[0];
    } else {
      ISimErrorCodeHolder[] newValue = new ISimErrorCodeHolder[value.length];
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  public static ISimErrorCodeHolder[][] convert(
      com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[][] value)
  {
    if (value == null) {
      return new ISimErrorCodeHolder[0][];
    } else {
      ISimErrorCodeHolder[][] newValue = new ISimErrorCodeHolder[value.length][];
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }
}
