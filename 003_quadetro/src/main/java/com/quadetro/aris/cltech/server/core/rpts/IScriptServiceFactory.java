/*
 * Wraps a script service target in an IScriptServiceDelegate and asks the ACLManager singleton to
 * build an adapter from it; the short overload passes false for inCreateAdapter.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IScriptServiceFactory
{
  public static IScriptServiceBI createAdapter(String theKey, final IScriptServiceBI delegate, boolean inCreateAdapter)
  {
    IScriptServiceDelegate d = new IScriptServiceDelegate(theKey, delegate, inCreateAdapter);
    return (IScriptServiceBI) ACLManager.theInstance().createAdapter(d);
  }

  public static IScriptServiceBI createAdapter(String theKey, final IScriptServiceBI delegate)
  {
    return createAdapter(theKey, delegate, false);
  }
}
