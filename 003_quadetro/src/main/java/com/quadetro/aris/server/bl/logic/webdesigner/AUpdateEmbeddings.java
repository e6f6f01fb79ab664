/*
 * Marks, for each union flagged as an embedding, the object occurrence with the largest area by
 * setting flag 16 on it. One query plan loads all union records together with the occurrences
 * reached through their union id. A map from union id to occurrence list is first built from the
 * flagged unions, then filled from the loaded occurrences, and finally reduced to the largest
 * member per union. The changed occurrences are written in a single update call, and this class
 * commits the given transaction.
 */
package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AUpdateEmbeddings extends AUpdateAbstract {

    public AUpdateEmbeddings(final IDLDatabase p_db, final ITransaction p_ta) {
        super(p_ta, p_db);
    }

    /**
     * Entry point. The transaction passed in is committed before this method returns, so the
     * caller cannot roll the changes back afterwards.
     */
    public static void update(final IDLDatabase p_db, final ITransaction p_ta) throws DLException {
        AUpdateEmbeddings l_updater = new AUpdateEmbeddings(p_db, p_ta);
        l_updater.updateInternal();
    }

    private void updateInternal() throws DLException {
        final Map<Integer, Set<IRecord>> l_result = this.loadUnions();

        // findEmbeddings must run before addObjOccsToEmbeddings, because only unions already in
        // the map receive occurrences.
        final Map<IOID, List<IObjOccRec>> l_embeddings = this.findEmbeddings(l_result);
        addObjOccsToEmbeddings(l_result, l_embeddings);
        markLargest(l_embeddings);
        // Records modified by markLargest are grouped by table id and written together before the
        // commit.
        m_db.getDatabaseAccess().getUpdateEngine().updateRecords(m_modifiedRecords, m_ta);

        m_ta.commit();
    }

    private void markLargest(final Map<IOID, List<IObjOccRec>> p_embeddings) {
        final Collection<List<IObjOccRec>> l_embeddings = p_embeddings.values();
        for (List<IObjOccRec> l_ObjOccs : l_embeddings) {
            final IObjOccRec l_objOcc = this.getLargest(l_ObjOccs);
            // An embedding with no occurrences yields null, and nothing is marked for it.
            if (l_objOcc != null) {
                // set flag 16 on the largest occurrence of the embedding
                l_objOcc.setFlags(AFlagHelper.setFlag(l_objOcc.getFlags(), 16));
                this.addModifiedRecord(l_objOcc);
            }
        }
    }

    private void addObjOccsToEmbeddings(final Map<Integer, Set<IRecord>> p_recs, final Map<IOID,List<IObjOccRec>> p_embeddings) {
        // table id 33: ObjOcc records
        for (IRecord l_rec : this.getRecords(p_recs, 33)) {
            IObjOccRec get = (IObjOccRec) l_rec;
            final List<IObjOccRec> l_embedding = p_embeddings.get(get.getUnionID());
            // Occurrences whose union is not flagged, or whose union record was not loaded, are
            // skipped.
            if (l_embedding != null) {
                l_embedding.add(get);
            }
        }
    }

    private Map<IOID, List<IObjOccRec>> findEmbeddings(final Map<Integer, Set<IRecord>> p_recs) {
        final Map<IOID, List<IObjOccRec>> l_result = new HashMap<IOID, List<IObjOccRec>>();
        // table id 32: union records; flag 1 marks an embedding
        for (IRecord l_rec : this.getRecords(p_recs, 32)) {
            IUnionRec get = (IUnionRec) l_rec;
            if(AFlagHelper.getFlag(get.getFlags(), 1)) {
                l_result.put(get.getID(), new ArrayList<IObjOccRec>());
            }
        }
        return l_result;
    }

    private Set<IRecord> getRecords(final Map<Integer, Set<IRecord>> p_recs, int p_tableid) {
        final Set<IRecord> l_result = p_recs.get(p_tableid);
        // When the result has no entry for the table, an empty set stands in so the loops need no
        // null check.
        if(l_result == null) {
            return Collections.emptySet();
        }
        return l_result;
    }

    private IObjOccRec getLargest(final List<IObjOccRec> p_objOccs) {
        if (p_objOccs.isEmpty()) {
            return null;
        }
        IObjOccRec l_result = p_objOccs.get(0);
        // Example: areas 10x5=50, 8x8=64 and 16x4=64 pick the second occurrence; the third ties
        // with it and does not replace it. The product is computed in double.
        for (int i = 1; i < p_objOccs.size(); ++i) {
            final IObjOccRec l_curObjOcc = p_objOccs.get(i);
            // A candidate wins if its area (X times Y) is larger. Ties keep the earlier one.
            if((double) l_curObjOcc.getSize().getX() * l_curObjOcc.getSize().getY() >
               (double) l_result.getSize().getX() * l_result.getSize().getY()) {
                l_result = l_curObjOcc;
            }
        }
        return l_result;
    }

    /**
     * Loads all union records and the object occurrences reached by their union id
     *
     * @return A map table id to set of records
     *
     * @throws com.quadetro.dl.DLException
     */
    private Map<Integer, Set<IRecord>> loadUnions() throws DLException {

        StringBuilder l_plan = new StringBuilder();
        l_plan.append("define plan loadUnions() as");
        l_plan.append("(SELECT * FROM UnionTbl (SELECT * FROM ObjOcc ");
        l_plan.append("REACHED BY UnionID))");
        // No parameter is bound, so the whole union table is loaded rather than the records of one
        // OID.
        return this.executePlan(l_plan.toString(), null);
    }
}
