/*
 * Wraps an IVersioningComponentBI for the ADelegate base, so that versioning calls reach the
 * wrapped component. These calls are archiving sequence numbers and descriptions, revision infos
 * and checks, archived items, archive, and the version number. Each method passes its arguments
 * through unchanged and returns the wrapped result. A ServerException from the component therefore
 * reaches the caller as thrown. Iterators and progress results come back exactly as the component
 * returns them and are not sent through the factories in this package.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IVersioningComponentDelegate extends ADelegate implements IVersioningComponentBI
{
    public IVersioningComponentDelegate(String key, IVersioningComponentBI delegate, boolean isClient)
    {
        super(key, delegate, isClient);
    }

    @Override public int getLatestArchivingSequenceNumber(long contextId) throws ServerException
    {
        return _delegate().getLatestArchivingSequenceNumber(contextId);
    }

    @Override public IASNDescIteratorBI getArchivingSequenceDescriptions(long contextId, VArchivingSequenceFilter filter) throws ServerException
    {
        return _delegate().getArchivingSequenceDescriptions(contextId, filter);
    }

    /**
     * No check is made on id here; a null VSOID reaches the wrapped component as given.
     */
    @Override public IRevisionInfoIteratorBI getRevisionInfos(long contextId, VSOID id) throws ServerException
    {
        return _delegate().getRevisionInfos(contextId, id);
    }

    @Override public boolean hasRevisions(long contextId, VSOID id) throws ServerException
    {
        return _delegate().hasRevisions(contextId, id);
    }

    /**
     * archivingSequenceNumber is passed on without any range check, so a value outside the range
     * the component knows is for the component to handle.
     */
    @Override public IRevisionEntryIteratorBI getArchivedItems(long contextId, int archivingSequenceNumber) throws ServerException
    {
        return _delegate().getArchivedItems(contextId, archivingSequenceNumber);
    }

    /**
     * ids, comment and options are not validated or copied here; null or empty values reach the
     * wrapped component exactly as the caller supplied them.
     */
    @Override public IVersioningProgressResultBI archive(long contextId, VSOID[] ids, String comment, VVersioningOptions options) throws ServerException
    {
        return _delegate().archive(contextId, ids, comment, options);
    }

    /**
     * Unlike the other calls, this one declares no ServerException.
     */
    @Override public int getVersionNr()
    {
        return _delegate().getVersionNr();
    }

    @Override
    public String _getInterface() 
    {
        return "com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI";
    }

    @Override
    public String _getProvider() 
    {
        // Names the registry class whose add method takes delegates of this type.
        return "com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentProvider";
    }

    @Override
    public String _getJndiName()
    {
        return "quadetro.com/aris/versioning.IVersioningComponentBean";
    }

    /**
     * Casts whatever the base class's _getDelegate returns; a ClassCastException here means that
     * object is not an IVersioningComponentBI.
     */
    private IVersioningComponentBI _delegate() 
    {
        return (IVersioningComponentBI)_getDelegate();
    }
}
