/*
 * Database session that hands out the data layer database and its access object, and begins,
 * commits or aborts transactions. It also reports the current transaction, whether it is the last
 * one, and the archive sequence info.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

public interface IDbSession {

    IDLDatabaseAccess getDbAccess() throws DLException;

    IDLDatabase getArisDatabase() throws DLException;

    ITransaction getCurrentTransaction();

    boolean isLastTransaction();

    void beginTransaction() throws DLException;

    void commitTransaction() throws DLException;

    void abortTransaction() throws DLException;

    IArchiveSequenceInfo getASInfo();
}
