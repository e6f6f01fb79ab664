/*
 * AServant subclass for the attribute-maintenance error interface: it reports that interface's
 * name, can cast the held delegate to IAttrMaintainErrorBI, and adds no operations.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IAttrMaintainErrorServant extends AServant implements IAttrMaintainErrorOperations {

    public IAttrMaintainErrorServant(IDelegate delegate) {
        super(delegate);
    }

    @Override
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainError";
    }

    private IAttrMaintainErrorBI _delegate() {
        return (IAttrMaintainErrorBI) _getDelegate();
    }
}
