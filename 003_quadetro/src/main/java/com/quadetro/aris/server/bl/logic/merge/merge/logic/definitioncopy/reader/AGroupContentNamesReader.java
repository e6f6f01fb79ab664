/*
 * Fetches records for a collection of group OIDs through one database plan and turns them into a
 * name-parent map, built either as a group map or as a model map depending on which public method
 * is called. Both public methods share the same fetch and the same maximum name length, and differ
 * only in the ANameParentMapFactory method they invoke. The log file and name manager given at
 * construction are passed to the factory unchanged on every call, and no result is kept between
 * calls.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameChildFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMapFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AAttributeHelper;

import java.util.Collection;

public class AGroupContentNamesReader extends ADatabaseReader {
    private ILogFile m_LogFile;
    private INameManager m_NameManager;

    public AGroupContentNamesReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory, ILogFile logFile, INameManager nameManager) {
        super(databaseInformation, databaseAccessManager, exceptionFactory);
        m_LogFile = logFile;
        m_NameManager = nameManager;
    }

    /**
     * Each call runs the plan again, so calling this and getGroupContentModelNames for the same
     * groups reads the database twice.
     */
    public ANameParentMap getGroupContentNames(Collection<IOID> groupOIDs) throws AException{
        ARecordMap recordMap = fetchGroupContentNames(groupOIDs);
        return ANameParentMapFactory.createGroupNameParentMap(getMaxNameLength(),
                                                              recordMap,
                                                              m_LogFile,
                                                              ANameChildFactory.g_NameChildFactory,
                                                              m_NameManager);
    }

    public ANameParentMap getGroupContentModelNames(Collection<IOID> groupOIDs) throws AException{
        ARecordMap recordMap = fetchGroupContentNames(groupOIDs);
        return ANameParentMapFactory.createModelNameParentMap(getMaxNameLength(),
                                                              recordMap,
                                                              m_LogFile,
                                                              ANameChildFactory.g_NameChildFactory,
                                                              m_NameManager);
    }

    /**
     * Recomputed from the login's method instance on every call rather than cached, so it reflects
     * the method instance the login holds at that moment.
     */
    private int getMaxNameLength() {
        return AAttributeHelper.getMaxNameLength(getLoginInformation().getMethodInstance());
    }

    /**
     * Single fetch point shared by both public methods, so they always build from the records of
     * the same plan.
     */
    private ARecordMap fetchGroupContentNames(Collection<IOID> groupOIDs) throws AException {
        return executePlan(22110, groupOIDs);
    }
}
