/*
 * Rebuilds a BPMN human task's assignment mapping in a cleared model, using a fresh occurrence of
 * the task as the diagram source, then reuses the shared fill logic of the parent generator.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.orchestration.gui.humantask.AHumanTaskWizardData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;

public class AHumanTaskMappingGeneratorForBPMN extends AHumanTaskMappingGenerator {

  /**
   * Looks up and opens the mapping model of the task, removes every occurrence, then places a new
   * occurrence of the task's definition at the origin with symbol 1387. fillAssignmentMapping
   * therefore starts from an empty model.
   */
  public static void createMissingElementForHumanTask(AMacroDesigner macroDesigner, IObjOcc diagram,
      AHumanTaskWizardData wizardData) throws AMacroException {
    IModel model = AMappingGeneratorHelper.getAssignmentMapping(macroDesigner, diagram);
    AMappingGeneratorHelper.openDataflowModel(macroDesigner, model, macroDesigner.getDesigner().getContainer());
    AMappingGeneratorHelper.removeAllOcc(macroDesigner, model);
    IObjOcc taskOcc = macroDesigner.createObjOcc(model, (IObjDef) macroDesigner.getDefinition(diagram),
        1387, DEFAULT_POINT);
    fillAssignmentMapping(macroDesigner, model, taskOcc, wizardData);
  }

}
