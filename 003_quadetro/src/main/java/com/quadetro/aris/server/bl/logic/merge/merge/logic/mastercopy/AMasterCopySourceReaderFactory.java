/*
 * Creates master copy source readers. The constructor passes true as the last argument to the
 * database source reader factory. Each createSourceReader call returns a new
 * AMasterCopyDatabaseSourceReader that shares this factory's exception factory, OID manager,
 * database information and state.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.ADatabaseSourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;

public class AMasterCopySourceReaderFactory extends ADatabaseSourceReaderFactory {

    public AMasterCopySourceReaderFactory(ILoginInformation logininformation, AExceptionFactory exceptionfactory, IOIDManager oidmanager, IState state) throws AException {
        // The superclass takes state before exceptionfactory, which is a different order from this
        // constructor's parameters; the call may throw AException.
        super(logininformation, state, exceptionfactory, oidmanager, true);
    }

    public ISourceReader createSourceReader(IWorkingSet workingset) {
        // Nothing is cached, so each working set gets its own reader.
        return new AMasterCopyDatabaseSourceReader(getExceptionFactory(), getOIDManager(), getDatabaseInformation(), workingset, getState());
    }
}
