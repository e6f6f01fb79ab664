/*
 * Serializable mutable wrapper around one StubHolder, letting a stub reference travel where a
 * holder object is expected; value may be null.
 */
package com.quadetro.aris.cltech.common.ejb.adminuseradministration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;


public class IAdminUserAdministrationHolder implements java.io.Serializable, ICLObject {
    static final long serialVersionUID = 8232799165860077040L;
    public StubHolder value;
    
    public IAdminUserAdministrationHolder() {
    }

    public IAdminUserAdministrationHolder(StubHolder value) {
        this.value = value;
    }
}
