/*
 * Sorts records awaiting a write into three ASchemaDependentRecordBag instances by state: state 2
 * goes to the update bag, 3 to the insert bag and 4 to the delete bag, and records in any other
 * state are kept out. addRecord always first removes the record from all three bags, so a record
 * re-added after a state change ends up only in the bag for its current state, or in none. The
 * getUpdateMap4 methods expose each bag's map from object metadata key to record set for whoever
 * writes the changes.
 */
package com.quadetro.dl;

import com.quadetro.dl.util.ASchemaDependentRecordBag;
import com.quadetro.dl.util.ASpecializedObjectMetadataKey;
import com.quadetro.dl.vschema.ISchema;

import java.util.Map;
import java.util.Set;

/**
 * Partition a set of records to be updated by their state
 *
 */
public class AUpdateRecordPartition implements IUpdateRecordPartition {
    private ASchemaDependentRecordBag m_DeleteRecordBag;

    private ASchemaDependentRecordBag m_InsertRecordBag;

    private ASchemaDependentRecordBag m_UpdateRecordBag;

    /**
     * c'tor
     *
     * @param system the DLsystem
     * @param schema the schema
     */
    public AUpdateRecordPartition( IDLSystem system, ISchema schema ) {
        super();

        m_DeleteRecordBag = new ASchemaDependentRecordBag( system, schema );
        // Only the insert bag gets an initial capacity of 100 here; the delete and update bags use
        // the bag's own default.
        m_InsertRecordBag = new ASchemaDependentRecordBag( system, schema, 100 );
        m_UpdateRecordBag = new ASchemaDependentRecordBag( system, schema );
    }

    /**
     * c'tor
     *
     * @param system the DLsystem
     * @param schema the schema
     * @param nInitialCapacity initial capacity of the bags managed by this partition
     */
    public AUpdateRecordPartition( IDLSystem system, ISchema schema, int nInitialCapacity ) {
        super();

        m_DeleteRecordBag = new ASchemaDependentRecordBag( system, schema, nInitialCapacity );
        m_InsertRecordBag = new ASchemaDependentRecordBag( system, schema, nInitialCapacity );
        m_UpdateRecordBag = new ASchemaDependentRecordBag( system, schema, nInitialCapacity );
    }

    /**
     * @return the summed sizes of the update maps of all bags
     */
    public int getSize() {
        // Counts map entries, meaning keys, not records: five inserted records under one key plus
        // one deleted record under another key give 2.
        return m_DeleteRecordBag.getUpdateMap().size() + m_InsertRecordBag.getUpdateMap().size()
                + m_UpdateRecordBag.getUpdateMap().size();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.IUpdateRecordPartition#addRecord(com.quadetro.dl.IRecord)
     */
    public void addRecord( IRecord recordToBeAdded ) {
        // Clearing the record from every bag first means a record that moved from state 3 to 2
        // does not stay in the insert bag as well.
        removeRecord( recordToBeAdded );

        // A record whose state is none of 2, 3 and 4 is only removed, so adding it takes it out of
        // the partition entirely.
        if ( hasToBeUpdated( recordToBeAdded ) ) {
            getBag( recordToBeAdded.getState() ).addRecord( recordToBeAdded );
        }
    }

    private boolean hasToBeUpdated( IRecord record ) {
        // The states accepted here are exactly the ones getBag maps, so getBag cannot throw when
        // called from addRecord.
        switch ( record.getState() ) {
        case 2: // changed
        case 3: // new
        case 4: { // deleted
            return true;
        }
        default: {
            return false;
        }
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.IUpdateRecordPartition#getUpdateMap4CHANGED()
     */
    public Map<ASpecializedObjectMetadataKey, Set<IRecord>>
            getUpdateMap4CHANGED() {
        return getBag( 2 ).getUpdateMap();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.IUpdateRecordPartition#getUpdateMap4DELETED()
     */
    public Map<ASpecializedObjectMetadataKey, Set<IRecord>>
            getUpdateMap4DELETED() {
        return getBag( 4 ).getUpdateMap();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.IUpdateRecordPartition#getUpdateMap4NEW()
     */
    public Map<ASpecializedObjectMetadataKey, Set<IRecord>>
            getUpdateMap4NEW() {
        return getBag( 3 ).getUpdateMap();
    }

    private void removeRecord( IRecord recordToBeRemoved ) {
        // The record's previous state is not tracked, so it is removed from all three bags.
        getBag( 2 ).removeRecord( recordToBeRemoved );
        getBag( 3 ).removeRecord( recordToBeRemoved );
        getBag( 4 ).removeRecord( recordToBeRemoved );
    }

    private ASchemaDependentRecordBag getBag( int state ) {
        switch ( state ) {
        case 2: {
            return m_UpdateRecordBag;
        }
        case 3: {
            return m_InsertRecordBag;
        }
        case 4: {
            return m_DeleteRecordBag;
        }
        default: {
            // Any state other than 2, 3 or 4 is rejected with IllegalArgumentException; inside
            // this class only the literal states 2, 3 and 4 and filtered record states reach this
            // switch.
            throw new IllegalArgumentException( "wrong record state " + state );
        }
        }
    }

}
