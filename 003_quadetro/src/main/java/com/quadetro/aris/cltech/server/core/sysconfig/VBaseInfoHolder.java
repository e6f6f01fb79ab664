/*
 * Mutable box for one VBaseInfo, filled by the constructor or by direct assignment to value.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VBaseInfoHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 5180986651067540173L;

  public VBaseInfo value;

  public VBaseInfoHolder ()
  {
  }

  public VBaseInfoHolder (final VBaseInfo initialValue)
  {
    value = initialValue;
  }
}
