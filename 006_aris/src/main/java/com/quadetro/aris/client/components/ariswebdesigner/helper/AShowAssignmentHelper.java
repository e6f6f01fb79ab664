/*
 * Copies the contents of assigned models into the model open in the designer, around the selected
 * object occurrences that carry those assignments. showAssignedModel is the entry point. It wraps
 * all work in one undo command and either generates a new model, when the current model is a lane
 * model, or runs showAssignments. showAssignments picks one assigned model per occurrence and
 * builds dialog rows for the possible connections. After the user chooses, it gathers the chosen
 * connections and everything reachable from them, shifts their coordinates next to the given
 * occurrence and hands them to insertObjOccsAndCxnsInSuperiorModel. The dialog's checkbox choices
 * are stored in public static fields that the insertion step reads, so the dialog must run before
 * insertion.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.modelgeneration.AModelGenerationComponent;
import com.quadetro.aris.client.components.modelgeneration.macro.AMacroModelGeneration;
import com.quadetro.aris.client.components.modelgeneration.macro.IModelGeneration;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.modelgeneration.AModelGenerationOptions;
import com.quadetro.aris.client.serverproxy.modelgeneration.IMacroModelGenerationOptions;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.JOptionPane;

/** The java class for act the showing of assignments of assignment symbols.
 */
public class AShowAssignmentHelper {
   /**
    * Interface locale resolved once at class load; getBundle uses it when it loads the bundle
    * lazily.
    */
   private static Locale m_locale = ALocale.getInterfaceLocale(null);

   /**
    * Filled by getBundle on the first text lookup and reused for every later lookup.
    */
   private static IResourceBundle m_bundle;

   /**
    * Layout checkbox state, overwritten from the dialog page after every confirmed dialog in
    * showAssignments. When false, insertObjOccsAndCxnsInSuperiorModel lays out only the
    * connections it marks, and no object occurrences.
    */
   public static boolean g_bIsLayoutCheckBoxSelected = Boolean.FALSE;

   /**
    * Checkbox state read by insertObjOccsAndCxnsInSuperiorModel. When true, a new occurrence is
    * always created for a missing endpoint. When false, an occurrence of the same definition
    * already in the superior model is reused if one exists. Overwritten after each confirmed
    * dialog.
    */
   public static boolean g_IsCreateAlwaysNewOccCheckBoxSelected = Boolean.TRUE;

   /**
    * Handed to the dialog on every start; being static, whatever the dialog stores in it is kept
    * across invocations for the life of the class.
    */
   public static HashMap<AMultiIntKey, Boolean> g_MapSelectedDialogRowsForShowAssignment = new HashMap();

   /**
    * constructor
    */
   public AShowAssignmentHelper() {
   }

   /**
    * Opens one undo command on the selected model and closes it in the finally block, so all
    * changes made below, even when an exception is thrown, form one undo step. When bObjOccsExists
    * is false, the passed set is ignored and replaced by the object occurrences of the current
    * selection; other selected occurrences are dropped.
    */
   public static void showAssignedModel(AMacroDesigner designer, IMethod method, IMethod relatedMethods, boolean bObjOccsExists, HashSet<IObjOcc> objOccsToShow) throws AMacroException {
      IModel superiorModel = designer.getSelectedModel();
      designer.beginUndoCommand(superiorModel);
      try {
         if (!bObjOccsExists) {
            objOccsToShow = new HashSet();
            IOcc[] selectedOccs = designer.getSelection(superiorModel);
            for (IOcc selectedOcc : selectedOccs) {
               if (selectedOcc instanceof IObjOcc) {
                  objOccsToShow.add((IObjOcc)selectedOcc);
               }
            }
         }
         // For a lane model nothing is copied in place. The assigned models of all chosen
         // occurrences are merged into a newly generated model, and the HashSet keeps a model
         // assigned to several occurrences only once.
         if (method.isLaneModel(superiorModel.getType())) {
            HashSet<IModel> modelsToShowAssignements = new HashSet();
            for (IObjOcc objOcc : objOccsToShow) {
               IModel[] allowedModels = designer.getAssignedModels((IConnectableDef)designer.getDefinition(objOcc));
               for (IModel model : allowedModels) {
                  modelsToShowAssignements.add(model);
               }
            }
            // The lane model itself joins the source models so its own content is part of the
            // generated model.
            modelsToShowAssignements.add(superiorModel);
            showAssignmentsOfALaneModel(designer, superiorModel, modelsToShowAssignements.toArray(new IModel[0]));
         }
         else {
            showAssignments(designer, method, relatedMethods, objOccsToShow, bObjOccsExists);
         }
      }
      finally {
         designer.endUndoCommand(superiorModel);
      }
   }

   /**
    * Asks for confirmation and returns on No. Otherwise it generates a new model of the lane
    * model's type from the given models, named like the lane model and placed in the same group.
    */
   private static void showAssignmentsOfALaneModel(AMacroDesigner designer, IModel laneModel, IModel[] models) throws AMacroException {
      final String key = "ID.CLIENT.SHOWASSIGNMENT.DIALOG.newModelWillBeGenerated.INF.DBI";
      String message = getPropertyString(key);
      // Only an explicit No aborts; any other answer of the dialog goes on to generation.
      if (AMessageDialog.showConfirmDialog(designer.getDesigner().getParentFrame(), message) == JOptionPane.NO_OPTION)
         return;
      // attribute type 1 is the model name
      String modelName = designer.getAttribute(laneModel, 1, designer.getLanguage(laneModel)).getValue().toString();
      IGroup group = designer.getParentGroup(laneModel);
      // Only connections that have occurrences are taken and process interfaces stay visible.
      // Assigned models are not expanded further (depth 0), progress is shown and the result is
      // opened.
      IMacroModelGenerationOptions modelGenerationOptions = new AModelGenerationOptions();
      modelGenerationOptions.onlyCxnsWithOccs(true);
      modelGenerationOptions.hideProcesInterfaces(false);
      modelGenerationOptions.setExpandModelDepth(0);
      modelGenerationOptions.showProgress(true);
      modelGenerationOptions.openModel(true);
      IModelGeneration modelGeneration = getModelGeneration(designer);
      modelGeneration.generateModelFromModels(models, modelName, laneModel.getType(), group, modelGenerationOptions);
   }

   /**
    * Builds a new model generation component on the designer's client container on every call;
    * nothing is cached.
    */
   private static IModelGeneration getModelGeneration(AMacroDesigner designer) {
      IClientContainer container = designer.getDesigner().getContainer();
      return new AMacroModelGeneration(new AModelGenerationComponent(container));
   }

   /**
    * Adds to the set one dialog item per connection that the given object's occurrence already has
    * in existingModel. Each item is keyed by the given occurrence's symbol, the connection type
    * and the other end's symbol; the last flag is false for incoming and true for outgoing
    * connections. Returns false only after warning that the definition has no occurrence in that
    * model. If the model cannot be opened, nothing is added and true is returned.
    */
   private static boolean getExistingObjCxnObjTriplesForShowAssignment(AMacroDesigner designer, IModel existingModel, IObjOcc actualGivenObjOcc,
        HashSet<ASelectedObjCxnConnectedObjDialogItem> existingObjCxnObjTriplesForShowAssignmentsSet) throws AMacroException {
      boolean bIsConnectionsAreExisting = true;
      IObjOcc actualObjOcc;

      // Connections are read from an open model, so the model is opened first when it is not.
      if (!designer.isOpen(existingModel)) {
         bIsConnectionsAreExisting = designer.openModel(existingModel, true, false, true);
      }
      if (bIsConnectionsAreExisting) {
         IObjDef actualObjDef = (IObjDef)designer.getDefinition(actualGivenObjOcc);
         // The given occurrence lives in the superior model, so the occurrence of the same
         // definition inside the assigned model is looked up here.
         actualObjOcc = AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(designer, existingModel, actualObjDef);
         final String key = "ID.CLIENT.SHOWASSIGNMENT.DIALOG.showAssignment.DBT";
         String title = getPropertyString(key);

         if (actualObjOcc == null) {
            String message = getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.unableToFind.INF.DBI");
            AMessageDialog.showWarning(designer.getDesigner().getParentFrame(), message, title);
            return false;
         }
         IBaseCxnOcc[] outgCxns = designer.getOutgoingCxns(existingModel, actualObjOcc);
         IBaseCxnOcc[] incCxns = designer.getIncomingCxns(existingModel, actualObjOcc);

         if (incCxns.length > 0) {
            for (IBaseCxnOcc inCxn : incCxns) {
               IObjOcc sourceObjOcc = (IObjOcc)designer.getSource(existingModel, inCxn);
               int cxnTypeNum = ((ICxnDef)designer.getDefinition(inCxn)).getType();

               existingObjCxnObjTriplesForShowAssignmentsSet.add(new ASelectedObjCxnConnectedObjDialogItem(actualGivenObjOcc.getSymbolNum(), cxnTypeNum,
                    sourceObjOcc.getSymbolNum(), Boolean.TRUE, Boolean.FALSE, Boolean.FALSE));
            }
         }

         if (outgCxns.length > 0) {
            for (IBaseCxnOcc outgCxn : outgCxns) {
               IObjOcc targetObjOcc = (IObjOcc)designer.getTarget(existingModel, outgCxn);
               int cxnTypeNum = ((ICxnDef)designer.getDefinition(outgCxn)).getType();

               existingObjCxnObjTriplesForShowAssignmentsSet.add(new ASelectedObjCxnConnectedObjDialogItem(actualGivenObjOcc.getSymbolNum(), cxnTypeNum,
                    targetObjOcc.getSymbolNum(), Boolean.TRUE, Boolean.FALSE, Boolean.TRUE));
            }
         }
      }

      return true;
   }

   /**
    * Works in three passes over the selected occurrences: choose the assigned model for each,
    * build and mark the dialog rows, then copy what the user picked. An occurrence that gets no
    * model in the first pass is missing from objOccs2ObjDefMap and is skipped by the later passes.
    */
   private static void showAssignments(AMacroDesigner designer, IMethod method, IMethod relatedMethods, HashSet<IObjOcc> selObjsAsHashSet,
        boolean bObjOccsAlreadyExists) throws AMacroException {
      HashSet<ASelectedObjCxnConnectedObjDialogItem> selectedObjCxnObjDialogItems;
      HashSet<ASelectedObjCxnConnectedObjDialogItem> existingObjCxnObjTriplesForShowAssignmentsSet = new HashSet();
      HashMap<IObjOcc, IModel> objOccs2ObjDefMap = new HashMap();
      IModel superiorModel = designer.getSelectedModel();
      IModel existingDispModel = null;
      HashMap<Integer, Integer> objDefTypes2ModelTypes = new HashMap();
      boolean bConnectionsAreExisting = false;

      // for all selected obj occs determine the assigned model to show
      for (IObjOcc selObjOcc : selObjsAsHashSet) {
         IObjDef actualObjDef = (IObjDef)designer.getDefinition(selObjOcc);
         existingDispModel = null;
         // get all assigned Models
         IModel[] allowedModels = getAllowedAssignedModels(designer, method, selObjOcc);

         if (allowedModels.length == 0) {   // skip obj occs without allowed assigned models
            continue;
         }
         else if (allowedModels.length > 1) {
            // With several allowed models, a model type chosen earlier for an object of the same
            // type is reused, so the user is asked at most once per object type. For example, two
            // selected objects of one type, each with two kinds of assigned model, raise a single
            // question.
            if (objDefTypes2ModelTypes.containsKey(actualObjDef.getType())) {   // model is already selected
               Integer modelType = objDefTypes2ModelTypes.get(actualObjDef.getType());
               for (IModel allowedModel : allowedModels) {
                  // If none of this object's allowed models has the remembered type,
                  // existingDispModel stays null and the occurrence is skipped later.
                  if (allowedModel.getType() == modelType.intValue()) {
                     existingDispModel = allowedModel;
                     break;
                  }
               }
            }
            else {
               // A cancelled choice returns null, which leaves the occurrence out of the map.
               existingDispModel = getSelectedAssignedModelFromDialogPage(designer, method, allowedModels, objDefTypes2ModelTypes, selObjOcc);
            }
         }
         else if (allowedModels.length == 1) {
            existingDispModel = allowedModels[0];
         }

         if (existingDispModel != null) {
            objOccs2ObjDefMap.put(selObjOcc, existingDispModel);
         }
      }
      selectedObjCxnObjDialogItems = new HashSet();

      // fill selectedObjCxnObjDialogItems and mark the items already existing in the assigned models
      for (IObjOcc selObjOcc : selObjsAsHashSet) {
         if (!objOccs2ObjDefMap.containsKey(selObjOcc)) {
            continue;
         }
         IModel existingModel = objOccs2ObjDefMap.get(selObjOcc);

         // Existing triples accumulate across all occurrences in one set, so a row counts as
         // existing when any occurrence processed so far already shows it.
         bConnectionsAreExisting = getExistingObjCxnObjTriplesForShowAssignment(designer, existingModel, selObjOcc, existingObjCxnObjTriplesForShowAssignmentsSet);
         if (!bConnectionsAreExisting) {
            continue;
         }
         // Adds to the shared selectedObjCxnObjDialogItems set the rows the method allows for this
         // object type and symbol and for the pair of model types.
         AHideShowAssignmentAndRelationshipsHelper.getAllowedSourceCxnTargetObjsForHideShowAssignmentDialogItem(existingModel.getType(),
              superiorModel.getType(), ((IObjDef)designer.getDefinition(selObjOcc)).getType(),
              selObjOcc.getSymbolNum(), method, relatedMethods, selectedObjCxnObjDialogItems, selObjOcc, designer, Boolean.FALSE);

         // The marking runs over every row collected so far, not only the new ones, so rows from
         // earlier occurrences are marked again against the grown existing set.
         for (ASelectedObjCxnConnectedObjDialogItem item : selectedObjCxnObjDialogItems) {
            if (existingObjCxnObjTriplesForShowAssignmentsSet.contains(item)) {
               item.setbIsExistingObjCxnObjItem(Boolean.TRUE);
            }
            else {
               item.setbIsExistingObjCxnObjItem(Boolean.FALSE);
            }
         }
      }
      final String keyDialogTitle = "ID.CLIENT.SHOWASSIGNMENT.DIALOG.showAssignment.DBT";
      String localizedDialogTitle = getPropertyString(keyDialogTitle);

      final String keySQuestionLabelText = "ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.sQuestionLabelText.INF.DBI";
      String sQuestionLabelText = getPropertyString(keySQuestionLabelText);
      AHideAssignmentDialog dialog = new AHideAssignmentDialog(designer.getDesigner(), method, selectedObjCxnObjDialogItems,
           localizedDialogTitle, sQuestionLabelText, Boolean.FALSE);

      ATableDialogPage dialogPage = dialog.getTableDialogPage();
      // if there are any connections
      if (selectedObjCxnObjDialogItems.size() > 0) {
         Set<ASelectedObjCxnConnectedObjDialogItem> selectedValuesSet =
              dialog.startDialogPageAndGetSelectedRows(designer.getDesigner(), dialogPage, localizedDialogTitle,
              g_MapSelectedDialogRowsForShowAssignment, bObjOccsAlreadyExists);
         // Null means the user cancelled the dialog; nothing has been inserted into the superior
         // model at this point.
         if (selectedValuesSet == null) {
            return;
         }

         // The checkbox states go into the static fields before insertion because
         // insertObjOccsAndCxnsInSuperiorModel reads them from there.
         g_bIsLayoutCheckBoxSelected = dialogPage.isbIsLayoutCheckBoxSelected();
         g_IsCreateAlwaysNewOccCheckBoxSelected = dialogPage.isbIsCreateAlwaysNewOccACheckBoxSelected();

         // for all selected obj occs -> copy ObjOccs, Cxns and ObjOccs to superior modell
         for (IObjOcc actualGivenObjOcc : selObjsAsHashSet) {
            IObjDef actualObjDef = (IObjDef)designer.getDefinition(actualGivenObjOcc);

            if (objOccs2ObjDefMap.containsKey(actualGivenObjOcc)) {
               IModel existingModel = objOccs2ObjDefMap.get(actualGivenObjOcc);
               ArrayList<IBaseCxnOcc> selectedCxnOccsSet = new ArrayList();
               HashSet<IObjOcc> selectedObjOccs = new HashSet();

               // Fills selectedCxnOccsSet and selectedObjOccs with the chosen connections of the
               // assigned model plus everything reachable through them. A new neighbourhood list
               // is passed so that nothing carries over between occurrences.
               getAllObjOccAndCxnToShow(designer, existingModel, selectedCxnOccsSet, selectedObjOccs, actualGivenObjOcc, selectedValuesSet,
                    new ArrayList());

               HashMap<IObjOcc, IObjOcc> occ2ObjDef = new HashMap();

               // Rebuilds selectedObjOccs from the connection list and drops connections already
               // present in the superior model. It also fills occ2ObjDef with the superior-model
               // counterparts of their endpoints.
               verifyObjOccsAndCxnsBevorInsertInSuperiorModel(selectedObjOccs, selectedCxnOccsSet, designer,
                    AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(designer, existingModel, actualObjDef),
                    superiorModel, existingModel, occ2ObjDef);

               Point actAssignedObjOccPos = designer.getPosition(existingModel, AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(designer,
                    existingModel, actualObjDef));
               Point actGivenObjOccPos = designer.getPosition(superiorModel, actualGivenObjOcc);
               HashMap<IObjOcc, Point> objOccsToRelativeUpperLeftPositionsForSuperiorModel = new HashMap();

               // calculate new positions relative to the given obj occ in the superior model
               for (IObjOcc selectedObjOcc : selectedObjOccs) {
                  Point stillShowedObjOccPos = designer.getPosition(existingModel, selectedObjOcc);
                  // Each occurrence keeps its offset to the assigned object, moved onto the given
                  // occurrence. For a given occurrence at (500, 300), the assigned object at (100,
                  // 100) and a neighbour at (250, 160), the neighbour goes to (650, 360).
                  Point relativePosToUpperLeftCenter = new Point((actGivenObjOccPos.x + stillShowedObjOccPos.x - actAssignedObjOccPos.x),
                       (actGivenObjOccPos.y + stillShowedObjOccPos.y - actAssignedObjOccPos.y));

                  objOccsToRelativeUpperLeftPositionsForSuperiorModel.put(selectedObjOcc, relativePosToUpperLeftCenter);
               }

               int i = 0;
               ArrayList<ACxnOcc2Points> displayCxnOccs2PointsList = new ArrayList();

               for (IBaseCxnOcc displayCxnOcc : selectedCxnOccsSet) {
                  // Bend points get the same shift as the occurrences, so a copied connection
                  // keeps its shape relative to the given occurrence.
                  Point[] pointArray = designer.getPoints(existingModel, (ICxnOcc)displayCxnOcc);

                  for (int j = 0; j < pointArray.length; j++) {
                     pointArray[j] = new Point((actGivenObjOccPos.x + pointArray[j].x - actAssignedObjOccPos.x),
                          (actGivenObjOccPos.y + pointArray[j].y - actAssignedObjOccPos.y));
                  }
                  // Index i always equals the list size here, so add(i, ...) appends in the order
                  // of selectedCxnOccsSet.
                  displayCxnOccs2PointsList.add(i, new ACxnOcc2Points(displayCxnOcc, pointArray));
                  i++;
               }

               insertObjOccsAndCxnsInSuperiorModel(designer, method, objOccsToRelativeUpperLeftPositionsForSuperiorModel,
                    displayCxnOccs2PointsList, existingModel, superiorModel, actualGivenObjOcc, occ2ObjDef);
            }
         }
      }
      else {   // no possible connection are available for no selected object occs
         // Without rows, the warning depends on the reason. If any selected occurrence has no
         // assigned model at all, the "no assignment" warning is shown once and the method
         // returns. Only when all of them have assignments is "unable to show" reported.
         for (IObjOcc selObjOcc : selObjsAsHashSet) {
            IModel[] allowedModels = designer.getAssignedModels((IObjDef)designer.getDefinition(selObjOcc));
            if ((allowedModels == null) || (allowedModels.length == 0)) {
               // No Assignments available
               String message = getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.noAssignment.INF.DBI");
               AMessageDialog.showWarning(designer.getDesigner().getParentFrame(), message, localizedDialogTitle);
               return;
            }
         }
         // Assignments exist, but none of them can be shown
         String message = getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.unableToShow.INF.DBI");
         AMessageDialog.showWarning(designer.getDesigner().getParentFrame(), message, localizedDialogTitle);
      }
   }

   /**
    * Turns the collected connections into what must really be inserted. selectedObjOccs is cleared
    * and rebuilt from the endpoints of the connections that are kept, leaving out actualObjOcc.
    * occ2ObjDef is cleared and refilled with pairs of assigned-model endpoint and superior-model
    * endpoint for connections whose definition already has an occurrence in the superior model. If
    * the superior model cannot be opened, both outputs stay empty and the list is unchanged.
    */
   public static void verifyObjOccsAndCxnsBevorInsertInSuperiorModel(HashSet<IObjOcc> selectedObjOccs, ArrayList<IBaseCxnOcc> selectedCxnOccsSet,
        AMacroDesigner designer, IObjOcc actualObjOcc, IModel superiorModel, IModel actualObjOccsModel,
        HashMap<IObjOcc, IObjOcc> occ2ObjDef) throws AMacroException {

      occ2ObjDef.clear();

      selectedObjOccs.clear();

      boolean bIsConnectionsAreExisting = true;

      if (!designer.isOpen(superiorModel)) {
         bIsConnectionsAreExisting = designer.openModel(superiorModel, true, false, true);
      }
      if (bIsConnectionsAreExisting) {
         // A copy is iterated because matching connections are removed from selectedCxnOccsSet
         // inside the loop.
         ArrayList<IBaseCxnOcc> deleteOccCoppyArray = new ArrayList();

         for (IBaseCxnOcc cxnOcc : selectedCxnOccsSet) {
            deleteOccCoppyArray.add(cxnOcc);
         }

         for (IBaseCxnOcc displayedCxnOcc : deleteOccCoppyArray) {
            ICxnOcc sameCxnInSuperiorModel = AHideShowAssignmentAndRelationshipsHelper.getCxnOcc2CxnDef(designer, superiorModel,
                 (ICxnDef)designer.getDefinition(displayedCxnOcc));
            IObjOcc dispSourceObjOcc = (IObjOcc)designer.getSource(actualObjOccsModel, displayedCxnOcc);
            IObjOcc dispTargetObjOcc = (IObjOcc)designer.getTarget(actualObjOccsModel, displayedCxnOcc);
            boolean bIsCxnOccToRemove = false;

            if (sameCxnInSuperiorModel != null) {
               IObjOcc superSourveObjOcc = (IObjOcc)designer.getSource(superiorModel, sameCxnInSuperiorModel);
               IObjOcc superTargetObjOcc = (IObjOcc)designer.getTarget(superiorModel, sameCxnInSuperiorModel);

               occ2ObjDef.put(dispSourceObjOcc, superSourveObjOcc);
               occ2ObjDef.put(dispTargetObjOcc, superTargetObjOcc);

               // A connection already in the superior model is dropped only when neither endpoint
               // was added by an earlier kept connection. The result therefore depends on list
               // order: such a connection that comes after a kept one sharing an endpoint is kept.
               if (!selectedObjOccs.contains(dispSourceObjOcc) && !selectedObjOccs.contains(dispTargetObjOcc)) {
                  selectedCxnOccsSet.remove(displayedCxnOcc);
                  bIsCxnOccToRemove = true;
               }
            }
            if (!bIsCxnOccToRemove) {
               // The assigned object is never added, because the given occurrence already stands
               // for it in the superior model.
               if (!dispSourceObjOcc.equals(actualObjOcc)) {
                  selectedObjOccs.add(dispSourceObjOcc);
               }
               if (!dispTargetObjOcc.equals(actualObjOcc)) {
                  selectedObjOccs.add(dispTargetObjOcc);
               }
            }
         }
      }
   }

   /**
    * Repeats the expansion until it stops growing. Each call to getNextObjOccAndCxnToShow adds the
    * chosen direct connections of the given object plus one more hop of neighbour connections. The
    * loop ends when both calls in one round add nothing. The collections passed in serve as both
    * input and output.
    */
   @SuppressWarnings("boxing")
public static void getAllObjOccAndCxnToShow(AMacroDesigner designer, IModel actualObjOccsModel,
        ArrayList<IBaseCxnOcc> displayCxnOccArray, HashSet<IObjOcc> displayObjOccArray, IObjOcc actualGivenObjOcc,
        Set<ASelectedObjCxnConnectedObjDialogItem> selectedValuesSet, ArrayList<AObjOccCxnObjOccTriples> possibleObjOccNeighborhoods) throws AMacroException {
      int numberOfAddedObjOccs = 0;
      int numberOfAddedCxnOccs = 0;
      boolean b1 = true;
      boolean b2 = true;
      // repeat until no more obj occs or cxn occs are added
      while (b1 || b2) {
         b1 = getNextObjOccAndCxnToShow(designer, actualObjOccsModel, displayCxnOccArray, displayObjOccArray, actualGivenObjOcc, selectedValuesSet,
              possibleObjOccNeighborhoods);
         b2 = getNextObjOccAndCxnToShow(designer, actualObjOccsModel, displayCxnOccArray, displayObjOccArray, actualGivenObjOcc, selectedValuesSet,
              possibleObjOccNeighborhoods);
      }
   }

   /**
    * Returns whether the combined size of the connection list and the occurrence set grew. Going
    * from 0 to 4 after adding two connections and their two neighbours gives true. Returns false
    * at once when the given object has no occurrence in the model, and also when the model cannot
    * be opened.
    */
   private static boolean getNextObjOccAndCxnToShow(AMacroDesigner designer, IModel actualObjOccsModel,
        ArrayList<IBaseCxnOcc> selectedCxnOccsSet, HashSet<IObjOcc> selObjOccsSet, IObjOcc actualGivenObjOcc,
        Set<ASelectedObjCxnConnectedObjDialogItem> selectedValuesSet, ArrayList<AObjOccCxnObjOccTriples> possibleObjOccNeighborhoods) throws AMacroException {
      int numberOfBeforeAddedObjOccs_1 = selectedCxnOccsSet.size() + selObjOccsSet.size();
      IObjDef actualObjDef = (IObjDef)designer.getDefinition(actualGivenObjOcc);
      IObjOcc actualObjOcc = null;
      boolean bIsConnectionsAreExisting = true;

      if (!designer.isOpen(actualObjOccsModel)) {
         bIsConnectionsAreExisting = designer.openModel(actualObjOccsModel, true, false, true);
      }
      if (bIsConnectionsAreExisting) {
         actualObjOcc = AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(designer, actualObjOccsModel, actualObjDef);
         if (actualObjOcc == null) {
            // actual shape not found in the assigned model
            return false;
         }
         IBaseCxnOcc[] inCxns = designer.getIncomingCxns(actualObjOccsModel, actualObjOcc);
         IBaseCxnOcc[] outCxns = designer.getOutgoingCxns(actualObjOccsModel, actualObjOcc);

         if (inCxns != null) {
            for (IBaseCxnOcc inCxn : inCxns) {
               IObjOcc sourceObjOcc = (IObjOcc)designer.getSource(actualObjOccsModel, inCxn);
               int cxnTypeNum = ((IBaseCxnDef)designer.getDefinition(inCxn)).getType();

               // A direct connection is taken only when the dialog selection contains a row built
               // from the given occurrence's symbol, the connection type and the other end's
               // symbol.
               if (selectedValuesSet.contains(new ASelectedObjCxnConnectedObjDialogItem(actualGivenObjOcc.getSymbolNum(), cxnTypeNum,
                    sourceObjOcc.getSymbolNum(), Boolean.FALSE, Boolean.FALSE, Boolean.TRUE))) {
                  // The contains check keeps the list free of duplicates, because every later pass
                  // meets the same connection again.
                  if (!selectedCxnOccsSet.contains(inCxn)) {
                     selObjOccsSet.add(sourceObjOcc);
                     selectedCxnOccsSet.add(inCxn);
                     // Triples keep model direction: source, connection, target. For incoming
                     // connections the neighbour is the source.
                     possibleObjOccNeighborhoods.add(new AObjOccCxnObjOccTriples(sourceObjOcc, inCxn, actualObjOcc));
                  }
               }
            }
         }
         if (outCxns != null) {
            for (IBaseCxnOcc outCxn : outCxns) {
               IObjOcc targetObjOcc = (IObjOcc)designer.getTarget(actualObjOccsModel, outCxn);
               int cxnTypeNum = ((IBaseCxnDef)designer.getDefinition(outCxn)).getType();

               if (selectedValuesSet.contains(new ASelectedObjCxnConnectedObjDialogItem(actualGivenObjOcc.getSymbolNum(), cxnTypeNum,
                    targetObjOcc.getSymbolNum(), Boolean.FALSE, Boolean.FALSE, Boolean.TRUE))) {
                  if (!selectedCxnOccsSet.contains(outCxn)) {
                     selObjOccsSet.add(targetObjOcc);
                     selectedCxnOccsSet.add(outCxn);
                     possibleObjOccNeighborhoods.add(new AObjOccCxnObjOccTriples(actualObjOcc, outCxn, targetObjOcc));
                  }
               }
            }
         }

         getConnectionsOfNeighborsObjOccsToShow(designer, actualObjOccsModel, selectedCxnOccsSet, selObjOccsSet, possibleObjOccNeighborhoods, actualObjDef);
      }
      int addedObjOccsAndCxnOccs = (selectedCxnOccsSet.size() + selObjOccsSet.size());

      return addedObjOccsAndCxnOccs > numberOfBeforeAddedObjOccs_1;
   }

   /**
    * Adds every incoming and outgoing connection of each collected neighbour, with both endpoints,
    * whether or not the user chose it in the dialog. One call reaches one hop further out.
    * Neighbours that share the given object's definition are not expanded, so the walk does not
    * pass back through the assigned object.
    */
   private static void getConnectionsOfNeighborsObjOccsToShow(AMacroDesigner designer, IModel actualObjOccsModel, ArrayList<IBaseCxnOcc> selectedCxnOccsSet,
        HashSet<IObjOcc> selObjOccsSet, ArrayList<AObjOccCxnObjOccTriples> possibleObjOccNeighborhoods, IObjDef actualObjDef) throws AMacroException {
      // A copy is iterated because selObjOccsSet gains endpoints inside the loop.
      HashSet<IObjOcc> deleteOccCoppyArray = new HashSet();

      for (IObjOcc objOcc : selObjOccsSet) {
         deleteOccCoppyArray.add(objOcc);
      }

      for (IObjOcc selObjOccChekedFromCxnsOccs : deleteOccCoppyArray) {
         IObjDef selectedObjOccsDef = (IObjDef)designer.getDefinition(selObjOccChekedFromCxnsOccs);

         if (selectedObjOccsDef.equals(actualObjDef)) {
            continue;
         }
         IBaseCxnOcc[] incCxns = designer.getIncomingCxns(actualObjOccsModel, selObjOccChekedFromCxnsOccs);
         IBaseCxnOcc[] outCxns = designer.getOutgoingCxns(actualObjOccsModel, selObjOccChekedFromCxnsOccs);

         if (incCxns != null) {
            for (IBaseCxnOcc inCxn : incCxns) {
               IObjOcc sourceObjOcc = (IObjOcc)designer.getSource(actualObjOccsModel, inCxn);
               IObjOcc targetObjOcc = (IObjOcc)designer.getTarget(actualObjOccsModel, inCxn);
               AObjOccCxnObjOccTriples actualObjOcc2AssignedObjOccTriple = new AObjOccCxnObjOccTriples(sourceObjOcc, inCxn, targetObjOcc);

               if (!possibleObjOccNeighborhoods.contains(actualObjOcc2AssignedObjOccTriple)) {
                  selObjOccsSet.add(targetObjOcc);
                  selObjOccsSet.add(sourceObjOcc);
                  if (!selectedCxnOccsSet.contains(inCxn)) {
                     selectedCxnOccsSet.add(inCxn);
                  }
                  possibleObjOccNeighborhoods.add(actualObjOcc2AssignedObjOccTriple);
               }
            }
         }
         if (outCxns != null) {
            for (IBaseCxnOcc outCxn : outCxns) {
               IObjOcc targetObjOcc = (IObjOcc)designer.getTarget(actualObjOccsModel, outCxn);
               IObjOcc sourceObjOcc = (IObjOcc)designer.getSource(actualObjOccsModel, outCxn);
               AObjOccCxnObjOccTriples actualObjOcc2AssignedObjOccTriple = new AObjOccCxnObjOccTriples(sourceObjOcc, outCxn, targetObjOcc);

               if (!possibleObjOccNeighborhoods.contains(actualObjOcc2AssignedObjOccTriple)) {
                  selObjOccsSet.add(targetObjOcc);
                  selObjOccsSet.add(sourceObjOcc);
                  if (!selectedCxnOccsSet.contains(outCxn)) {
                     selectedCxnOccsSet.add(outCxn);
                  }
                  possibleObjOccNeighborhoods.add(actualObjOcc2AssignedObjOccTriple);
               }
            }
         }
      }
   }

   /**
    * Get the allowed assigned models whose model type also occurs in the given models.
    */
   public static IModel[] getIntersectionAssignmentsForShowingAssignmentDialog(IModel[] models, IModel[] allowedAssignedModels) {
      // Compares model types pairwise. The HashSet keeps each allowed model once even when several
      // given models share its type. Empty input on either side gives an empty array.
      HashSet<IModel> allowedModels = new HashSet();

      for (IModel allowedAssignedModel : allowedAssignedModels) {
         for (IModel model : models) {
            if (allowedAssignedModel.getType() == model.getType()) {
               allowedModels.add(allowedAssignedModel);
            }
         }
      }

      return allowedModels.toArray(new IModel[0]);
   }

   /**
    * Get all allowed assigned Models for an Obj Occ
    */
   public static IModel[] getAllowedAssignedModels(AMacroDesigner designer, IMethod method, IObjOcc selObjOcc) throws AMacroException {
      // The allowed types depend on the method, the object type and the model in which the
      // occurrence sits.
      IModel model = designer.getModel(selObjOcc);
      IObjDef actualObjDef = (IObjDef)designer.getDefinition(selObjOcc);
      HashSet<Integer> allowedAssignedModelTypes = AHideShowAssignmentAndRelationshipsHelper.getAllowedModelTypesForAssignments(method,
           actualObjDef.getType(), model);
      IModel[] assignedModels = designer.getAssignedModels(actualObjDef);
      HashSet<IModel> allowedModels = new HashSet();

      for (IModel assignedModel : assignedModels) {
         if (allowedAssignedModelTypes.contains(assignedModel.getType())) {
            // Of the assigned models with an allowed type, only those whose type is user defined
            // or has no type GUID are kept. The result follows HashSet order, not the order of
            // getAssignedModels.
            if (method.isUserDefinedModel(assignedModel.getType()) || (AMacroDesignerHelper.getTypeGUID(assignedModel, designer) == null)) {
               allowedModels.add(assignedModel);
            }
         }
      }

      return allowedModels.toArray(new IModel[0]);
   }

   /**
    * Lets the user pick one of several allowed models, listed by model type name in sorted order,
    * and remembers the picked model type for the object type in objDefTypes2ModelTypes. Returns
    * null on cancel and also when at most one candidate is passed; showAssignments calls it only
    * with more than one. If the object type is already remembered, the first assigned model of
    * that type is returned without asking, or null if there is none.
    */
   @SuppressWarnings("boxing")
public static IModel getSelectedAssignedModelFromDialogPage(AMacroDesigner designer, IMethod method, IModel[] allowedAssignedModels,
        HashMap<Integer, Integer> objDefTypes2ModelTypes, IObjOcc selObjOcc) throws AMacroException {
      int selectedAssignedModelItem;
      IObjDef actualObjDef = (IObjDef)designer.getDefinition(selObjOcc);
      IModel[] assignedModels = designer.getAssignedModels(actualObjDef);
      IModel existingDispModel = null;

      if (!objDefTypes2ModelTypes.containsKey(actualObjDef.getType())) {

         final AModelInfo sortAllowedAssignedModelsData[] = new AModelInfo[allowedAssignedModels.length];
         for (int i = 0; i < allowedAssignedModels.length; i++) {
            sortAllowedAssignedModelsData[i] = new AModelInfo(method, allowedAssignedModels[i]);
         }
         // The sort uses AModelInfo.compareTo, so rows appear ordered by model type name.
         Arrays.sort(sortAllowedAssignedModelsData);
         if (sortAllowedAssignedModelsData.length > 1) {
            final String sortAllowedAssignedModelsColumnNames[] = new String[] { getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.modelNameColumn.TBT")};
            String sModelTypeQuestion = getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.sModelTypeQuestion.INF.DBI") +
                 method.getObjTypeName(actualObjDef.getType()) + "?";
            final String key = "ID.CLIENT.HIDEASSIGNMENT.DIALOG.hideAssignment.DBT";
            String text = getPropertyString(key);
            AModelInfo selectedModelInfo = (AModelInfo)AListSelectionPane.createListSelectionPane(designer.getDesigner()
                 .getParentFrame(),
                 designer.getDesigner().getInterfaceLocale(),
                 "HID_SHOW_ASSIGNMENTDIALOG.HLP", text,
                 sModelTypeQuestion,
                 sortAllowedAssignedModelsColumnNames,
                 sortAllowedAssignedModelsData,
                 0);

            if (selectedModelInfo == null) {
               return null;
            }
            else {
               existingDispModel = selectedModelInfo.getModel();

               // Storing the type here is what lets later occurrences of the same object type skip
               // the question.
               objDefTypes2ModelTypes.put(actualObjDef.getType(), existingDispModel.getType());
               return existingDispModel;
            }
         }
      }
      else {
         // Searches all assigned models of the definition, not only the allowed ones passed in.
         selectedAssignedModelItem = objDefTypes2ModelTypes.get(actualObjDef.getType()).intValue();
         for (IModel assignedModel : assignedModels) {
            if (assignedModel.getType() == selectedAssignedModelItem) {
               return assignedModel;
            }
         }
      }
      return null;
   }

   /**
    * AModellInfo
    */
   private static class AModelInfo implements IRow, Comparable {
      private String m_ModelTypeName;
      private IModel m_model;

      /**
       * The model type name is looked up once here; it is both the only column shown in the
       * selection pane and the sort key.
       */
      public AModelInfo(IMethod m_method, IModel modelToGetInfo) {
         this.m_ModelTypeName = m_method.getModelTypeName(modelToGetInfo.getType());
         this.m_model = modelToGetInfo;
      }

      /**
       * Only column 0 exists; any other index yields null.
       */
      public Object getElementAt(int i) {
         switch (i) {
            case 0:
               return m_ModelTypeName;
            default:
               return null;
         }
      }

      /**
       * Orders by type name in natural String order. Any object that is not an AModelInfo makes
       * this instance compare as smaller (-1).
       */
      public int compareTo(Object compareObject) {
         if (!(compareObject instanceof AModelInfo)) {
            return -1;
         }
         AModelInfo otherObject = (AModelInfo)compareObject;
         // The loop covers the single column. Widening it requires getElementAt to return
         // Comparable values for the new indices.
         for (int i = 0; i < 1; i++) {
            int comp = ((Comparable)getElementAt(i)).compareTo(otherObject.getElementAt(i));
            if (comp != 0) {
               return comp;
            }
         }
         return 0;
      }

      public String getModelTypeName() {
         return m_ModelTypeName;
      }

      public IModel getModel() {
         return m_model;
      }
   }

   /**
    * Holds one connection with its source and target occurrences; the expansion records these to
    * note which connections it has already handled.
    */
   private static class AObjOccCxnObjOccTriples {
      private IObjOcc sourceObjOcc;
      private IObjOcc targetObjOcc;
      private IBaseCxnOcc cxnOcc;

      public AObjOccCxnObjOccTriples(IObjOcc sourceObjOcc, IBaseCxnOcc cxnOcc, IObjOcc targetObjOcc) {
         this.sourceObjOcc = sourceObjOcc;
         this.targetObjOcc = targetObjOcc;
         this.cxnOcc = cxnOcc;
      }

      public IObjOcc getSourceObjOcc() {
         return sourceObjOcc;
      }

      public IObjOcc getTargetObjOcc() {
         return targetObjOcc;
      }

      public IBaseCxnOcc getCxnOcc() {
         return cxnOcc;
      }
   }

   /**
    * Places in the superior model an occurrence for each endpoint and a connection for each entry
    * of displayCxnOccs2PointsList, starting from the given occurrence. Two maps translate between
    * assigned-model occurrences and their superior-model counterparts, seeded with the assigned
    * object and the given occurrence. Does nothing when the model cannot be opened or the list is
    * empty. Otherwise it clears the list, optionally lays out the result, and refreshes and shows
    * the model.
    */
   public static void insertObjOccsAndCxnsInSuperiorModel(AMacroDesigner designer, IMethod method,
        HashMap<IObjOcc, Point> objOccsToRelativeUpperLeftPositionCoordinatesForSuperiorModel, ArrayList<ACxnOcc2Points> displayCxnOccs2PointsList,
        IModel actualObjOccsModel, IModel superiorModel, IObjOcc actualGivenObjOcc, HashMap<IObjOcc, IObjOcc> occ2ObjDef) throws AMacroException {
      IObjOcc displayedNewSourceObjOcc;
      IObjOcc displayedNewTargetObjOcc;
      HashSet<IObjOcc> objOccsToAlign = new HashSet();
      HashSet<IBaseCxnOcc> cxnOccsToAlign = new HashSet();
      IObjDef actualObjDef = (IObjDef)designer.getDefinition(actualGivenObjOcc);
      boolean bConnectionsAreExisting = true;

      if (!designer.isOpen(superiorModel)) {
         bConnectionsAreExisting = designer.openModel(superiorModel, false, false, true);
      }
      if (bConnectionsAreExisting) {
         if (displayCxnOccs2PointsList.size() > 0) {
            HashMap<IOcc, IOcc> sourceObjOccs2ObjDefMap = new HashMap();
            HashMap<IOcc, IOcc> objOcc2sourceObjOcc2ObjDefMap = new HashMap();

            IObjOcc actSourceObjOcc = AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(designer, actualObjOccsModel, actualObjDef);

            sourceObjOccs2ObjDefMap.put(actSourceObjOcc, actualGivenObjOcc);
            objOcc2sourceObjOcc2ObjDefMap.put(actualGivenObjOcc, actSourceObjOcc);

            objOccsToAlign.add(actualGivenObjOcc);
            HashSet<IObjOcc> occsToDelete = new HashSet();


            // The given occurrence takes the size of the assigned object only when both use the
            // same symbol.
            if (actSourceObjOcc.getSymbolNum() == actualGivenObjOcc.getSymbolNum()) {
               designer.setSize(superiorModel, actualGivenObjOcc, designer.getSize(actualObjOccsModel, actSourceObjOcc));
            }

            // do connection from modell to superior modell
            boolean isNotExchangedExistingFigureWarningShowed = false;

            for (ACxnOcc2Points cxnOccs2Points : displayCxnOccs2PointsList) {
               IObjOcc actSourceObjOcc2 = (IObjOcc)designer.getSource(actualObjOccsModel, cxnOccs2Points.m_cxn);
               IObjOcc actTargetObjOcc2 = (IObjOcc)designer.getTarget(actualObjOccsModel, cxnOccs2Points.m_cxn);
               // An endpoint is known in the superior model only after the seed or an earlier
               // connection placed it. occ2ObjDef from
               // verifyObjOccsAndCxnsBevorInsertInSuperiorModel is the fallback when neither end
               // is known.
               IObjOcc existingSourceObjOcc = (IObjOcc)sourceObjOccs2ObjDefMap.get(actSourceObjOcc2);
               IObjOcc existingTargetObjOcc = (IObjOcc)sourceObjOccs2ObjDefMap.get(actTargetObjOcc2);
               ICxnDef cxnDef = (ICxnDef)designer.getDefinition(cxnOccs2Points.m_cxn);

               // if not both are existing
               if (existingSourceObjOcc == null && existingTargetObjOcc == null) {

                  if (occ2ObjDef.containsKey(actSourceObjOcc2)) {
                     existingSourceObjOcc = occ2ObjDef.get(actSourceObjOcc2);
                  }
                  if (occ2ObjDef.containsKey(actTargetObjOcc2)) {
                     existingTargetObjOcc = occ2ObjDef.get(actTargetObjOcc2);
                  }
               }
               ADebug.Assert(existingSourceObjOcc != null || existingTargetObjOcc != null);
               // With both ends unknown, a connection has no anchor and is skipped; the warning
               // appears at most once per call. Because each connection needs one placed end, list
               // order decides what gets placed.
               if (existingSourceObjOcc == null && existingTargetObjOcc == null) {
                  if (!isNotExchangedExistingFigureWarningShowed) {
                     final String key = "ID.CLIENT.SHOWASSIGNMENT.DIALOG.showAssignment.DBT";
                     String title = getPropertyString(key);
                     String message = getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.unableToFind.INF.DBI");
                     AMessageDialog.showWarning(designer.getDesigner().getParentFrame(), message, title);
                     isNotExchangedExistingFigureWarningShowed = true;
                  }
                  continue;
               }
               // For a missing source, an occurrence of the same definition already in the
               // superior model is reused when the create-always-new checkbox is off. Otherwise
               // the helper creates one, using the precomputed position and the known target as
               // anchor.
               if (existingSourceObjOcc == null) {
                  ADebug.Assert(objOccsToRelativeUpperLeftPositionCoordinatesForSuperiorModel.containsKey(actSourceObjOcc2));
                  boolean bisFromSuperiorModelExistingObjOccUsed = false;
                  bisFromSuperiorModelExistingObjOccUsed = !g_IsCreateAlwaysNewOccCheckBoxSelected &&
                       AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(designer, superiorModel, (IObjDef)designer.getDefinition(actSourceObjOcc2)) != null;
                  if (bisFromSuperiorModelExistingObjOccUsed) {
                     displayedNewSourceObjOcc =
                          AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(designer, superiorModel, (IObjDef)designer.getDefinition(actSourceObjOcc2));
                     existingSourceObjOcc = displayedNewSourceObjOcc;
                  }
                  else {
                     existingSourceObjOcc = AHideShowAssignmentAndRelationshipsHelper.createObjOccAndPlaceInModel(designer, superiorModel,
                          superiorModel.getType(), actSourceObjOcc2, true, cxnDef, existingTargetObjOcc, method,
                          objOccsToRelativeUpperLeftPositionCoordinatesForSuperiorModel, actualObjOccsModel, occsToDelete, objOccsToAlign,
                          sourceObjOccs2ObjDefMap, objOcc2sourceObjOcc2ObjDefMap, g_IsCreateAlwaysNewOccCheckBoxSelected);
                  }
                  // Both maps are updated and the position entry removed. A later connection
                  // touching the same assigned-model occurrence then links to this occurrence
                  // instead of creating another.
                  objOcc2sourceObjOcc2ObjDefMap.put(existingSourceObjOcc, actSourceObjOcc2);
                  sourceObjOccs2ObjDefMap.put(actSourceObjOcc2, existingSourceObjOcc);
                  objOccsToRelativeUpperLeftPositionCoordinatesForSuperiorModel.remove(actSourceObjOcc2);
               }
               // A missing target is handled in the same way, with the known source as anchor.
               if (existingTargetObjOcc == null) {
                  ADebug.Assert(objOccsToRelativeUpperLeftPositionCoordinatesForSuperiorModel.containsKey(actTargetObjOcc2));
                  boolean bisFromSuperiorModelExistingObjOccUsed = false;

                  bisFromSuperiorModelExistingObjOccUsed = !g_IsCreateAlwaysNewOccCheckBoxSelected &&
                       AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(designer, superiorModel, (IObjDef)designer.getDefinition(actTargetObjOcc2)) != null;
                  if (bisFromSuperiorModelExistingObjOccUsed) {
                     displayedNewTargetObjOcc =
                          AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(designer, superiorModel, (IObjDef)designer.getDefinition(actTargetObjOcc2));
                     existingTargetObjOcc = displayedNewTargetObjOcc;
                  }
                  else {
                     existingTargetObjOcc = AHideShowAssignmentAndRelationshipsHelper.createObjOccAndPlaceInModel(designer, superiorModel,
                          superiorModel.getType(), actTargetObjOcc2, false, cxnDef, existingSourceObjOcc, method,
                          objOccsToRelativeUpperLeftPositionCoordinatesForSuperiorModel, actualObjOccsModel, occsToDelete, objOccsToAlign,
                          sourceObjOccs2ObjDefMap, objOcc2sourceObjOcc2ObjDefMap, g_IsCreateAlwaysNewOccCheckBoxSelected);
                  }
                  objOcc2sourceObjOcc2ObjDefMap.put(existingTargetObjOcc, actTargetObjOcc2);
                  sourceObjOccs2ObjDefMap.put(actTargetObjOcc2, existingTargetObjOcc);
                  objOccsToRelativeUpperLeftPositionCoordinatesForSuperiorModel.remove(actTargetObjOcc2);
               }
               ADebug.Assert(existingTargetObjOcc != null && existingSourceObjOcc != null);
               // erstelle CxnOcc, wenn es nicht schon exisitert
               if (existingSourceObjOcc != null && existingTargetObjOcc != null) {
                  // A connection of this definition between the two occurrences is created only if
                  // none exists yet, and it uses the shifted bend points.
                  if (!AHideShowAssignmentAndRelationshipsHelper.isCxnOccExisting(superiorModel, existingSourceObjOcc, existingTargetObjOcc, cxnDef, designer)) {
                     ICxnOcc actualCxnOccFromSuperiorModel = designer.createCxnOcc(superiorModel, existingSourceObjOcc, existingTargetObjOcc, cxnDef,
                          cxnOccs2Points.m_cxn.getItemKind(), cxnOccs2Points.m_points, true);
                     // The new connection is marked for layout when an endpoint's symbol differs
                     // from the assigned model, an endpoint is not in objOccsToAlign, or an
                     // endpoint is in occsToDelete. Otherwise its copied points are kept as they
                     // are.
                     if ((existingSourceObjOcc.getSymbolNum() != actSourceObjOcc2.getSymbolNum())
                          || (existingTargetObjOcc.getSymbolNum() != actTargetObjOcc2.getSymbolNum())
                          || !objOccsToAlign.contains(existingSourceObjOcc) || !objOccsToAlign.contains(existingTargetObjOcc) || occsToDelete
                          .contains(existingSourceObjOcc) || occsToDelete.contains(existingTargetObjOcc)) {
                        cxnOccsToAlign.add(actualCxnOccFromSuperiorModel);
                     }
                  }
               }
            }
            // The list is consumed here and is empty for the caller afterwards.
            displayCxnOccs2PointsList.clear();

            // The layout never moves the given occurrence. With the layout checkbox off, no object
            // occurrence moves either, but marked connections are still laid out.
            objOccsToAlign.remove(actualGivenObjOcc);
            if (!g_bIsLayoutCheckBoxSelected) {
               objOccsToAlign.clear();
            }

            // get all objoccs und cxnoccs to layout
            HashSet<IOcc> objCxnOccsToAlign = new HashSet();
            objCxnOccsToAlign.addAll(objOccsToAlign);
            objCxnOccsToAlign.addAll(cxnOccsToAlign);

            if (objCxnOccsToAlign.size() > 0) {
               // do auto layout for newly created connections and objoccs which not be copied from source modell to superior modell
               designer.doLayout(superiorModel, objCxnOccsToAlign.toArray(new IOcc[0]));
            }
            designer.refresh(superiorModel);
            designer.setVisible(superiorModel, true);
         }
      }
   }

   /**
    * Loads the common bundle for the class locale on first use; later calls return the cached
    * bundle.
    */
   private static IResourceBundle getBundle() {
      if (m_bundle == null) {
         m_bundle = ACommonBundle.getBundle(m_locale);
      }
      return m_bundle;
   }

   private static String getPropertyString(final String key) {
      return getBundle().getString(key);
   }

   /**
    * Pairs a connection of the assigned model with bend points already shifted into superior-model
    * coordinates.
    */
   private static class ACxnOcc2Points {
      public IBaseCxnOcc m_cxn;
      public Point[] m_points;

      public ACxnOcc2Points(IBaseCxnOcc cxn, Point[] points) {
         this.m_cxn = cxn;
         this.m_points = points;
      }
   }
}
