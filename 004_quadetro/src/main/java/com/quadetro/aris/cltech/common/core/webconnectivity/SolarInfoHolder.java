/*
 * Mutable box whose public value field carries one SolarInfo, replaceable by any holder user.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SolarInfoHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 1858876759886606277L;
    public SolarInfo value;

    public SolarInfoHolder()
    {
    }

    public SolarInfoHolder(SolarInfo _value)
    {
        value = _value;
    }
}
