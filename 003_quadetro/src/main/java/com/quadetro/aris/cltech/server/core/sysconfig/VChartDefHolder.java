/*
 * Mutable box for one VChartDef, so a callee can return a whole chart record through value.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VChartDefHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -6617487948728435128L;

  public VChartDef value;

  public VChartDefHolder ()
  {
  }

  public VChartDefHolder (final VChartDef initialValue)
  {
    value = initialValue;
  }
}
