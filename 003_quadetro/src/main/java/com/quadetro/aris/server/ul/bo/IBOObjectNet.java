/*
 * A loaded set of business objects that can be looked up by OID or by item kind. It can be saved
 * as a whole, and it links back to its manager and its project.
 */
package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

public interface IBOObjectNet {
    IBOObject getBOObject(IOID ioid) throws AULObjectNotInNetException, AULException;

    IBOObject[] getBOItemKind(int itemkind) throws AULObjectNotInNetException, AULException;

    public void save() throws AULException;

    public IBOObjectManager getManager();

    IBOProject getBOProject() throws AULException;
}
