/*
 * Converts holders between the corba and core sysconfig packages in both directions, for single
 * holders, one-dimensional arrays and two-dimensional arrays. Each array overload builds its
 * result by calling the next smaller overload on every element. A matrix therefore goes through
 * the row overload, and each row goes through the single-holder overload. Null input is treated
 * unevenly: a null holder gives null, but a null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserDefAttributeTypeNumList_tHolderConvertor
{
  /**
   * Builds a new corba holder and assigns the core holder's value field to it as is, with no
   * conversion of the value itself; null yields null.
   */
  public static UserDefAttributeTypeNumList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder foreignObject)
  {
  	if (foreignObject == null)
  	{
  		return null;
  	}

  	UserDefAttributeTypeNumList_tHolder result = new UserDefAttributeTypeNumList_tHolder();

    result.value = foreignObject.value;

    return result;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder convert(UserDefAttributeTypeNumList_tHolder delegateObject)
  {
  	if (delegateObject == null)
  	{
  		return null;
  	}

  	com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder();

    result.value = delegateObject.value;

    return result;
  }

  /**
   * Allocates a result of the same length and converts element by element, so a null entry stays
   * null at its index; for example a two-element input with a null second entry gives a
   * two-element result whose second entry is null.
   */
  public static UserDefAttributeTypeNumList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder[] foreignObject)
  {
    if (foreignObject == null)
    {
      return new UserDefAttributeTypeNumList_tHolder[0];
    }
    UserDefAttributeTypeNumList_tHolder[] delegateObject = new UserDefAttributeTypeNumList_tHolder[foreignObject.length];
    for (int i = 0; i < foreignObject.length; i++)
    {
      delegateObject[i] = convert(foreignObject[i]);
    }
    return delegateObject;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder[] convert(UserDefAttributeTypeNumList_tHolder[] delegateObject)
  {
    if (delegateObject == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder[0];
    }
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder[] foreignObject = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder[delegateObject.length];
    for (int i = 0; i < delegateObject.length; i++)
    {
      foreignObject[i] = convert(delegateObject[i]);
    }
    return foreignObject;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row comes back as an empty array
   * rather than null; an input of {null, {h}} gives {{}, {converted h}}.
   */
  public static UserDefAttributeTypeNumList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder[][] foreignObject)
  {
    if (foreignObject == null)
    {
      return new UserDefAttributeTypeNumList_tHolder[0][];
    }

    UserDefAttributeTypeNumList_tHolder[][] delegateObject = new UserDefAttributeTypeNumList_tHolder[foreignObject.length][];
    for (int i = 0; i < foreignObject.length; i++)
    {
      delegateObject[i] = convert(foreignObject[i]);
    }

    return delegateObject;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder[][] convert(UserDefAttributeTypeNumList_tHolder[][] delegateObject)
  {
    if (delegateObject == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder[0][];
    }

    com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder[][] foreignObject = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeTypeNumList_tHolder[delegateObject.length][];
    for (int i = 0; i < delegateObject.length; i++)
    {
      foreignObject[i] = convert(delegateObject[i]);
    }

    return foreignObject;
  }
}
