package com.quadetro.aris.cltech.common.corba.webactionobject;

/** This class is used as an implementor for the abstract value type 
 * com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObject.
 */
public class VAttrBlobDefActionObjectImpl extends com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObject 
                               implements com.quadetro.aris.common.cl.framework.ITLObject
{
    /**
     * This implementor does not provide a copy.
     *
     * @return always null
     */
     public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject createCopy() 
     {
       // This always returns null, typed as the base VActionObject; callers must handle it.
       return null;
     }
}
