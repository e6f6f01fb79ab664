/*
 * Numbers KPI definition user type records per user type. Records sharing a user type ID get order
 * numbers 1, 2, 3 in the order the query returns them, and every fetched record is then saved in
 * one batch within the caller's transaction.
 */
package com.quadetro.aris.server.bl.logic.bo.update2;

import com.quadetro.aris.server.dlcustom.schema.bo.v5.IKPIDefinitionUserTypeRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;

public class ABOUpdateUserTypeKpiCxn
{
  /**
   * Fetches every KPIDefinitionUserType row with lock type DX, since each of them receives a new
   * order number.
   */
  private static String UC_GET_USERTYPE_KPI_CXN = new StringBuffer(200)
      .append("define plan UC_GET_USERTYPE_KPI_CXN() as")
      .append("   (SELECT LOCK TYPE DX * FROM KPIDefinitionUserType)")
      .toString();
  
  public static void setOrderNum(IDLDatabase db, ITransaction tx) throws DLException
  {
    IPreparedQueryPlan pqp = db.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(
        UC_GET_USERTYPE_KPI_CXN).prepareQueryPlan(tx);
    
    IQueryResult res = pqp.execute2();
    IRecord[] rec = res.getRecords(56);
    HashMap map = new HashMap();
    for (int i=0; i<rec.length; ++i)
    {
      IKPIDefinitionUserTypeRec symrec = (IKPIDefinitionUserTypeRec) rec[i];
      // The map holds the last number given per user type; for example, user type IDs P, Q, P
      // yield order numbers 1, 1, 2.
      Integer value = (Integer) map.get(symrec.getUserTypeID());
      if (value == null)
      {
        map.put(symrec.getUserTypeID(), new Integer(1));
        symrec.setOrderNum((short)1);
      } else {
        int    nextval = value.intValue()+1;
        map.put(symrec.getUserTypeID(), new Integer(nextval));
        // The count is narrowed to short, so beyond 32767 records for one user type the stored
        // value wraps.
        symrec.setOrderNum((short)nextval);
      }
    }
    ABOUpdate.saveRecords(rec, db, tx);    
  }
}
