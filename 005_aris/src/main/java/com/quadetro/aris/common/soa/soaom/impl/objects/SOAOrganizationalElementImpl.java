/*
 * Exposes one model object as an SOAOrganizationalElement, choosing its SOA type from the object's
 * type number, so the same class can carry any type that lookup yields.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAOrganizationalElement;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;

public class SOAOrganizationalElementImpl
  extends SOAObjectImpl
  implements SOAOrganizationalElement
{
  public SOAOrganizationalElementImpl(SOAEnvironmentImpl soaEnv, SOAArisAccessForObject object)
  {
    // Calling getTypeNum on the argument before super means a null object access throws
    // NullPointerException here.
    super(soaEnv, object, SOAObjectTypes.getSOATypeForArisType(object.getTypeNum()));
  }
  
  public SOAServiceType getRealizedServiceType() throws SOAException
  {
    return null;
  }
}
