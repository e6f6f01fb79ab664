/*
 * Update step that re-encodes every stored user password. It selects all User rows through a query
 * plan and takes the records returned for table 14. For each record it reverses the stored value
 * with ACryptAlgorithm.uncrypt and a fixed second argument, then replaces it with the result of
 * AOneWayPasswordHelper.crypt. The changed records are gathered in an ARecordBag, written by the
 * update engine and committed on the transaction the caller passed in.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.update;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IUserRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;
import com.quadetro.utils.crypt.ACryptAlgorithm;

import java.util.Collection;

public class AUpdate5ChangeUserPassword implements IUpdateStep
{
    public void update(IDLDatabase database, ITransaction trx) throws DLException
    {
        IDLDatabaseAccess dba = database.getDatabaseAccess();
        String strQuery = "define plan changeUserPwd() as (select * from User)";

        // 14 is the table ID of the user records
        Collection colRecords = (Collection) dba.getQueryPlanEngine().createQueryPlan(strQuery)
                .prepareQueryPlan(trx).execute().get(14);
        // When the result holds nothing for table 14, the method returns before both the update
        // and the commit.
        if(colRecords == null) // no users existing?
            return;

        // The presized IUserRec array gives a typed array; an element that is not an IUserRec
        // would cause an ArrayStoreException.
        final ARecordBag bag = changeUserPwd( (IUserRec[]) colRecords.toArray(new IUserRec[colRecords.size()]) );

        dba.getUpdateEngine().updateRecords(bag.getUpdateMap(), trx);
        // The commit runs only after updateRecords has returned for the whole bag, so the
        // passwords are committed together in one step.
        trx.commit();
    }


    private ARecordBag changeUserPwd(final IUserRec[] arrayRecords)
    {
    	final ARecordBag bag = new ARecordBag();

        for(int i=0; i < arrayRecords.length; ++i) {
        	changeUserPwd(arrayRecords[i]);
        	bag.addRecord(arrayRecords[i]);
        }

        return bag;
    }

    private void changeUserPwd(final IUserRec rec) {
        // The stored value must still be in the old reversible form. The plain password exists
        // only between the two calls and is never stored.
        String strNewPwd = encryptPlainPwdUsingNewAlgorithm( decryptOldPwdUsingOldAlgorithm( rec.getPassword() ) );
        rec.setPassword( strNewPwd );
    }

    private String decryptOldPwdUsingOldAlgorithm(String strOldPwd) {
       return ACryptAlgorithm.uncrypt(strOldPwd, "SDI");
    }

    private String encryptPlainPwdUsingNewAlgorithm(String strPlainPwd) {
        return AOneWayPasswordHelper.crypt(strPlainPwd);
    }

}
