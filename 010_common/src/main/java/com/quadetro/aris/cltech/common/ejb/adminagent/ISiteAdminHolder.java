/*
 * Serializable holder for one StubHolder in a public field that a callee can replace in place; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISiteAdminHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -6885308659637281719L;
    public StubHolder value;
    
    public ISiteAdminHolder () {
    }
    
    public ISiteAdminHolder (StubHolder value) {
        this.value = value;
    }
}
