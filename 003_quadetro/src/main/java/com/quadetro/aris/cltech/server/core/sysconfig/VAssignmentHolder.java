/*
 * Mutable box for one VAssignment; the constructor stores the reference, so edits made to the
 * record through either side are shared.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAssignmentHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -2686633224502728926L;

  public VAssignment value;

  public VAssignmentHolder ()
  {
  }

  public VAssignmentHolder (final VAssignment initialValue)
  {
    value = initialValue;
  }
}
