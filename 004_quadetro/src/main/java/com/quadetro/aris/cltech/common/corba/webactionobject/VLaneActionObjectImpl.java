/*
 * Makes the abstract VLaneActionObject instantiable as an ITLObject; its createCopy override
 * yields null instead of a copy.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VLaneActionObjectImpl extends VLaneActionObject implements ITLObject
{

  @Override
    public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject createCopy()
    {
        return null;
    }

} // class VLaneActionObjectImpl
