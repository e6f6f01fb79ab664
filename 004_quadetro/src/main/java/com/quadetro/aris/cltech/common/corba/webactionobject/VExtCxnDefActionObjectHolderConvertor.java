/*
 * Maps holders of VExtCxnDefActionObject between the CORBA holder class in this package and the
 * core holder class, in each direction, singly or as one- and two-dimensional arrays. Every single
 * conversion creates a new holder and converts the held value through
 * VExtCxnDefActionObjectConvertor. As a result, the registry lookup for user-defined and subtype
 * convertors applies to the value inside the holder. Array forms delegate per element and
 * two-dimensional forms per row.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VExtCxnDefActionObjectHolderConvertor {
  /**
   * A null holder gives null, while a holder whose value is null gives a new holder with a null
   * value, since the value convertor returns null for null.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder convert(VExtCxnDefActionObjectHolder runVariable) {
    if (runVariable == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder javaVariable = new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder();
    javaVariable.value = VExtCxnDefActionObjectConvertor.convert(runVariable.value);

    return javaVariable;
  }

  /**
   * The reverse direction follows the same rules: a new CORBA holder is created, and its value is
   * converted through the core-to-CORBA overload.
   */
  public static VExtCxnDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder javaVariable) {
    if (javaVariable == null) {
      return null;
    }
    VExtCxnDefActionObjectHolder runVariable = new VExtCxnDefActionObjectHolder();
    runVariable.value = VExtCxnDefActionObjectConvertor.convert(javaVariable.value);

    return runVariable;
  }

  /**
   * A null array becomes a zero-length array rather than null, while null elements remain null at
   * the same index.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder[] convert(VExtCxnDefActionObjectHolder[] runVariables) {
    if (runVariables == null) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder[] javaVariables = new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder[runVariables.length];
    for (int i = 0; i < runVariables.length; i++) {
      javaVariables[i] = convert(runVariables[i]);
    }
    return javaVariables;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder[][] convert(VExtCxnDefActionObjectHolder[][] runVariables) {
    if (runVariables == null) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder[0][];
    }
    // Only the outer array is allocated; rows come from the one-dimensional form, so a null row
    // becomes {} and the outer length is kept.
    com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder[][] javaVariables = new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder[runVariables.length][];
    for (int i = 0; i < runVariables.length; i++) {
      javaVariables[i] = convert(runVariables[i]);
    }
    return javaVariables;
  }

  public static VExtCxnDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder[] javaVariables) {
    if (javaVariables == null) {
      return new VExtCxnDefActionObjectHolder[0];
    }
    VExtCxnDefActionObjectHolder[] runVariables = new VExtCxnDefActionObjectHolder[javaVariables.length];
    for (int i = 0; i < javaVariables.length; i++) {
      runVariables[i] = convert(javaVariables[i]);
    }
    return runVariables;
  }

  public static VExtCxnDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObjectHolder[][] javaVariables) {
    if (javaVariables == null) {
      return new VExtCxnDefActionObjectHolder[0][];
    }
    VExtCxnDefActionObjectHolder[][] runVariables = new VExtCxnDefActionObjectHolder[javaVariables.length][];
    for (int i = 0; i < javaVariables.length; i++) {
      runVariables[i] = convert(javaVariables[i]);
    }
    return runVariables;
  }


}
