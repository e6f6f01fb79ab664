/*
 * Makes sure the dataflow mapping model of an activity exists, is open and holds an occurrence of
 * the activity, then flags it for layout and saves it. The instance path (createModel) works on
 * the inherited model, designer and parent-occurrence fields. The static path works on a given
 * designer and occurrence instead. Both paths end in the shared createMissedElementsIfNeed.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.awt.Point;

public class ANopTaskMappingGenerator extends AAbstractMappingGenerator {

   private static final Point DEFAULT_POINT = new Point(0, 0);

   /**
    * No data is collected for this task kind, so an anonymous empty data object is returned, and
    * createModel ignores it.
    */
   @Override
   public IDFDiagramGeneratorData fetchData() throws AMacroException {
      return new IDFDiagramGeneratorData() {
      };
   }

   @Override
   public IModel createModel(IDFDiagramGeneratorData data) throws AMacroException, AMethodException {
      // The inherited model must be prepared first, because createMissedElementsIfNeed then reads
      // m_dataflowModel.
      createOrClearExistingDataflowDiagram();
      createMissedElementsIfNeed(m_macroDesigner, m_dataflowModel, (IObjDef) m_macroDesigner.getDefinition(m_parentActivityObjOcc), m_container);

      return m_dataflowModel;
   }

   /**
    * Reuses the existing assignment mapping of the activity or creates and opens an empty one.
    * Either way it adds the missing elements. A macro failure is only logged, and the method then
    * returns null instead of a model.
    */
   public static IModel createOrUpdateNopActivityMapping(IObjOcc parentActivity, AMacroDesigner designer) {
      try {
         IObjDef activityDef = (IObjDef) designer.getDefinition(parentActivity);

         IModel model = null;
         if (!AMappingGeneratorHelper.hasAssignmentMapping(designer, parentActivity)) {
            model = AMappingGeneratorHelper.createAndOpenEmptyDataflowMapping(designer, parentActivity, designer.getDesigner().getContainer());
         } else {
            model = AMappingGeneratorHelper.getAssignmentMapping(designer, parentActivity);
         }

         createMissedElementsIfNeed(designer, model, activityDef, designer.getDesigner().getContainer());

         return model;
      } catch (AMacroException ex) {
         ADebug.printStackTrace(ex);
      }
      return null;
   }

   /**
    * Each step checks before it acts: a model already open is not reopened, and an activity
    * occurrence already present is not duplicated. Calling it twice therefore only repeats the
    * layout flag and the save.
    */
   private static void createMissedElementsIfNeed(IDesigner designer, IModel assignmentMapping, IObjDef activityDef, IClientContainer container) throws AMacroException {
      if (!designer.isOpen(assignmentMapping)) {
         AMappingGeneratorHelper.openDataflowModel(designer, assignmentMapping, container);
      }

      IObjOcc activityOcc = AMappingGeneratorHelper.getFirstObjOccDef(designer, assignmentMapping, activityDef);
      if (activityOcc == null) {
         // The new occurrence is placed at (0, 0); the layout flag set below is what positions it
         // when the model is opened.
         designer.createObjOcc(assignmentMapping, activityDef, 335, DEFAULT_POINT);
      }

      AMappingGeneratorHelper.flagForLayoutOnOpen(assignmentMapping, designer);
      designer.save(assignmentMapping);
   }
}
