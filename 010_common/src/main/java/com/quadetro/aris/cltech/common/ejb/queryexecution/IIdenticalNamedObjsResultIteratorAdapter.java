/*
 * Adapts a remote IIdenticalNamedObjsResultIterator stub to the local
 * IIdenticalNamedObjsResultIteratorBI interface. The constructor's key and stub are passed to
 * AAdapter and read back through _getKey and _getStub. GetNextResult and Release pass that key to
 * the matching remote method, so the caller never handles it. Both methods wrap the call in
 * _entering and _exiting logging.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
* IIdenticalNamedObjsResultIteratorAdapter for IIdenticalNamedObjsResultIterator.
*
* <p>Exposes the IIdenticalNamedObjsResultIterator EJB stub as <code>IIdenticalNamedObjsResultIteratorBI</code>
* <p>Instances are created by IIdenticalNamedObjsResultIteratorConvertor.convert(StubHolder-instance)
*/
public class IIdenticalNamedObjsResultIteratorAdapter extends AAdapter implements IIdenticalNamedObjsResultIteratorBI
{
	public IIdenticalNamedObjsResultIteratorAdapter( String sKey, IIdenticalNamedObjsResultIterator ref )
	{
		super( sKey, ref );
	}

    /**
     * @see IIdenticalNamedObjsResultIteratorBI#GetNextResult()
     */
    public com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[] GetNextResult() 
    {
        ILogInfo li = _entering( "GetNextResult" );
        
        try
        {
			// The remote SIdenticalNamedObjectsResult array is mapped to the core type of the same
			// name by SIdenticalNamedObjectsResultConvertor before it reaches the caller.
			return SIdenticalNamedObjectsResultConvertor.convert( _stub().GetNextResult( _getKey() ) );
        }
        catch( RemoteException e )
        {
            throw _createCLException( e );
        }
        finally
        {
            _exiting( li );
        }
    }

    /**
     * @see IIdenticalNamedObjsResultIteratorBI#Release()
     */
    public void Release() 
    {
        ILogInfo li = _entering( "Release" );
        
        try
        {
            _stub().Release( _getKey() );
        }
        catch( RemoteException e )
        {
            // RemoteException is checked and Release declares none, so the failure leaves as the
            // unchecked exception built by _createCLException.
            throw _createCLException( e );
        }
        finally
        {
            _exiting( li );
        }
    }

    /**
     * Retrieves the EJB stub
     * @return IIdenticalNamedObjsResultIterator 
     */
	private IIdenticalNamedObjsResultIterator _stub()
	{
		// The cast holds because the stub came through the constructor, which accepts only an
		// IIdenticalNamedObjsResultIterator.
		return (IIdenticalNamedObjsResultIterator) _getStub();
	}
	
}
