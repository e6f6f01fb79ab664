/*
 * Maps ISimModelTypesHolder between this ejb package and the core simulation package in both
 * directions, for single holders and for one- and two-dimensional arrays. ISimModelTypesConvertor
 * turns a holder's StubHolder value into an ISimModelTypesBI, or back again. Any user-defined
 * convertor registered for that class therefore also applies here.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class ISimModelTypesHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder convert(
      ISimModelTypesHolder value)
  {
    // A null holder yields null. A non-null holder with a null value yields a new holder whose
    // value is also null, because the value convertor maps null to null.
    if (value == null) {
      return null;
    } else {
      com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder newValue = new com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder();
      // Because value.value is a StubHolder, overload resolution picks the
      // StubHolder-to-ISimModelTypesBI conversion here.
      newValue.value = com.quadetro.aris.cltech.common.ejb.simulation.ISimModelTypesConvertor
          .convert(value.value);
      return newValue;
    }
  }

  public static ISimModelTypesHolder convert(
      com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder value)
  {
    if (value == null) {
      return null;
    } else {
      ISimModelTypesHolder newValue = new ISimModelTypesHolder();
      newValue.value = com.quadetro.aris.cltech.common.ejb.simulation.ISimModelTypesConvertor
          .convert(value.value);
      return newValue;
    }
  }

  public static com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder[] convert(
      ISimModelTypesHolder[] value)
  {
    if (value == null) {
      // Null arrays become zero-length arrays rather than null; entries are converted one by one,
      // and null entries stay null.
      return new com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder[0];
    } else {
      com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder[] newValue = new com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder[value.length];
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  public static com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder[][] convert(
      ISimModelTypesHolder[][] value)
  {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder[0][];
    } else {
      com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder[][] newValue = new com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder[value.length][];
      // Rows go through the one-dimensional overload, so a null row becomes an empty row, e.g.
      // {null, {h}} gives {{}, {h'}}.
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  public static ISimModelTypesHolder[] convert(
      com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder[] value)
  {
    if (value == null) {
      return new ISimModelTypesHolder[0];
    } else {
      ISimModelTypesHolder[] newValue = new ISimModelTypesHolder[value.length];
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  public static ISimModelTypesHolder[][] convert(
      com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesHolder[][] value)
  {
    if (value == null) {
      return new ISimModelTypesHolder[0][];
    } else {
      ISimModelTypesHolder[][] newValue = new ISimModelTypesHolder[value.length][];
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }
}
