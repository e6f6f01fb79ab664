/*
 * Mutable serializable box around one IAdminUserAdministrationBI reference; the public value field
 * can be reassigned freely and stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.adminuseradministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IAdminUserAdministrationHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = 4872166340889179497L;

    public IAdminUserAdministrationHolder() {
    }

    public IAdminUserAdministrationHolder(IAdminUserAdministrationBI init_value) {
        value = init_value;
    }

    public IAdminUserAdministrationBI value;
}
