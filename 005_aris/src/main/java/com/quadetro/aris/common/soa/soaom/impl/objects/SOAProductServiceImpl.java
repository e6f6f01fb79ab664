/*
 * Exposes one model object as an SOAProductService and adds a lookup of the service type it is
 * linked to through the product-service-to-service-type connection.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAProductService;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;

public class SOAProductServiceImpl
  extends SOAObjectImpl
  implements SOAProductService
{
  public SOAProductServiceImpl(SOAEnvironmentImpl soaEnv, SOAArisAccessForObject object)
  {
    super(soaEnv, object, SOAObjectTypes.PRODUCT_SERVICE);
  }
  
  public SOAServiceType getRealizedServiceType() throws SOAException
  {
    // getAssociatedElement returns a single element, which is cast here; a null result passes the
    // cast, but an element of another class would throw ClassCastException.
    SOAServiceType serviceType = (SOAServiceType)getAssociatedElement(
      SOAObjectTypes.SERVICE_TYPE, 
      SOAConnectionTypes.PRODUCT_SERVICE_TO_SERVICE_TYPE);
    return serviceType;
  }
}
