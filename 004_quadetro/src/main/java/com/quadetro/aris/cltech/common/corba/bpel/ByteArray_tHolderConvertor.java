/*
 * Maps ByteArray_tHolder objects between this CORBA package and core.bpel in both directions. The
 * byte array itself is handed over by reference, so the source and result holders share it. Holder
 * arrays are converted one by one, and two-dimensional arrays row by row through the
 * one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public class ByteArray_tHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder convert(ByteArray_tHolder source)
  {
    if (source == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder result = new com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder();

    // No copy is made: changing a byte in either holder's array shows in the other, and a null
    // value stays null.
    result.value = source.value;

    return result;
  }

  public static ByteArray_tHolder convert(com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder source)
  {
    if (source == null)
    {
      return null;
    }

    ByteArray_tHolder result = new ByteArray_tHolder();

    // The reference is shared here as well.
    result.value = source.value;

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder[] convert(ByteArray_tHolder[] source)
  {
    // A null holder array maps to an empty array, and null elements stay null.
    if (source == null)
    {
      return new com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder[0];
    }

    com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder[] result = new com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder[source.length];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder[][] convert(ByteArray_tHolder[][] source)
  {
    if (source == null)
    {
      // Rows pass through the one-dimensional overload, so {null, [h]} converts to {[], [h']}.
      return new com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder[][] result = new com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder[source.length][];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static ByteArray_tHolder[] convert(com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder[] source)
  {
    if (source == null)
    {
      return new ByteArray_tHolder[0];
    }

    ByteArray_tHolder[] result = new ByteArray_tHolder[source.length];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static ByteArray_tHolder[][] convert(com.quadetro.aris.cltech.common.core.bpel.ByteArray_tHolder[][] source)
  {
    if (source == null)
    {
      // The same null-to-empty rule applies toward the CORBA side.
      return new ByteArray_tHolder[0][];
    }

    ByteArray_tHolder[][] result = new ByteArray_tHolder[source.length][];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }
}
