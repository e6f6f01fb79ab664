/*
 * Checked exception with an optional message given to Exception; callers must catch or declare it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exServiceNotExists
  extends Exception
  implements ICLObject
{
  public exServiceNotExists() {}
  
  public exServiceNotExists(String s)
  {
    super(s);
  }
}
