/*
 * Converts list holders between the CORBA and core packages by building a new holder whose array
 * is converted through BpelOperationConvertor's array overloads. The array-of-holder overloads map
 * a null array to an empty array and convert each holder in turn.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public class BpelOperationListHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder convert (BpelOperationListHolder h)
  {
    if (h == null)
      return null;

    com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder result;

    result = new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder ();
    // The array overload is used here, so a holder whose value is null comes back with an empty
    // array, not null.
    result.value = BpelOperationConvertor.convert(h.value);

    return (result);
  }

  public static BpelOperationListHolder convert (com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder h)
  {
    if (h == null)
      return null;

    BpelOperationListHolder result;

    result = new BpelOperationListHolder ();

    // Same rule in the other direction: a null array value becomes a zero-length array.
    result.value = BpelOperationConvertor.convert(h.value);

    return (result);
  }

  public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[] convert (BpelOperationListHolder[] arr)
  {
    if (arr == null)
      return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[0];

    com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[] result = 
      new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[arr.length];

    for (int i = 0; i < arr.length; i++)
    {
      // Null holder elements stay null at their index.
      result[i] = convert(arr[i]);
    }

    return (result);
  }

  public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[][] convert (BpelOperationListHolder[][] arr)
  {
    if (arr == null)
      return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[0][];

    com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[][] result = 
      new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[arr.length][];

    for (int i = 0; i < arr.length; i++)
    {
      // The row is a one-dimensional holder array, so a null row turns into an empty array of
      // holders.
      result[i] = convert(arr[i]);
    }

    return (result);
  }

  public static BpelOperationListHolder[] convert (com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[] arr)
  {
    if (arr == null)
      return new BpelOperationListHolder[0];

    BpelOperationListHolder[] result = new BpelOperationListHolder[arr.length];

    for (int i = 0; i < arr.length; i++)
    {
      result[i] = convert(arr[i]);
    }

    return (result);
  }

  public static BpelOperationListHolder[][] convert (com.quadetro.aris.cltech.common.core.soadesigner.BpelOperationListHolder[][] arr)
  {
    if (arr == null)
      return new BpelOperationListHolder[0][];

    BpelOperationListHolder[][] result = new BpelOperationListHolder[arr.length][];

    for (int i = 0; i < arr.length; i++)
    {
      result[i] = convert(arr[i]);
    }

    return (result);
  }
}
