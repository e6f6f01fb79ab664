/*
 * Concrete VUnionActionObject class that the default factory and the convertor instantiate.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VUnionActionObjectImpl extends VUnionActionObject implements ITLObject
{
  public VActionObject createCopy()
  {
    return null;
  }
}
