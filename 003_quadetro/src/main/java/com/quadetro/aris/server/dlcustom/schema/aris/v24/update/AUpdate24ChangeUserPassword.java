/*
 * Update step that loads every user record, turns each stored password back into plain text with
 * ACryptAlgorithm.uncrypt and stores the result of AOneWayPasswordHelper.crypt in its place. The
 * changed records are gathered in one record bag, written through the update engine and committed
 * in the caller's transaction.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.update;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IUserRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;
import com.quadetro.utils.crypt.ACryptAlgorithm;

import java.util.Collection;

public class AUpdate24ChangeUserPassword implements IUpdateStep
{
	public void update(IDLDatabase database, ITransaction tx) throws DLException
	{
		IDLDatabaseAccess dbaccess = database.getDatabaseAccess();

		String sQueryPlanGetAllUsers = "define plan changeUserPwd() as" + " (select * from User)";

		IPreparedQueryPlan preparedPlan = dbaccess.getQueryPlanEngine().createQueryPlan(sQueryPlanGetAllUsers).prepareQueryPlan(tx);

		// 14 is the table ID of the user records
		Collection clUserRec = (Collection) preparedPlan.execute().get(14);
		// No user entry in the result map means nothing to convert, so the step returns without
		// writing or committing.
		if (clUserRec == null)
			return;

		IUserRec[] arrUserRec = (IUserRec[]) clUserRec.toArray(new IUserRec[clUserRec.size()]);
		ARecordBag bagUpdate = changeUserPwd(arrUserRec);

		// The bag's update map is applied inside the same transaction the query used, and only
		// then committed.
		dbaccess.getUpdateEngine().updateRecords(bagUpdate.getUpdateMap(), tx);

		tx.commit();
	}

	private ARecordBag changeUserPwd(IUserRec[] arrUsers)
	{
		ARecordBag bagUpdate = new ARecordBag();

		// Every user is converted and added to the bag, with no per-record filter.
		for (int i = 0; i < arrUsers.length; i++)
		{
			IUserRec rec = arrUsers[i];
			changeUserPwd(rec);
			bagUpdate.addRecord(rec);
		}

		return bagUpdate;
	}

	private void changeUserPwd(IUserRec rec)
	{
		String sOldAlgPwd = rec.getPassword();
		String sPlainPwd = decryptOldPwdUsingOldAlgorithm(sOldAlgPwd);
		String sNewAlgPwd = encryptPlainPwdUsingNewAlgorithm(sPlainPwd);

		rec.setPassword(sNewAlgPwd);
	}

	private String decryptOldPwdUsingOldAlgorithm(String sOldAlgPwd)
	{
		String sPwdUncryptedUsingOldAlgorithm = ACryptAlgorithm.uncrypt(sOldAlgPwd, "SDI");
		return sPwdUncryptedUsingOldAlgorithm;
	}

	private String encryptPlainPwdUsingNewAlgorithm(String sPlainPwd)
	{
		String sCryptedUsingNewAlgorithm = AOneWayPasswordHelper.crypt(sPlainPwd);
		return sCryptedUsingNewAlgorithm;
	}
}
