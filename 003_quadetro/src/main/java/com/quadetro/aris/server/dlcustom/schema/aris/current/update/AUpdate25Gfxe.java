/*
 * Rewrites the data of every Gfx record from the old binary layout into the current one. update
 * loads all records of record type 37 and converts each one's bytes through convertGfx. It stores
 * each result as a new ABLOB, then writes all records in one update followed by a commit.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APolygon;
import com.quadetro.aris.common.datatypes.ARoundedRectangle;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Converts the data of all Gfx records (rounded rectangles and polygons) from the old binary format to the current
 * one.
 */
class AUpdate25Gfxe implements IUpdateStep
{
  @Override
  public void update(final IDLDatabase databaseHandle, final ITransaction transaction) throws DLException
  {
    final Collection<IRecord> allGfxes = getAllGfxes(databaseHandle, transaction);

    final ARecordBag updateRecords = new ARecordBag();
    for (final IRecord record : allGfxes)
    {
      final IGfxRec gfxRec = (IGfxRec) record;
      final byte[] newData = convertGfx(gfxRec);
      // The converted bytes replace the record's data in memory only; they reach the database
      // through the bag written after the loop.
      gfxRec.setData(new ABLOB(newData));
      updateRecords.addRecord(gfxRec);
    }

    databaseHandle.getDatabaseAccess().getUpdateEngine().updateRecords(updateRecords.getUpdateMap(), transaction);
    transaction.commit();
  }

  /**
   * Type 0 is parsed as a rounded rectangle and type 1 as a polygon, each read in the old format
   * and serialized again. Any other type throws, which ends update before anything is written or
   * committed.
   */
  private byte[] convertGfx(IGfxRec gfxRec) throws DLException
  {
    switch (gfxRec.getTypeNum())
    {
      case 0:
        return ARoundedRectangle.fromByteArrayOldFormat(gfxRec.getData().getBytes()).toByteArray();
      case 1:
        return APolygon.fromByteArrayOldFormat(gfxRec.getData().getBytes()).toByteArray();
      default:
        throw new DLException("unexpected gfx typenum:" + gfxRec.getTypeNum());
    }
  }

  private Collection<IRecord> getAllGfxes(IDLDatabase databaseHandle, ITransaction transaction) throws DLException
  {
    final Map<Integer, Set<IRecord>> queryResult;
    final IQueryPlanEngine queryPlanEngine = databaseHandle.getDatabaseAccess().getQueryPlanEngine();
    final IPreparedQueryPlan preparedQueryPlan = queryPlanEngine
        .createQueryPlan("define plan getAllFSNodes() as (select * from Gfx)").prepareQueryPlan(transaction);
    queryResult = preparedQueryPlan.execute();

    // 37: record type of the Gfx records
    Set<IRecord> gfxDefs;
    gfxDefs = queryResult.get(Integer.valueOf(37));

    // Returns an empty list when the result has no Gfx records; update then writes an empty bag
    // and still commits.
    return (gfxDefs != null) ? gfxDefs : new ArrayList<IRecord>(0);
  }
}
