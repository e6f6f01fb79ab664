/*
 * Represents an edge between two tree subjects as a graph object. It adds a navigation flag and
 * read access to the parent and child tree subjects, which are stored as OIDs on the database
 * object. Every accessor rewraps OLException as an AULException with its own error code.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IHEdge;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

public class AHEdge extends AGraphObject implements IHEdge {
    /**
     * Creates a new instance of AHEdge
     */
    public AHEdge(IDBObject dbObject, ABOObjectNet objectNet) {
        super(dbObject, objectNet);
    }

    /**
     * @see IHEdge#getNavigationFlag()
     */
    public boolean getNavigationFlag() throws AULException {
        try {
            // The navigation flag is a plain boolean in column 5; nothing else in this class reads
            // it.
            return getDbObject().getBoolean(5);
        } catch (OLException e) {
            throw new AULException(32180L, e);
        }
    }

    /**
     * @see IHEdge#setNavigationFlag(boolean)
     */
    public void setNavigationFlag(boolean navFlag) throws AULException {
        try {
            getDbObject().setBoolean(5, navFlag);
        } catch (OLException e) {
            throw new AULException(32181L, e);
        }
    }

    /**
     * @see IHEdge#getParentTreeSubject()
     */
    public ITreeSubject getParentTreeSubject() throws AULException {
        try {
            IOID id = getDbObject().getOID(6);
            // The parent OID in column 6 is resolved through the net and cast to ITreeSubject.
            // This class offers no setter for either endpoint.
            return (ITreeSubject) getNet().getBOObject(id);
        } catch (OLException e) {
            throw new AULException(32182L, e);
        }
    }

    /**
     * @see IHEdge#getChildTreeSubject()
     */
    public ITreeSubject getChildTreeSubject() throws AULException {
        try {
            IOID id = getDbObject().getOID(7);
            // The child lookup mirrors the parent lookup but uses column 7, with a separate error
            // code.
            return (ITreeSubject) getNet().getBOObject(id);
        } catch (OLException e) {
            throw new AULException(32183L, e);
        }
    }
}
