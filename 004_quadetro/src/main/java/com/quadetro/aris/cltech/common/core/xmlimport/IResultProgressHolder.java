/*
 * Wraps one IResultProgressBI reference in a public, mutable field so a progress handle can be
 * passed around as a serializable object; the no-argument constructor leaves the field null until
 * a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

/**
 * Holder for business interface "IResultProgress".
 * 
 */
public class IResultProgressHolder
        implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	static final long serialVersionUID = 4265828255532930032L;
	/**
     * the value
     */
    public IResultProgressBI value;

    /**
     * Constructor
     */
    public IResultProgressHolder() {
    }

    /**
     * Constructor
     */
    public IResultProgressHolder(final IResultProgressBI obj) {
        value = obj;
    }
}
