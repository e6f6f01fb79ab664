/*
 * Concrete, instantiable subclass of the abstract VObjOccActionObject, marked as an ITLObject for
 * the conversion framework.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VObjOccActionObjectImpl extends VObjOccActionObject implements ITLObject {
    @Override
    public VActionObject createCopy() {
        return null;
    }
}
