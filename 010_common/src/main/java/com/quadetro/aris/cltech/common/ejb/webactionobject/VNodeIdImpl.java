package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete node id that VNodeIdConvertor creates. Only this exact class gets the built-in field
 * copy back to the core type.
 */
public class VNodeIdImpl
        extends VNodeId
        implements ITLObject
{
    /**
     * VNodeIdConvertor creates instances through this no-arg constructor and then sets m_OID.
     */
    public VNodeIdImpl() 
    {
    
    }

    /**
     * isPermanent
     * This method says, if a calculated Action Object Id is just for the
     * Request or for all the time.
     * @return boolean - always false here
     **/
    public boolean isPermanent()
    {
        return false;
    }


    // implements the method declared abstract in VNodeId
    @Override
    public VSOID toVSOID()
    {
        return null;
    }

}
