/*
 * Serves the versioning component by forwarding each of its seven operations unchanged to an
 * IVersioningComponentOperations delegate, so an implementation need not extend the skeleton. A
 * ServerException thrown by the delegate propagates to the skeleton's _OB_op_ methods, which send
 * it back as an exception reply. An optional POA supplied at construction takes precedence over
 * the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;

import org.omg.PortableServer.POA;

public class IVersioningComponentPOATie
    extends IVersioningComponentPOA    {
    private IVersioningComponentOperations _ob_delegate_;
    private POA _ob_poa_;

    
    /**
     * This form leaves _ob_poa_ null, so _default_POA uses the superclass's POA.
     */
    public IVersioningComponentPOATie(IVersioningComponentOperations delegate) {
        this._ob_delegate_ = delegate;
    }
    public IVersioningComponentPOATie(IVersioningComponentOperations delegate, POA poa) {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }
    public IVersioningComponentOperations _delegate() {
        return _ob_delegate_;
    }
    /**
     * Takes effect for all subsequent requests; a null delegate makes every forwarded call throw
     * NullPointerException.
     */
    public void _delegate(IVersioningComponentOperations delegate) {
        this._ob_delegate_ = delegate;
    }
    public POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        }
        else {
            return super._default_POA();
        }
    }
    public int getLatestArchivingSequenceNumber(long dbSessionId)
        throws ServerException
    {
        return _ob_delegate_.getLatestArchivingSequenceNumber(dbSessionId);
    }
    public IASNDescIterator getArchivingSequenceDescriptions(long dbSessionId, VArchivingSequenceFilter asFilter)
        throws ServerException
    {
        return _ob_delegate_.getArchivingSequenceDescriptions(dbSessionId,asFilter);
    }
    public IRevisionInfoIterator getRevisionInfos(long dbSessionId, VSOID vsoid)
        throws ServerException
    {
        return _ob_delegate_.getRevisionInfos(dbSessionId,vsoid);
    }
    public boolean hasRevisions(long dbSessionId, VSOID vsoid)
        throws ServerException
    {
        return _ob_delegate_.hasRevisions(dbSessionId,vsoid);
    }
    public IRevisionEntryIterator getArchivedItems(long dbSessionId, int arcSeqNr)
        throws ServerException
    {
        return _ob_delegate_.getArchivedItems(dbSessionId,arcSeqNr);
    }
    public IVersioningProgressResult archive(long dbSessionId, VSOID[] vsoids, String comment, VVersioningOptions vers_opts)
        throws ServerException
    {
        return _ob_delegate_.archive(dbSessionId,vsoids,comment,vers_opts);
    }
    /**
     * The only forwarded operation that declares no ServerException.
     */
    public int getVersionNr()  {
        return _ob_delegate_.getVersionNr();
    }
}
