/*
 * Collapses duplicate set instances. For each pairing of a set definition with a sheet that holds
 * more than one instance of that set, the first instance becomes the target. Every other instance
 * hands over the graph-object connections the target lacks and is then deleted. The public entry
 * point walks every definition against every sheet. The private overload fetches the instances for
 * one pair, runs both query plans with the OID bound at parameter 1 inside the caller's
 * transaction, and saves all changes for that pair in one batch.
 */
package com.quadetro.aris.server.bl.logic.bo.update2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IBOGraphObjectSetInstanceConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISheetSetInstanceRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class ABOUpdateMergeSet
{
  /**
   * Selects, with lock type DX, the instances of one set definition and the sheet placements
   * reached through them; filtering by sheet is left to the Java code.
   */
  private static String UC_GET_SHEET_SETINSTANCE_CXN_FOR_SETDEF = new StringBuffer(200)
      .append("define plan UC_GET_SHEET_SETINSTANCE_CXN_FOR_SETDEF (IOID :SetDefID) as")
      .append("  (SELECT LOCK TYPE DX * FROM SetInstance WHERE SetDefId = :SetDefID")
      .append("    (SELECT LOCK TYPE DX * FROM SheetSetInstance REACHED BY SetInstanceID))")
      .toString();

  /**
   * Selects, with lock type DX, every graph-object connection of one set instance; it is run once
   * for the target and once for each source.
   */
  private static String UC_GET_BOGRAPH_CXN_FROM_SETINSTANCE = new StringBuffer(200)
      .append("define plan UC_GET_BOGRAPH_CXN_FROM_SETINSTANCE(IOID :SetInstanceOID) as")
      .append("   (SELECT LOCK TYPE DX * FROM BOGraphObjectSetInstanceConnection WHERE SetInstanceID = :SetInstanceOID)")
      .toString();
  
  /**
   * Pairs every set definition with every sheet, so S definitions and T sheets give S×T calls,
   * each running its own query.
   */
  public static void mergeSets(IDLDatabase db, ITransaction tx) throws DLException
  {
    // get all sets and sheets
    IQueryResult result = db.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(
        new StringBuffer(100)
        .append("define plan get_all_sheets() as (select * from sheet) (select * from setdef)")
        .toString()).prepareQueryPlan(tx).execute2();
    // The two record groups of the single result are cast below to sheet and set definition
    // records.
    IRecord[] shts = result.getRecords(62);
    IRecord[] sets = result.getRecords(40);
    for (int s=0; s<sets.length; ++s)
    {
      ISetDefRec set = (ISetDefRec) sets[s];
      for (int t=0; t<shts.length; ++t)
      {
        ISheetRec sht = (ISheetRec) shts[t];
        mergeSets(db, tx, getOID(set), getOID(sht));
      }
    }
  }

  /**
   * Does nothing unless at least two instances are found; records change only in memory until the
   * single saveRecords call at the end.
   */
  private static void mergeSets(IDLDatabase db, ITransaction tx, IOID setid, IOID shtid) throws DLException
  {
    // first gather all instances for the one set on one sheet
    ArrayList pachs = getSetInstanceFromSetDefForSheet(db, tx, setid, shtid);
    if (pachs.size()>1)
    {
      // The first list entry becomes the target; because the list comes from a HashSet, which
      // instance that is depends on hash iteration order rather than query order.
      ISetInstanceRec setinst_target = (ISetInstanceRec) pachs.get(0);

      IPreparedQueryPlan pqp = db.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(
          UC_GET_BOGRAPH_CXN_FROM_SETINSTANCE).prepareQueryPlan(tx);
      AArisDatatypeExtension.getArisPreparedQueryPlan(pqp).setOID(1, getOID(setinst_target));
      // all results for the target setinstance
      IRecord[] tres = pqp.execute2().getRecords(46);
      // only store the result oids in a set for fast access
      HashSet tresitems = new HashSet();
      for (int a=0; a<tres.length; ++a)
        tresitems.add(((IBOGraphObjectSetInstanceConnectionRec) tres[a]).getBOGraphObjectID());

      ArrayList tosave = new ArrayList();
      
      // now for each instance except the target instance
      for (int i=1; i<pachs.size(); ++i)
      {
        pqp = db.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(
            UC_GET_BOGRAPH_CXN_FROM_SETINSTANCE).prepareQueryPlan(tx);
        ISetInstanceRec setinst_source = (ISetInstanceRec) pachs.get(i);
        AArisDatatypeExtension.getArisPreparedQueryPlan(pqp).setOID(1, getOID(setinst_source));

        IRecord[] sres = pqp.execute2().getRecords(46);
        for (int a=0; a<sres.length; ++a)
        {
          IBOGraphObjectSetInstanceConnectionRec scxn = (IBOGraphObjectSetInstanceConnectionRec)sres[a];
          // Example: the target has A, source 1 has A and B, and source 2 has B and C. B moves
          // from source 1, then only C moves from source 2, leaving the target with A, B and C.
          if (!tresitems.contains(scxn.getBOGraphObjectID()))
          {
            // if that connection does not exist for the target instance move the connection over to the target instance connection and save it
            scxn.setSetInstanceID(getOID(setinst_target));
            tosave.add(scxn);
            tresitems.add(scxn.getBOGraphObjectID());
          }

        }
        // delete the source instance
        setinst_source.delete();
        tosave.add(setinst_source);
      }
      ABOUpdate.saveRecords((IRecord[])tosave.toArray(new IRecord[tosave.size()]), db, tx);
    }
  }

  /**
   * Returns the distinct instances of setdefid that are placed on sheetid, as looked up from the
   * set instance OID in each placement.
   */
  private static ArrayList getSetInstanceFromSetDefForSheet(IDLDatabase db, ITransaction tx, IOID setdefid, IOID sheetid) throws DLException
  {
    IPreparedQueryPlan pqp;
    IQueryResult res;
    pqp = db.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(
        UC_GET_SHEET_SETINSTANCE_CXN_FOR_SETDEF).prepareQueryPlan(tx);
    AArisDatatypeExtension.getArisPreparedQueryPlan(pqp).setOID(1, setdefid);
    res = pqp.execute2();

    // set instance oid -> setinstance
    HashMap si_mapping = new HashMap();
    IRecord[] rec = res.getRecords(44);
    for (int i=0; i<rec.length; ++i)
    {
      ISetInstanceRec r = (ISetInstanceRec) rec[i];
      si_mapping.put(getOID(r), r);
    }
    // collect the set instances placed on the given sheet
    HashSet result = new HashSet();
    rec = res.getRecords(64);
    for (int i=0; i<rec.length; ++i)
    {
      ISheetSetInstanceRec r = (ISheetSetInstanceRec) rec[i];
      // Placements on other sheets are dropped, and several placements of one instance on this
      // sheet collapse into a single entry in the HashSet.
      if (r.getSheetID().equals(sheetid))
        result.add(si_mapping.get(r.getSetInstanceID()));
    }
    // make a list out of the set
    return new ArrayList(result);
    
  }
  
  /**
   * Reads the record's own identifier through the datatype extension.
   */
  private static IOID getOID(IRecord rec)
  {
    return AArisDatatypeExtension.getArisRecord(rec).getID();
  }
  
}
