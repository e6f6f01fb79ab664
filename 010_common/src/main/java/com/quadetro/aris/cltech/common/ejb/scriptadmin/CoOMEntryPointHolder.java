package com.quadetro.aris.cltech.common.ejb.scriptadmin;

/**
 *
 * Wraps a CoOMEntryPoint so that it can be used in an [in], [out] or
 * [in, out] parameter
 *
 */
public class CoOMEntryPointHolder  extends Object
                                   implements java.io.Serializable,
                                              com.quadetro.aris.common.cl.framework.ICLObject
{
    /**
     * Fixed so that serialized holders stay readable; changing it breaks deserializing instances
     * written with the current value.
     */
    static final long serialVersionUID = -9188524209373494413L;

    public CoOMEntryPoint value;

    /**
     * Leaves value null until a caller or callee assigns it.
     */
    public CoOMEntryPointHolder()
    {
    }

    public CoOMEntryPointHolder(  CoOMEntryPoint value_)
    {
        this.value = value_;
    }


}
