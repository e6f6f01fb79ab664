/*
 * Exposes one model object as an SOAKPIInstance with a fixed KPI_INSTANCE type; it adds no
 * methods, so everything else comes from SOAObjectImpl.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOAKPIInstance;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;

public class SOAKPIInstanceImpl
  extends SOAObjectImpl
  implements SOAKPIInstance
{
  public SOAKPIInstanceImpl(SOAEnvironmentImpl soaEnv, SOAArisAccessForObject object)
  {
    super(soaEnv, object, SOAObjectTypes.KPI_INSTANCE);
  }
}
