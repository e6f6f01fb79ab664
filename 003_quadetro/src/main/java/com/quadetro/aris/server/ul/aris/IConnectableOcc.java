/*
 * Declares an occurrence in a model that relation occurrences attach to, read as incoming,
 * outgoing or all, with an integer hints value.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

public interface IConnectableOcc extends IOcc {

    IRelationOcc[] getIncomingRelationOccs() throws AULException;

    IRelationOcc[] getOutgoingRelationOccs() throws AULException;

    IRelationOcc[] getRelationOccs() throws AULException;

    /**
     * Takes the other end and the relation definition to use.
     */
    IRelationOcc createRelationOcc(IConnectableOcc iconnectableocc, IRelationDef irelationdef)
    throws AULException;

    void setHints(int hints) throws AULException;

    int getHints() throws AULException;

}
