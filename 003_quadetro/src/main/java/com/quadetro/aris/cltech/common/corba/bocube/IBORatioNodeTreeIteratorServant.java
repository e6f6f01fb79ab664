/*
 * Implements the iterator operations for CORBA by forwarding each call to a business-interface
 * delegate supplied through the framework base class. Tree results from the delegate are converted
 * into CORBA value arrays before they are returned. Each method brackets its call with
 * `_entering`/`_exiting`, and `_exiting` sits in a finally block so the log entry is closed even
 * when the delegate throws.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBORatioNodeTreeIteratorServant extends AServant implements IBORatioNodeTreeIteratorOperations
{
    public IBORatioNodeTreeIteratorServant( IDelegate serverDelegate )
    {
        super(serverDelegate);
    }
    
    public VBORatioNodeTree[] getNext()
    {
        ILogInfo logInfo = _entering("getNext");
        try
        {
            // The core array from the delegate is converted into the CORBA value type that the
            // skeleton marshals.
            return VBORatioNodeTreeConvertor.convert(_delegate().getNext());
        }
        finally 
        {
            _exiting(logInfo);
        }
    }
    
    public void release()
    {
        ILogInfo logInfo = _entering("release");
        try
        {
            _delegate().release();
        }
        finally 
        {
            _exiting(logInfo);
        }
    }
    
    public int getBufferSize()
    {
        ILogInfo logInfo = _entering("getBufferSize");
        try
        {
            return _delegate().getBufferSize();
        }
        finally 
        {
            _exiting(logInfo);
        }
    }
    
    public VBORatioNodeTree[] getFullBuffer()
    {
        ILogInfo logInfo = _entering("getFullBuffer");
        try
        {
            return VBORatioNodeTreeConvertor.convert(_delegate().getFullBuffer());
        }
        finally 
        {
            _exiting(logInfo);
        }
    }
    
    /**
     * Fully qualified name of the CORBA interface this servant serves.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator";
    }

     /**
      * Casts the framework's generic delegate; a delegate of any other type fails with
      * ClassCastException on the first call.
      */
     private IBORatioNodeTreeIteratorBI _delegate()
    {
        return (IBORatioNodeTreeIteratorBI)_getDelegate();
    }
}
