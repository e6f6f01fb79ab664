/*
 * Boxes an int array in a serializable object whose public value field holds the array reference.
 */
package com.quadetro.aris.cltech.common.core.web;

public class longlistHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -4544468467298037185L;
    public int[] value;
	public longlistHolder() {
	}

	public longlistHolder(int[] value) {
		this.value = value;
	}
}
