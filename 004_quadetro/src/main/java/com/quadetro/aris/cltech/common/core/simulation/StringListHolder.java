/*
 * Wraps a String array in a public field; createSession receives one this way.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class StringListHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public StringListHolder() {}
    public StringListHolder(String[] arg) { value = arg; }

    static final long serialVersionUID = -985632566388372831L;
    public String[] value;
}
