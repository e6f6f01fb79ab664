/*
 * Wraps a VFormatterArgument array, the type getChartName takes, in a mutable public field.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class VFormatterArgumentsHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public VFormatterArgumentsHolder() {}
    public VFormatterArgumentsHolder(VFormatterArgument[] arg) { value = arg; }

    static final long serialVersionUID = -3747234052169972808L;
    public VFormatterArgument[] value;
}
