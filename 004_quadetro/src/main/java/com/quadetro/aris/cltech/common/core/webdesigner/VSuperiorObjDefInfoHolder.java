/*
 * Mutable one-slot box around a VSuperiorObjDefInfo; the public field is set by the one-argument
 * constructor or assigned later, and the no-argument form leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VSuperiorObjDefInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 7016241397293883195L;

    public VSuperiorObjDefInfoHolder()
    {
    }

    public VSuperiorObjDefInfoHolder(VSuperiorObjDefInfo _value_)
    {
        value = _value_;
    }

    public VSuperiorObjDefInfo value;

}
