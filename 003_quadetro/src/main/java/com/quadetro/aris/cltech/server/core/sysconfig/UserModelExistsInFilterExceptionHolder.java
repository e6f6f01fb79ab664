/*
 * Mutable box for one UserModelExistsInFilterException; a callee assigns value, and the caller
 * holding the same box sees it.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class UserModelExistsInFilterExceptionHolder
  implements java.io.Serializable,
  ICLObject
{
    /**
     * Fixed Java serialization version; altering it stops earlier serialized forms from
     * deserializing.
     */
    static final long serialVersionUID = 5080943210842733780L;

  public UserModelExistsInFilterException value;

  public UserModelExistsInFilterExceptionHolder ()
  {
  }

  public UserModelExistsInFilterExceptionHolder (final UserModelExistsInFilterException initialValue)
  {
    value = initialValue;
  }
}
