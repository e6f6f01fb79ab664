/*
 * Converts locale holders between the CORBA type in this package and the core type of the same
 * name, in both directions, for single objects, arrays and two-level arrays. The contained value
 * goes through LocaleConvertor.convert, and the array overloads call the single-holder overload
 * for each element.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public class LocaleHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder convert(final LocaleHolder corbaObject) {
    // A null holder maps to null, not to an empty holder.
    if (corbaObject == null) return null;
    final com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder javaObject = new com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder();
    // The holder itself is rebuilt here; converting the value is left to LocaleConvertor.
    javaObject.value = LocaleConvertor.convert(corbaObject.value);
    return javaObject;
  }

  public static LocaleHolder convert(final com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder javaObject) {
    if (javaObject == null) return null;
    final LocaleHolder corbaObject = new LocaleHolder();
    corbaObject.value = LocaleConvertor.convert(javaObject.value);
    return corbaObject;
  }

  public static com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder[] convert(final LocaleHolder[] corbaObject) {
    // A null array yields a zero-length array rather than null, so callers can loop over the
    // result; null elements inside a non-null array still become null.
    if (corbaObject == null) return new com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder[0];
    final com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder javaObject[] = new com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder[corbaObject.length];
    for (int i = 0; i < corbaObject.length; i++)
      javaObject[i] = convert(corbaObject[i]);
    return javaObject;
  }

  public static com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder[][] convert(final LocaleHolder[][] corbaObject) {
    if (corbaObject == null) return new com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder[0][0];
    // Only the outer dimension is allocated. Each row comes from the one-level overload, so a null
    // row becomes a zero-length row: {{a, b}, null} becomes {{a', b'}, {}}.
    final com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder javaObject[][] = new com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder[corbaObject.length][];
    for (int i = 0; i < corbaObject.length; i++)
      javaObject[i] = convert(corbaObject[i]);
    return javaObject;
  }

  public static LocaleHolder[] convert(final com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder[] javaObject) {
    // Follows the same rules in the other direction: null gives an empty array, and each element
    // goes through the single-holder overload.
    if (javaObject == null) return new LocaleHolder[0];
    final LocaleHolder corbaObject[] = new LocaleHolder[javaObject.length];
    for (int i = 0; i < javaObject.length; i++)
      corbaObject[i] = convert(javaObject[i]);
    return corbaObject;
  }

  public static LocaleHolder[][] convert(final com.quadetro.aris.cltech.common.core.convertercomponent.LocaleHolder[][] javaObject) {
    if (javaObject == null) return new LocaleHolder[0][0];
    final LocaleHolder corbaObject[][] = new LocaleHolder[javaObject.length][];
    for (int i = 0; i < javaObject.length; i++)
      corbaObject[i] = convert(javaObject[i]);
    return corbaObject;
  }
}
