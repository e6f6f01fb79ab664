/*
 * Converts VFontStyleNodeInfo holders between the CORBA layer and the core webadministrator layer,
 * in both directions, for single holders and for one- and two-dimensional arrays. Each single
 * conversion creates a new holder on the other side and passes its value to
 * VFontStyleNodeInfoConvertor. The array overloads call the single or one-dimensional overloads
 * element by element.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

public class VFontStyleNodeInfoHolderConvertor
{
  /**
   * A null holder gives null. The wrapped value is passed to VFontStyleNodeInfoConvertor without a
   * check, so a holder with a null value still yields a new holder whose value is whatever that
   * convertor returns for null.
   */
  public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder convert(VFontStyleNodeInfoHolder corbaObject)
  {
    if (corbaObject == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder clientObject = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder();
    clientObject.value = VFontStyleNodeInfoConvertor.convert(corbaObject.value);
    return clientObject;
  }

  public static VFontStyleNodeInfoHolder convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder clientObject)
  {
    if (clientObject == null) {
      return null;
    }

    VFontStyleNodeInfoHolder corbaObject = new VFontStyleNodeInfoHolder();
    corbaObject.value = VFontStyleNodeInfoConvertor.convert(clientObject.value);
    return corbaObject;
  }

  public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder[] convert(VFontStyleNodeInfoHolder[] corbaObject)
  {
    // Unlike the single-holder overload, a null array gives an empty array rather than null, while
    // null elements inside become null entries.
    if (corbaObject == null) {
      return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder[] clientArray = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder[corbaObject.length];
    for (int i = 0; i < corbaObject.length; i++) {
      clientArray[i] = convert(corbaObject[i]);
    }
    return clientArray;
  }

  public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder[][] convert(VFontStyleNodeInfoHolder[][] corbaObject)
  {
    // Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
    // null} converts to {{h'}, {}}.
    if (corbaObject == null) {
      return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder[][] clientArray = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder[corbaObject.length][];
    for (int i = 0; i < corbaObject.length; i++) {
      clientArray[i] = convert(corbaObject[i]);
    }
    return clientArray;
  }

  public static VFontStyleNodeInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder[] clientObject)
  {
    // The same null rule holds in the core-to-CORBA direction: a null array in gives an empty
    // array out.
    if (clientObject == null) {
      return new VFontStyleNodeInfoHolder[0];
    }
    VFontStyleNodeInfoHolder[] corbaArray = new VFontStyleNodeInfoHolder[clientObject.length];
    for (int i = 0; i < clientObject.length; i++) {
      corbaArray[i] = convert(clientObject[i]);
    }
    return corbaArray;
  }

  public static VFontStyleNodeInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfoHolder[][] clientObject)
  {
    if (clientObject == null) {
      return new VFontStyleNodeInfoHolder[0][];
    }
    VFontStyleNodeInfoHolder[][] corbaArray = new VFontStyleNodeInfoHolder[clientObject.length][];
    for (int i = 0; i < clientObject.length; i++) {
      corbaArray[i] = convert(clientObject[i]);
    }
    return corbaArray;
  }
}
