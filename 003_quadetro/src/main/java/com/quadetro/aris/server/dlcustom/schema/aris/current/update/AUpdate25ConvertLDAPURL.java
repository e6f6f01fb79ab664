/*
 * Moves a single ArisRoot text attribute of type 1579 into a new global key-value properties
 * record under the key "url". update looks the attribute up first. Only when it exists does update
 * write the new properties record and then delete the attribute, each in its own update call on
 * the same transaction. A single commit ends the step in every case.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILDAPPropertiesRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Map;
import java.util.Set;

/**
 * Moves the ldap url attribute on ArisRoot to a global LDAPProperties entry.
 */
class AUpdate25ConvertLDAPURL implements IUpdateStep {
    @Override
    public void update(IDLDatabase database, ITransaction transaction) throws DLException {
        // A null result means no ArisRoot attribute of type 1579 exists. In that case only the
        // commit below runs.
        IAttrTextDefRec attr = getArisRootLDAPAttr(database, transaction);
        if(attr != null) {
            //create new LDAP properties entry
            createLDAPPropertiesEntry(database, transaction, "url", attr.getStyledTextValue().getPlainText());
            //delete old attribute
            deleteLDAPAttr(database, transaction, attr);
        }
        // The commit runs even when nothing was written.
        transaction.commit();
    }
    
    /**
     * Returns the LDAP specific attribute on ArisRoot if existing.
     */
    private IAttrTextDefRec getArisRootLDAPAttr(IDLDatabase db, ITransaction tx) throws DLException {
        // Reads every text attribute of type 1579 on ArisRoot. The matching records come back in
        // the map under key 101.
        Map<Integer, Set<IRecord>> resultMap = db.getDatabaseAccess().getQueryPlanEngine().createQueryPlan("define plan getURL() as ("
                + "select * from AttrTextDef<ArisRoot> WHERE AttrTypeNum = 1579)").prepareQueryPlan(tx).execute();
        Set<IRecord> results = resultMap.get(Integer.valueOf(101));

        if (results != null && !results.isEmpty()) {
            // If more than one record matches, only the first one from the Set's iterator is used.
            // Which one that is depends on the set's iteration order.
            return (IAttrTextDefRec) results.iterator().next();
        }

        return null;
    }
    
    /**
     * Creates a LDAPProperties record and updates it in DB.
     */
    private void createLDAPPropertiesEntry(IDLDatabase db, ITransaction tx, String key, String value) throws DLException {
        // Creates a new record of kind 10, cast to ILDAPPropertiesRec. The key and value then come
        // from the caller.
        ILDAPPropertiesRec record = (ILDAPPropertiesRec) db.getDatabaseAccess().getRecordFactory().createNewRecord(10, (short)0);
        record.setKey(key);
        record.setValue(value);
        ARecordBag bag = new ARecordBag();
        bag.addRecord(record);
        // Writes the record through a bag of its own. It is not committed here; the commit happens
        // in update.
        db.getDatabaseAccess().getUpdateEngine().updateRecords(bag.getUpdateMap(), tx);
    }
    
    /**
     * Deletes the given record and updates it in DB.
     */
    private void deleteLDAPAttr(IDLDatabase db, ITransaction tx, IAttrTextDefRec record) throws DLException {
        // The record is only marked deleted here. The deletion reaches the database through the
        // update call two lines below.
        record.delete();
        ARecordBag bag = new ARecordBag();
        bag.addRecord(record);
        db.getDatabaseAccess().getUpdateEngine().updateRecords(bag.getUpdateMap(), tx);
    }
}
