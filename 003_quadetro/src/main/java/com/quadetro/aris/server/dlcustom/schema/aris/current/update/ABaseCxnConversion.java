/*
 * Loads the connection definitions of the type numbers a subclass names, together with their
 * occurrences and both end object definitions, into one ACxnConversionQueryResult. The subclass
 * then renumbers or reverses those definitions in memory. getRecords must run first, and each
 * later call reads and edits the records held in that one result, so the filters of a call see
 * what earlier calls changed. Every edited definition and occurrence is added to the caller's
 * ARecordBag, which the caller writes and commits itself.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.util.ARecordBag;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Base class for converting connection definitions and their occurrences.
 */
abstract class ABaseCxnConversion
{
  /**
   * The plan selects the definitions whose TypeNum is in the subclass list, then the occurrences
   * reached through their DefinitionID, then the object definitions reached through either end.
   * The three record sets are split out of the returned map by key.
   */
  protected ACxnConversionQueryResult getRecords(IDLDatabase pDatabase, ITransaction pTransaction) throws DLException
  {
    IDLDatabaseAccess access = pDatabase.getDatabaseAccess();
    // @formatter:off
    String plan =	new StringBuilder(200)
    .append("define plan getInitialSetOfCxnDefs() as ")
    .append("(select * from CxnDef WHERE TypeNum IN (").append(getCxnTypeNumsAsString()).append(')')
    .append("    (select * from CxnOcc reached by DefinitionID)")
    .append("    (select * from ObjDef reached by FromObjDefId,ToObjDefId)")
    .append(')')
    .toString();
    // @formatter:on
    Map<Integer, Set<IRecord>> records = access.getQueryPlanEngine().createQueryPlan(plan).prepareQueryPlan(pTransaction).execute();

    ACxnConversionQueryResult result = new ACxnConversionQueryResult();
    fillQueryResultWithCxnDefs(records, result);
    fillQueryResultWithCxnOccs(records, result);
    fillQueryResultWithObjDefs(records, result);
    return result;
  }

  /**
   * Joins the subclass type numbers with commas for the IN clause, e.g. {432, 479} gives
   * "432,479"; the flag keeps a comma off the front.
   */
  private String getCxnTypeNumsAsString()
  {
    StringBuilder builder = new StringBuilder(30);
    boolean firstDone = false;
    for (int typeNum : getCxnTypeNums())
    {
      if (firstDone)
        builder.append(',');
      else
        firstDone = true;
      builder.append(typeNum);
    }
    return builder.toString();
  }

  protected abstract int[] getCxnTypeNums();

  private void fillQueryResultWithCxnDefs(Map<Integer, Set<IRecord>> pRecords, ACxnConversionQueryResult pResult)
  {
    // Records under key 26 are cast to ICxnDefRec; when the key is absent the result simply gets
    // no definitions rather than failing.
    Set<IRecord> allCxnDefs = pRecords.get(26);
    if (allCxnDefs != null)
      for (IRecord rec : allCxnDefs)
        pResult.addCxnDef((ICxnDefRec) rec);
  }

  private void fillQueryResultWithCxnOccs(Map<Integer, Set<IRecord>> pRecords, ACxnConversionQueryResult pResult)
  {
    Set<IRecord> allCxnOccs = pRecords.get(34);
    if (allCxnOccs != null)
      for (IRecord rec : allCxnOccs)
        pResult.addCxnOcc((ICxnOccRec) rec);
  }

  private void fillQueryResultWithObjDefs(Map<Integer, Set<IRecord>> pRecords, ACxnConversionQueryResult pResult)
  {
    Set<IRecord> allObjDefs = pRecords.get(25);
    if (allObjDefs != null)
      for (IRecord rec : allObjDefs)
        pResult.addObjDef((IObjDefRec) rec);
  }

  /**
   * Passes 0 for both end types, which the result reads as no filter on the source or target
   * object type.
   */
  protected void replaceTypeNum(IDLDatabase pDatabase, ACxnConversionQueryResult pResult, ARecordBag pCxnDefBag, int pTypeNumBefore, int pTypeNumAfter) throws DLException
  {
    replaceTypeNum(pDatabase, pResult, pCxnDefBag, pTypeNumBefore, pTypeNumAfter, 0, 0);
  }

  protected void replaceTypeNum(IDLDatabase pDatabase, ACxnConversionQueryResult pResult, ARecordBag pCxnDefBag, int pTypeNumBefore,
      int pTypeNumAfter, int pFromTypeNum, int pToTypeNum) throws DLException
  {
    // Definitions are picked by their current TypeNum, so one renumbered by an earlier call in the
    // same run is selected by its new number.
    Collection<ICxnDefRec> allCxnDefs = pResult.getCxnDefs(pTypeNumBefore, pFromTypeNum, pToTypeNum);
    for (ICxnDefRec cxnDef : allCxnDefs)
    {
      cxnDef.setTypeNum(pTypeNumAfter);
      pCxnDefBag.addRecord(cxnDef);
    }
  }

  protected void swapSourceAndTarget(IDLDatabase pDatabase, ACxnConversionQueryResult pResult, ARecordBag pCxnDefBag, int pTypeNum)
      throws DLException
  {
    swapSourceAndTarget(pDatabase, pResult, pCxnDefBag, pTypeNum, 0, 0);
  }

  /**
   * Reverses each matching definition by exchanging its source and target object definitions, then
   * reverses its occurrences the same way; non-zero end filters are checked against the ends
   * before the exchange.
   */
  protected void swapSourceAndTarget(IDLDatabase pDatabase, ACxnConversionQueryResult pResult, ARecordBag pUpdateBag, int pTypeNum, int pFromTypeNum,
      int pToTypeNum) throws DLException
  {
    Collection<ICxnDefRec> allCxnDefs = pResult.getCxnDefs(pTypeNum, pFromTypeNum, pToTypeNum);
    for (ICxnDefRec cxnDef : allCxnDefs)
    {
      IOID swap = cxnDef.getFromObjDefID();
      cxnDef.setFromObjDefID(cxnDef.getToObjDefID());
      cxnDef.setToObjDefID(swap);
      pUpdateBag.addRecord(cxnDef);
      swapSourceAndTargetCxnOccs(pResult, pUpdateBag, cxnDef);
    }
  }

  private void swapSourceAndTargetCxnOccs(ACxnConversionQueryResult pResult, ARecordBag pUpdateBag, ICxnDefRec cxnDef)
  {
    Collection<ICxnOccRec> cxnOccs = pResult.getCxnOccs(cxnDef);
    for (ICxnOccRec cxnOcc : cxnOccs)
    {
      IOID swapFrom = cxnOcc.getFromObjOccID();
      IOID oldTo = cxnOcc.getToObjOccID();
      // The arrow values are exchanged along with the ends, so each arrow stays at the same object
      // occurrence after the direction flips.
      int oldSrcArrow = cxnOcc.getSrcArrow();
      int oldTgtArrow = cxnOcc.getTgtArrow();
      cxnOcc.setFromObjOccID(oldTo);
      cxnOcc.setToObjOccID(swapFrom);
      cxnOcc.setSrcArrow(oldTgtArrow);
      cxnOcc.setTgtArrow(oldSrcArrow);
      pUpdateBag.addRecord(cxnOcc);
    }
  }

}
