/*
 * Concrete, instantiable form of the value type, created by the default factory and by the
 * convertor.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VConnectableOccActionObjectImpl 
    extends VConnectableOccActionObject 
    implements com.quadetro.aris.common.cl.framework.ITLObject
{
    
    public VActionObject createCopy() {
        return null;
    }

}
