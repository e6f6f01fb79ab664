/*
 * Wraps one STypeOptions reference in a serializable ICLObject; the public value field is null
 * after the no-arg constructor and any caller holding the wrapper can replace it.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class STypeOptionsHolder
    implements Serializable, ICLObject
{

    public STypeOptionsHolder()
    {
    }

    public STypeOptionsHolder(STypeOptions value)
    {
        this.value = value;
    }

    public STypeOptions value;
    static final long serialVersionUID = -2595169808879032777L;
}
