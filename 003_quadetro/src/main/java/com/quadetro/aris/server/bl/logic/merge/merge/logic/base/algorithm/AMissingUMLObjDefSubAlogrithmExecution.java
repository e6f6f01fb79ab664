/*
 * Collects UML connection, object and relation definitions that the merge state's OID manager does
 * not yet contain, and runs a sub algorithm on them. The OIDs are kept in two sets, depending on
 * whether they come from complete or incomplete definition content. Incomplete OIDs that also
 * appear in complete content are dropped, and the remaining incomplete OIDs are mapped onto
 * themselves in the state instead of going into the working set. Complete OIDs that already have a
 * target state are filtered out, and the OIDs of every content's model records are added before
 * execution.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ADefinitionContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AUMLObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Runs a sub algorithm for the UML object definitions that are missing
 * in the merge state, together with the UML models of the content.
 */
public class AMissingUMLObjDefSubAlogrithmExecution implements ISubAlgorithmExecution
{
  /**
   * Provides state, working sets and execution, and is shared with subclasses.
   */
  protected ASubAlgorithm m_SubAlgorithm;
  
  public AMissingUMLObjDefSubAlogrithmExecution(ASubAlgorithm subAlgorithm)
  {
    m_SubAlgorithm = subAlgorithm;
  }

  public void startSubAlgorithm(IContentMap contentMap) throws AException
  {
    Set<IOID> incompleteOIDs = new HashSet<>();
    Set<IOID> completeOIDs = new HashSet<>();
    
    computeMissingObjDefOIDs(contentMap,
                             completeOIDs,
                             incompleteOIDs);
    
    // Must run before the known-OID filter below, because it drops incomplete OIDs by comparing
    // them with the unfiltered complete set.
    handleIncompleteElements(incompleteOIDs,
                             completeOIDs);
    
    // Filter OIDs which are already known by the state.
    Set<IOID> knownOIDs = new HashSet<>();
    
    // Known OIDs are gathered in a separate set and removed afterwards, because removing from
    // completeOIDs while iterating it would throw ConcurrentModificationException.
    for(IOID oid : completeOIDs)
    {
      // getOIDCollection already skipped OIDs that the manager contains; this check instead counts
      // an OID as known when its target state is non-null.
      boolean contains = m_SubAlgorithm.getState().getOIDManager().getTargetState(oid) != null;
      
      if(contains)
      {
        knownOIDs.add(oid);
      }
    }
    
    completeOIDs.removeAll(knownOIDs);
    
    IWorkingSet workingSet = m_SubAlgorithm.createSubAlgorithmWorkingSet();
    
    workingSet.add(completeOIDs);
    
    addUmlModels(contentMap,
                 workingSet);
    
    m_SubAlgorithm.executeSubAlgorithm(workingSet);
  }
  
  /**
   * Adds the OIDs of the model records of every content in the map, whatever its completeness.
   */
  protected void addUmlModels(IContentMap contentMap,
                              IWorkingSet workingSet)
  {
    for(AContent content : contentMap.getValues())
    {
      Collection<IRecord> modelRecords = content.getRecordMap().getModelRecords();
      workingSet.add(ADLHelper.getOIDs(modelRecords));
    }
  }

  /* Incomplete elements are updated without copying. As a consequence 'handling' the
   * incomplete elements is the same as removing them from the missing elements. */
  private void handleIncompleteElements(Set<IOID> incompleteOIDs,
                                        Set<IOID> completeOIDs)
  {
    // Complete wins: with complete {A, B} and incomplete {B, C}, only C remains and is mapped.
    incompleteOIDs.removeAll(completeOIDs);
    mapOIDCollection(incompleteOIDs);
  }

  protected void computeMissingObjDefOIDs(IContentMap contentMap,
                                          Set<IOID> completeOIDs,
                                          Set<IOID> incompleteOIDs)
  {
    // Every value must be an AUMLObjDefContent, or the cast fails; both sets accumulate over all
    // contents and hold each OID once.
    for(AContent content : contentMap.getValues())
    {
      AUMLObjDefContent objDefContent = (AUMLObjDefContent)content;
      
      ADefinitionContent completeDefinitionContent = objDefContent.getCompleteContent();
      ADefinitionContent incompleteDefinitionContent = objDefContent.getIncompleteContent();
      
      addDefinitionContent(completeDefinitionContent,
                           completeOIDs);
      addDefinitionContent(incompleteDefinitionContent,
                           incompleteOIDs);
    }
  }
  
  private void addDefinitionContent(ADefinitionContent definitionContent,
                                    Set<IOID> oidCollection)
  {
    oidCollection.addAll(getOIDCollection(definitionContent.getCxnDefs()));
    oidCollection.addAll(getOIDCollection(definitionContent.getObjDefs()));
    oidCollection.addAll(getOIDCollection(definitionContent.getRelationDefs()));
  }
  
  /**
   * Keeps only OIDs the OID manager does not contain, so definitions already in the state never
   * count as missing; an empty record collection gives an empty set.
   */
  private Collection<IOID> getOIDCollection(Collection<IRecord> recordCollection)
  {
    Set<IOID> oidCollection = new HashSet<>();
    
    for(IRecord record : recordCollection)
    {
      IOID oid = AArisDatatypeExtension.getArisRecord(record).getID();
      boolean isExsisting = m_SubAlgorithm.getState().getOIDManager().contains(oid);
      
      if(!isExsisting)
      {
        oidCollection.add(oid);
      }
    }
    
    return oidCollection;
  }
  
  private void mapOIDCollection(Collection<IOID> oidCollection)
  {
    for(IOID oid : oidCollection)
    {
      // Records the OID as mapped to itself, passing null for the remaining three arguments.
      m_SubAlgorithm.updateState(oid,
                                 oid,
                                 null,
                                 null,
                                 null);
    }
  }
}
