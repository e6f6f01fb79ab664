/*
 * Mutable box around one SAPCompoundServiceInterface reference: any code sharing the holder sees
 * whatever is later stored into the public value field.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPCompoundServiceInterfaceHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -2028285619906401349L;
    public SAPCompoundServiceInterface value;

    public SAPCompoundServiceInterfaceHolder()
    {
    }

    public SAPCompoundServiceInterfaceHolder(SAPCompoundServiceInterface _value)
    {
        value = _value;
    }
}
