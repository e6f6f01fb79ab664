/*
 * Loads and changes business objects within transactions. createTransaction returns a long
 * identifier, and loadBOObjects, commitTransaction and releaseTransaction all take that
 * identifier, which ties these calls to one transaction.
 */
package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.usecasemgt.AUCParam;

public interface IBOObjectManager {
    public IBOObjectNet loadBOObjects(int itemKind, AUCParam[] params, long transactionID)
            throws AULException;

    public void commitTransaction(long transactionID) throws AULException;

    public long createTransaction(int accessMode) throws AULException;

    public void releaseTransaction(long transactionID) throws AULException;

    public void logout();

    public void updatePermissionCache(IOID oids[], IOID userOID) throws AULException;

    public IOID getCurrentUserOID();
}
