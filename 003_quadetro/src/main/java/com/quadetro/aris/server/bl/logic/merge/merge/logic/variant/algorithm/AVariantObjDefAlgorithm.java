/*
 * Variant object definition processing reuses the definition-copy object definition algorithm
 * unchanged, except for one step. addObjDefVariant is overridden with an empty body, so the base
 * work at that step for an object definition record and its unique entity ID does not happen
 * during a variant run.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.algorithm;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyObjDefAlgorithm;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;

public class AVariantObjDefAlgorithm
  extends ADefinitionCopyObjDefAlgorithm
{
  public AVariantObjDefAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccessFactory dataAccessFactory, IDataAccess dataAccess, IState state, IWorkingSet workingSet)
  {
    super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
  }
  
  /**
   * Left empty on purpose; removing it restores the base behaviour.
   */
  protected void addObjDefVariant(IObjDefRec objDefRec, IWorkingSet workingSet, IOID uniqueEntityID) {}
}
