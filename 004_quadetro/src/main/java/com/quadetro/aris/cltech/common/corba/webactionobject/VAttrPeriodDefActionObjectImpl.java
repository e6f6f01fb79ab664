/*
 * Concrete CORBA value class the convertor fills and the default factory unmarshals into.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrPeriodDefActionObjectImpl
    extends VAttrPeriodDefActionObject
    implements com.quadetro.aris.common.cl.framework.ITLObject
{
    public VActionObject createCopy() {
	return null;
    }
}
