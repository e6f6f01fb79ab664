/*
 * Reads the models assigned to the object and connection definitions of a working set, one block
 * at a time. getAssignedModels takes the next block of definition OIDs, sized by the model block
 * size, runs a plan on them and adds the resulting records to the target content map. It then
 * reports whether the working set still holds object or connection definitions.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AModelReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

import java.util.Collection;
import java.util.HashSet;

/**
 * Takes new definition ids from working set and reads referenced models
 */
public class ASourceAssignedModelReader extends AModelReader
{
  public ASourceAssignedModelReader(IDatabaseInformation databaseInfo, IDatabaseAccessManager databaseManager,
          AExceptionFactory exceptionFactory)
  {
    super(databaseInfo, databaseManager, exceptionFactory);
  }

  public boolean getAssignedModels(IWorkingSet workingSet, IContentMap targetContentMap) throws AException
  {
    // cxn defs and obj defs -> assigned models
    ARecordMap mapData = fetchModels(getNextConDefs(workingSet));

    addContent(mapData, targetContentMap);

    // The check runs after the block was taken, so it reflects whatever getNextIOIDs did to the
    // working set.
    return !workingSet.getObjDefOIDs().isEmpty() || !workingSet.getCxnDefOIDs().isEmpty();
  }

  private ARecordMap fetchModels(Collection<IOID> defs) throws AException
  {
    return executePlan(22141, defs);
  }

  private Collection<IOID> getNextConDefs(IWorkingSet workingSet)
  {
    // Both definition kinds are copied into one new set, so a single block can mix them; its size
    // limit is the model block size, not a definition block size.
    HashSet<IOID> oids = new HashSet<IOID>(workingSet.getObjDefOIDs());
    oids.addAll(workingSet.getCxnDefOIDs());
    return getNextIOIDs(workingSet, workingSet.getModelBlockSize(), oids);
  }
}
