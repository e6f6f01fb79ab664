/*
 * Base for simulation model instances. It holds the object cache, the processes, definitions,
 * resources, schedules, events and warnings that subclasses fill. initModelOnSimServer creates the
 * XML writer and marks the models to simulate. It then runs buildMetaModel, where the subclass
 * adds models and postProcessMetaModel orders and checks them, and then writeXmlModel. The writer
 * is closed, handed to the holder only if no warnings arose, and the warnings are returned.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimDefinitions;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResources;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSchedules;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ASimModelInstanceBase {

  protected IArisContext arisContext;
  protected final ASimArisObjectCache objectCache;
  /**
   * Maps each process id to its ASimProcess; the subclass fills it while adding models.
   */
  protected final Map processes = new HashMap();
  protected ASimDefinitions definitions = new ASimDefinitions();
  protected ASimModelXMLWriter xmlWriter;
  protected final ASimResources resources;
  protected final ASimSchedules schedules;
  protected List startEvents = new ArrayList();
  protected List endEvents = new ArrayList();
  private final List warnings;
  /**
   * Null until postProcessMetaModel runs.
   */
  protected List orderedProcesses;

  public ASimModelInstanceBase(IArisContext ctx, ASimArisObjectCache objCache) {
    warnings = new ArrayList();
    arisContext = ctx;
    objectCache = objCache;
    resources = new ASimResources(objCache);
    schedules = new ASimSchedules(objCache);
  }

  public String[] initModelOnSimServer(long dbSessionId, IOID[] models, ASimModelXMLWriterHolder xmlWriterhoder,
      String modelType) throws ServerException, AAOMException, ASimAttributeNotMaintainedException, IOException {
    // Replications stay 0 unless the cache carries an experiment configuration.
    int replications = 0;
    if (objectCache.getExperimentConfiguration() != null)
      replications = objectCache.getExperimentConfiguration().getNumberOfReplication();
    xmlWriter = new ASimModelXMLWriter(dbSessionId, "xsi:noNamespaceSchemaLocation", modelType, replications);
    try {
      objectCache.setModelToSimulate(models);
      buildMetaModel(models);
      writeXmlModel();
    } finally {
      // The writer is closed even when building fails; the exception then propagates and the
      // holder is never set.
      xmlWriter.close();
    }
    // With one or more warnings the caller gets only the messages and no writer.
    if (getWarnings().length == 0)
      xmlWriterhoder.setWriter(xmlWriter);
    return getWarnings();
  }

  protected ILanguage getDBLanguage() {
    return arisContext.getDbMaintainanceLanguage();
  }

  protected void buildMetaModel(IOID[] modelIDs) throws ServerException, ASimAttributeNotMaintainedException,
      AAOMException {
    addARISModelsToMetaModel(modelIDs);
    postProcessMetaModel();
  }

  public void addWarning(String warning[]) {
    // When warnings already exist, element 0 of the array is skipped. Starting empty, {"a","b"}
    // adds both; a later {"c","d"} adds only "d".
    for (int i = warnings.size() <= 0 ? 0 : 1; i < warning.length; i++)
      warnings.add(warning[i]);

  }

  public void addWarnings(List warnings) {
    // A null list is ignored.
    if (warnings != null)
      this.warnings.addAll(warnings);
  }

  public String[] getWarnings() {
    String warnings[] = new String[this.warnings.size()];
    this.warnings.toArray(warnings);
    return warnings;
  }

  private void checkProcesses(List processes) {
    for (int i = 0; i < processes.size(); i++) {
      ASimProcess process = (ASimProcess) processes.get(i);
      // Processes whose id the cache reports as an assigned model are flagged as referenced.
      if (objectCache.isAssignedModel(process.getID()))
        process.setReferencedProcess(true);
    }

  }

  /**
   * Processes are grouped by dependency count, from 0 up to the cache's maximum inclusive, so one
   * with 0 dependencies comes before one with 1. Ids without a built process are skipped.
   * Processes the cache lists under no count are appended at the end in HashMap order.
   */
  private List orderProcesses(Map processes) throws ServerException {
    List orderedProcesses = new ArrayList();
    Set processedProcesses = new HashSet(processes.size());
    for (int i = 0; i <= objectCache.getMaxNumOfDependencies(); i++) {
      List procDef = objectCache.getProcessesWithNDependencies(i);
      for (int j = 0; j < procDef.size(); j++) {
        ASimProcess proc = (ASimProcess) processes.get(procDef.get(j));
        if (proc == null)
          continue;
        processedProcesses.add(proc.getID());
        orderedProcesses.add(proc);
      }

    }

    for (Iterator iter = processes.values().iterator(); iter.hasNext();) {
      ASimProcess process = (ASimProcess) iter.next();
      if (!processedProcesses.contains(process.getID()))
        orderedProcesses.add(process);
    }
    return orderedProcesses;
  }

  protected void postProcessMetaModel() throws ServerException, AAOMException {
    // Ordering must come first, because checkProcesses and writeXmlModel both read
    // orderedProcesses.
    orderedProcesses = orderProcesses(processes);
    checkProcesses(orderedProcesses);
    resources.checkResHierarchyForCycles();
  }

  protected abstract void addARISModelsToMetaModel(IOID[] modelIDs) throws ServerException, AAOMException,
      ASimAttributeNotMaintainedException;

  protected abstract void writeXmlModel();

}
