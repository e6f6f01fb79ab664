package com.quadetro.aris.cltech.common.ejb.scriptadmin;

/**
 *
 * Wraps a CoOMType so that it can be used in an [in], [out] or
 * [in, out] parameter
 *
 */
public class CoOMTypeHolder  extends Object
                             implements java.io.Serializable,
                                        com.quadetro.aris.common.cl.framework.ICLObject
{
    /**
     * Fixed so that serialized holders stay readable; changing it breaks deserializing instances
     * written with the current value.
     */
    static final long serialVersionUID = -4130628562351287534L;

    public CoOMType value;

    /**
     * Leaves value null until a caller or callee assigns it.
     */
    public CoOMTypeHolder()
    {
    }

    public CoOMTypeHolder(  CoOMType value_)
    {
        this.value = value_;
    }


}
