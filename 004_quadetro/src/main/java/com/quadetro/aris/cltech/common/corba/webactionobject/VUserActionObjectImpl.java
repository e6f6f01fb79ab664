/*
 * Concrete CORBA-side VUserActionObject that also implements ITLObject; its createCopy returns
 * null rather than a copy.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VUserActionObjectImpl extends VUserActionObject implements ITLObject
{


  // TLJacoCopy start (CreateCopy_ITLObjectImplementation)
  public VActionObject createCopy()
  {
    return null;
  }
  // TLJacoCopy end

}
