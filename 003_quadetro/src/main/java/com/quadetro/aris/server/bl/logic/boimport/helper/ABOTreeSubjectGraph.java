/*
 * Loads, for one start object, the tree subjects, subject folders, graph object connections, edges
 * and top-level tree subjects in a single data-layer use case, and keeps them as typed arrays. A
 * start OID of table 44 selects the set instance use case, and any other OID is passed to the set
 * definition use case. Each build method then casts the records returned for one table id into its
 * field. Callers read the arrays through the getters, and destroy releases them; after that, every
 * getter returns null.
 */
package com.quadetro.aris.server.bl.logic.boimport.helper;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportDLUseCases;
import com.quadetro.aris.server.bl.logic.boimport.IBOTreeSubjectGraph;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOGraphObjectConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IHEdgeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubjectFolderRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITopLevelTreeSubjectsRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;

public class ABOTreeSubjectGraph implements IBOTreeSubjectGraph, IBOImportDLUseCases
{
    private ITreeSubjectRec[] m_Subjects;
    private ISubjectFolderRec[] m_Folders;
    private IBOGraphObjectConnectionRec[] m_Cxns;
    private IHEdgeRec[] m_Edges;
    private ITopLevelTreeSubjectsRec[] m_TopLevelTSs;

    /**
     * A DLException from the use case or from any getRecords call becomes ABOException, so a
     * constructed graph has all five arrays set.
     */
    public ABOTreeSubjectGraph(ABODLAccess a_access,
            IOID a_startOid) throws ABOException
    {
        IQueryResult
                result;
        try
        {
            // 44 is the table id of set instances
            if (a_startOid.getTableID() == 44)
            {
                result = a_access.startUseCase(UC_GET_TREESUBJECT_FROM_SETINSTANCE, new IOID[]{a_startOid});
            }
            else
            {
                // Every table id other than 44 takes this branch, not only set definitions, so a
                // start OID from any other table is still sent to the set definition use case.
                result = a_access.startUseCase(UC_GET_TREESUBJECT_FROM_SETDEF, new IOID[]{a_startOid});
            }
            // The build calls are independent, each reading one table id's records, and an empty
            // result yields an empty array.
            buildSbjs(result.getRecords(25));
            buildSbjFolders(result.getRecords(20));
            buildCxns(result.getRecords(35));
            buildEdges(result.getRecords(30));
            buildTopLevelTSs(result.getRecords(94));
        }
        catch (DLException e)
        {
            throw new ABOException(e);
        }
    }

    /**
     * Uses the same cast-and-copy pattern as the other build methods. The loop bound is the new
     * array's length, which equals a_tss.length, and a record of another type throws
     * ClassCastException.
     */
    private void buildTopLevelTSs(IRecord[] a_tss)
    {
        m_TopLevelTSs = new ITopLevelTreeSubjectsRec[a_tss.length];
        for (int i = 0; i < m_TopLevelTSs.length; i++)
        {
            IRecord record = a_tss[i];
            m_TopLevelTSs[i] = (ITopLevelTreeSubjectsRec) record;
        }
    }

    private void buildEdges(IRecord[] a_edges)
    {
        m_Edges = new IHEdgeRec[a_edges.length];
        for (int i = 0; i < m_Edges.length; i++)
        {
            IRecord record = a_edges[i];
            m_Edges[i] = (IHEdgeRec) record;
        }
    }

    private void buildCxns(IRecord[] a_cxns)
    {
        m_Cxns = new IBOGraphObjectConnectionRec[a_cxns.length];
        for (int i = 0; i < m_Cxns.length; i++)
        {
            IRecord record = a_cxns[i];
            m_Cxns[i] = (IBOGraphObjectConnectionRec) record;
        }
    }

    private void buildSbjFolders(IRecord[] a_folders)
    {
        m_Folders = new ISubjectFolderRec[a_folders.length];
        for (int i = 0; i < m_Folders.length; i++)
        {
            IRecord record = a_folders[i];
            m_Folders[i] = (ISubjectFolderRec) record;
        }
    }

    private void buildSbjs(IRecord[] a_sbjs)
    {
        m_Subjects = new ITreeSubjectRec[a_sbjs.length];
        for (int i = 0; i < m_Subjects.length; i++)
        {
            IRecord record = a_sbjs[i];
            m_Subjects[i] = (ITreeSubjectRec) record;
        }
    }

    /**
     * The getters hand out the internal arrays themselves, so destroy also clears the elements of
     * any array a caller still holds.
     */
    public IBOGraphObjectConnectionRec[] getCxns()
    {
        return m_Cxns;
    }

    public IHEdgeRec[] getEdges()
    {
        return m_Edges;
    }

    public ISubjectFolderRec[] getFolders()
    {
        return m_Folders;
    }

    public ITreeSubjectRec[] getSubjects()
    {
        return m_Subjects;
    }

    public ITopLevelTreeSubjectsRec[] getTopLevelTSs()
    {
        return m_TopLevelTSs;
    }

    /**
     * Clears every element before dropping each array, which also empties arrays already returned
     * by the getters. The null checks let destroy be called more than once without failing.
     */
    public void destroy()
    {
        if (m_Cxns != null)
        {
            for (int i = 0; i < m_Cxns.length; i++)
            {
                m_Cxns[i] = null;
            }
        }
        m_Cxns = null;
        if (m_Edges != null)
        {
            for (int i = 0; i < m_Edges.length; i++)
            {
                m_Edges[i] = null;
            }
        }
        m_Edges = null;
        if (m_Folders != null)
        {
            for (int i = 0; i < m_Folders.length; i++)
            {
                m_Folders[i] = null;
            }
        }
        m_Folders = null;
        if (m_Subjects != null)
        {
            for (int i = 0; i < m_Subjects.length; i++)
            {
                m_Subjects[i] = null;
            }
        }
        m_Subjects = null;
        if (m_TopLevelTSs != null)
        {
            for (int i = 0; i < m_TopLevelTSs.length; i++)
            {
                m_TopLevelTSs[i] = null;
            }
        }
        m_TopLevelTSs = null;
    }
}
