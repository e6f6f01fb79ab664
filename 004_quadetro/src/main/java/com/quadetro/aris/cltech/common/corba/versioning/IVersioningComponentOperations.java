/*
 * Declares the operations of the versioning component on top of the general component operations
 * it extends. Every method takes a session as a long first argument and may fail with
 * ServerException. The queries return plain values or iterators, while archive returns an
 * IVersioningProgressResult from which progress and outcome can be read.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;

public interface IVersioningComponentOperations
    extends IArisComponentOperations
{
    int getLatestArchivingSequenceNumber(long session)
        throws ServerException;

    IASNDescIterator getArchivingSequenceDescriptions(long session, VArchivingSequenceFilter filter)
        throws ServerException;

    IRevisionInfoIterator getRevisionInfos(long session, VSOID vsoid)
        throws ServerException;

    boolean hasRevisions(long session, VSOID vsoid)
        throws ServerException;

    /**
     * Takes an int asn, the same type that getLatestArchivingSequenceNumber returns.
     */
    IRevisionEntryIterator getArchivedItems(long session, int asn)
        throws ServerException;

    IVersioningProgressResult archive(long session, VSOID vsoids[], String comment, VVersioningOptions options)
        throws ServerException;
}
