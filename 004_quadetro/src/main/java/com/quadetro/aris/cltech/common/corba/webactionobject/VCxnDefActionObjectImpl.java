/*
 * Concrete CORBA class of the value type, which the convertor and the default factory instantiate
 * directly.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCxnDefActionObjectImpl extends VCxnDefActionObject implements ITLObject {

  public       VActionObject  createCopy() { return null; }
}
