/*
 * Reads source object definitions for the master copy merge. The constructor sets the base
 * reader's boolean flag to true and its locale to the login's current locale. getObjDefs hands the
 * work to AMasterCopySourceObjDefReader, which reads under a UX lock.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.ADatabaseSourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;

class AMasterCopyDatabaseSourceReader extends ADatabaseSourceReader {

    public AMasterCopyDatabaseSourceReader(AExceptionFactory exceptionfactory, IOIDManager oidmgr, IDatabaseInformation databaseinformation, IWorkingSet workingset, IState state) {
        // databaseinformation must not be null, because its login information is read before the
        // superclass receives it.
        super(exceptionfactory, oidmgr, databaseinformation, workingset, true, databaseinformation.getLoginInformation().getCurrentLocaleID(), state);
    }

    /**
     * Creates a new reader on each call and returns its boolean result unchanged; the working set
     * comes from the superclass.
     */
    public boolean getObjDefs(IContentMap contentmap) throws AException {
        AMasterCopySourceObjDefReader sourceobjdefreader = new AMasterCopySourceObjDefReader(
                getDatabaseInformation(), getDatabaseManager(), getExceptionFactory());
        return sourceobjdefreader.getObjDefs(getWorkingSet(), contentmap);
    }
}
