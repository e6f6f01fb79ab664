/*
 * Concrete VExtCxnDefActionObject marked as ITLObject; createCopy returns null instead of a copy.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VExtCxnDefActionObjectImpl
  extends VExtCxnDefActionObject
  implements ITLObject {


  public VActionObject createCopy() {
    return null;
  }

}
