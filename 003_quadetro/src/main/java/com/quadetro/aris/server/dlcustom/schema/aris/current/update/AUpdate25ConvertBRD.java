/*
 * Corrects connections of type 84 through the two inherited conversion helpers. Both helpers work
 * on one query result and fill one shared bag, which is then written in a single update and
 * committed once.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

/**
 * Swaps the source and the target GUID of BRD connections, when the references are wrong.
 */
class AUpdate25ConvertBRD extends ABaseCxnConversion implements IUpdateStep {
    @Override
    public void update(IDLDatabase database, ITransaction transaction) throws DLException {
        ACxnConversionQueryResult result = getRecords(database, transaction);
        ARecordBag bag = new ARecordBag();

        // Receives the shared query result and bag, together with the numbers 84, 712, 360 and 6.
        // The swap call below reuses the last three of these numbers.
        replaceTypeNum(database, result, bag,
                84,
                712,
                360,
                6);
        
        swapSourceAndTarget(database, result, bag,
                712,
                360,
                6);
        
        // Records collected by both helpers reach the database together in this single update
        // call.
        database.getDatabaseAccess().getUpdateEngine().updateRecords(bag.getUpdateMap(), transaction);
        transaction.commit();
    }

    /**
     * Returns only type 84, the same number passed first to replaceTypeNum.
     */
    @Override
    protected int[] getCxnTypeNums() {
        return new int[] {
                84
        };
    }
}
