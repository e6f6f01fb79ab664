/*
 * Checked exception whose optional message is handed to Exception; throwing code must declare it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exServerNotExists
  extends Exception
  implements ICLObject
{
  public exServerNotExists() {}
  
  public exServerNotExists(String s)
  {
    super(s);
  }
}
