/*
 * Concrete, instantiable subclass of the abstract VOccActionObject, which the convertor and the
 * default factory create when building the CORBA form.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VOccActionObjectImpl extends VOccActionObject implements ITLObject {
    @Override
    public VActionObject createCopy() {
        return null;
    }
}
