/*
 * Implements destroy by forwarding to the IDestroyableBI delegate held by AServant, with the call
 * placed between the base class's _entering and _exiting calls.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IDestroyableServant extends AServant implements IDestroyableOperations
{
    public IDestroyableServant(IDelegate delegate)
    {
        super(delegate);
    }

    public void destroy()
    {
        ILogInfo logInfo = _entering("destroy");
        try {
            _delegate().destroy();
        }
        finally {
            // In finally, so _exiting receives the ILogInfo from _entering even when the delegate
            // throws.
            _exiting(logInfo);
        }
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.destroyable.IDestroyable";
    }

    private IDestroyableBI _delegate() {
        // A delegate of any other type makes this cast throw ClassCastException.
        return (IDestroyableBI)_getDelegate();
    }
}
