/*
 * Exposes one model object as an SOAObjective whose SOA type is always OBJECTIVE; construction
 * only forwards to SOAObjectImpl and no further behavior is added.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjective;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;

public class SOAObjectiveImpl
  extends SOAObjectImpl
  implements SOAObjective
{
  public SOAObjectiveImpl(SOAEnvironmentImpl soaEnv, SOAArisAccessForObject object)
  {
    super(soaEnv, object, SOAObjectTypes.OBJECTIVE);
  }
}
