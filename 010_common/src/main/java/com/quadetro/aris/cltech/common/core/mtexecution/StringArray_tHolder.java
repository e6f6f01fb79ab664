/*
 * Mutable wrapper around a String array in a public field, letting a callee replace the array; the
 * empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringArray_tHolder implements Serializable, ICLObject {
     static final long serialVersionUID = -700608183570243873L;
    public String[] value;

    public StringArray_tHolder() {}

    public StringArray_tHolder(String[] value) {
        this.value = value;
    }
}
