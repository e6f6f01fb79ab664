/*
 * Translates IMergeErrorHolder objects between the ejb and core packages, in both directions, for
 * single holders, arrays and two-level arrays. Each single-holder overload creates a new holder of
 * the opposite type. It sets that holder's value through IMergeErrorConvertor, turning a
 * StubHolder into an IMergeErrorBI or back. Array overloads step down one dimension per call until
 * each element reaches a single-holder overload. A null holder gives null, and a null array gives
 * an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.mergeerrors;

public class IMergeErrorHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder convert(IMergeErrorHolder objectEjb)
  {
    if (objectEjb == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder objectBI = new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder();
    // Converting rather than copying the value means that, with no registered convertor, the core
    // holder receives an IMergeErrorAdapter around the same key and stub.
    objectBI.value = com.quadetro.aris.cltech.common.ejb.mergeerrors.IMergeErrorConvertor.convert(objectEjb.value);
    return objectBI;
  }

  public static IMergeErrorHolder convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder objectBI)
  {
    if (objectBI == null)
    {
      return null;
    }
    IMergeErrorHolder objectEjb = new IMergeErrorHolder();
    // The core value must be an AAdapter unless a convertor is registered, since
    // IMergeErrorConvertor casts it to recover the key and stub.
    objectEjb.value = com.quadetro.aris.cltech.common.ejb.mergeerrors.IMergeErrorConvertor.convert(objectBI.value);
    return objectEjb;
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[] convert(IMergeErrorHolder[] objectsEjb)
  {
    if (objectsEjb == null)
    {
      return new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[0];
    }
    com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[] objectsBI = new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[objectsEjb.length];
    for (int i=0; i<objectsEjb.length; i++)
      objectsBI[i] = convert(objectsEjb[i]);
    return objectsBI;
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[][] convert(IMergeErrorHolder[][] objectsEjb)
  {
    if (objectsEjb == null)
    {
      return new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[0][];
    }
    // Only the outer array is sized here; each row is produced by the one-dimensional overload, so
    // {null, {h}} becomes {{}, {h'}}.
    com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[][] objectsBI = new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[objectsEjb.length][];
    for (int i=0; i<objectsEjb.length; i++)
      objectsBI[i] = convert(objectsEjb[i]);
    return objectsBI;
  }

  public static IMergeErrorHolder[] convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[] objectsBI)
  {
    if (objectsBI == null)
    {
      return new IMergeErrorHolder[0];
    }
    IMergeErrorHolder[] objectsEjb = new IMergeErrorHolder[objectsBI.length];
    for (int i=0; i<objectsBI.length; i++)
      objectsEjb[i] = convert(objectsBI[i]);
    return objectsEjb;
  }

  public static IMergeErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[][] objectsBI)
  {
    if (objectsBI == null)
    {
      return new IMergeErrorHolder[0][];
    }
    IMergeErrorHolder[][] objectsEjb = new IMergeErrorHolder[objectsBI.length][];
    for (int i=0; i<objectsBI.length; i++)
      objectsEjb[i] = convert(objectsBI[i]);
    return objectsEjb;
  }


}
