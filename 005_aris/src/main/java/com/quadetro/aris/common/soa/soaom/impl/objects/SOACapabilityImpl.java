/*
 * Exposes one model object as an SOACapability; all behavior is inherited from SOAObjectImpl, and
 * the SOA type is fixed rather than read from the object.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;

public class SOACapabilityImpl
  extends SOAObjectImpl
  implements SOACapability
{
  public SOACapabilityImpl(SOAEnvironmentImpl soaEnv, SOAArisAccessForObject object)
  {
    super(soaEnv, object, SOAObjectTypes.CAPABILITY);
  }
}
