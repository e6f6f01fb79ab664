/*
 * Checked exception carrying an optional message to Exception; callers must catch or declare it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exInvalidLicenseKey
  extends Exception
  implements ICLObject
{
  public exInvalidLicenseKey() {}
  
  public exInvalidLicenseKey(String s)
  {
    super(s);
  }
}
