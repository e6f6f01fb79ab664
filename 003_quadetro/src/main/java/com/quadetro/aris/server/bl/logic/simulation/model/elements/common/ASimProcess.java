/*
 * Abstract base for building one simulated process from model occurrences. The constructor wires
 * the nodes and the resource and schedule allocations to the given cache, resources and schedules.
 * buildSimulationBranch then looks up the node for an occurrence, creates schedule allocations
 * when that node starts process instances, and hands the node to the subclass's processNode. The
 * abstract followConnection, connectTarget and connectNodes carry the traversal. Processed keys,
 * warnings, start and end events and contained processes are kept per process, and finaleCheck
 * runs after every element has been processed.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimSubprocessNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimTaskBaseBPMN;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ASimProcess extends ASimElement {

  protected ILanguage language;
  protected ASimNodes nodes;
  protected ASimSequenceFlows sequenceFlows;
  protected ASimResourceAllocations resourceAllocations;
  protected ASimScheduleAllocations scheduleAllocations;
  /**
   * Used as a set of processed keys: each key maps to itself and only its presence is checked.
   */
  private Map existingConnections;
  protected ASimArisObjectCache arisObjectCache;
  protected IOID modelId;
  protected ASimDefinitions definitions;
  /**
   * Stays null until the first warning, so callers of getWarnings must handle null.
   */
  private List warnings = null;
  private Set endEvents;
  private Set startEvents;
  protected boolean isAlreadyProcessed;
  private boolean referencedProcess;
  protected ASimResources resources;
  protected ASimSchedules schedules;
  protected List occurrencesInDefinitions;
  private List containedProcesses;

  public ASimResources getResources() {
    return resources;
  }

  public ASimSchedules getSchedules() {
    return schedules;
  }

  /**
   * Constructor for ASimProcess.
   */
  public ASimProcess(IOID modelId, ILanguage language,
      ASimArisObjectCache objectCache, String name,
      ASimResources resources, ASimSchedules schedules) {

    super(modelId, name);
    
    this.sequenceFlows = new ASimSequenceFlows();
    this.definitions = new ASimDefinitions();
    this.containedProcesses = new ArrayList();
    this.language = language;
    this.referencedProcess = false;
    this.existingConnections = new HashMap();
    this.endEvents = new HashSet();
    this.startEvents = new HashSet();
    this.occurrencesInDefinitions = new ArrayList();
    this.arisObjectCache = objectCache;
    this.modelId = modelId;
    this.resources = resources;
    this.schedules = schedules;
    
    // nodes receives this process after the other fields are set. The allocation helpers take the
    // method from the object cache, so objectCache must not be null.
    nodes = new ASimNodes(this);
    resourceAllocations = new ASimResourceAllocations(objectCache.getMethod(), resources, modelId);
    scheduleAllocations = new ASimScheduleAllocations(objectCache, schedules, modelId);
  }

  public Locale getLocale() {
    return arisObjectCache.getLocale();
  }

  public ASimArisObjectCache getArisObjectCache() {
    return arisObjectCache;
  }

  public void setSequenceFlows(ASimSequenceFlows sequenceFlows) {
    this.sequenceFlows = sequenceFlows;
  }

  public ASimSequenceFlows getSequenceFlows() {
    return sequenceFlows;
  }

  public ASimDefinitions getDefinitions() {
    return definitions;
  }

  public ASimNodes getNodes() {
    return nodes;
  }

  public Set getEndEvents() {
    return endEvents;
  }

  public Set getStartEvents() {
    return startEvents;
  }
  
  
  
  /*************************************
   * BRANCH BUILDING
   *************************************/  

  /**
   * Processes the node of the given occurrence; schedule allocations are
   * created first if the node instantiates the process.
   * 
   * @param occ
   * @throws AAOMException
   * @throws ServerException
   */
  protected void buildSimulationBranch(IObjOcc occ)
    throws ServerException, AAOMException {
    // The node for this occurrence id must already be registered in nodes. Schedule allocations
    // are created before processNode, so they are in place when the node is processed.
    ASimNode node = nodes.getNode(occ.getID());
    
    if (isProcessInstantiator(node)) {
      scheduleAllocations.createScheduleAllocations(occ, arisObjectCache);
    }
    
    processNode(node);
  }  
  
  
  
  /**
   * A start event or a rule counts when it has assigned models. A BPMN task needs both assigned
   * models and its own instantiator flag, while a subprocess node needs only its flag. The task
   * test comes first, so a node that is a task is never judged by the subprocess branch.
   */
  private boolean isProcessInstantiator(ASimNode node) {
    
    if (node instanceof ASimStartEvent) {
      ASimStartEvent eventNode = (ASimStartEvent)node;      
      if (eventNode.hasAssignedModels(arisObjectCache)) {
        return true;
      }
    }
    
    if (node instanceof ASimRule) {
      ASimRule ruleNode = (ASimRule) node;      
      if (ruleNode.hasAssignedModels(arisObjectCache)) {
        return true;
      }
    }
    
    if (node instanceof ASimTaskBaseBPMN) {
      ASimTaskBaseBPMN taskNode = (ASimTaskBaseBPMN) node;
      if (taskNode.hasAssignedModels(arisObjectCache) && taskNode.isProcessInstantiator()) {
        return true;
      }
    } else if (node instanceof ASimSubprocessNode) {
      ASimSubprocessNode subProcessNode = (ASimSubprocessNode) node;
      if (subProcessNode.isProcessInstantiator()) {
        return true;
      }
    }    
    
    return false;    
  }
  
  
  

  /*************************************
   * NODE PROCESSING
   *************************************/
  protected abstract void processNode(ASimNode node) throws ServerException, AAOMException;
  protected abstract void followConnection(ASimNode node, ICxnOcc cxnOcc) throws ServerException, AAOMException;
  protected abstract void connectTarget(IOID targetId, ASimNode node, ICxnOcc cxn) throws AAOMException,ServerException;
  protected abstract void connectNodes(ASimNode targetNode, ICxnOcc cxnOcc, ASimNode sourceNode) throws ServerException;
  protected abstract boolean isDecisionRule(IObjOcc occ);
  
  
  protected IObjOcc getObjOcc (ASimProcessElement e) throws ServerException {
    return arisObjectCache.getObjOccForId(e.getID());
  }

  
  protected boolean isAlreadyProcessed(String processedElement){    
    return existingConnections.containsKey(processedElement);
  }
  
  /**
   * Storing a key twice is harmless, because the map keeps one entry per key.
   */
  protected void storeObjectAlreadyProcessed(String processedElement){
    existingConnections.put(processedElement,processedElement);
  }
  

  
  /**
   * The first warning creates the list with the process's friendly name as its head, so a list
   * holding one warning has two entries.
   */
  public void addWarning(String warning) {
    if (warnings == null){
      this.warnings  = new LinkedList();
      warnings.add(getFriendlyName());
    }
      
    warnings.add(warning);
  }
  
  public List getWarnings(){
    return warnings;
  }

  protected void ensureResourceAvailable(IObjOcc occ) throws AAOMException, ServerException {
    
    // Looks up the resource by definition id, occurrence id and model id, passing this process's
    // schedule allocations; the returned resource is discarded.
    resources.getResource(
      occ.getDefinition().getID(),
      occ.getID(),
      occ.getModel().getID(),
      scheduleAllocations);
  }  
 
  
  /**
   * Final check, performed after all elements are processed.
   * 
   * @throws AAOMException
   * @throws ServerException
   */
  protected abstract void finaleCheck() throws ServerException, AAOMException;

  public abstract void checkForDefinitions(ASimProcessElement element) throws ServerException;
 
  /**
   * Checks if the element has to be added to the Aris 'Definitions' section,
   * i.e. if its occurrences lie in more than one model to be simulated.
   * @param occs
   * @throws ServerException
   */
  protected boolean needsToUseDefinition (IOcc[] occs) throws ServerException {
    // Counts occurrences that lie in models marked for simulation. Three occurrences, two of them
    // in simulated models, give a count of 2 and true, while one such occurrence or an empty array
    // gives false. Two occurrences in the same simulated model also count as 2.
    int count = 0;
    for (int i=0;i<occs.length;i++) {
      if (arisObjectCache.hasToBeSimulated(occs[i].getModel().getID()))
        count++;
    }
    
    return (count > 1);
  }

  public void addContainedProcess(ASimProcess containedProcess) {
   this.containedProcesses.add(containedProcess);
  }

  public ILanguage getLanguage() {
    return language;
  }

  public boolean isReferencedProcess() {
    return referencedProcess;
  }

  public void setReferencedProcess(boolean referencedProcess) {
    this.referencedProcess = referencedProcess;
  }

}
