/*
 * Mutable box for one UserSymbolExistsInTemplateOrFilterException; value starts null with the
 * no-arg constructor and is set directly by whoever fills it.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class UserSymbolExistsInTemplateOrFilterExceptionHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 6254917878986501628L;

  public UserSymbolExistsInTemplateOrFilterException value;

  public UserSymbolExistsInTemplateOrFilterExceptionHolder ()
  {
  }

  public UserSymbolExistsInTemplateOrFilterExceptionHolder (final UserSymbolExistsInTemplateOrFilterException initialValue)
  {
    value = initialValue;
  }
}
