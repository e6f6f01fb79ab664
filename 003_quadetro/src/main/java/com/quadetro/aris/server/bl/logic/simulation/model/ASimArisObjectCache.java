/*
 * Extends the simple object cache with per-simulation state: the models to simulate, the assigned
 * models, a process dependency graph, generated dummy IDs and experiment settings. The graph maps
 * each process ID to the set of process IDs it depends on. Dependency counts are found by a
 * recursive walk that carries the current path, so a cycle raises a ServerException (code 4000)
 * naming the models on that path. getMaxNumOfDependencies and getProcessesWithNDependencies
 * recount every key from scratch on each call.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimDummyOID;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimExperimentConfiguration;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ASimArisObjectCache extends ASimArisSimpleObjectCache {
  /**
   * Null until setModelToSimulate is called, and both membership tests iterate it, so they require
   * it to be set first.
   */
  private IOID[] modelToSimulate;
  private Set assignedModels = new HashSet();
  private Map processDependencies = new HashMap();
  private HashMap<String,IOID> dummyRepository = new HashMap<String,IOID>();
  /**
   * Incremented once per new dummy, so the first dummy gets 1.
   */
  private int dCounter;
  private ASimExperimentConfiguration experimentConfiguration;
  private boolean isExperiments;

  public ASimArisObjectCache(IMethodInstance method, IArisContext arisContext, long sessionId) {
    super(method, arisContext, sessionId);
  }

  /**
   * @return Returns the modelToSimulate.
   */
  public IOID[] getModelToSimulate() {
    return modelToSimulate;
  }

  /**
   * @param modelToSimulate The modelToSimulate to set.
   */
  public void setModelToSimulate(IOID[] modelToSimulate) {
    this.modelToSimulate = modelToSimulate;
  }

  public boolean containsModelToSimulate(IOID modelID) {
    for(int i = 0; i < modelToSimulate.length; ++i) {
      if(modelToSimulate[i].equals(modelID)) return true;
    }
    return false;
  }

  /**
   * Gives the same answer as containsModelToSimulate, with equals called on the argument instead
   * of the array element.
   */
  public boolean hasToBeSimulated(IOID modelId) throws ServerException {
    boolean alreadyContained = false;
    for(int i=0;i<modelToSimulate.length;++i) {
      if(modelId.equals(modelToSimulate[i])) {
        alreadyContained=true;
        break;
      }
    }
    return alreadyContained;
  }

  public void addAssignedModel(IOID modelId) {
    assignedModels.add(modelId);
  }

  public boolean isAssignedModel(IOID modelId) { return (assignedModels.contains(modelId)); }

  public Set getProcessDependencies(IOID processId) {
    return ((Set) processDependencies.get(processId));
  }

  public void addProcessDependency(IOID procId, IOID depProcId) {
    Set depProcs = getProcessDependencies(procId);
    if (depProcs == null) {
      depProcs = new HashSet();
      processDependencies.put(procId, depProcs);
    }
    // Registers the dependency as a key with an empty set, so it is counted by
    // getProcessDependenciesSize and visited by the max and per-count scans. Adding the same edge
    // twice leaves the set unchanged.
    if (getProcessDependencies(depProcId) == null) {
      Set depDepProcs = new HashSet();
      processDependencies.put(depProcId, depDepProcs);
    }
    depProcs.add(depProcId);
  }

  /**
   *
   * @param list
   * @return the list of model names of given list as a String concatenation
   * @throws ServerException
   */
  private String getModelNames(List list) throws ServerException{
    int size = list.size();
    StringBuilder sb = new StringBuilder();
    for (int i=0; i<size; i++){
      IModel model = getModel((IOID)list.get(i));
      if (model!=null){
        sb.append("'").append(ASimMetaModelHelperCommon.getArisModelName(model,getLanguage())).append("'");
        // The names are quoted and comma-separated in path order, and models that are not found
        // are skipped.
        if (i<size-1){
          sb.append(", ");
        }
      }
    }
    return sb.toString();
  }

  private int getNumberOfDependencies(IOID procId, List list) throws ServerException{
    // list is the path from the starting process down to here. If A depends on B and B depends on
    // A, counting A reaches A again with [A, B] on the path and throws.
    if (list.contains(procId)){
      // found recursion during iteration of "processDependencies"
      String modelNames = getModelNames(list);
      throw AServerExceptionFactory.createServerException(ATextHelper.FormatString(ASimulationResourceBundle.getInstance(getLocale()).getString("PROCESS_RECURSIVE_ASSIGNMENT_NOT_ALLOWED.ERR"), modelNames), 4000);
    }
    Set depProcs = getProcessDependencies(procId);
    int n = 0;
    if (depProcs != null) {
      // Only processes that appear as keys are pushed; an unknown ID counts 0.
      list.add(procId);
      for (Iterator it = depProcs.iterator(); it.hasNext();) {
        IOID rrpId = (IOID) it.next();
        n++;
        // Each edge adds 1 plus the count below it, so a shared dependency is counted once per
        // path. For A->{B,C} and B->{C}: B gives 1+1 and C gives 1, so A counts 3.
        n+= getNumberOfDependencies(rrpId, list);
      }
      // Popping the process again means a process reached by two separate branches is not taken
      // for a cycle.
      list.remove(list.size()-1);
    }
    return n;
  }

  public int getNumberOfDependencies(IOID procId) throws ServerException {
    return getNumberOfDependencies(procId, new ArrayList());
  }


  public int getProcessDependenciesSize() {
    return (processDependencies.size());
  }

  public int getMaxNumOfDependencies() throws ServerException {
    // m starts at 0, so an empty graph yields 0.
    int n, m = 0;
    Iterator it = processDependencies.keySet().iterator();
    while(it.hasNext()) {
      IOID procId = (IOID)it.next();
      n = getNumberOfDependencies(procId);
      if(n>m)
        m=n;
    }
    return m;
  }

  public List getProcessesWithNDependencies(int n) throws ServerException {
    Iterator it = processDependencies.keySet().iterator();
    List l = new ArrayList();
    while(it.hasNext()) {
      IOID procId = (IOID)it.next();
      int m = getNumberOfDependencies(procId);
      if(m==n)
        l.add(procId);
    }
    return l;
  }


  public IOID generateDummyIOID(String role, String modelName) {
    // A new dummy is made when a model name is given or the role is unseen. Two calls of ("r",
    // null) return the same ID, while ("r", "M") always makes a new one and replaces the stored
    // entry for "r".
    if(modelName!=null || !dummyRepository.containsKey(role)) {
      dCounter++;
      // All three numeric parts take the same counter value.
      ASimDummyOID dummyID = new ASimDummyOID(dCounter, dCounter, dCounter, modelName);
      dummyRepository.put(role,dummyID);
      return dummyID;
    } else {
      return (dummyRepository.get(role));
    }
  }

  public ASimExperimentConfiguration getExperimentConfiguration() {
    return this.experimentConfiguration;
  }

  public boolean isExperiment() {
    return this.isExperiments;
  }

  public void setExperiment(boolean isExperiments) {
    this.isExperiments = isExperiments;
  }

  public void setExperimentConfiguration(ASimExperimentConfiguration experimentConfiguration) {
    this.experimentConfiguration = experimentConfiguration;
  }
}
