/*
 * Holds a String array in a public field, in the same shape as stringlistHolder.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class wstringlistHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -4392733255516910647L;

    public String[] value;

    /**
     * value stays null until assigned.
     */
    public wstringlistHolder() {
    }

    /**
     * Keeps the caller's array without copying it.
     */
    public wstringlistHolder(final String[] initialValue) {
        value = initialValue;
    }
}
