package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Adapter for Corba interface IAttrMaintainError
 */
public class IAttrMaintainErrorAdapter extends AAdapter implements IAttrMaintainErrorBI
{
   /**
    * Creates a new adapter wrapping the given stub.
    */
    public IAttrMaintainErrorAdapter(IAttrMaintainError stub)
    {
        super(stub);
    }

    /**
     * @return IAttrMaintainError the underlying stub
     */
    private IAttrMaintainError _stub()
    {
        // The cast holds because the constructor only accepts an IAttrMaintainError, which it
        // passes to the base class.
        return (IAttrMaintainError) _getStub();
    }
}
