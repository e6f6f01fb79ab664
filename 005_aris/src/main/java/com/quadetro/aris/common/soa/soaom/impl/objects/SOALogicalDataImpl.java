/*
 * Exposes one model object as SOALogicalData, taking its SOA type from the object's type number,
 * so the type follows whatever that number maps to rather than being fixed.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOALogicalData;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;

public class SOALogicalDataImpl
  extends SOAObjectImpl
  implements SOALogicalData
{
  public SOALogicalDataImpl(SOAEnvironmentImpl soaEnv, SOAArisAccessForObject object)
  {
    super(soaEnv, object, SOAObjectTypes.getSOATypeForArisType(object.getTypeNum()));
  }
}
