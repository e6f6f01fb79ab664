/*
 * Variant model processing reuses the definition-copy model algorithm unchanged, except for one
 * step. addModelVariant is overridden with an empty body, so whatever the base does at that step
 * for a source record and its target OID is skipped in a variant run.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.algorithm;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyModelAlgorithm;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;

public class AVariantModelAlgorithm
  extends ADefinitionCopyModelAlgorithm
{
  public AVariantModelAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccessFactory dataAccessFactory, IDataAccess dataAccess, IState state, IWorkingSet workingSet)
  {
    super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
  }
  
  /**
   * Left empty on purpose; removing it restores the base behaviour.
   */
  protected void addModelVariant(IModelRec sourceRecord, IWorkingSet workingSet, IOID targetOID) {}
}
