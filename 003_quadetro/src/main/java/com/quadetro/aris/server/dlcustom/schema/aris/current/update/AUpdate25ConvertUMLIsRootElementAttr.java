/*
 * Replaces every text attribute of type 2111 on attribute-owning objects with a GUID attribute of
 * the same type. update queries these records, builds a bag holding a new GUID record and the
 * deleted old record for each, writes the bag, and commits once. A text that is null or shorter
 * than 36 characters makes getGUID throw. That aborts the whole step before anything is written.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Converts the UML is-root-element text attributes into GUID attributes.
 */
class AUpdate25ConvertUMLIsRootElementAttr implements IUpdateStep {
    @Override
    public void update(IDLDatabase database, ITransaction transaction) throws  DLException {
        database.getDatabaseAccess().getUpdateEngine().updateRecords(
                createGUIDAttributes(database, readInitialSetOfAttributes(database, transaction)).getUpdateMap(), transaction);
        transaction.commit();
    }
    
    /**
     * Selects only attributes of type 2111 on AttrDefObject records, with no parent filter.
     */
    private Map<Integer, Set<IRecord>> readInitialSetOfAttributes(IDLDatabase database, ITransaction transaction) throws DLException {
        return database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan
                ("define plan getInitialSetOfAttrDefs() as (select * from AttrDef<AttrDefObject> WHERE attrtypenum = 2111)")
                .prepareQueryPlan(transaction).execute();
    }
    
    /**
     * Walks every entry of the result map, not only key 101. Each record found is therefore
     * assumed to be an IAttrTextDefRec, and any other record fails the cast.
     */
    private ARecordBag createGUIDAttributes(IDLDatabase database, Map<Integer, Set<IRecord>> attrRecords) throws DLException {
        ARecordBag bag = new ARecordBag();
        
        // iterate over all attributes by AttrTypeNum
        Iterator<Map.Entry<Integer, Set<IRecord>>> iterator = attrRecords.entrySet().iterator();
        // The map holds sets grouped by record kind. Each set is processed in turn.
        while (iterator.hasNext()) {
            Map.Entry<Integer, Set<IRecord>> entry = iterator.next();
            Set<IRecord> oldAttrRecords = entry.getValue();
            
            // iterate over all old records for an AttrType, delete them, and create corresponding new records
            for (IRecord record : oldAttrRecords) {
                // The cast throws ClassCastException for any record that is not a text attribute.
                IAttrTextDefRec oldRec = (IAttrTextDefRec) record;
                
                // Create the new attribute
                bag.addRecord(createGUIDAttribute(database, oldRec));

                // now we may delete the old one
                oldRec.delete();
                // Adding the deleted record to the bag is what makes updateRecords remove it.
                bag.addRecord(oldRec);
            }
        }
        
        return bag;
    }

    private IAttrGUIDAndLongDefRec createGUIDAttribute(IDLDatabase database, IAttrTextDefRec oldRec) throws DLException {
        IAttrGUIDAndLongDefRec newRec = (IAttrGUIDAndLongDefRec)
                database.getDatabaseAccess().getRecordFactory().createNewRecord(
                        110, (short)0);
        // Unlike the other GUID conversions, the attribute type number is kept, so the new record
        // is again of type 2111.
        newRec.setAttrTypeNum(oldRec.getAttrTypeNum());
        newRec.setParentItemID(oldRec.getParentItemID());
        newRec.setLanguageID(oldRec.getLanguageID());
        newRec.setTypeGUID(oldRec.getTypeGUID());
        // The text is lowercased with Locale.US before parsing, so the outcome does not depend on
        // the server's default locale.
        newRec.setGUIDValue(getGUID(oldRec.getStyledTextValue().getPlainText().toLowerCase(Locale.US)));
        newRec.setLongValue(0);
        return newRec;
    }
    
    /**
     * Converts a String into a GUID.
     * We assume the global server context.
     */
    private IGUID getGUID(String guidString) throws DLException {
        IGUID guid = null;

        // Only null and too-short texts are rejected, with DLException code 0. Longer texts pass
        // this check and go to the special-case test or to the factory.
        if (guidString == null || guidString.length() < 36) {
            throw new DLException(
                    0,
                    "could not convert GUID " + guidString,
                    null);
        }
        else {
            // This one literal is compared case-insensitively and replaced by a fixed GUID string
            // before parsing. Every other text is parsed as it is.
            if (guidString.equalsIgnoreCase("fbrsc-00000001-0001-0001-0001-000000000001")) {
                guid = AServerRuntime.theInstance().getGUIDFactory().createGUID("fbfbfbfb-fbfb-fbfb-fbfb-fbfbfbfbfbfb");
            }
            else {
                // Parsing uses the global server runtime's GUID factory. Any text of 36 or more
                // characters that is not the special literal is passed here unchanged.
                guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(guidString);
            }
        }

        return guid;
    }
}
