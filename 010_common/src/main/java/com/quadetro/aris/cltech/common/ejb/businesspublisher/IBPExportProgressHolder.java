package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * The IBPExportProgressHolder class is a JavaBean and is used 
 * as an in-out or out-parameter for another EJBInterface. 
 */

public class IBPExportProgressHolder implements Serializable, ICLObject
{
    /**
     * This fixed serialVersionUID must stay the same on both sides of the remote call, or
     * deserialization fails.
     */
    static final long serialVersionUID = -5109974346952822048L;

    /**
     * This field may be null; the convertors carry null through as null.
     */
    public StubHolder value;

    public IBPExportProgressHolder() {}

    public IBPExportProgressHolder(StubHolder value )
    {
        this.value = value;
    }
}
