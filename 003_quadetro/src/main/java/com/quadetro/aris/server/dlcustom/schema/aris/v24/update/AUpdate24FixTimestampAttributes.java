/*
 * Update step that shifts stored timestamp attribute values by the JVM's default time zone offset.
 * When that offset is non-zero it runs updateAttribute for ObjDef and Model with attribute type
 * numbers 1008 and 1175, four queries in all; each run subtracts the offset from every matching
 * value, writes the records and commits.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.update;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrTimeStampDefRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

class AUpdate24FixTimestampAttributes implements IUpdateStep
{

	public void update(IDLDatabase database, ITransaction tx) throws DLException
	{
		long nTimeOffset = computeOffSet();

		// A zero offset means the subtraction would change nothing, so no records are read or
		// written.
		if (nTimeOffset == 0)
		{
			// don't do anything, no fix required
			return;
		}

		String[] arrObjects = new String[] { "ObjDef", "Model" };
		for (int o = 0; o < arrObjects.length; o++)
		{
			String strObject = arrObjects[o];

			// timestamp attribute type numbers fixed for each object type
			int[] arrTimeStampAttributesForInstances = new int[] { 1008, 1175 };
			for (int i = 0; i < arrTimeStampAttributesForInstances.length; i++)
			{
				int nAttr = arrTimeStampAttributesForInstances[i];
				updateAttribute(database, tx, strObject, nAttr, nTimeOffset);
			}

		}

	}

	public void updateAttribute(IDLDatabase database, ITransaction tx, String strObjType, int nAttributeID, long nTimeOffset) throws DLException
	{
		IDLDatabaseAccess dbaccess = database.getDatabaseAccess();

		// The object type is spliced into the plan text, while the attribute number goes through
		// the :atn parameter, bound as parameter 1 below.
		String strQueryPlan = "define plan fixtimestamps(int :atn) as" + " (select * from AttrTimeStampDef<" + strObjType + "> where " + "attrtypenum = :atn)";

		IPreparedQueryPlan prepPlan = dbaccess.getQueryPlanEngine().createQueryPlan(strQueryPlan).prepareQueryPlan(tx);

		prepPlan.setInt(1, nAttributeID);

		// 104 is the table ID of the timestamp attribute records
		Collection clRecords = (Collection) prepPlan.execute().get(104);
		if (clRecords == null)
			return;

		ARecordBag bagUpdate = new ARecordBag();
		for (Iterator itr = clRecords.iterator(); itr.hasNext();)
		{
			IAttrTimeStampDefRec rec = (IAttrTimeStampDefRec) itr.next();

			long nTemp = rec.getTimeStampValue().getTime();
			// At an offset of +3,600,000 ms a value of 10:00 becomes 09:00, while a negative
			// offset such as -18,000,000 ms moves it five hours later.
			nTemp = nTemp - nTimeOffset;

			ATimeStamp tmp = new ATimeStamp(nTemp);
			rec.setTimeStampValue(tmp);

			bagUpdate.addRecord(rec);
		}

		dbaccess.getUpdateEngine().updateRecords(bagUpdate.getUpdateMap(), tx);

		// Committed once per call, so each of the four object type and attribute combinations is
		// committed separately; a combination without results returns before this point.
		tx.commit();
	}

	/**
	 * Offset of the default time zone from UTC at the current time.
	 * 
	 * @return offset in milliseconds
	 */
	private long computeOffSet()
	{
		Date dNow = new Date();
		TimeZone tz = TimeZone.getDefault();
		int nOffSet = tz.getOffset(dNow.getTime());
		return (long) nOffSet;
	}

}
