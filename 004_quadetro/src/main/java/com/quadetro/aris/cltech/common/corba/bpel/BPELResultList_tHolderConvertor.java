/*
 * Maps BPELResultList_tHolder objects between this CORBA package and core.bpel in both directions.
 * Each holder is rebuilt around its array, converted by BPELResultConvertor. Holder arrays are
 * converted one by one, and two-dimensional arrays row by row through the one-dimensional
 * overloads.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public class BPELResultList_tHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder convert(BPELResultList_tHolder source)
  {
    // Only a null holder itself maps to null.
    if (source == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder result = new com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder();

    // A null array inside the holder becomes an empty array, because the array convertor returns
    // length zero for null, so the new holder's value is never null.
    result.value = BPELResultConvertor.convert(source.value);

    return result;
  }

  public static BPELResultList_tHolder convert(com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder source)
  {
    if (source == null)
    {
      return null;
    }

    BPELResultList_tHolder result = new BPELResultList_tHolder();

    // The same rule works in reverse: a null core array arrives as an empty CORBA array.
    result.value = BPELResultConvertor.convert(source.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder[] convert(BPELResultList_tHolder[] source)
  {
    // A null holder array maps to an empty array; null elements stay null through the
    // single-holder overload.
    if (source == null)
    {
      return new com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder[0];
    }

    com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder[] result = new com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder[source.length];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder[][] convert(BPELResultList_tHolder[][] source)
  {
    if (source == null)
    {
      // Null rows become empty rows through the one-dimensional overload.
      return new com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder[source.length][];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static BPELResultList_tHolder[] convert(com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder[] source)
  {
    if (source == null)
    {
      return new BPELResultList_tHolder[0];
    }

    BPELResultList_tHolder[] result = new BPELResultList_tHolder[source.length];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static BPELResultList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.bpel.BPELResultList_tHolder[][] source)
  {
    if (source == null)
    {
      return new BPELResultList_tHolder[0][];
    }

    BPELResultList_tHolder[][] result = new BPELResultList_tHolder[source.length][];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }
}
