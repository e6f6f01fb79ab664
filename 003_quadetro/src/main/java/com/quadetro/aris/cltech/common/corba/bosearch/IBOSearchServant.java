/*
 * Implements the search operations on a core IBOSearchBI taken from the IDelegate given to the
 * constructor, wrapping each call in _entering and a finally _exiting. startBOSearch converts the
 * CORBA query to the core type, starts the search, and converts the returned core iterator into an
 * IBOSearchResultIterator for the caller. Core ServerExceptions are converted to the CORBA
 * ServerException, which the dispatcher turns into exception replies.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBOSearchServant extends AServant
    implements IBOSearchOperations
{
    public IBOSearchServant(final IDelegate delegate)
    {
        super(delegate);
    }
    
    /**
     *  operation startBOSearch
     */
    public IBOSearchResultIterator startBOSearch(final long sessionId, final long dbSessionId, final SQueryInput searchQuery)
        throws ServerException
    {
        final ILogInfo l = this._entering("startBOSearch");
        
        try
        {
            final com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI r = this._delegate().startBOSearch(
                sessionId, dbSessionId, SQueryInputConvertor.convert(searchQuery));
            // The core iterator is converted to the CORBA reference that IBOSearchPOA writes into
            // the reply.
            return IBOSearchResultIteratorConvertor.convert(r);
        }
        catch(final com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            this._exiting(l);
        }
    }
    
    /**
     *  operation getArisComponent
     */
    public IArisComponent getArisComponent(final String symbolicName)
        throws ServerException
    {
        final ILogInfo l = this._entering("getArisComponent");
        
        try
        {
            return IArisComponentConvertor.convert(this._delegate().getArisComponent(symbolicName));
        }
        catch(final com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            this._exiting(l);
        }
    }
    
    /**
     *  operation getVersionNr
     */
    public int getVersionNr()
    {
        final ILogInfo l = this._entering("getVersionNr");
        
        try
        {
            // getVersionNr declares no exception, so only the log bracket surrounds the delegate
            // call.
            return this._delegate().getVersionNr();
        }
        finally
        {
            this._exiting(l);
        }
    }
    
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.bosearch.IBOSearch";
    }
    
    private IBOSearchBI _delegate()
    {
        // The constructor's IDelegate must be an IBOSearchBI, or this cast throws
        // ClassCastException when an operation runs.
        return (IBOSearchBI) this._getDelegate();
    }
}
