/*
 * Concrete, instantiable form of the abstract VAttrOccActionObject, created by its convertor and
 * default factory and marked as an ITLObject.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrOccActionObjectImpl
   extends VAttrOccActionObject
   implements ITLObject
{
    public VAttrOccActionObjectImpl()
    {
        super();
    }

    public VActionObject createCopy()
    {
        
	return null;
    }
}
