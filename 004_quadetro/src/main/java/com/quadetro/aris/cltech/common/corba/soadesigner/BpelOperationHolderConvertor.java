/*
 * Converts BpelOperationHolder objects between the CORBA and core packages by creating a new
 * holder and converting its value with BpelOperationConvertor. The array overloads map a null
 * array to an empty one and convert each element.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public class BpelOperationHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder convert (BpelOperationHolder h)
  {
    if (h == null)
      return null;

    com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder result;

    result = new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder ();
    // A holder with a null value yields a new holder whose value is also null, because the
    // single-value convert passes null through.
    result.value = BpelOperationConvertor.convert(h.value);

    return (result);
  }

  public static BpelOperationHolder convert (com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder h)
  {
    if (h == null)
      return null;

    BpelOperationHolder result;

    result = new BpelOperationHolder ();

    result.value = BpelOperationConvertor.convert(h.value);

    return (result);
  }

  public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[] convert (BpelOperationHolder[] arr)
  {
    if (arr == null)
      return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[0];

    com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[] result = 
      new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[arr.length];

    for (int i = 0; i < arr.length; i++)
    {
      // A null holder element stays null, since the single-holder overload returns null for null
      // input.
      result[i] = convert(arr[i]);
    }

    return (result);
  }

  public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[][] convert (BpelOperationHolder[][] arr)
  {
    if (arr == null)
      return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[0][];

    com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[][] result = 
      new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[arr.length][];

    for (int i = 0; i < arr.length; i++)
    {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty holder
      // array rather than null.
      result[i] = convert(arr[i]);
    }

    return (result);
  }

  public static BpelOperationHolder[] convert (com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[] arr)
  {
    if (arr == null)
      return new BpelOperationHolder[0];

    BpelOperationHolder[] result = new BpelOperationHolder[arr.length];

    for (int i = 0; i < arr.length; i++)
    {
      result[i] = convert(arr[i]);
    }

    return (result);
  }

  public static BpelOperationHolder[][] convert (com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationHolder[][] arr)
  {
    if (arr == null)
      return new BpelOperationHolder[0][];

    BpelOperationHolder[][] result = new BpelOperationHolder[arr.length][];

    for (int i = 0; i < arr.length; i++)
    {
      result[i] = convert(arr[i]);
    }

    return (result);
  }
}
