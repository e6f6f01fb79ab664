/*
 * Concrete CORBA class for VAttrDateAndTimeDefActionObject, which the convertor and the default
 * factory instantiate.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrDateAndTimeDefActionObjectImpl
	extends VAttrDateAndTimeDefActionObject implements ITLObject
{
    public VActionObject createCopy()
    {
		return null;
	}
}
