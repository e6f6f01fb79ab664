/*
 * Converts StringSeq holders between the CORBA form and the core form of the same name, singly, in
 * arrays and in two-level arrays. The String array itself is handed over by reference, so both
 * holders share it and later edits to its elements show on both sides.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public class StringSeqHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder convert(final StringSeqHolder corbaObject) {
    // A null holder becomes null.
    if (corbaObject == null) return null;
    final com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder javaObject = new com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder();
    {
      // There is no per-element copy: a null value stays null, and an empty array stays the very
      // same empty array.
      javaObject.value = corbaObject.value;
    }
    return javaObject;
  }

  public static StringSeqHolder convert(final com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder javaObject) {
    if (javaObject == null) return null;
    final StringSeqHolder corbaObject = new StringSeqHolder();
    {
      // The reverse direction shares the array in the same way.
      corbaObject.value = javaObject.value;
    }
    return corbaObject;
  }

  public static com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder[] convert(final StringSeqHolder[] corbaObject) {
    // Null input becomes a zero-length array. Elements are converted one by one, and null elements
    // stay null.
    if (corbaObject == null) return new com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder[0];
    final com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder javaObject[] = new com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder[corbaObject.length];
    for (int i = 0; i < corbaObject.length; i++)
      javaObject[i] = convert(corbaObject[i]);
    return javaObject;
  }

  public static com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder[][] convert(final StringSeqHolder[][] corbaObject) {
    if (corbaObject == null) return new com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder[0][0];
    // Only the outer length is fixed here. Each row is produced by the one-level overload, so
    // {{h}, null} becomes {{h'}, {}}.
    final com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder javaObject[][] = new com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder[corbaObject.length][];
    for (int i = 0; i < corbaObject.length; i++)
      javaObject[i] = convert(corbaObject[i]);
    return javaObject;
  }

  public static StringSeqHolder[] convert(final com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder[] javaObject) {
    // The core-to-CORBA direction follows the same null, empty and per-element rules.
    if (javaObject == null) return new StringSeqHolder[0];
    final StringSeqHolder corbaObject[] = new StringSeqHolder[javaObject.length];
    for (int i = 0; i < javaObject.length; i++)
      corbaObject[i] = convert(javaObject[i]);
    return corbaObject;
  }

  public static StringSeqHolder[][] convert(final com.quadetro.aris.cltech.common.core.convertercomponent.StringSeqHolder[][] javaObject) {
    if (javaObject == null) return new StringSeqHolder[0][0];
    final StringSeqHolder corbaObject[][] = new StringSeqHolder[javaObject.length][];
    for (int i = 0; i < javaObject.length; i++)
      corbaObject[i] = convert(javaObject[i]);
    return corbaObject;
  }
}
