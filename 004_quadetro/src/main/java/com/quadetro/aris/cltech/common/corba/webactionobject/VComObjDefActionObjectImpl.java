/*
 * Concrete class instantiated by the default factory and the convertors; createCopy here returns
 * null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VComObjDefActionObjectImpl extends VComObjDefActionObject
                                   implements ITLObject{

@Override
public VActionObject createCopy() {
    return null;
}
}
