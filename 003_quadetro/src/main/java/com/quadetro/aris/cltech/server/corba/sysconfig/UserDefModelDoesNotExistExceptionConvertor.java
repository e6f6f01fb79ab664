/*
 * Maps the corba and core forms of the model not-found exception onto each other, singly and in
 * one- and two-dimensional arrays. Nothing is read from a source exception except whether it is
 * null. Each one is replaced by a new exception built with the no-argument constructor, so a
 * detail message does not survive. A null array at either level becomes an empty array of the
 * target type.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserDefModelDoesNotExistExceptionConvertor
{
  /**
   * Returns null for null; otherwise a fresh corba exception whose message is only the repository
   * id.
   */
  public static UserDefModelDoesNotExistException convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException foreignObject)
  {
    if (foreignObject == null)
    {
      return null;
    }
    return new UserDefModelDoesNotExistException();
  }

  /**
   * Reverse direction: a non-null corba exception gives a new core exception, and null gives null.
   */
  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException convert(UserDefModelDoesNotExistException foreignObject)
  {
    if (foreignObject == null)
    {
      return null;
    }
    return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException();
  }

  /**
   * Converts element by element into an array of equal length, so nulls stay at their positions.
   */
  public static UserDefModelDoesNotExistException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException[] foreignObject)
  {
    if (foreignObject == null)
    {
      return new UserDefModelDoesNotExistException[0];
    }
    UserDefModelDoesNotExistException[] delegateObject = new UserDefModelDoesNotExistException[foreignObject.length];
    for (int i = 0; i < foreignObject.length; i++)
    {
      delegateObject[i] = convert(foreignObject[i]);
    }
    return delegateObject;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException[] convert(UserDefModelDoesNotExistException[] delegateObject)
  {
    if (delegateObject == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException[0];
    }
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException[] foreignObject = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException[delegateObject.length];
    for (int i = 0; i < delegateObject.length; i++)
    {
      foreignObject[i] = convert(delegateObject[i]);
    }
    return foreignObject;
  }

  /**
   * Null rows pass through the one-dimensional overload and come back as zero-length rows, so
   * {null, {e}} gives {{}, {new e}}.
   */
  public static UserDefModelDoesNotExistException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException[][] foreignObject)
  {
    if (foreignObject == null)
    {
      return new UserDefModelDoesNotExistException[0][];
    }

    UserDefModelDoesNotExistException[][] delegateObject = new UserDefModelDoesNotExistException[foreignObject.length][];
    for (int i = 0; i < foreignObject.length; i++)
    {
      delegateObject[i] = convert(foreignObject[i]);
    }

    return delegateObject;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException[][] convert(UserDefModelDoesNotExistException[][] delegateObject)
  {
    if (delegateObject == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException[0][];
    }

    com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException[][] foreignObject = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException[delegateObject.length][];
    for (int i = 0; i < delegateObject.length; i++)
    {
      foreignObject[i] = convert(delegateObject[i]);
    }

    return foreignObject;
  }
}
