/*
 * Checked exception, so callers must catch or declare it; the optional message goes to Exception.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exCannotKillOwnSession
  extends Exception
  implements ICLObject
{
  public exCannotKillOwnSession() {}
  
  public exCannotKillOwnSession(String s)
  {
    super(s);
  }
}
