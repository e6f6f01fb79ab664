/*
 * Sends record updates to the LIDL database inside the caller's transaction. Either input shape is
 * first flattened into one list of records, and the LIDL transaction is pulled out of the
 * ALIDLTransaction wrapper. Every ALIDLException is rethrown as a DLException with the same code.
 */
package com.quadetro.dl.logic.lidlbased.updeng;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateEngine;
import com.quadetro.dl.IUpdateRecordPartition;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLDatabase;
import com.quadetro.dl.lidl.ILIDLTransaction;
import com.quadetro.dl.logic.lidlbased.ta.ALIDLTransaction;
import com.quadetro.dl.util.ASpecializedObjectMetadataKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class AUpdateEngine implements IUpdateEngine {

    private ILIDLDatabase m_lidlDatabase;

    public AUpdateEngine(ILIDLDatabase lidlDatabase) {
        m_lidlDatabase = lidlDatabase;
    }

    @Override
    public void updateRecords(Map<Integer, Set<IRecord>> updateMap, ITransaction curTA) throws DLException {
        try {
            m_lidlDatabase.updateRecords(recordRecordMapToFlatCollection(updateMap), getLIDLTransaction(curTA));
        } catch (ALIDLException e) {
            // Uses the cause's message when there is one and an empty message otherwise; the
            // second overload uses the exception's own message instead.
            if (e.getCause() != null) {
                throw new DLException(8, e.getCause().getMessage(), e);
            }
            throw new DLException(8, "", e);
        }
    }

    @Override
    public void updateRecords(IUpdateRecordPartition updateMap, ITransaction curTA) throws DLException {
        try {
            m_lidlDatabase.updateRecords(recordPartitionToFlatCollection(updateMap), getLIDLTransaction(curTA));
        } catch (ALIDLException e) {
            throw new DLException(8, e.getMessage(), e);
        }
    }

    private Collection<IRecord> recordRecordMapToFlatCollection(Map<Integer, Set<IRecord>> map) {
        // 100 is only the starting capacity and the list grows as needed. Records in several sets
        // are not deduplicated: for {1:{a,b}, 2:{b,c}} the list is a, b, b, c, in the map's
        // iteration order.
        Collection<IRecord> collection = new ArrayList<IRecord>(100);
        for (Map.Entry<Integer, Set<IRecord>> e : map.entrySet()) {
            collection.addAll(e.getValue());
        }
        return collection;
    }

    private Collection<IRecord> recordPartitionToFlatCollection(IUpdateRecordPartition updateMap) {
        Collection<IRecord> collection = new ArrayList<IRecord>(100);
        // The order is deleted records first, then changed, then new, so the LIDL database
        // receives them in that sequence.
        collection.addAll(recordMapToFlatCollection(updateMap.getUpdateMap4DELETED()));
        collection.addAll(recordMapToFlatCollection(updateMap.getUpdateMap4CHANGED()));
        collection.addAll(recordMapToFlatCollection(updateMap.getUpdateMap4NEW()));
        return collection;
    }
    
    private Collection<IRecord> recordMapToFlatCollection(Map<ASpecializedObjectMetadataKey, Set<IRecord>> map) {
        Collection<IRecord> collection = new ArrayList<IRecord>(100);
        for (Set<IRecord> set : map.values()) {
            collection.addAll(set);
        }
        return collection;
    }
    
    private ILIDLTransaction getLIDLTransaction(ITransaction ta) {
        // The transaction must be an ALIDLTransaction, such as one made by
        // ALIDLTransactionFactory; any other type fails here with a ClassCastException.
        return ((ALIDLTransaction)ta).getLIDLTransaction();
    }
    
    public Object getAdapter(final Class<?> adapter) {
        return ADLAdapterManager.theAdapterManager().getAdapter(this, adapter);
    }
}
