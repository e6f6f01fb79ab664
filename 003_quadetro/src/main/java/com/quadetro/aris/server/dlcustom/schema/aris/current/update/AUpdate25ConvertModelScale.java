/*
 * Multiplies the scale of every model with a positive scale by 1.34 and writes all changed models
 * in one update before committing. readModels collects the model records from the query result,
 * changeModelRecords sets each new scale on the record and adds it to the bag, and getNewScale
 * computes the value. When the old scale is a multiple of 10, the new value is rounded down to a
 * multiple of 10.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts the model scale by a factor of 1.34.
 */
class AUpdate25ConvertModelScale implements IUpdateStep {
    @Override
    public void update(IDLDatabase database, ITransaction transaction) throws DLException {
        database.getDatabaseAccess().getUpdateEngine().updateRecords(
                changeModelRecords(database, readModels(database, transaction)).getUpdateMap(),
                transaction);

        transaction.commit();
    }

    /**
     * Reads all models with scale > 0.
     */
    private Collection<IModelRec> readModels(IDLDatabase db, ITransaction tx) throws DLException {
        // Models with scale 0 or below are not selected, so their scale is left as it is.
        IPreparedQueryPlan pQueryPlan = db.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(
                "define plan getModels() as (select * from Model WHERE scale > 0)").prepareQueryPlan(tx);
        Map<Integer, Set<IRecord>> result = pQueryPlan.execute();

        List<IModelRec> models = new ArrayList<IModelRec>(100);

        // Model records come back in the map under key 30, with autoboxing supplying the Integer
        // key. If the key is absent, an empty list is returned.
        Set<IRecord> mRecords = result.get(30);
        if (mRecords != null) {
            for (IRecord r : mRecords) {
                models.add((IModelRec) r);
            }
        }

        return models;
    }

    /**
     * Computes the new model scale for each model.
     * 
     * @param models collection of models, whose scale needs to be changed.
     * @return Bag with updated models.
     */
    private ARecordBag changeModelRecords(IDLDatabase db, Collection<IModelRec> models) throws DLException {
        ARecordBag bag = new ARecordBag();
        for (IModelRec model : models) {
            // The record is changed in place and then added to the bag. Every selected model is
            // written, even when its scale ends up unchanged.
            model.setScale(getNewScale(model.getScale()));
            bag.addRecord(model);
        }
        return bag;
    }

    /**
     * The cast truncates toward zero. For example, 75 becomes 100 (from 100.5), 100 becomes 134
     * and then 130, and 50 becomes 67 and then 60.
     */
    private short getNewScale(short oldScale) {
        // Above 24453 the product no longer fits in a short. For example, 24454 gives 32768 as an
        // int, and narrowing to short makes that -32768.
        short newScale = (short) (oldScale * 1.34);
        // Integer division followed by multiplication drops the last digit. This keeps a scale
        // that was a multiple of 10 a multiple of 10, as in 134/10*10 = 130.
        if (oldScale % 10 == 0 && newScale % 10 != 0) {
            newScale = (short) (newScale/10*10);
        }
        return newScale;
    }
}
