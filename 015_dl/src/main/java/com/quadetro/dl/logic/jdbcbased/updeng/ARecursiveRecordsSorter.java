/*
 * Puts a batch of records into an order that respects their recursive parent links. The
 * constructor wraps each record in an ARecordElement keyed by its OID and turns every non-null
 * parent field into an arc; `sort` then lets ATopSorter order those elements and maps them back to
 * records. The three maps are shared with the inner element class, which reads the arcs lazily
 * while sorting, so they must be complete before `sort` is called.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.util.topsort.ATopSorter;
import com.quadetro.dl.util.topsort.IDirectedElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class ARecursiveRecordsSorter
{
    /**
     * Holds one record per OID; if two records share an OID, the later one replaces the earlier.
     */
    private Map<IDLOID, IRecord>  m_mapOID2Record;
    private Map<IDLOID, ARecordElement> m_mapOID2Elements;
    /**
     * Maps each OID to the OIDs it has arcs to; an OID with no arcs has no entry.
     */
    private Map<IDLOID, List<IDLOID>> m_mapOID2SuccOID;
    private int[]                 m_arRecursiveParentIDs;

    public ARecursiveRecordsSorter(Collection<IRecord> records, int[] recursiveParentIDs, boolean child_first) throws DLException
    {
        m_arRecursiveParentIDs = recursiveParentIDs;
        m_mapOID2Elements      = new HashMap<IDLOID, ARecordElement>(records.size());
        m_mapOID2SuccOID       = new HashMap<IDLOID, List<IDLOID>>(records.size());
        m_mapOID2Record        = new HashMap<IDLOID, IRecord>(records.size());

        for (IRecord r : records)
        {
            IDLOID oid = r.getDLOID();

            m_mapOID2Record.put(oid, r);
            m_mapOID2Elements.put(oid, new ARecordElement(oid));

            // obtain successor relations (arcs)
            for (int i = 0; i < m_arRecursiveParentIDs.length; i++)
            {
                // Each configured parent field is read separately, so a record with two parent
                // fields can get two arcs, and the same parent through two fields gives a
                // duplicate arc.
                IDLOID parentOID = r.getDLOID(m_arRecursiveParentIDs[i]);
                if (parentOID != null)
                    addSuccRelation(oid, parentOID, child_first);
            }
        }
    }

    /**
     * `child_first` sets the arc direction. For record B whose parent is A: when false, A's list
     * gets B (A → B); when true, B's list gets A (B → A).
     */
    private void addSuccRelation(IDLOID recordOID, IDLOID parentOID, boolean child_first)
    {
        IDLOID parentOfInterestOID  = child_first ? recordOID : parentOID;
        IDLOID childOfInterestOID   = child_first ? parentOID : recordOID;
        List<IDLOID> successors     = m_mapOID2SuccOID.get(childOfInterestOID);

        if (successors == null)
        {
            successors = new LinkedList<IDLOID>();
            m_mapOID2SuccOID.put(childOfInterestOID, successors);
        }

        successors.add(parentOfInterestOID);
    }

    public Collection<IRecord> sort()
    {
        // perform sort (in place)
        Collection<ARecordElement> elements = m_mapOID2Elements.values();
        // The start order comes from HashMap iteration and is unspecified, so unrelated records
        // may come out in any order.
        ARecordElement[] sorted_elements = elements.toArray(new ARecordElement[elements.size()]);
        new ATopSorter().sort(sorted_elements);

        // gather sorted records
        List<IRecord> sorted_records = new LinkedList<IRecord>();

        // Builds the result from the array order ATopSorter left behind, looking each record up
        // again by OID.
        for (int i=0; i < sorted_elements.length; i++)
            sorted_records.add(m_mapOID2Record.get(
                    sorted_elements[i].getOID()));

        return sorted_records;
    }

    private class ARecordElement implements IDirectedElement
    {
        private IDLOID  m_oid;

        public ARecordElement(IDLOID oid)
        {
            m_oid = oid;
        }

        public IDLOID getOID()
        {
            return m_oid;
        }

        public IDirectedElement[] getSuccessors()
        {
            List<IDLOID> succs = m_mapOID2SuccOID.get(m_oid);

            if (succs == null)
                return new IDirectedElement[0];

            List<ARecordElement> elements = new LinkedList<ARecordElement>();
            for (IDLOID soid : succs)
            {
                // Parents outside this batch have no element, so their arcs are dropped rather
                // than failing the sort.
                ARecordElement e = m_mapOID2Elements.get(soid);
                if (e != null)
                    elements.add(e);
            }

            return elements.toArray(new ARecordElement[elements.size()]);
        }
    }
}
