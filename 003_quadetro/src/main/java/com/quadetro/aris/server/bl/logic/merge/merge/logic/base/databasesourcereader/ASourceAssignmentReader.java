/*
 * Reads assignment records block by block: getAssignments asks getNextAssignmentIDs for the next
 * OIDs, limited by the working set's assignment block size, fetches their records with one plan
 * execution and adds them to the target content map. Its return value comes from
 * isFurtherDataToRead, evaluated after the block was taken, and is true while the working set
 * still lists assignment OIDs.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AAssignmentReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

import java.util.Collection;

/**
 * Reads assignment for new OID array (limited to configured OID block size).
 */
class ASourceAssignmentReader extends AAssignmentReader
{
  public static final long serialVersionUID = 1L;

  public ASourceAssignmentReader(IDatabaseInformation databaseInfo, IDatabaseAccessManager databaseManager,
          AExceptionFactory exceptionFactory)
  {
    super(databaseInfo, databaseManager, exceptionFactory);
  }

  public boolean getAssignments(IWorkingSet workingSet, IContentMap targetContentMap) throws AException
  {
    ARecordMap assignmentMap = fetchAssignments(getNextAssignmentIDs(workingSet));
    addContent(assignmentMap, targetContentMap);

    return isFurtherDataToRead(workingSet);
  }

  /**
   * Protected in a non-final class, so a subclass may override it; this version looks only at
   * assignment OIDs.
   */
  protected boolean isFurtherDataToRead(IWorkingSet workingSet)
  {
    return !workingSet.getAssignmentOIDs().isEmpty();
  }

  private ARecordMap fetchAssignments(Collection<IOID> nextAssignmentIDs) throws AException
  {
    return executePlan(22109, nextAssignmentIDs);
  }

  protected Collection<IOID> getNextAssignmentIDs(IWorkingSet workingSet)
  {
    // With an ADatabaseWorkingSet that is a sub set, this collection is empty because assignment
    // OIDs are stored in the parent.
    return getNextIOIDs(workingSet, workingSet.getAssignmentBlockSize(), workingSet.getAssignmentOIDs());
  }
}
