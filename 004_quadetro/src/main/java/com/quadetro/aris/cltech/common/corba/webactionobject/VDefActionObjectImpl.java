/*
 * Concrete, instantiable VDefActionObject that is also an ITLObject; createCopy returns null
 * rather than a copy.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VDefActionObjectImpl
  extends VDefActionObject
  implements ITLObject {


  public VActionObject createCopy() {
    return null;
  }

}
