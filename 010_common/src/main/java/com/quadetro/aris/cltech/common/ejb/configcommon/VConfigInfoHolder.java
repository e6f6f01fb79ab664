/*
 * Wraps one mutable VConfigInfo reference in a serializable object whose public value field starts
 * null with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;


public class VConfigInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -5352808344187163420L;


    public VConfigInfo value;  // The value

    public VConfigInfoHolder ()
    {
        this.value = null;
    }

    public VConfigInfoHolder (VConfigInfo initValue)
    {
        value = initValue;
    }

}
