/*
 * Concrete, directly instantiable form of VLaneActionObject, with a public no-argument constructor
 * for creating technical-layer lane objects.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VLaneActionObjectImpl
    extends VLaneActionObject
    implements ITLObject
{
	public VLaneActionObjectImpl() {}

    @Override
    public VActionObject createCopy() {
        return null;
    }
}
