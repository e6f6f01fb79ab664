/*
 * Converts IRevisionEntryIteratorHolder between the core and ejb packages, for single holders and
 * for one- and two-dimensional arrays. The ejb holder keeps a StubHolder, while the core holder
 * keeps what IRevisionEntryIteratorConvertor turns it into, so each single conversion goes through
 * that convertor and its registry lookup. Array overloads create a new array of the same length
 * and convert each slot through the next-smaller overload.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

public class IRevisionEntryIteratorHolderConvertor {

  public static  com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder convert(
    IRevisionEntryIteratorHolder ejb)
  {
    // Null maps to null here, unlike the array overloads below, which map null to a zero-length
    // array.
    if (ejb == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder core
      = new com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder();
    // A null StubHolder comes back as a null value, because IRevisionEntryIteratorConvertor
    // returns null for null in both directions.
    core.value = IRevisionEntryIteratorConvertor.convert(ejb.value);
    return core;
  }

  public static  IRevisionEntryIteratorHolder convert(
    com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder core)
  {
    if (core == null) {
      return null;
    }
    IRevisionEntryIteratorHolder ejb = new IRevisionEntryIteratorHolder();
    ejb.value = IRevisionEntryIteratorConvertor.convert(core.value);
    return ejb;
  }

  public static  com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[] convert(
    IRevisionEntryIteratorHolder[] ejb)
  {
    if (ejb == null) {
      return new com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[0];
    }
    com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[] core
      = new com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[ejb.length];
    for (int i = 0; i < ejb.length; i++) {
      core[i] = convert(ejb[i]);
    }
    return core;
  }

  public static  com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[][] convert(
    IRevisionEntryIteratorHolder[][] ejb)
  {
    if (ejb == null) {
      return new com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[][] core
      = new com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[ejb.length][];
    for (int i = 0; i < ejb.length; i++) {
      // Each row is converted by the one-dimensional overload, so a null row becomes an empty row:
      // {null} turns into {{}}, while {{x, null}} becomes {{x', null}} with its null slot kept.
      core[i] = convert(ejb[i]);
    }
    return core;
  }

  public static  IRevisionEntryIteratorHolder[] convert(
    com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[] core)
  {
    if (core == null) {
      return new IRevisionEntryIteratorHolder[0];
    }
    IRevisionEntryIteratorHolder[] ejb = new IRevisionEntryIteratorHolder[core.length];
    for (int i = 0; i < core.length; i++) {
      ejb[i] = convert(core[i]);
    }
    return ejb;
  }

  public static  IRevisionEntryIteratorHolder[][] convert(
    com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[][] core)
  {
    if (core == null) {
      return new IRevisionEntryIteratorHolder[0][];
    }
    IRevisionEntryIteratorHolder[][] ejb = new IRevisionEntryIteratorHolder[core.length][];
    for (int i = 0; i < core.length; i++) {
      ejb[i] = convert(core[i]);
    }
    return ejb;
  }

}
