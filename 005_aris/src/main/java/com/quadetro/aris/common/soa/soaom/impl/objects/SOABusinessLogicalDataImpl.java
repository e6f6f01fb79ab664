/*
 * Exposes one model object as both SOABusinessData and SOALogicalData, adding nothing to
 * SOAObjectImpl beyond choosing its SOA type at construction.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOABusinessData;
import com.quadetro.aris.common.soa.soaom.SOALogicalData;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;

public class SOABusinessLogicalDataImpl
  extends SOAObjectImpl
  implements SOABusinessData, SOALogicalData
{
  public SOABusinessLogicalDataImpl(SOAEnvironmentImpl soaEnv, SOAArisAccessForObject object)
  {
    // The SOA type comes from the wrapped object's type number, so a null object access throws
    // NullPointerException here, before the superclass constructor runs.
    super(soaEnv, object, SOAObjectTypes.getSOATypeForArisType(object.getTypeNum()));
  }
}
