/*
 * Holds a boolean array in a public field that can be replaced and read back through the holder.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class BooleanListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 5741207783274443822L;

    public boolean[] value;

    /**
     * value stays null until assigned.
     */
    public BooleanListHolder() {
    }

    /**
     * Stores the array reference without copying it.
     */
    public BooleanListHolder(final boolean[] initialValue) {
        value = initialValue;
    }
}
