package com.quadetro.aris.cltech.common.ejb.scriptadmin;

/**
 *
 * Wraps a CoMethodDefinition[] so that it can be used in an [in], [out] or
 * [in, out] parameter
 *
 */
public class CoMethodDefinitionListHolder  extends Object
                                       implements java.io.Serializable,
                                                  com.quadetro.aris.common.cl.framework.ICLObject
{
    /**
     * Fixed so that serialized holders stay readable; changing it breaks deserializing instances
     * written with the current value.
     */
    static final long serialVersionUID = -263394104403197748L;

    public CoMethodDefinition[] value;

    /**
     * Leaves value null until a caller or callee assigns it.
     */
    public CoMethodDefinitionListHolder()
    {
    }

    public CoMethodDefinitionListHolder(  CoMethodDefinition[] value_)
    {
        this.value = value_;
    }


}
