/*
 * Factory for the master copy target reader. The constructor only forwards its arguments to the
 * definition-copy factory, which may throw AException. createTargetReader wires the inherited
 * exception factory, database information, OID manager, log file and name manager into a new
 * AMasterCopyTargetReader.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyTargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;

public class AMasterCopyTargetReaderFactory extends ADefinitionCopyTargetReaderFactory {

    public AMasterCopyTargetReaderFactory(ILoginInformation logininformation, IDatabaseInformation databaseinformation, AExceptionFactory exceptionfactory, IOIDManager oidmanager, ILogFile logfile, INameManager namemanager) throws AException {
        super(logininformation, databaseinformation, exceptionfactory, oidmanager, logfile, namemanager);
    }
    
    public ITargetReader createTargetReader() {
        // Returns a new reader on each call, so readers share the factory's collaborators but hold
        // no shared reader state.
        return new AMasterCopyTargetReader(getExceptionFactory(), getDatabaseInformation(), getOIDManager(), getLogFile(), getNameManager());
    }

}
