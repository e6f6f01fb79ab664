/*
 * Base contract for business objects: identity through an OID and an item kind, deletion, and
 * access to the owning net and manager. Its equals takes an IBOObject, so it overloads
 * Object.equals rather than overriding it.
 */
package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

public interface IBOObject {
    boolean equals(IBOObject other) throws AULException;

    int getItemKind() throws AULException;

    IOID getOID() throws AULException;

    public int hashCode();

    public void delete() throws AULException;

    public IBOObjectNet getNet() throws AULException;

    public IBOObjectManager getManager() throws AULException;
}
