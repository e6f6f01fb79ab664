/*
 * Holds one exInvalidLicenseKey in a public field that callers set and read directly; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exInvalidLicenseKeyHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 1301872651778988306L;
  
  public exInvalidLicenseKeyHolder() {}
  
  public exInvalidLicenseKeyHolder(exInvalidLicenseKey value)
  {
    this.value = value;
  }
  
  public exInvalidLicenseKey value;
}
