/*
 * Holds a String array in a public field that can be replaced and read back through the holder.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class stringlistHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -100150851779796190L;

    public String[] value;

    /**
     * value stays null until assigned.
     */
    public stringlistHolder() {
    }

    /**
     * Keeps the caller's array without copying it.
     */
    public stringlistHolder(final String[] initialValue) {
        value = initialValue;
    }
}
