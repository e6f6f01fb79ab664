/*
 * Runs one extended search against the database as soon as it is built and then hands the found
 * records out in chunks. The constructor stores the session, search criteria and folder settings
 * and calls init. init resolves the folders to search and has AESQueryGenerator build the query,
 * with this object supplying locale-to-language lookups. It then executes the query and keeps the
 * records. Each getNextObjects call removes up to the chunk size of those records and returns
 * them, and release empties what is left. Database failures surface as IllegalStateException from
 * the constructor rather than as checked exceptions.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.arisucexe.AUseCaseManager;
import com.quadetro.aris.server.bl.common.arisucexe.IUseCase;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;
import com.quadetro.aris.server.bl.common.extsearch.AESQueryGenerator;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.bl.common.extsearch.ILanguageCnv;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IRecordIterator;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.aris.server.dlutils.AGeneratedQuery;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AExtendedSearchIterator implements IRecordIterator, ILanguageCnv
{
    private final IDbSession m_DbSession;

    /**
     * Largest number of records one getNextObjects call returns, and the size of its result array;
     * a value of zero makes every call return an empty array.
     */
    private final int m_iChunkSize;

    private IOID m_RootGroupID;

    // oid language id
    private Map<Integer, IOID> m_LocaleID2LangID;

    private ASearchKind        m_SearchKind;

    private AESNode            m_SearchCritTree;

    private int[]              m_listTypeNums;

    private IOID               m_StartGroupID;

    private boolean            m_bRecurseSubGroups;

    private IMethodInstance    m_loginMethod;

    /**
     * Records not yet handed out; stays null until the query in init succeeds, and being non-null
     * is what stops init from querying again.
     */
    private Collection<IRecord> m_oRecordCol;

    /**
     * Serves the query generator through ILanguageCnv, since init passes this object to
     * AESQueryGenerator; a locale with no entry gets whatever the map returns for a missing key,
     * normally null.
     */
    public IOID getLangugaeID(int aLocaleID)
    {
        return m_LocaleID2LangID.get(aLocaleID);
    }

    public AExtendedSearchIterator(IDbSession aDbSession, int aiChunkSize,
            Map<Integer, IOID> aListLocale2LangIds, IOID aRootGroupID, ASearchKind aSearchKind,
            AESNode aSearchCritTree, int[] alistTypeNums, IOID aStartGroupID,
            boolean abRecurseSubGroups, IMethodInstance aloginMethod)
    {
        m_DbSession = aDbSession;
        m_iChunkSize = aiChunkSize;
        m_LocaleID2LangID = aListLocale2LangIds;
        m_RootGroupID = aRootGroupID;
        m_bRecurseSubGroups = abRecurseSubGroups;
        m_listTypeNums = alistTypeNums;
        m_SearchCritTree = aSearchCritTree;
        m_SearchKind = aSearchKind;
        m_StartGroupID = aStartGroupID;
        m_loginMethod = aloginMethod;
        init();
    }

    /**
     * Runs the query only while no result is held, so a successful result is never re-queried. A
     * DLException from the folder lookup or the query is logged and rethrown unchecked.
     */
    private void init()
    {
        if (m_oRecordCol == null)
        {

            AESQueryGenerator oQueryGen = new AESQueryGenerator(this, m_loginMethod);

            IUseCase iuc = null;
            IOID[] folderArr = null;

            // get all group ids of selected context folders ( if not all groups should be
            // serached )
            if (!m_StartGroupID.equals(m_RootGroupID))
            {

                // With recursion the folder list comes from use case 20005 run for the start
                // group; without it only the start group itself is searched.
                if (m_bRecurseSubGroups)
                {
                    // get folders from use cases
                    try
                    {
                        iuc = AUseCaseManager
                                .theInstance()
                                .getUseCase(
                                        20005,
                                        m_DbSession.getDbAccess(),
                                        m_DbSession.getCurrentTransaction(),
                                        new AUCParam[] { new AUCParamOID(m_StartGroupID) },
                                        m_DbSession.getASInfo());
                    }
                    catch (DLException e)
                    {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
                        throw new IllegalStateException(e);
                    }

                    try
                    {
                        assert (iuc != null);
                        folderArr = ADLHelper.getOIDArray(iuc.execute().m_Records
                                .get(20));
                    }
                    catch (DLException e)
                    {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
                        throw new IllegalStateException(e);
                    }
                }
                else
                {
                    folderArr = new IOID[] { m_StartGroupID };
                }
            }
            // A failed folder lookup above throws, so only a search from the root group uses an
            // empty folder array.
            if (folderArr == null)
            {
                folderArr = new IOID[0];
            }

            AGeneratedQuery query = oQueryGen.generateQuery(m_SearchKind, m_SearchCritTree,
                    m_listTypeNums, folderArr, new int[0]);

            try
            {
                m_oRecordCol = ADLHelper.getRecordList(com.quadetro.aris.server.usecasemgt.AUseCaseManager
                        .theInstance().getExecutor()
                        .executePlan(query.getQuery(), m_DbSession.getDbAccess(),
                        m_DbSession.getCurrentTransaction(), query.getQueryParams(),
                        m_DbSession.getASInfo()));
            }
            catch (DLException e)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
                throw new IllegalStateException(e);
            }
        }
    }

    public IRecord[] getNextObjects()
    {
        // After the records run out or release clears them, this returns an empty array rather
        // than searching again.
        this.init();

        int iColSize = m_oRecordCol.size();
        // Walking a copy lets the loop remove items from m_oRecordCol without changing the
        // collection being iterated.
        Iterator<IRecord> iterator = new ArrayList<IRecord>(m_oRecordCol).iterator();

        int iElementCounter = 0;
        IRecord[] record;

        // Sizing the array to the smaller of the remaining count and the chunk size keeps the last
        // chunk free of empty slots: with 250 records and a chunk size of 100, calls return 100,
        // 100, 50 and then 0 records.
        if (iColSize > m_iChunkSize)
        {
            record = new IRecord[m_iChunkSize];
        }
        else
        {
            record = new IRecord[iColSize];
        }

        while (iterator.hasNext() && iElementCounter < m_iChunkSize)
        {
            IRecord element = iterator.next();
            record[iElementCounter++] = element;
            // Removing each returned record advances the iteration, so the next call starts with
            // the records not yet handed out.
            m_oRecordCol.remove(element);
        }
        return record;
    }

    public void release()
    {
        // Clearing instead of nulling keeps init from running the query again on a later
        // getNextObjects call.
        if (m_oRecordCol != null)
        {
            m_oRecordCol.clear();
        }
    }

}
