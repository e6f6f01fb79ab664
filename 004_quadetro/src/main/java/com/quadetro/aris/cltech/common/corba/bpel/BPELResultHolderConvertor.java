/*
 * Maps BPELResultHolder objects between this CORBA package and core.bpel in both directions. A
 * single holder is rebuilt with its value passed through BPELResultConvertor. Arrays are converted
 * element by element, and two-dimensional arrays row by row through the one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public class BPELResultHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder convert(BPELResultHolder source)
  {
    // A null holder maps to null. A holder whose value is null yields a new holder whose value is
    // also null, because the single-result convertor returns null for null.
    if (source == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder result = new com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder();

    result.value = BPELResultConvertor.convert(source.value);

    return result;
  }

  public static BPELResultHolder convert(com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder source)
  {
    if (source == null)
    {
      return null;
    }

    BPELResultHolder result = new BPELResultHolder();

    result.value = BPELResultConvertor.convert(source.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder[] convert(BPELResultHolder[] source)
  {
    // A null array maps to an empty array, not null; null elements stay null through the
    // single-holder overload.
    if (source == null)
    {
      return new com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder[0];
    }

    com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder[] result = new com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder[source.length];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder[][] convert(BPELResultHolder[][] source)
  {
    if (source == null)
    {
      // Rows go through the one-dimensional overload, so a null row comes back as an empty row and
      // the outer length matches the source length.
      return new com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder[][] result = new com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder[source.length][];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static BPELResultHolder[] convert(com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder[] source)
  {
    if (source == null)
    {
      // The same empty-array rule applies toward the CORBA side.
      return new BPELResultHolder[0];
    }

    BPELResultHolder[] result = new BPELResultHolder[source.length];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static BPELResultHolder[][] convert(com.quadetro.aris.cltech.common.core.bpel.BPELResultHolder[][] source)
  {
    if (source == null)
    {
      return new BPELResultHolder[0][];
    }

    BPELResultHolder[][] result = new BPELResultHolder[source.length][];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }
}
