/*
 * BPMN variant of the simulation model instance. For each given id that names a BPMN process
 * model, it builds an ASimBPMNProcess that shares the instance's resources and schedules. It
 * records the process and copies the process's definitions, start and end events, message flows
 * and warnings into the instance. The XML is written in a fixed order: distinct definitions,
 * schedules, resources, processes in dependency order, and then message flows.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimBPMNProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimDefinition;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResources;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSchedules;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ISimModelXMLSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ASimModelInstanceBPMN extends ASimModelInstanceBase {

  /**
   * Message flows collected from every added process; they are written last in the XML.
   */
  private List messageFlows;

  public ASimModelInstanceBPMN(IArisContext ctx, ASimArisObjectCache objCache) {
    super(ctx, objCache);
    messageFlows = new ArrayList();
  }

  protected void addARISModelsToMetaModel(IOID[] models) throws ServerException, AAOMException,
      ASimAttributeNotMaintainedException {
    for (int i = 0; i < models.length; i++) {
      IModel model = objectCache.getModel(models[i]);
      // Missing models and non-process types are skipped without a warning. The check uses the raw
      // type number, without the user-defined mapping that ASimModelBuilder applies.
      if ((model != null) && (ASimMethodWrapperBPMN.isProcessModel(model.getTypeNum())))
        addBPMNModel(model);
    }
  }

  protected void postProcessMetaModel() throws ServerException, AAOMException {
    super.postProcessMetaModel();
  }

  protected void writeXmlModel() {
    // write all objects to xml file
    Iterator iterator = definitions.iterator();
    // Keys are the definition id string plus its element type, so a definition collected from two
    // processes is written only once. Two ids that share an element type are still written
    // separately.
    ArrayList definitionsList = new ArrayList();
    while (iterator.hasNext()) {
      ASimDefinition def = (ASimDefinition) iterator.next();
      if (!definitionsList
          .contains(ASimMethodWrapperCommon.convertIOIDtoString(def.getID()) + def.getElementType())) {
        def.writeXML(xmlWriter, new ArrayList());
        definitionsList.add(ASimMethodWrapperCommon.convertIOIDtoString(def.getID()) + def.getElementType());
      }
    }
    for (Iterator iterator1 = schedules.values().iterator(); iterator1.hasNext();) {
      ISimModelXMLSource schedule = (ISimModelXMLSource) iterator1.next();
      schedule.writeXML(xmlWriter, new ArrayList());
    }
    resources.writeXML(xmlWriter);
    // orderedProcesses is filled by postProcessMetaModel, so this method must run after
    // buildMetaModel.
    for (int i = 0; i < orderedProcesses.size(); i++)
      ((ISimModelXMLSource) orderedProcesses.get(i)).writeXML(xmlWriter, new ArrayList());
    for (Iterator iterator2 = messageFlows.iterator(); iterator2.hasNext();) {
      ISimModelXMLSource msgFlow = (ISimModelXMLSource) iterator2.next();
      msgFlow.writeXML(xmlWriter, new ArrayList());
    }
  }

  private void addBPMNModel(IModel model) throws ASimAttributeNotMaintainedException, ServerException, AAOMException {
    ASimBPMNProcess process = addArisModelToSimModel(model, objectCache, resources, schedules);
    if (process != null) {
      // Processes are keyed by id, so a second model with the same process id replaces the earlier
      // entry.
      processes.put(process.getID(), process);
      for (Iterator iterator = process.getDefinitions().iterator(); iterator.hasNext();) {
        ASimDefinition definition = (ASimDefinition) iterator.next();
        definitions.add(definition);
      }

      startEvents.addAll(process.getStartEvents());
      endEvents.addAll(process.getEndEvents());
      // Only the map's values are kept; the keys are not used further.
      messageFlows.addAll(process.getMessageFlows().values());
    }
  }

  public ASimBPMNProcess addArisModelToSimModel(IModel model, ASimArisObjectCache objCache, ASimResources resources,
      ASimSchedules schedules) throws ASimAttributeNotMaintainedException, ServerException, AAOMException {
    // The model name is read in the DB maintenance language, and that language is also passed to
    // the process.
    String modelName = ASimMetaModelHelperBPMN.getArisModelName(model, getDBLanguage());
    ASimBPMNProcess process = new ASimBPMNProcess(model.getID(), getDBLanguage(), objCache, modelName, resources,
        schedules, true);
    // Process warnings go into the instance's list. Any warning there later stops the XML writer
    // from being handed to the holder.
    addWarnings(process.getWarnings());
    return process;
  }

}
