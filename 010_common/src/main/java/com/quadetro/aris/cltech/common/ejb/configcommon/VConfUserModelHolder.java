/*
 * Wraps one mutable VConfUserModel reference in a serializable object; callers read or replace its
 * public value field, which starts null.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;


public class VConfUserModelHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 8361363090672774854L;


    public VConfUserModel value;  // The value

    public VConfUserModelHolder ()
    {
        this.value = null;
    }

    public VConfUserModelHolder (VConfUserModel initValue)
    {
        value = initValue;
    }

}
