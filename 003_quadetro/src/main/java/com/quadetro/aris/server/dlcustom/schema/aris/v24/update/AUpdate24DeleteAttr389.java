/*
 * Update step that finds every double-and-long attribute record of type number 389 on attribute
 * definition objects, marks each one deleted and writes all deletions in one batch before
 * committing.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.update;

import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrDoubleAndLongDefRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Collection;
import java.util.Iterator;

public class AUpdate24DeleteAttr389 implements IUpdateStep
{
	public void update(IDLDatabase database, ITransaction tx) throws DLException
	{
		IDLDatabaseAccess dbaccess = database.getDatabaseAccess();
		String sQueryPlan = "define plan del389() as" + " (select * from AttrDoubleAndLongDef<AttrDefObject> where attrtypenum = 389)";

		IPreparedQueryPlan pqplan = dbaccess.getQueryPlanEngine().createQueryPlan(sQueryPlan).prepareQueryPlan(tx);

		// 108 is the table ID of the double and long attribute records
		Collection clRecords = (Collection) pqplan.execute().get(108);
		// Without a result entry the step returns before any write or commit.
		if (clRecords == null)
			return;

		ARecordBag bag = new ARecordBag();
		for (Iterator iterator = clRecords.iterator(); iterator.hasNext();)
		{
			IAttrDoubleAndLongDefRec rec = (IAttrDoubleAndLongDefRec) iterator.next();
			// Each record is flagged with delete and then added to the bag, so the update engine
			// call below receives all deletions together.
			rec.delete();
			bag.addRecord(rec);
		}
		dbaccess.getUpdateEngine().updateRecords(bag.getUpdateMap(), tx);
		tx.commit();
	}
}
