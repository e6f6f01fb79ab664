/*
 * Maps the corba and core forms of the icon attribute assignment not-found exception onto each
 * other, singly and in one- and two-dimensional arrays. No field of the source exception is read.
 * Each non-null element becomes a freshly built exception from the no-argument constructor, so any
 * detail message is not carried across. Arrays are handled by looping over the smaller overload,
 * and a null array at any level becomes an empty array of the target type.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserDefIconAttrAssignmentDoesNotExistExceptionConvertor
{
  /**
   * Only the null check looks at the argument; any non-null source produces the same kind of new
   * corba exception, whose message is just the repository id.
   */
  public static UserDefIconAttrAssignmentDoesNotExistException convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException foreignObject)
  {
    if (foreignObject == null)
    {
      return null;
    }
    return new UserDefIconAttrAssignmentDoesNotExistException();
  }

  /**
   * Reverse direction of the overload above, again creating a new core exception without copying
   * anything from the argument.
   */
  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException convert(UserDefIconAttrAssignmentDoesNotExistException foreignObject)
  {
    if (foreignObject == null)
    {
      return null;
    }
    return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException();
  }

  /**
   * Keeps the input length and the position of nulls: three entries {e, null, e} turn into three
   * entries {new, null, new}.
   */
  public static UserDefIconAttrAssignmentDoesNotExistException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException[] foreignObject)
  {
    if (foreignObject == null)
    {
      return new UserDefIconAttrAssignmentDoesNotExistException[0];
    }
    UserDefIconAttrAssignmentDoesNotExistException[] delegateObject = new UserDefIconAttrAssignmentDoesNotExistException[foreignObject.length];
    for (int i = 0; i < foreignObject.length; i++)
    {
      delegateObject[i] = convert(foreignObject[i]);
    }
    return delegateObject;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException[] convert(UserDefIconAttrAssignmentDoesNotExistException[] delegateObject)
  {
    if (delegateObject == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException[0];
    }
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException[] foreignObject = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException[delegateObject.length];
    for (int i = 0; i < delegateObject.length; i++)
    {
      foreignObject[i] = convert(delegateObject[i]);
    }
    return foreignObject;
  }

  /**
   * Rows are converted through the one-dimensional overload, which turns a null row into a
   * zero-length row, so the result never holds a null row.
   */
  public static UserDefIconAttrAssignmentDoesNotExistException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException[][] foreignObject)
  {
    if (foreignObject == null)
    {
      return new UserDefIconAttrAssignmentDoesNotExistException[0][];
    }

    UserDefIconAttrAssignmentDoesNotExistException[][] delegateObject = new UserDefIconAttrAssignmentDoesNotExistException[foreignObject.length][];
    for (int i = 0; i < foreignObject.length; i++)
    {
      delegateObject[i] = convert(foreignObject[i]);
    }

    return delegateObject;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException[][] convert(UserDefIconAttrAssignmentDoesNotExistException[][] delegateObject)
  {
    if (delegateObject == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException[0][];
    }

    com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException[][] foreignObject = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException[delegateObject.length][];
    for (int i = 0; i < delegateObject.length; i++)
    {
      foreignObject[i] = convert(delegateObject[i]);
    }

    return foreignObject;
  }
}
