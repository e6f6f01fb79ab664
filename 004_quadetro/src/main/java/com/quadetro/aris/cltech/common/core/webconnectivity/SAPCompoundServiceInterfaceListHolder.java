/*
 * Mutable box around an array of SAPCompoundServiceInterface. The constructor keeps the caller's
 * array itself, so later element changes show through both references.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPCompoundServiceInterfaceListHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -5568138844394337740L;
    public SAPCompoundServiceInterface value[];

    public SAPCompoundServiceInterfaceListHolder()
    {
    }

    public SAPCompoundServiceInterfaceListHolder(SAPCompoundServiceInterface _value[])
    {
        value = _value;
    }
}
