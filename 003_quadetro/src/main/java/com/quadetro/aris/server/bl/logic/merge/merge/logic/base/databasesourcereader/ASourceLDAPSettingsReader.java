/*
 * Reads the LDAP settings from the source database and adds them to the content map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ALDAPSettingsReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

public class ASourceLDAPSettingsReader extends ALDAPSettingsReader {

    public ASourceLDAPSettingsReader(IDatabaseInformation info, IDatabaseAccessManager databaseAccessManager,
            AExceptionFactory exceptionFactory) {
        super(info, databaseAccessManager, exceptionFactory);
    }

    /**
     * The plan runs without an OID list, so what is read does not depend on the working set, which
     * this method never uses.
     */
    public void getLDAPSettings(IWorkingSet workingSet, IContentMap contentMap) throws AException {
        ARecordMap recMap = executePlan(22153);
        addContent(recMap, contentMap);
    }

}
