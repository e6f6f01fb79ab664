/*
 * Copies BpelOperation values between the CORBA struct and the core class of the same name, in
 * both directions, field by field. The nested VNodeId is handed to VNodeIdConvertor. Array and
 * two-dimensional array overloads build on the single-value conversion. A null single value maps
 * to null, but a null array maps to an empty array, so callers of the array forms never receive
 * null at the top level.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class BpelOperationConvertor
{
  public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation convert (BpelOperation o)
  {
    // A null struct yields null rather than an empty object, so null elements survive array
    // conversion as null entries.
    if (o == null)
      return null;

    com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation result;

    result = new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation ();
    result.name = o.name;
    result.inputParameterName = o.inputParameterName;
    result.inputParameterType = o.inputParameterType;
    result.outputParameterName = o.outputParameterName;
    result.outputParameterType = o.outputParameterType;
    // The strings are shared by reference because they are immutable, but the id is converted into
    // the other package's VNodeId type.
    result.opId = VNodeIdConvertor.convert (o.opId);

    return (result);
  }

  public static BpelOperation convert (com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation o)
  {
    if (o == null)
      return null;

    BpelOperation result;

    result = new BpelOperation ();

    result.name = o.name;
    result.inputParameterName = o.inputParameterName;
    result.inputParameterType = o.inputParameterType;
    result.outputParameterName = o.outputParameterName;
    result.outputParameterType = o.outputParameterType;
    result.opId = VNodeIdConvertor.convert (o.opId);

    return (result);
  }

  public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[] convert (BpelOperation[] arr)
  {
    // A null input gives a zero-length array instead of null.
    if (arr == null)
      return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[0];

    com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[] result = 
      new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[arr.length];

    for (int i = 0; i < arr.length; i++)
    {
      // Each element goes through the single-value overload, so a null element stays null at the
      // same index.
      result[i] = convert(arr[i]);
    }

    return (result);
  }

  public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[][] convert (BpelOperation[][] arr)
  {
    // A null outer array becomes an empty outer array with no rows.
    if (arr == null)
      return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[0][];

    com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[][] result = 
      new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[arr.length][];

    for (int i = 0; i < arr.length; i++)
    {
      // arr[i] is a one-dimensional array, so this calls the array overload, which turns a null
      // row into an empty row; for example {{a, null}, null} becomes {{a', null}, {}}.
      result[i] = convert(arr[i]);
    }

    return (result);
  }

  public static BpelOperation[] convert (com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[] arr)
  {
    if (arr == null)
      return new BpelOperation[0];

    BpelOperation[] result = new BpelOperation[arr.length];

    for (int i = 0; i < arr.length; i++)
    {
      result[i] = convert(arr[i]);
    }

    return (result);
  }

  public static BpelOperation[][] convert (com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[][] arr)
  {
    if (arr == null)
      return new BpelOperation[0][];

    BpelOperation[][] result = new BpelOperation[arr.length][];

    for (int i = 0; i < arr.length; i++)
    {
      result[i] = convert(arr[i]);
    }

    return (result);
  }
}
