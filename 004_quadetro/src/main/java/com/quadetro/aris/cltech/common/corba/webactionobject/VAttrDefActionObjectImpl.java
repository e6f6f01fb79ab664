/*
 * Concrete CORBA-side VAttrDefActionObject, created by its default value factory and matched by
 * exact class in VAttrDefActionObjectConvertor. Its createCopy returns null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrDefActionObjectImpl extends VAttrDefActionObject
        implements ITLObject
{

    /**
     @return  VActionObject
     */
    public VActionObject createCopy()
    {
        return null;
    }

}
