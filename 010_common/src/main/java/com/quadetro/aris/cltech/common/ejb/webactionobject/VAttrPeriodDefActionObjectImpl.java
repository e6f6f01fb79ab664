/*
 * Concrete subclass of the abstract VAttrPeriodDefActionObject that adds no fields, giving it an
 * instantiable class; createCopy returns null.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrPeriodDefActionObjectImpl extends VAttrPeriodDefActionObject implements ITLObject
{
    public VAttrPeriodDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
