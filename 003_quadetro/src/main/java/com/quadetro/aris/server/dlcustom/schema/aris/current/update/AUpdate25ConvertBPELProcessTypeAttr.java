/*
 * Replaces text process-type attributes (type 3338) on type-188 models with long-valued attributes
 * of type 3607. For each old record, update queries the attributes, builds a new record from the
 * old text, marks the old record deleted, and writes both in one update before committing. The new
 * value depends only on whether the text is exactly "1".
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Map;
import java.util.Set;

/**
 * Converts BPEL-specific process type attributes. String -> Enum.
 */
class AUpdate25ConvertBPELProcessTypeAttr implements IUpdateStep {
    @Override
    public void update(IDLDatabase database, ITransaction transaction) throws DLException {
        // Query, build and write happen in a single update call, followed by one commit.
        database.getDatabaseAccess().getUpdateEngine().updateRecords(
                createEnumAttributes(database, readInitialSetOfAttributes(database, transaction)).getUpdateMap(), transaction);
        
        transaction.commit();
    }
    
    /**
     * Only AttrDef children with attribute type 3338 of models with TypeNum 188 are selected.
     * createEnumAttributes reads them from key 101 of the returned map.
     */
    private Map<Integer, Set<IRecord>> readInitialSetOfAttributes(IDLDatabase database, ITransaction transaction) throws DLException {
        return database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan
                ("define plan getInitialSetOfAttrDefs() as (select * from Model WHERE TypeNum = 188 (select * from AttrDef<Model> reached by parentitemid WHERE attrtypenum = 3338))")
                .prepareQueryPlan(transaction).execute();
    }
    
    /**
     * Unlike the GUID conversions, there is no validity filter here. Every old record gets exactly
     * one replacement and one deletion in the bag.
     */
    private ARecordBag createEnumAttributes(IDLDatabase database, 
            Map<Integer, Set<IRecord>> attrRecords) throws DLException {
        ARecordBag bag = new ARecordBag();
        
        // get the matching set of old attributes by AttrType
        Set<IRecord> oldAttrRecords = attrRecords.get(Integer.valueOf(101));
        
        // if no attributes were found, we are done
        if (oldAttrRecords == null || oldAttrRecords.isEmpty()) {
            return bag;
        }
        
        // iterate over all old records, delete them, and create corresponding new records
        for (IRecord record : oldAttrRecords) {
            IAttrTextDefRec oldRec = (IAttrTextDefRec) record;
            
            // Create the new attribute
            bag.addRecord(createEnumAttribute(database, oldRec));
            
            // now we may delete the old one
            oldRec.delete();
            bag.addRecord(oldRec);
        }
        
        return bag;
    }

    /**
     * Creates a record of kind 106 with the fixed attribute type 3607. It keeps the old record's
     * parent item, language and type GUID, so the replacement stays on the same model.
     */
    private IAttrLongDefRec createEnumAttribute(IDLDatabase database, IAttrTextDefRec oldRec) throws DLException {
        IAttrLongDefRec newRec = (IAttrLongDefRec)
                database.getDatabaseAccess().getRecordFactory().createNewRecord(
                        106, (short)0);
        newRec.setAttrTypeNum(3607);
        newRec.setParentItemID(oldRec.getParentItemID());
        newRec.setLanguageID(oldRec.getLanguageID());
        newRec.setTypeGUID(oldRec.getTypeGUID());
        newRec.setLongValue(getEnum(oldRec.getStyledTextValue().getPlainText()));
        return newRec;
    }

    /**
     * Exact, case-sensitive comparison with no trimming. For example, "1" gives 5711, while "0",
     * "", " 1" and null all give 5710. Nothing here throws, despite the declared DLException.
     */
    private int getEnum(String plainText) throws DLException {
        if (plainText != null && plainText.equals("1")) {
            return 5711; 
        }
        else {
            return 5710; 
        }
    }
}
