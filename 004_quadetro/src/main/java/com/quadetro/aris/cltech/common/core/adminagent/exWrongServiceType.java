/*
 * Checked exception whose optional message goes to Exception; methods throwing it must declare it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exWrongServiceType
  extends Exception
  implements ICLObject
{
  public exWrongServiceType() {}
  
  public exWrongServiceType(String s)
  {
    super(s);
  }
}
