/*
 * Mutable box for an array of TCodeInfo, stored by reference without copying and possibly null.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCodeInfoListHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 4908057430151404195L;
    public TCodeInfo value[];

    public TCodeInfoListHolder()
    {
    }

    public TCodeInfoListHolder(TCodeInfo _value[])
    {
        value = _value;
    }
}
