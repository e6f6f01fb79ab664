/*
 * In EJB mode, calls the static no-argument restore method of a failover class found by name;
 * errors from loading or running it are swallowed, so a missing class makes this a no-op.
 */
package com.quadetro.aris.common.cl.framework.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ASessionRestore
{
  public static void restore()
  {
    if(ACLMode.isEJB())
    {
      try
      {
        Method restore = Class.forName("com.quadetro.aris.server.common.failover.ASessionFailoverRestore").getMethod("restore");

        restore.invoke(null);
      }
      catch (InvocationTargetException e)
      {
        // ignore
      }
      catch (Exception e)
      {
        // ignore
      }
    }
  }
}
