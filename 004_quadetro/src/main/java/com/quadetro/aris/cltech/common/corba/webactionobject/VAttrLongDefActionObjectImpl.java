/*
 * Concrete, instantiable form of the abstract VAttrLongDefActionObject value type, also marked as
 * an ITLObject for the conversion framework.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrLongDefActionObjectImpl
   extends VAttrLongDefActionObject
   implements ITLObject
{
    public VAttrLongDefActionObjectImpl()
    {
        super();
    }

    public VActionObject createCopy()
    {
        
	return null;
    }
}
