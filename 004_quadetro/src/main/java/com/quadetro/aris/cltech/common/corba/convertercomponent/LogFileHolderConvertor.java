/*
 * Converts LogFile holders between the CORBA form and the core form of the same name, singly, in
 * arrays and in two-level arrays. Unlike the locale holders, the byte array is neither converted
 * nor copied, so both holders end up pointing at the same array.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public class LogFileHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder convert(final LogFileHolder corbaObject) {
    // Null input maps to null.
    if (corbaObject == null) return null;
    final com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder javaObject = new com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder();
    {
      // Plain reference assignment: a write into javaObject.value[i] is also seen through
      // corbaObject.value, and a null value stays null.
      javaObject.value = corbaObject.value;
    }
    return javaObject;
  }

  public static LogFileHolder convert(final com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder javaObject) {
    if (javaObject == null) return null;
    final LogFileHolder corbaObject = new LogFileHolder();
    {
      // The same sharing applies in reverse; the CORBA holder gets the core holder's array itself.
      corbaObject.value = javaObject.value;
    }
    return corbaObject;
  }

  public static com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder[] convert(final LogFileHolder[] corbaObject) {
    // A null array becomes a zero-length array, and each element, including a null one, goes
    // through the single-holder overload.
    if (corbaObject == null) return new com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder[0];
    final com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder javaObject[] = new com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder[corbaObject.length];
    for (int i = 0; i < corbaObject.length; i++)
      javaObject[i] = convert(corbaObject[i]);
    return javaObject;
  }

  public static com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder[][] convert(final LogFileHolder[][] corbaObject) {
    if (corbaObject == null) return new com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder[0][0];
    // Rows are left unallocated here and filled by the one-level overload, so a null row comes
    // back as an empty row instead of null.
    final com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder javaObject[][] = new com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder[corbaObject.length][];
    for (int i = 0; i < corbaObject.length; i++)
      javaObject[i] = convert(corbaObject[i]);
    return javaObject;
  }

  public static LogFileHolder[] convert(final com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder[] javaObject) {
    // Mirrors the CORBA-to-core direction: null gives an empty array, and elements are converted
    // one at a time.
    if (javaObject == null) return new LogFileHolder[0];
    final LogFileHolder corbaObject[] = new LogFileHolder[javaObject.length];
    for (int i = 0; i < javaObject.length; i++)
      corbaObject[i] = convert(javaObject[i]);
    return corbaObject;
  }

  public static LogFileHolder[][] convert(final com.quadetro.aris.cltech.common.core.convertercomponent.LogFileHolder[][] javaObject) {
    if (javaObject == null) return new LogFileHolder[0][0];
    final LogFileHolder corbaObject[][] = new LogFileHolder[javaObject.length][];
    for (int i = 0; i < javaObject.length; i++)
      corbaObject[i] = convert(javaObject[i]);
    return corbaObject;
  }
}
