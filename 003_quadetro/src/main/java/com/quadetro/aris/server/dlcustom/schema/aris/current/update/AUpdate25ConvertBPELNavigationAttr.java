/*
 * Converts the text navigation attributes (type 3335 or 3336) of models and connectable
 * definitions into GUID attribute records. update runs three passes, and each pass commits
 * separately: standard process models, the type-188 model, and connectable definitions. Every pass
 * follows the same path: a query plan loads the old text attributes, a builder turns them into a
 * bag, and the update engine writes the bag. Each old text record in the bag is marked deleted. A
 * new GUID record is added only when its text passes the length check, so text of any other length
 * is dropped without a replacement.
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

import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Converts BPEL-specific navigation attributes. String -> GUID.
 */
class AUpdate25ConvertBPELNavigationAttr implements IUpdateStep {
    /**
     * The model passes fix the new attribute type themselves (3606 for the listed model types,
     * 3605 for type 188). The connectable pass instead derives the type from each old record
     * through getNewAttrTypeNum.
     */
    @Override
    public void update(IDLDatabase database, ITransaction transaction) throws DLException {
        // Process models
        database.getDatabaseAccess().getUpdateEngine().updateRecords(
                createModelGUIDAttributes(database, readInitialSetOfAttributesForNormalProcessModels(database, transaction), 3606).getUpdateMap(), transaction);
        // Each pass is written and committed before the next query runs. The same transaction
        // object is passed on to the following pass.
        transaction.commit();
        
        // BPEL-model
        database.getDatabaseAccess().getUpdateEngine().updateRecords(
                createModelGUIDAttributes(database, readInitialSetOfAttributesForBPELProcessModel(database, transaction), 3605).getUpdateMap(), transaction);
        transaction.commit();

        // Connectable definitions
        database.getDatabaseAccess().getUpdateEngine().updateRecords(
                createConnectableDefGUIDAttributes(database, readInitialSetOfAttributesForConnectableDefs(database, transaction)).getUpdateMap(), transaction);
        transaction.commit();
    }
    
    /**
     * Selects the models whose TypeNum is in the listed set, and under them only the AttrDef
     * children with attribute type 3335. The builder reads the attribute records from the result
     * map under key 101.
     */
    private Map<Integer, Set<IRecord>> readInitialSetOfAttributesForNormalProcessModels(
            IDLDatabase database, ITransaction transaction) throws DLException {
        return database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan
                ("define plan getInitialSetOfAttrDefs() as (select * from Model WHERE TypeNum IN (13,134,140,154,103,100,178) (select * from AttrDef<Model> reached by parentitemid WHERE attrtypenum = 3335))")
                .prepareQueryPlan(transaction).execute();
    }
    
    /**
     * Same shape as the query above, but restricted to models with TypeNum 188. Their attributes
     * are converted to type 3605 rather than 3606.
     */
    private Map<Integer, Set<IRecord>> readInitialSetOfAttributesForBPELProcessModel(
            IDLDatabase database, ITransaction transaction) throws DLException {
        return database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan
                ("define plan getInitialSetOfAttrDefs() as (select * from Model WHERE TypeNum = 188 (select * from AttrDef<Model> reached by parentitemid WHERE attrtypenum = 3335))")
                .prepareQueryPlan(transaction).execute();
    }
    
    /**
     * Reads connectable-definition attributes directly, with no parent filter. Both 3335 and 3336
     * are selected, and getNewAttrTypeNum maps each to its own new type.
     */
    private Map<Integer, Set<IRecord>> readInitialSetOfAttributesForConnectableDefs(
            IDLDatabase database, ITransaction transaction) throws DLException {
        return database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan
                ("define plan getInitialSetOfAttrDefs() as (select * from AttrDef<ConnectableDef> WHERE attrtypenum IN (3335, 3336))")
                .prepareQueryPlan(transaction).execute();
    }
    
    /**
     * Builds one bag with a deletion for every old record under key 101 and a new record for each
     * convertible one. For example, a 36-character text yields a 3606 or 3605 record plus the
     * deletion, while a 20-character text yields only the deletion.
     */
    private ARecordBag createModelGUIDAttributes(IDLDatabase database, 
            Map<Integer, Set<IRecord>> attrRecords, int newAttrTypeNum) throws DLException {
        ARecordBag bag = new ARecordBag();
        
        // get the matching set of old attributes by AttrType
        Set<IRecord> oldAttrRecords = attrRecords.get(Integer.valueOf(101));
        
        // if no attributes were found, we are done
        if (oldAttrRecords == null || oldAttrRecords.isEmpty()) {
            // An absent key means the query found nothing. Returning the empty bag makes the
            // following updateRecords call write nothing.
            return bag;
        }
        
        // iterate over all old records, delete them, and create corresponding new records
        for (IRecord record : oldAttrRecords) {
            IAttrTextDefRec oldRec = (IAttrTextDefRec) record;
            
            // convert string to GUID, only if it seems to be a valid GUID
            if (isValidGUID(oldRec.getStyledTextValue().getPlainText())) {
                bag.addRecord(createModelGUIDAttribute(database, oldRec, newAttrTypeNum));
            }
            
            // now we may delete the old one
            oldRec.delete();
            bag.addRecord(oldRec);
        }
        
        return bag;
    }

    private IAttrGUIDAndLongDefRec createModelGUIDAttribute(IDLDatabase database, IAttrTextDefRec oldRec,
            int newAttrTypeNum) throws DLException {
        // The factory is asked for a record of kind 110, which this code treats as
        // IAttrGUIDAndLongDefRec. The cast fails with ClassCastException if the factory returns
        // another type.
        IAttrGUIDAndLongDefRec newRec = (IAttrGUIDAndLongDefRec)
                database.getDatabaseAccess().getRecordFactory().createNewRecord(
                        110, (short)0);
        newRec.setAttrTypeNum(newAttrTypeNum);
        // Parent item, language and type GUID are copied so that the new attribute sits on the
        // same item, in the same language, as the text it replaces.
        newRec.setParentItemID(oldRec.getParentItemID());
        newRec.setLanguageID(oldRec.getLanguageID());
        newRec.setTypeGUID(oldRec.getTypeGUID());
        // Lowercasing with Locale.US keeps the result independent of the server's default locale.
        // For example, it avoids the Turkish dotless-i mapping of 'I'.
        newRec.setGUIDValue(getGUID(oldRec.getStyledTextValue().getPlainText().toLowerCase(Locale.US)));
        // The long part of the GUID-and-long record is not taken from the old text. It is always
        // set to 0.
        newRec.setLongValue(0);
        return newRec;
    }
    
    /**
     * Same flow as createModelGUIDAttributes. The difference is that the new attribute type comes
     * from each old record's own type number, not from a parameter.
     */
    private ARecordBag createConnectableDefGUIDAttributes(IDLDatabase database, 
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
            
            // convert string to GUID, only if it seems to be a valid GUID
            if (isValidGUID(oldRec.getStyledTextValue().getPlainText())) {
                // Calls the two-argument overload with the same name, which builds a single new
                // record rather than a bag.
                bag.addRecord(createConnectableDefGUIDAttributes(database, oldRec));
            }
            
            // now we may delete the old one
            oldRec.delete();
            bag.addRecord(oldRec);
        }
        
        return bag;
    }

    private IAttrGUIDAndLongDefRec createConnectableDefGUIDAttributes(IDLDatabase database, IAttrTextDefRec oldRec) throws DLException {
        IAttrGUIDAndLongDefRec newRec = (IAttrGUIDAndLongDefRec)
                database.getDatabaseAccess().getRecordFactory().createNewRecord(
                        110, (short)0);
        newRec.setAttrTypeNum(getNewAttrTypeNum(oldRec));
        newRec.setParentItemID(oldRec.getParentItemID());
        newRec.setLanguageID(oldRec.getLanguageID());
        newRec.setTypeGUID(oldRec.getTypeGUID());
        newRec.setGUIDValue(getGUID(oldRec.getStyledTextValue().getPlainText().toLowerCase(Locale.US)));
        newRec.setLongValue(0);
        return newRec;
    }

    /**
     * Maps 3335 to 3606 and 3336 to 3605. The connectable query selects only these two numbers, so
     * the DLException with code 0 is raised only if a record with another number reaches this
     * method.
     */
    private int getNewAttrTypeNum(IAttrTextDefRec oldRec) throws DLException {
        if (oldRec.getAttrTypeNum() == 3335) {
            return 3606;
        } else if (oldRec.getAttrTypeNum() == 3336) {
            return 3605;
        } else {
            throw new DLException(
                    0,
                    "unexpected attr type num " + oldRec.getAttrTypeNum(),
                    null);
        }
    }
    
    /**
     * @return true, if guid is suspected to be a GUID (very rough check).
     */
    private boolean isValidGUID(String guid) {
        // Only null and length are tested. Any 36-character text, such as 36 spaces, passes here
        // and reaches createGUID.
        return (guid != null) && (guid.length() == 36);
    }
    
    /**
     * Converts a String into a GUID.
     * We assume the global server context.
     */
    private IGUID getGUID(String guidString) throws DLException {
        // Callers run isValidGUID first. This repeats the length rule and raises a DLException
        // with code 0, naming the text, if the rule is not met.
        if (guidString == null || guidString.length() != 36) {
            throw new DLException(
                    0,
                    "could not convert GUID " + guidString,
                    null);
        }
        else {
            // The GUID is parsed by the factory of the global server runtime instance, not by one
            // tied to this database.
            return AServerRuntime.theInstance().getGUIDFactory().createGUID(guidString);
        }
    }
}
