/*
 * Looks up the assignment OIDs that join the working set's object and connection definitions with
 * its models. getAssignments merges both definition kinds into one set and passes it, together
 * with the model OIDs, as two OID array parameters to a single plan execution. It then returns the
 * OIDs of the assignment records that come back. No block size applies here, so all definitions
 * and models go into one call.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.ACollectionHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AAssignmentReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads assignment IDs for given def IDs and model IDs.
 */
final class ASourceAssignmentIDsReader extends AAssignmentReader
{
  public static final long serialVersionUID = 1L;

  public ASourceAssignmentIDsReader(IDatabaseInformation databaseInfo, IDatabaseAccessManager databaseManager,
          AExceptionFactory exceptionFactory)
  {
    super(databaseInfo, databaseManager, exceptionFactory);
  }

  public Set<IOID> getAssignments(IWorkingSet workingSet) throws AException
  {
    Collection<IOID> objDefs = workingSet.getObjDefOIDs();
    Collection<IOID> cxnDefs = workingSet.getCxnDefOIDs();

    // The union is built in a new set because the working set's getters return read-only views.
    HashSet<IOID> defs = new HashSet<IOID>(objDefs);
    defs.addAll(cxnDefs);

    ARecordMap mapData = fetchAssignments(defs, workingSet.getModelOIDs());

    // The result is a new HashSet, so the caller may change it, and an OID returned twice appears
    // once.
    return new HashSet<IOID>(Arrays.asList(ADLHelper.getOIDArray(mapData.getAssignmentRecords())));
  }

  private ARecordMap fetchAssignments(Collection<IOID> defs, Collection<IOID> models) throws AException
  {
    return executePlan(22140,
            new AUCParam[] { new AUCParamOIDArray(ACollectionHelper.toOIDArray(defs)),
                    new AUCParamOIDArray(ACollectionHelper.toOIDArray(models)) });
  }
}
