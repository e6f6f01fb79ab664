/*
 * Converts holders of the icon attribute assignment not-found exception between the corba and core
 * packages, singly and as one- and two-dimensional arrays. Each non-null holder is rebuilt as a
 * new holder of the target type. Its value goes through the exception convertor, which yields null
 * for null and otherwise a new exception with no detail message. The array overloads loop over the
 * smaller overload, turning a null array at any level into an empty one while keeping null
 * elements inside a one-dimensional array as null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserDefIconAttrAssignmentDoesNotExistExceptionHolderConvertor
{
  /**
   * A null holder gives null, but a holder whose value is null gives a new holder with a null
   * value, because the exception convertor passes null through.
   */
  public static UserDefIconAttrAssignmentDoesNotExistExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder foreignObject)
  {
  	if (foreignObject == null)
  	{
  		return null;
  	}

  	UserDefIconAttrAssignmentDoesNotExistExceptionHolder result = new UserDefIconAttrAssignmentDoesNotExistExceptionHolder();

    result.value = UserDefIconAttrAssignmentDoesNotExistExceptionConvertor.convert(foreignObject.value);

    return result;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder convert(UserDefIconAttrAssignmentDoesNotExistExceptionHolder delegateObject)
  {
  	if (delegateObject == null)
  	{
  		return null;
  	}

  	com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder();

    result.value = UserDefIconAttrAssignmentDoesNotExistExceptionConvertor.convert(delegateObject.value);

    return result;
  }

  /**
   * The result has the same length as the input; for example {holder, null} becomes {new holder,
   * null}.
   */
  public static UserDefIconAttrAssignmentDoesNotExistExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder[] foreignObject)
  {
    if (foreignObject == null)
    {
      return new UserDefIconAttrAssignmentDoesNotExistExceptionHolder[0];
    }
    UserDefIconAttrAssignmentDoesNotExistExceptionHolder[] delegateObject = new UserDefIconAttrAssignmentDoesNotExistExceptionHolder[foreignObject.length];
    for (int i = 0; i < foreignObject.length; i++)
    {
      delegateObject[i] = convert(foreignObject[i]);
    }
    return delegateObject;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder[] convert(UserDefIconAttrAssignmentDoesNotExistExceptionHolder[] delegateObject)
  {
    if (delegateObject == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder[0];
    }
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder[] foreignObject = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder[delegateObject.length];
    for (int i = 0; i < delegateObject.length; i++)
    {
      foreignObject[i] = convert(delegateObject[i]);
    }
    return foreignObject;
  }

  /**
   * Each row is handed to the one-dimensional overload, so a null row becomes a zero-length row
   * and the result holds no null rows; {null} gives {{}}.
   */
  public static UserDefIconAttrAssignmentDoesNotExistExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder[][] foreignObject)
  {
    if (foreignObject == null)
    {
      return new UserDefIconAttrAssignmentDoesNotExistExceptionHolder[0][];
    }

    UserDefIconAttrAssignmentDoesNotExistExceptionHolder[][] delegateObject = new UserDefIconAttrAssignmentDoesNotExistExceptionHolder[foreignObject.length][];
    for (int i = 0; i < foreignObject.length; i++)
    {
      delegateObject[i] = convert(foreignObject[i]);
    }

    return delegateObject;
  }

  /**
   * Same row-by-row scheme in the reverse direction, from corba holders to core holders.
   */
  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder[][] convert(UserDefIconAttrAssignmentDoesNotExistExceptionHolder[][] delegateObject)
  {
    if (delegateObject == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder[0][];
    }

    com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder[][] foreignObject = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionHolder[delegateObject.length][];
    for (int i = 0; i < delegateObject.length; i++)
    {
      foreignObject[i] = convert(delegateObject[i]);
    }

    return foreignObject;
  }
}
