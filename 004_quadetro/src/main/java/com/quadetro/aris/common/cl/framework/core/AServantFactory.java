/*
 * Builds a servant for a delegate by looking up the class name that ARegistry holds under the
 * delegate's interface, then calling that class's public constructor taking an IDelegate and
 * passing the delegate in.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.IServant;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class AServantFactory
{
  public static IServant createServant(IDelegate pId)
  {
    try
    {
      // The interface must be registered first: a null class name makes Class.forName throw
      // NullPointerException, which none of the catches below wraps.
      Class servantClass = Class.forName(ARegistry.getServantClass(pId._getInterface()));
      Constructor constructor = servantClass.getConstructor(new Class[] { IDelegate.class });
      // Each reflection failure, including an exception thrown by the servant's own constructor
      // (InvocationTargetException), is rethrown wrapped in UnknownException.
      return ((IServant)constructor.newInstance(new Object[] { pId }));
    }
    catch (ClassNotFoundException e) {
      throw new UnknownException(e);
    }
    catch (NoSuchMethodException e)
    {
      throw new UnknownException(e);
    }
    catch (InstantiationException e)
    {
      throw new UnknownException(e);
    }
    catch (IllegalAccessException e)
    {
      throw new UnknownException(e);
    }
    catch (InvocationTargetException e)
    {
      throw new UnknownException(e);
    }
  }
}
