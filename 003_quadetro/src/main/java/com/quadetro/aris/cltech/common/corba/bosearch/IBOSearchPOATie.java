/*
 * Serves the search interface by forwarding every operation unchanged to an IBOSearchOperations
 * object held in a field. That object, and optionally a POA, is fixed at construction. The
 * delegate can be swapped later through _delegate, and it must be non-null before a request
 * arrives, since each call dereferences it.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class IBOSearchPOATie extends IBOSearchPOA
{
    // Constructors
    public IBOSearchPOATie(final IBOSearchOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }

    public IBOSearchPOATie(final IBOSearchOperations delegate, final POA poa)
    {
	this._ob_delegate_ = delegate;
	this._ob_poa_ = poa;
    }
    
    public IBOSearchOperations _delegate()
    {
        return this._ob_delegate_;
    }
    
    public void _delegate(final IBOSearchOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }
    
    /**
     * Uses the POA passed to the two-argument constructor, falling back to the Servant default
     * when none was given or it was null.
     */
    public POA _default_POA()
    {
        if(this._ob_poa_ != null)
        { return this._ob_poa_; }
        else
        { return super._default_POA(); }
    }

    /**
     *  operation startBOSearch
     */
    public IBOSearchResultIterator startBOSearch(final long sessionId, final long dbSessionId, final SQueryInput searchQuery)
        throws ServerException
    {
        return this._ob_delegate_.startBOSearch(sessionId, dbSessionId, searchQuery);
    }
        
    /**
     *  operation getArisComponent
     */
    public IArisComponent getArisComponent(final String symbolicName)
        throws ServerException
    {
        return this._ob_delegate_.getArisComponent(symbolicName);
    }
    
    /**
     *  operation getVersionNr
     */
    public int getVersionNr()
    {
        return this._ob_delegate_.getVersionNr();
    }
    
    private IBOSearchOperations _ob_delegate_;
    private POA _ob_poa_;
}
