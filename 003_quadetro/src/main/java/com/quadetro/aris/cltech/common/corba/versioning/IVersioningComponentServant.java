/*
 * Exposes the versioning component's core business interface as a CORBA servant. Each operation
 * opens a log scope with _entering, converts CORBA argument types to their core equivalents
 * through the matching Convertor classes, calls the delegate cast to IVersioningComponentBI, and
 * converts the result back. Core ServerExceptions are rethrown as their CORBA counterpart.
 * _exiting runs in a finally block, so the scope closes on both return and failure. The class
 * keeps no state beyond the delegate passed to the AServant constructor.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterConvertor;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IVersioningComponentServant extends AServant implements IVersioningComponentOperations {
    /**
     * Casts on every call rather than once in the constructor, so a delegate that does not
     * implement IVersioningComponentBI fails with ClassCastException only when the first operation
     * runs.
     */
    private IVersioningComponentBI _delegate() {
        return (IVersioningComponentBI) _getDelegate();
    }

    /**
     * Passes the delegate up unchanged; its type is checked only by the cast in _delegate.
     */
    public IVersioningComponentServant(IDelegate delegate) {
        super(delegate);
    }

    public int getLatestArchivingSequenceNumber(long samSessionToken) throws ServerException {
        ILogInfo logInfo = _entering("getLatestArchivingSequenceNumber");
        try {
            // The session token and the returned int are primitives, so no conversion is needed in
            // either direction.
            return _delegate().getLatestArchivingSequenceNumber(samSessionToken);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            // Only the core ServerException is translated, into the CORBA ServerException declared
            // in the signature; unchecked exceptions pass through as they are.
            throw ServerExceptionConvertor.convert(e);
        } finally {
            // Runs after the return value is computed or the exception is thrown, pairing each
            // _entering with exactly one _exiting.
            _exiting(logInfo);
        }
    }

    public IASNDescIterator getArchivingSequenceDescriptions(long samSessionToken, VArchivingSequenceFilter filter) throws ServerException {
        ILogInfo logInfo = _entering("getArchivingSequenceDescriptions");
        try {
            // The filter is converted to its core form on the way in, and the iterator the core
            // returns is wrapped by its Convertor on the way out, so callers never receive core
            // types.
            return IASNDescIteratorConvertor.convert(_delegate().getArchivingSequenceDescriptions(samSessionToken, VArchivingSequenceFilterConvertor.convert(filter)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public IRevisionInfoIterator getRevisionInfos(long samSessionToken, VSOID vsoid) throws ServerException {
        ILogInfo logInfo = _entering("getRevisionInfos");
        try {
            // Same conversion pattern, with the VSOID mapped to its core identifier before the
            // lookup and the revision iterator converted afterwards.
            return IRevisionInfoIteratorConvertor.convert(_delegate().getRevisionInfos(samSessionToken, VSOIDConvertor.convert(vsoid)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean hasRevisions(long samSessionToken, VSOID vsoid) throws ServerException {
        ILogInfo logInfo = _entering("hasRevisions");
        try {
            // Only the VSOID needs converting here; the boolean result passes straight through.
            return _delegate().hasRevisions(samSessionToken, VSOIDConvertor.convert(vsoid));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public IRevisionEntryIterator getArchivedItems(long samSessionToken, int asn) throws ServerException {
        ILogInfo logInfo = _entering("getArchivedItems");
        try {
            // The archiving sequence number is a plain int and passes through without conversion;
            // only the returned iterator is wrapped.
            return IRevisionEntryIteratorConvertor.convert(_delegate().getArchivedItems(samSessionToken, asn));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public IVersioningProgressResult archive(long samSessionToken, VSOID[] objDefs, String comment, VVersioningOptions versioningOptions) throws ServerException {
        ILogInfo logInfo = _entering("archive");
        try {
            // The VSOID array, the versioning options and the returned progress result are each
            // converted, while the comment string is passed as is.
            return IVersioningProgressResultConvertor.convert(_delegate().archive(samSessionToken, VSOIDConvertor.convert(objDefs), comment, VVersioningOptionsConvertor.convert(versioningOptions)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Has no catch clause because neither this method nor the delegate call declares
     * ServerException; the finally still closes the log scope.
     */
    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");
        try {
            return _delegate().getVersionNr();
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the qualified name of the CORBA interface this servant implements.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.versioning.IVersioningComponent";
    }
}
