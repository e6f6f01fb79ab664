/*
 * Checked exception with an optional message passed to Exception; callers must catch or declare
 * it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exInvalidPassword
  extends Exception
  implements ICLObject
{
  public exInvalidPassword() {}
  
  public exInvalidPassword(String s)
  {
    super(s);
  }
}
