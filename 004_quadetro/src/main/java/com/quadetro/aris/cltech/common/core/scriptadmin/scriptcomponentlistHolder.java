/*
 * Mutable wrapper around an array of AScriptComponentInfo, the type getScriptComponents returns.
 * The array reference is stored as passed, and the field is null after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class scriptcomponentlistHolder implements Serializable, ICLObject
{
    static final long                     serialVersionUID = 7860111159246474164L;

    public AScriptComponentInfo value[];

    public scriptcomponentlistHolder()
    {}

    public scriptcomponentlistHolder(AScriptComponentInfo[] value)
    {
        this.value = value;
    }
}
