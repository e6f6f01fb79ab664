/*
 * Mutable box for one UserDefModelDoesNotExistException, so a callee can store an exception in
 * value and a caller holding the same box can read it afterwards.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class UserDefModelDoesNotExistExceptionHolder
  implements java.io.Serializable,
  ICLObject
{
    /**
     * Fixed Java serialization version; changing it stops holders serialized earlier from
     * deserializing.
     */
    static final long serialVersionUID = 2580970860269367149L;

  public UserDefModelDoesNotExistException value;

  public UserDefModelDoesNotExistExceptionHolder ()
  {
  }

  public UserDefModelDoesNotExistExceptionHolder (final UserDefModelDoesNotExistException initialValue)
  {
    value = initialValue;
  }
}
