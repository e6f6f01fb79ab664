/*
 * Reads target content for the master copy merge. It inherits the definition-copy target reading
 * and replaces only getObjDefs, which delegates to ATargetObjDefMasterReader.getMasterObjDefs.
 * AMasterCopyObjDefAlgorithm.readTargetContent calls this method after the superclass has done its
 * target read.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyTargetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy.reader.ATargetObjDefMasterReader;

public class AMasterCopyTargetReader extends ADefinitionCopyTargetReader {

    public AMasterCopyTargetReader(AExceptionFactory exceptionfactory, IDatabaseInformation databaseinformation, IOIDManager oidmanager, ILogFile logfile, INameManager namemanager) {
        super(exceptionfactory, databaseinformation, oidmanager, logfile, namemanager);
    }

    public IContentMap getObjDefs(IContentMap contentmap) throws AException {
        // Builds a new reader on each call from the inherited database information, database
        // manager and exception factory. The map it produces is returned, and the caller uses that
        // map in place of the one passed in.
        ATargetObjDefMasterReader objdefreader = new ATargetObjDefMasterReader(getDatabaseInformation(), getDatabaseManager(), getExceptionFactory());
        return objdefreader.getMasterObjDefs(contentmap);
    }
}
