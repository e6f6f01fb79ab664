/*
 * Concrete, instantiable subclass of the abstract VAttrTextAndLongDefActionObject. It is the class
 * the convertor creates and the only class it copies field by field. createCopy returns null.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrTextAndLongDefActionObjectImpl extends VAttrTextAndLongDefActionObject
    implements ITLObject
{

    public VAttrTextAndLongDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
