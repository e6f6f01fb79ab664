/*
 * Converts holders in both directions between the CORBA VUnionActionObjectHolder and the core
 * holder of the same name. Each single conversion creates a new holder and converts its value
 * through VUnionActionObjectConvertor, so a held null value stays null. The array overloads
 * convert element by element and map a null array to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VUnionActionObjectHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder convert(VUnionActionObjectHolder cl) {
    // A null holder yields null rather than an empty holder.
    if (cl == null)
      return null;

    // A new holder is created on every call, so later assignments to the result's value do not
    // reach the source holder.
    com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder result = new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder();
    result.value = VUnionActionObjectConvertor.convert(cl.value);
    return result;
  }

  /**
   * Same steps as the method above, in the direction from core to CORBA.
   */
  public static VUnionActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder cl) {
    if (cl == null)
      return null;

    VUnionActionObjectHolder result = new VUnionActionObjectHolder();
    result.value = VUnionActionObjectConvertor.convert(cl.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder[] convert(VUnionActionObjectHolder[] cl) {
    // A null array gives an empty array, while null holders inside it stay null: {h, null} becomes
    // {convert(h), null}.
    if (cl == null)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder[0];
    com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder[cl.length];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder[][] convert(VUnionActionObjectHolder[][] cl) {
    // Rows go through the one-dimensional overload, so a null row becomes an empty array.
    if (cl == null)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder[0][];
    com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder[cl.length][];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }

  public static VUnionActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder[] cl) {
    if (cl == null)
      return new VUnionActionObjectHolder[0];
    VUnionActionObjectHolder[] result = new VUnionActionObjectHolder[cl.length];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }

  public static VUnionActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObjectHolder[][] cl) {
    if (cl == null)
      return new VUnionActionObjectHolder[0][];
    VUnionActionObjectHolder[][] result = new VUnionActionObjectHolder[cl.length][];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }
}
