/*
 * Mutable box for one VCxn, letting a callee replace the record that the caller reads from value.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCxnHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -1005023036833605172L;

  public VCxn value;

  public VCxnHolder ()
  {
  }

  public VCxnHolder (final VCxn initialValue)
  {
    value = initialValue;
  }
}
