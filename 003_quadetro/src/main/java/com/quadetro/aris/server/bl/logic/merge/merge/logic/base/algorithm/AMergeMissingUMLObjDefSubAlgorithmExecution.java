/*
 * Merge variant of the missing UML definition run. It skips the base class's overlap removal,
 * self-mapping and known-OID filtering, and puts every missing OID and the model OIDs into the
 * working set before executing the sub algorithm.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;

import java.util.HashSet;
import java.util.Set;

public class AMergeMissingUMLObjDefSubAlgorithmExecution extends AMissingUMLObjDefSubAlogrithmExecution
{
  public AMergeMissingUMLObjDefSubAlgorithmExecution(ASubAlgorithm subAlgorithm)
  {
    super(subAlgorithm);
  }

  /* Complete and incomplete definitions both go into the working set;
   * the incomplete ones are marked with a UML hint. */
  @Override
  public void startSubAlgorithm(IContentMap contentMap) throws AException
  {    
    Set<IOID> incompleteOIDs = new HashSet<>();
    Set<IOID> completeOIDs = new HashSet<>();
    
    computeMissingObjDefOIDs(contentMap,
                             completeOIDs,
                             incompleteOIDs);
    
    IWorkingSet workingSet = m_SubAlgorithm.createSubAlgorithmWorkingSet();
    
    // An OID found in both complete and incomplete content stays in both sets here, so it also
    // receives the incomplete hint.
    workingSet.add(completeOIDs);
    workingSet.add(incompleteOIDs);
    
    workingSet.addUMLHint(incompleteOIDs, IWorkingSet.UML_HINT.INCOMPLETE);
    
    // Model OIDs from every content are added in the same way as in the base class.
    addUmlModels(contentMap,
                 workingSet);
    
    m_SubAlgorithm.executeSubAlgorithm(workingSet);
  }
}
