/*
 * Converts holders of VDefActionObject between this CORBA package and the core package in both
 * directions, for a single holder and for one- and two-dimensional arrays. A single conversion
 * builds a fresh holder on the other side and passes the held value through
 * VDefActionObjectConvertor. The array forms call the single form for each element, and the
 * two-dimensional forms call the one-dimensional form for each row. A null holder maps to null,
 * but a null array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VDefActionObjectHolderConvertor {
  /**
   * The result is always a new holder, so reassigning its value field does not affect runVariable;
   * the value only gets back to the CORBA side through the reverse conversion.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder convert(VDefActionObjectHolder runVariable) {
    if (runVariable == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder javaVariable = new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder();
    javaVariable.value = VDefActionObjectConvertor.convert(runVariable.value);

    return javaVariable;
  }

  public static VDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder javaVariable) {
    if (javaVariable == null) {
      return null;
    }
    VDefActionObjectHolder runVariable = new VDefActionObjectHolder();
    runVariable.value = VDefActionObjectConvertor.convert(javaVariable.value);

    return runVariable;
  }

  /**
   * The length is preserved and null entries stay null, because the single form returns null for
   * them, so {h, null} gives {h', null}.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder[] convert(VDefActionObjectHolder[] runVariables) {
    if (runVariables == null) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder[] javaVariables = new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder[runVariables.length];
    for (int i = 0; i < runVariables.length; i++) {
      javaVariables[i] = convert(runVariables[i]);
    }
    return javaVariables;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder[][] convert(VDefActionObjectHolder[][] runVariables) {
    if (runVariables == null) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder[0][];
    }
    // Only the outer dimension is allocated here; each row comes from the one-dimensional form, so
    // a null row becomes an empty row: {{h}, null} gives {{h'}, {}}.
    com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder[][] javaVariables = new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder[runVariables.length][];
    for (int i = 0; i < runVariables.length; i++) {
      javaVariables[i] = convert(runVariables[i]);
    }
    return javaVariables;
  }

  public static VDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder[] javaVariables) {
    if (javaVariables == null) {
      return new VDefActionObjectHolder[0];
    }
    VDefActionObjectHolder[] runVariables = new VDefActionObjectHolder[javaVariables.length];
    for (int i = 0; i < javaVariables.length; i++) {
      runVariables[i] = convert(javaVariables[i]);
    }
    return runVariables;
  }

  public static VDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObjectHolder[][] javaVariables) {
    if (javaVariables == null) {
      return new VDefActionObjectHolder[0][];
    }
    VDefActionObjectHolder[][] runVariables = new VDefActionObjectHolder[javaVariables.length][];
    for (int i = 0; i < javaVariables.length; i++) {
      runVariables[i] = convert(javaVariables[i]);
    }
    return runVariables;
  }


}
