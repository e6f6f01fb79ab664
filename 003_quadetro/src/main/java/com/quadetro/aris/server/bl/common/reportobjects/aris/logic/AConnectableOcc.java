/*
 * Adapts a server-side connectable occurrence to the report interface. Each query checks validity
 * first, then wraps the delegation object's external connections in AExtCxnOcc objects bound to
 * the same report root. Failures are logged at SEVERE and rethrown as AArisReportObjectException
 * rather than yielding an empty result. The coordinate accessors always throw, so these
 * occurrences cannot take part in geometric sorting.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnOcc;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * implementation of IConnectableOcc
 */
abstract class AConnectableOcc extends AOcc implements IConnectableOcc {

    /**
     * Takes the server occurrence and the report root and hands both to the superclass; the query
     * methods cast the delegation object back to IConnectableOcc.
     */
    public AConnectableOcc(com.quadetro.aris.server.arisom.aris.IConnectableOcc occ, AArisReportRoot root) {
        super(occ, root);
    }

    /**
     * Gathers all outgoing external connections of this ConnectableOcc
     * @return an array of ExtCxnOccs which have this ConnectableOcc as source
     */
    public IExtCxnOcc[] fromExtCxnOccs() throws AArisReportObjectException {
        // An invalid occurrence yields an empty array, not an exception.
        if (!IsValid())
            return new IExtCxnOcc[0];
        try {
            com.quadetro.aris.server.arisom.aris.IExtCxnOcc[] outgoingExtCxns = ((com.quadetro.aris.server.arisom.aris.IConnectableOcc) getDelegationObject()).getOutgoingExtCxns();
            // The result keeps the server's order and length, so an empty server array gives an
            // empty result.
            IExtCxnOcc[] occs = new IExtCxnOcc[outgoingExtCxns.length];
            for (int i = 0; i < outgoingExtCxns.length; i++)
                occs[i] = new AExtCxnOcc(outgoingExtCxns[i], getArisReportRoot());
            return occs;
        } catch (Throwable e) {
            // Logs the cause at SEVERE, then rethrows it wrapped with the report root's bundle, so
            // a failure never reads as an empty result.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run formExtCxnOccs()", e);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run formExtCxnOccs()", e);
        }
    }
    /**
     * Gathers all incoming external connections of this ConnectableOcc
     * @return an array of ExtCxnOccs which have this ConnectableOcc as target
     */
    public IExtCxnOcc[] toExtCxnOccs() throws AArisReportObjectException {
        if (!IsValid())
            return new IExtCxnOcc[0];
        try {
            com.quadetro.aris.server.arisom.aris.IExtCxnOcc[] incomingExtCxns = ((com.quadetro.aris.server.arisom.aris.IConnectableOcc) getDelegationObject()).getIncomingExtCxns();
            IExtCxnOcc[] occs = new IExtCxnOcc[incomingExtCxns.length];
            for (int i = 0; i < incomingExtCxns.length; i++)
                occs[i] = new AExtCxnOcc(incomingExtCxns[i], getArisReportRoot());
            return occs;
        } catch (Throwable e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run toExtCxnOccs()", e);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run toExtCxnOccs()", e);
        }
    }

    /**
     * Always throws, so sort routines that read coordinates reject connectable occurrences.
     */
    public int X() throws AArisReportObjectException{
        throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "do not use ConnectableOcc in geometric sort functions");
    }
    public int Y() throws AArisReportObjectException{
        throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "do not use ConnectableOcc in geometric sort functions");
    }
}
