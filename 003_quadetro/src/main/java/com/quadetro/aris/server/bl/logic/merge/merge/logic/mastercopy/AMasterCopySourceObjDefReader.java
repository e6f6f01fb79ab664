/*
 * Reuses the base source object-definition reader and changes only the lock it requests, so master
 * copy source reads use ALockType.UX.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy;

import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.ASourceObjDefReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.dl.ALockType;

public class AMasterCopySourceObjDefReader extends ASourceObjDefReader {

    public AMasterCopySourceObjDefReader(IDatabaseInformation databaseinformation, IDatabaseAccessManager databaseaccessmgr, AExceptionFactory exceptionfactory) {
        super(databaseinformation, databaseaccessmgr, exceptionfactory);
    }

    /**
     * Hook read by the base reader; it returns the same constant on every call.
     */
    protected ALockType getLockType() {
        return ALockType.UX;
    }
}
