/*
 * Translates ServerChangemanagementException between this package's CORBA type and the same-named
 * type in the core package, for single objects and for one- and two-dimensional arrays. Each
 * element conversion creates a new exception and copies the two public fields. The array overloads
 * allocate an array of the input's length and pass each entry to the single-object overload.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

/**
 * Convertor class for: ServerChangemanagementException
 * 
 */
public class ServerChangemanagementExceptionConvertor
{
  public static com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException convert (ServerChangemanagementException object)
  {
    if (object == null) return null;
    // The target is created with its no-argument constructor, so only m_shErrorCode and
    // m_sErrorMessage are transferred; nothing else held by the source object is carried over.
    com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException obj = new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException();

    obj.m_shErrorCode = object.m_shErrorCode;
    obj.m_sErrorMessage = object.m_sErrorMessage;

    return obj;
  }

  public static ServerChangemanagementException convert (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException object)
  {
    if (object == null) return null;
    ServerChangemanagementException obj = new ServerChangemanagementException ();

    obj.m_shErrorCode = object.m_shErrorCode;
    obj.m_sErrorMessage = object.m_sErrorMessage;

    return obj;
  }

  public static com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[] convert (ServerChangemanagementException[] object)
  {
    // Null input yields a zero-length array rather than null, while null entries inside the array
    // remain null.
    if (object == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[0];
    com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[] obj = new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[object.length];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }

  public static com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[][] convert (ServerChangemanagementException[][] object)
  {
    // A null row goes through the one-dimensional overload and becomes a zero-length row; for
    // example, {null, {e}} turns into {{}, {e'}}.
    if (object == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[0][];
    com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[][] obj = new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[object.length][];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }

  public static ServerChangemanagementException[] convert (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[] object)
  {
    // The reverse direction follows the same rules: a null array becomes an empty array and a null
    // element stays null.
    if (object == null) return new ServerChangemanagementException[0];
    ServerChangemanagementException[] obj = new ServerChangemanagementException[object.length];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }

  public static ServerChangemanagementException[][] convert (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[][] object)
  {
    // The outer length is kept and each row is converted on its own, so rows of different lengths
    // stay ragged.
    if (object == null) return new ServerChangemanagementException[0][];
    ServerChangemanagementException[][] obj = new ServerChangemanagementException[object.length][];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }
}
