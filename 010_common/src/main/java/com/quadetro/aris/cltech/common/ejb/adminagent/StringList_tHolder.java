/*
 * Serializable holder for a String array in a public field, so a callee can replace the whole
 * array; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6042642281460934774L;
    public String[] value;
    
    public StringList_tHolder () {
    }
    
    public StringList_tHolder (String[] value) {
        this.value = value;
    }
}
