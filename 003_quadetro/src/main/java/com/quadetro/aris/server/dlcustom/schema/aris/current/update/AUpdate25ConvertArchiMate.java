/*
 * Rewrites ArchiMate connection definitions in one step: it loads the listed types, renumbers or
 * reverses them in a fixed order, writes every change and commits.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

/**
 * Converts the type numbers and directions of ArchiMate connection definitions.
 */
class AUpdate25ConvertArchiMate extends ABaseCxnConversion implements IUpdateStep
{

  @Override
  public void update(IDLDatabase pDatabase, ITransaction pTransaction) throws DLException
  {
    ACxnConversionQueryResult result = getRecords(pDatabase, pTransaction);
    ARecordBag updateBag = new ARecordBag();
    // Each call filters on the current type number, so 432 is reversed before it becomes 479, and
    // the next call then turns 479 definitions between two type-43 objects into 415, including the
    // former 432 ones.
    replaceTypeNum(pDatabase, result, updateBag, 672, 667);
    swapSourceAndTarget(pDatabase, result, updateBag, 432);
    replaceTypeNum(pDatabase, result, updateBag, 432, 479);
    replaceTypeNum(pDatabase, result, updateBag, 479, 415, 43, 43);
    // Type-669 definitions from 6 to 81 become 662 and are then reversed, along with existing 662
    // definitions between those types; those from 40 to 39 are renumbered after the reversal and
    // keep their direction.
    replaceTypeNum(pDatabase, result, updateBag, 669, 662, 6, 81);
    swapSourceAndTarget(pDatabase, result, updateBag, 662, 6, 81);
    replaceTypeNum(pDatabase, result, updateBag, 669, 662, 40, 39);
    swapSourceAndTarget(pDatabase, result, updateBag, 663);
    // These filters see the 663 definitions after the reversal above, so the source and target
    // types they test are the new ones.
    replaceTypeNum(pDatabase, result, updateBag, 663, 60, 6, 6);
    replaceTypeNum(pDatabase, result, updateBag, 663, 360, 90, 90);
    replaceTypeNum(pDatabase, result, updateBag, 663, 124, 128, 24);
    replaceTypeNum(pDatabase, result, updateBag, 663, 124, 43, 24);
    pDatabase.getDatabaseAccess().getUpdateEngine().updateRecords(updateBag.getUpdateMap(), pTransaction);
    pTransaction.commit();
  }

  /**
   * CxnDef type numbers read for the conversion.
   */
  @Override
  protected int[] getCxnTypeNums()
  {
    return new int[] { 432, 479, 662, 663, 669, 672 };
  }
}
