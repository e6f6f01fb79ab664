package com.quadetro.aris.cltech.common.corba.webactionobject;

/** This class is used as an implementor for the abstract value type 
 * com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject.
 */
public class VActionObjectImpl extends com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject 
                               implements com.quadetro.aris.common.cl.framework.ITLObject
{
    /**
     * This implementor does not provide a copy.
     *
     * @return always null
     */
     public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject createCopy() 
     {
       // Callers must cope with null, since no copy is ever made here.
       return null;
     }
}
