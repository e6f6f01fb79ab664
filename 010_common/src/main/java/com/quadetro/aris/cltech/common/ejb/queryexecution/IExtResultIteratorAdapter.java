/*
 * Wraps a remote IExtResultIterator stub and a key, and exposes them through the local
 * IExtResultIteratorBI interface. Each method forwards to the stub and passes the stored key as
 * the argument. Each method also logs entry and exit through the inherited _entering and _exiting
 * calls, and turns a RemoteException into the exception built by _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
* IExtResultIteratorAdapter for IExtResultIterator.
*
* <p>Exposes the IExtResultIterator EJB stub as <code>IExtResultIteratorBI</code>
* <p>Instances are created by IExtResultIteratorConvertor.convert(StubHolder-instance)
*/
public class IExtResultIteratorAdapter extends AAdapter implements IExtResultIteratorBI
{
	public IExtResultIteratorAdapter( String sKey, IExtResultIterator ref )
	{
		super( sKey, ref );
	}

    /**
     * @see IExtResultIteratorBI#GetNextResult()
     */
    public com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[] GetNextResult() 
    {
        ILogInfo li = _entering( "GetNextResult" );
        
        try
        {
			return SExtSearchResultConvertor.convert( _stub().GetNextResult( _getKey() ) );
        }
        catch( RemoteException e )
        {
            // The method declares no checked exceptions, so whatever _createCLException returns
            // must be unchecked for this throw to compile.
            throw _createCLException( e );
        }
        finally
        {
            // Runs on both the normal and the exception path, so each _entering is paired with
            // exactly one _exiting.
            _exiting( li );
        }
    }

    /**
     * @see IExtResultIteratorBI#Release()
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
            throw _createCLException( e );
        }
        finally
        {
            _exiting( li );
        }
    }

    /**
     * Retrieves the EJB stub
     * @return IExtResultIterator 
     */
	private IExtResultIterator _stub()
	{
		return (IExtResultIterator) _getStub();
	}
	
}
