/*
 * Maps BPELResult values between this CORBA package and the core.bpel type of the same shape, in
 * both directions. The single-object overloads copy the error code and hand the messages array to
 * VErrorMessagesConvertor. The array overloads call them element by element, and the
 * two-dimensional overloads call the one-dimensional ones row by row.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public class BPELResultConvertor
{
  public static com.quadetro.aris.cltech.common.core.bpel.BPELResult convert(BPELResult source)
  {
    // A null single result maps to null, unlike the array overloads below.
    if (source == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.bpel.BPELResult result = new com.quadetro.aris.cltech.common.core.bpel.BPELResult();

    result.messages = VErrorMessagesConvertor.convert(source.messages) ;
    result.m_errorCode = source.m_errorCode;

    return result;
  }

  public static BPELResult convert(com.quadetro.aris.cltech.common.core.bpel.BPELResult source)
  {
    if (source == null)
    {
      // The same null rule applies in the other direction.
      return null;
    }

    BPELResult result = new BPELResult();

    result.messages = VErrorMessagesConvertor.convert(source.messages);
    result.m_errorCode = source.m_errorCode;

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bpel.BPELResult[] convert(BPELResult[] source)
  {
    // A null array yields an empty array rather than null, so callers can iterate the result
    // without checking for null.
    if (source == null)
    {
      return new com.quadetro.aris.cltech.common.core.bpel.BPELResult[0];
    }

    com.quadetro.aris.cltech.common.core.bpel.BPELResult[] result = new com.quadetro.aris.cltech.common.core.bpel.BPELResult[source.length];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bpel.BPELResult[][] convert(BPELResult[][] source)
  {
    if (source == null)
    {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {null, [r]} converts to {[], [r']}.
      return new com.quadetro.aris.cltech.common.core.bpel.BPELResult[0][];
    }

    com.quadetro.aris.cltech.common.core.bpel.BPELResult[][] result = new com.quadetro.aris.cltech.common.core.bpel.BPELResult[source.length][];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static BPELResult[] convert(com.quadetro.aris.cltech.common.core.bpel.BPELResult[] source)
  {
    if (source == null)
    {
      return new BPELResult[0];
    }

    BPELResult[] result = new BPELResult[source.length];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }

  public static BPELResult[][] convert(com.quadetro.aris.cltech.common.core.bpel.BPELResult[][] source)
  {
    if (source == null)
    {
      return new BPELResult[0][];
    }

    BPELResult[][] result = new BPELResult[source.length][];
    for (int i=0; i<source.length; i++)
    {
      result[i] = convert(source[i]);
    }

    return result;
  }
}
