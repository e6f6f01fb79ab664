/*
 * Converts login-info holders between this package's classes and their namesakes in the core aris
 * package, in both directions, for single objects and for one- and two-dimensional arrays. Each
 * single-object overload builds a new holder and hands the wrapped value to
 * VArisLoginInfoConvertor. The array overloads loop over their input and call the overload one
 * dimension lower, which Java selects by the element's static type.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class VArisLoginInfoHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder convert(VArisLoginInfoHolder p_oSource)
  {
    // A null holder maps to null. A holder whose value is null still yields a new holder, whose
    // value is whatever VArisLoginInfoConvertor returns for null.
    if (p_oSource == null) return null;
    com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder oTarget = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder();
    oTarget.value = VArisLoginInfoConvertor.convert(p_oSource.value);
    return oTarget;
  }

  public static VArisLoginInfoHolder convert(com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder p_oSource)
  {
    if (p_oSource == null) return null;
    VArisLoginInfoHolder oTarget = new VArisLoginInfoHolder();
    oTarget.value = VArisLoginInfoConvertor.convert(p_oSource.value);
    return oTarget;
  }

  public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[] convert(VArisLoginInfoHolder[] p_aSource)
  {
    // A null array gives an empty array rather than null, so callers can iterate the result
    // without a check; null elements inside a non-null array stay null.
    if (p_aSource == null) return new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[0];
    com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[] aTarget = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[p_aSource.length];
    for (int i = 0; i < p_aSource.length; i++) {
      aTarget[i] = convert(p_aSource[i]);
    }
    return aTarget;
  }

  public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[][] convert(VArisLoginInfoHolder[][] p_aSource)
  {
    // Null rows become empty rows, because the one-dimensional overload returns a length-0 array
    // for null: {{h}, null} converts to {{h'}, {}}.
    if (p_aSource == null) return new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[][] aTarget = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[p_aSource.length][];
    for (int i = 0; i < p_aSource.length; i++) {
      aTarget[i] = convert(p_aSource[i]);
    }
    return aTarget;
  }

  public static VArisLoginInfoHolder[] convert(com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[] p_aSource)
  {
    if (p_aSource == null) return new VArisLoginInfoHolder[0];
    VArisLoginInfoHolder[] aTarget = new VArisLoginInfoHolder[p_aSource.length];
    for (int i = 0; i < p_aSource.length; i++) {
      aTarget[i] = convert(p_aSource[i]);
    }
    return aTarget;
  }

  public static VArisLoginInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[][] p_aSource)
  {
    if (p_aSource == null) return new VArisLoginInfoHolder[0][];
    VArisLoginInfoHolder[][] aTarget = new VArisLoginInfoHolder[p_aSource.length][];
    for (int i = 0; i < p_aSource.length; i++) {
      aTarget[i] = convert(p_aSource[i]);
    }
    return aTarget;
  }
}
