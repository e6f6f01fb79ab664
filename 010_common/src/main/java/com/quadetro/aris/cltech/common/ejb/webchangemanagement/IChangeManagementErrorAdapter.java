/*
 * Presents a key plus an IChangeManagementError stub as IChangeManagementErrorBI; the error
 * convertor builds it and later unwraps it through AAdapter's _getKey and _getStub.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IChangeManagementErrorAdapter
        extends AAdapter
        implements IChangeManagementErrorBI {

    public IChangeManagementErrorAdapter(String key, IChangeManagementError stub) {
        super(key, stub);
    }

    private IChangeManagementError _stub() {
        return (IChangeManagementError) _getStub();
    }
}
