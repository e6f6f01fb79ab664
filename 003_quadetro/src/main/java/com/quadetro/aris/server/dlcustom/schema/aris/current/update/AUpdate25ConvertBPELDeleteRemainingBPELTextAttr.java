/*
 * Deletes every attribute definition record of four listed attribute type numbers in one step. One
 * query loads them, each is deleted and added to a bag, then the bag is written and the
 * transaction is committed.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Map;
import java.util.Set;

/**
 * Deletes the remaining BPEL text attributes.
 */
class AUpdate25ConvertBPELDeleteRemainingBPELTextAttr implements IUpdateStep
{

  @Override
  public void update(IDLDatabase pDatabase, ITransaction pTransaction) throws DLException
  {
    Map<Integer, Set<IRecord>> withAttrs = readInitialSetOfAttributes(pDatabase, pTransaction);
    // When nothing matches, an empty bag is still passed to the update engine and the transaction
    // is still committed.
    ARecordBag updateBag = deleteAttributes(pDatabase, withAttrs);
    pDatabase.getDatabaseAccess().getUpdateEngine().updateRecords(updateBag.getUpdateMap(), pTransaction);
    pTransaction.commit();
  }

  private ARecordBag deleteAttributes(IDLDatabase pDatabase, Map<Integer, Set<IRecord>> pWithAttrDefs) throws DLException
  {
    ARecordBag updateBag = new ARecordBag();
    // Records under key 101 are cast to IAttrTextDefRec, so any record under that key must be a
    // text attribute definition.
    Set<IRecord> allAttrDefs = pWithAttrDefs.get(101);
    if (allAttrDefs != null && !allAttrDefs.isEmpty())
    {
      for (IRecord rec : allAttrDefs)
      {
        IAttrTextDefRec textDef = (IAttrTextDefRec) rec;
        // Each deleted record also goes into the bag, because the bag is what update passes to the
        // update engine.
        textDef.delete();
        updateBag.addRecord(textDef);
      }
    }
    return updateBag;
  }

  private Map<Integer, Set<IRecord>> readInitialSetOfAttributes(IDLDatabase pDatabase, ITransaction pTransaction) throws DLException
  {
    IDLDatabaseAccess access = pDatabase.getDatabaseAccess();
    return access.getQueryPlanEngine() //
        .createQueryPlan( //
            "define plan getInitialSetOfAttrDefs() as " //
            + "(select * from AttrDef<AttrDefObject> reached by parentitemid WHERE attrtypenum IN (3335,3336,3337,3338))") //
        .prepareQueryPlan(pTransaction).execute();
  }
}
