package com.quadetro.aris.cltech.common.ejb.scriptadmin;

/**
 *
 * Wraps a CoMethodDefinition so that it can be used in an [in], [out] or
 * [in, out] parameter
 *
 */
public class CoMethodDefinitionHolder  extends Object
                                       implements java.io.Serializable,
                                                  com.quadetro.aris.common.cl.framework.ICLObject
{
    /**
     * Fixed so that serialized holders stay readable; changing it breaks deserializing instances
     * written with the current value.
     */
    static final long serialVersionUID = -415745748137330885L;

    public CoMethodDefinition value;

    /**
     * Leaves value null until a caller or callee assigns it.
     */
    public CoMethodDefinitionHolder()
    {
    }

    public CoMethodDefinitionHolder(  CoMethodDefinition value_)
    {
        this.value = value_;
    }


}
