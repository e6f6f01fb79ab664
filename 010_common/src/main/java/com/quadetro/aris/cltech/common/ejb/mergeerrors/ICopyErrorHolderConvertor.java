/*
 * Translates ICopyErrorHolder objects between the ejb and core packages, in both directions, for
 * single holders, arrays and two-level arrays. A single holder is rebuilt as a new holder of the
 * other type. Its value goes through ICopyErrorConvertor, turning a StubHolder into an
 * ICopyErrorBI or back. The array overloads delegate down one level until each element reaches the
 * single-holder method. A null holder maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.mergeerrors;

public class ICopyErrorHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder convert(ICopyErrorHolder objectEjb)
  {
    if (objectEjb == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder objectBI = new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder();
    // The value is converted, not copied: with no registered convertor, the StubHolder becomes an
    // ICopyErrorAdapter wrapping the same key and stub.
    objectBI.value = com.quadetro.aris.cltech.common.ejb.mergeerrors.ICopyErrorConvertor.convert(objectEjb.value);
    return objectBI;
  }

  public static ICopyErrorHolder convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder objectBI)
  {
    if (objectBI == null)
    {
      return null;
    }
    ICopyErrorHolder objectEjb = new ICopyErrorHolder();
    // The core value must be an AAdapter unless a convertor is registered, because
    // ICopyErrorConvertor casts it to read back the key and stub.
    objectEjb.value = com.quadetro.aris.cltech.common.ejb.mergeerrors.ICopyErrorConvertor.convert(objectBI.value);
    return objectEjb;
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[] convert(ICopyErrorHolder[] objectsEjb)
  {
    if (objectsEjb == null)
    {
      return new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[0];
    }
    com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[] objectsBI = new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[objectsEjb.length];
    for (int i=0; i<objectsEjb.length; i++)
      objectsBI[i] = convert(objectsEjb[i]);
    return objectsBI;
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[][] convert(ICopyErrorHolder[][] objectsEjb)
  {
    if (objectsEjb == null)
    {
      return new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[0][];
    }
    // Rows come from the one-dimensional overload, so a null row becomes an empty array, e.g.
    // {null, {h}} gives {{}, {h'}}.
    com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[][] objectsBI = new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[objectsEjb.length][];
    for (int i=0; i<objectsEjb.length; i++)
      objectsBI[i] = convert(objectsEjb[i]);
    return objectsBI;
  }

  public static ICopyErrorHolder[] convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[] objectsBI)
  {
    if (objectsBI == null)
    {
      return new ICopyErrorHolder[0];
    }
    ICopyErrorHolder[] objectsEjb = new ICopyErrorHolder[objectsBI.length];
    for (int i=0; i<objectsBI.length; i++)
      objectsEjb[i] = convert(objectsBI[i]);
    return objectsEjb;
  }

  public static ICopyErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[][] objectsBI)
  {
    if (objectsBI == null)
    {
      return new ICopyErrorHolder[0][];
    }
    ICopyErrorHolder[][] objectsEjb = new ICopyErrorHolder[objectsBI.length][];
    for (int i=0; i<objectsBI.length; i++)
      objectsEjb[i] = convert(objectsBI[i]);
    return objectsEjb;
  }


}
