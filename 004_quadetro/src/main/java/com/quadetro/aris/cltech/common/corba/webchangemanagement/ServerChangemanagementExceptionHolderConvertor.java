/*
 * Translates ServerChangemanagementExceptionHolder between this package and the same-named holder
 * in the core package, singly or in one- and two-dimensional arrays. A holder conversion creates a
 * new holder and hands its value to ServerChangemanagementExceptionConvertor, so a null value
 * stays null. The array overloads keep the input length and pass each element to the single-holder
 * overload.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

/**
 * Convertor class for: ServerChangemanagementExceptionHolder
 * 
 */
public class ServerChangemanagementExceptionHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder convert (ServerChangemanagementExceptionHolder object)
  {
    // A null holder maps to null, unlike the array overloads, which return an empty array for null
    // input.
    if (object == null) return null;
    com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder obj = new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder();

    // The converted exception carries only the error code and message fields, because those are
    // all the exception convertor copies.
    obj.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.ServerChangemanagementExceptionConvertor.convert(object.value);

    return obj;
  }

  public static ServerChangemanagementExceptionHolder convert (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder object)
  {
    if (object == null) return null;
    ServerChangemanagementExceptionHolder obj = new ServerChangemanagementExceptionHolder ();

    obj.value = ServerChangemanagementExceptionConvertor.convert (object.value);

    return obj;
  }

  public static com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder[] convert (ServerChangemanagementExceptionHolder[] object)
  {
    // Null entries stay null, since each element goes through the single overload.
    if (object == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder[0];
    com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder[] obj = new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder[object.length];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }

  public static com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder[][] convert (ServerChangemanagementExceptionHolder[][] object)
  {
    // Each row is converted by the one-dimensional overload, so a null row becomes zero-length:
    // {null, {h}} becomes {{}, {h'}}.
    if (object == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder[0][];
    com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder[][] obj = new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder[object.length][];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }

  public static ServerChangemanagementExceptionHolder[] convert (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder[] object)
  {
    // The reverse direction follows the same rules: a null array gives an empty array, and the new
    // array has the input's length.
    if (object == null) return new ServerChangemanagementExceptionHolder[0];
    ServerChangemanagementExceptionHolder[] obj = new ServerChangemanagementExceptionHolder[object.length];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }

  public static ServerChangemanagementExceptionHolder[][] convert (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementExceptionHolder[][] object)
  {
    // The outer length is preserved and rows of different lengths are converted one by one, so
    // ragged shapes are kept.
    if (object == null) return new ServerChangemanagementExceptionHolder[0][];
    ServerChangemanagementExceptionHolder[][] obj = new ServerChangemanagementExceptionHolder[object.length][];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }
}
