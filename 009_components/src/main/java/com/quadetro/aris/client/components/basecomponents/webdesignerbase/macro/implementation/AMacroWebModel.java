/*
 * Lets macros edit the model shown in a web designer tab: layout, save, copy-paste, creating
 * object, connection and attribute occurrences, templates, lanes and per-occurrence properties.
 * Macro objects are resolved to designer objects through getDesigner(), type-checked, and rule
 * violations become AMacroException values built by the designer. Creating an occurrence first
 * switches off presentation synchronization on the tab item and model, adds the occurrence, then
 * synchronizes through a command on the document's command controller, and switches
 * synchronization back on in a finally block. The two nested SingleCommand classes record which
 * presentations a synchronization created or removed, so undo and redo can replay exactly those.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ADesignerBehaviorHelper;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APartialLayoutAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteObject;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ASaveAction;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.AFlagHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Macro model bound to one web designer tab; most operations reach the model through getTabItem(),
 * except createObjOcc, which takes its tab item as a parameter.
 */
public class AMacroWebModel extends AMacroBaseModel {

   /**
    * The tab item must already hold a model, because its node id is passed to the base class to
    * identify this macro model.
    */
   public AMacroWebModel(AMacroDesigner d, AWebDesignerTabItem tabItem) {
      super(d, tabItem, tabItem.getModel().getNodeId());
   }

   /**
    * A null or empty array lays out the whole model through the tab's numbered operation.
    * Otherwise only the given occurrences are laid out, by the tab's partial layout action, after
    * each one has been resolved and type-checked by getOccs.
    */
   public void doLayout(IOcc[] occs) throws AMacroException {
      AWebDesignerTabItem dt = getWebDesignerTabItem();
      if(occs == null || occs.length == 0)
         dt.executeOperation(47, null);
      else {
         APartialLayoutAction pla = (APartialLayoutAction)dt.getAction(95);
         pla.doLayout(getOccs(occs));
      }
   }

   /**
    * Maps each macro occurrence to its designer object by node id, keeping the input's order and
    * length. checkType rejects any object that is not an AHasUnion, so a connection or object
    * occurrence passes but other kinds fail. A null array yields an empty array, which is how
    * applyTemplate copes with null occurrences.
    */
   private AHasUnion[] getOccs(IOcc[] occs) throws AMacroException {
      if(occs == null)
         return new AHasUnion[0];
      AHasUnion[] tmp = new AHasUnion[occs.length];
      for (int i=0; i<tmp.length; ++i) {
         AArisObject arisObject = getDesigner().getDesigner().getArisObject(AObjectFactory.getNodeId(occs[i]));
         getDesigner().checkType(arisObject, AHasUnion.class);
         tmp[i] = (AHasUnion) arisObject;
      }
      return tmp;
   }

   /**
    * The cast holds because the constructor only accepts an AWebDesignerTabItem.
    */
   private AWebDesignerTabItem getWebDesignerTabItem() {
      return (AWebDesignerTabItem) getTabItem();
   }

   /**
    * Returns whatever ASaveAction.save reports. Any exception, checked or unchecked, is wrapped
    * into a macro exception with code 0, so callers only ever see AMacroException.
    */
   public boolean save() throws AMacroException {
      try {
         return new ASaveAction(getWebDesignerTabItem()).save();
      } catch (Exception ex) {
         throw getDesigner().createException(0, ex);
      }
   }

   /**
    * Builds one paste object and one bounding box per input, at matching indexes, then pastes them
    * all with a single paste command on the document. definitionPaste selects definition paste or
    * occurrence paste for every object. The result holds one entry per created presentation, so
    * its length follows what the paste produced rather than the input length.
    */
   public IOcc[] createCopy(IOcc[] objs, boolean definitionPaste) throws AMacroException {
      AAbstractTabItem tabItem = getWebDesignerTabItem();

      IPasteObject[] paste = new IPasteObject[objs.length];
      Rectangle[] boundingBoxes = new Rectangle[objs.length];
      for (int i=0; i < objs.length; ++i) {
         AArisObject obj = getDesigner().getArisObject(objs[i]);
         getDesigner().checkType(obj, AHasUnion.class);
         AHasUnion aObj = (AHasUnion) obj;

         paste[i] = new APasteObject(aObj.getModel_2(), aObj, definitionPaste ? APasteMode.DEFINITION_PASTE : APasteMode.OCCURENCE_PASTE);
         boundingBoxes[i] = aObj.getBoundingBox();
      }

      DesignerDocument doc = tabItem.getDesignerComponent().getDesignerDocument();
      PastePresentationsCommandCreateData createData = new PastePresentationsCommandCreateData(paste, boundingBoxes, doc, NewPresentationCause.PASTE);
      // The call returns the previous setting, which the finally block puts back even when the
      // paste throws.
      boolean oldED = ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
      try {
         Presentation[] createdPres = doc.getCommandHandler().pastePresentations(createData);
         IBaseObject[] createdObjs = getDesigner().getMacroObjects(APresentationFactory.presentationsToOccs(createdPres));
         IOcc[] returnValue = new IOcc[createdObjs.length];
         // presentationsToOccs turns presentations into occurrences, so each macro object can be
         // cast to IOcc.
         for (int i=0; i < createdObjs.length; ++i)
            returnValue[i] = (IOcc) createdObjs[i];
         return returnValue;
      }
      finally {
         ContainerHelper.setObjectsInObjectsModeEnabled(oldED, this);
      }
   }

   /**
    * The symbol check runs before anything is created, so a symbol the method forbids throws
    * without changing the model. The steps then run in this order: suppress synchronization for
    * the new occurrence, add it, position it, lock its definition, create invisible connections,
    * and synchronize attribute occurrences for this occurrence only. The finally block lifts the
    * suppression even if one of these steps fails.
    */
   public IObjOcc createObjOcc(IObjDef objDef, AAbstractTabItem tabItem, Point designerLocation, int symbolType) throws AMacroException {
      AObjDef o = getDesigner().getArisObjectChecked(objDef, AObjDef.class);
      AModel model = tabItem.getModel();
      checkSymbolAllowed(o, model, symbolType);

      AObjOcc occ;
      try {
         occ = new AObjOcc(designerLocation, symbolType, o, model);
         preventOccFromSynchronizePresentations(tabItem, occ);

         model.addOcc(occ);
         occ.setPosition(designerLocation);
         lockDefs(new INodeId[] {o.getNodeId()});
         model.createInvisibleCxns(occ);
         synchronizeOccsWithAttrOccs(Collections.singleton((AHasUnion) occ));
      } finally {
         clearPrevention(tabItem);
      }
      return (IObjOcc) getDesigner().getMacroObject(occ);
   }

   /**
    * Undoes preventOccFromSynchronizePresentations by switching the tab's flag back on and
    * clearing the model's set of suppressed occurrences. Callers run it in finally blocks so the
    * suppression never outlives one call.
    */
   private void clearPrevention(AAbstractTabItem tabItem) {
      tabItem.debugFlagAllowSynchronizePresentations = true;
      tabItem.getModel().setParentOccWhoseAttrOccsMustNotSynchronized(null);
   }

   /**
    * Only one occurrence can be suppressed at a time, because the model's set is replaced by a
    * singleton. A second call overwrites the first.
    */
   private void preventOccFromSynchronizePresentations(AAbstractTabItem tabItem, AConnectableOcc occ) {
      tabItem.getModel().setParentOccWhoseAttrOccsMustNotSynchronized(Collections.singleton(occ));
      tabItem.debugFlagAllowSynchronizePresentations = false;
   }

   /**
    * On a web designer tab, only the new occurrences are synchronized with their attribute
    * occurrences. Any other tab type falls back to a full synchronization. Both paths go through
    * the command controller, so the synchronization can be undone.
    */
   private void synchronizeOccsWithAttrOccs(Collection<AHasUnion> newOccs) {
      if (getTabItem() instanceof AWebDesignerTabItem)
         getTabItem().getDesignerComponent().getDesignerDocument().getCommandController()
            .executeCommand(new SyncOccsWithAttrOccs((AWebDesignerTabItem) getTabItem(), newOccs));
      else
         synchronizePresentationsProperly();
   }

   /**
    * Runs a full presentation synchronization of the tab as an undoable SyncCommand.
    */
   private void synchronizePresentationsProperly() {
      getTabItem().getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(new SyncCommand(getTabItem()));
   }

   /**
    * Undoable wrapper around the tab item's attribute-occurrence synchronization. It tracks only
    * the presentations that synchronization created, never any it removed.
    */
   private static class SyncOccsWithAttrOccs extends SingleCommand {

      private final AWebDesignerTabItem m_tabItem;
      private final Collection<AHasUnion> m_newOccs;
      /**
       * Stays null until execute runs, so undo and redo depend on execute having run first.
       */
      private Collection<Presentation> m_created;

      private SyncOccsWithAttrOccs(AWebDesignerTabItem tabItem, Collection<AHasUnion> newOccs) {
         m_tabItem = tabItem;
         m_newOccs = newOccs;
      }

      public boolean execute() throws Exception {
         // Arrays.asList wraps the returned array as a fixed-size list, which is enough here
         // because the list is only iterated.
         m_created = Arrays.asList(m_tabItem.synchronizeOccsWithAttrOccs(m_newOccs));
         return true;
      }

      /**
       * Undo removes the very Presentation instances that execute created, and redo adds the same
       * instances back.
       */
      public void undo() throws Exception {
         removeAll(m_created);
      }

      public void redo() throws Exception {
         addAll(m_created);
      }

      private void addAll(Collection<Presentation> presentations) {
         IPresentationController presentationController = getPresentationController();
         for (Presentation presentation : presentations) {
            presentationController.addPresentation(presentation, null);
         }
      }

      private void removeAll(Collection<Presentation> presentations) {
         IPresentationController presentationController = getPresentationController();
         for (Presentation presentation : presentations) {
            presentationController.removePresentation(presentation);
         }
      }

      private IPresentationController getPresentationController() {
         return m_tabItem.getDesignerComponent().getDesignerDocument().getPresentationController();
      }
   }

   /**
    * Undoable full synchronization. It snapshots all presentations before and after
    * synchronizePresentations and keeps the set differences, so it can replay removals as well as
    * creations.
    */
   private static class SyncCommand extends SingleCommand {

      private final AAbstractTabItem m_tabItem;
      private Collection<Presentation> m_removed;
      private Collection<Presentation> m_created;

      private SyncCommand(AAbstractTabItem tabItem) {
         m_tabItem = tabItem;
      }

      public boolean execute() throws Exception {
         // The snapshot is copied into a new list so it keeps its contents even if the controller
         // hands back a list that the synchronization then changes.
         List<Presentation> beforeSync = new ArrayList<Presentation>(getPresentationController().getAllPresentationsUnSorted());
         m_tabItem.synchronizePresentations();
         List<Presentation> afterSync = getPresentationController().getAllPresentationsUnSorted();
         m_removed = getRemovedPresentations(beforeSync, afterSync);
         m_created = getCreatedPresentations(beforeSync, afterSync);
         return true;
      }

      /**
       * Undo adds back what the synchronization removed and takes away what it created; redo
       * applies the same two steps in reverse.
       */
      public void undo() throws Exception {
         addAll(m_removed);
         removeAll(m_created);
      }

      public void redo() throws Exception {
         removeAll(m_removed);
         addAll(m_created);
      }

      /**
       * Created means present after the sync but not before. For example, before {A, B} and after
       * {B, C} give created {C}, and getRemovedPresentations gives {A}. Both rely on the equals
       * and hashCode of Presentation.
       */
      private Collection<Presentation> getCreatedPresentations(List<Presentation> beforeSync, List<Presentation> afterSync) {
         Set<Presentation> created = new HashSet<Presentation>(afterSync);
         created.removeAll(new HashSet<Presentation>(beforeSync));
         return created;
      }

      private Collection<Presentation> getRemovedPresentations(List<Presentation> beforeSync, List<Presentation> afterSync) {
         HashSet<Presentation> afterSyncSet = new HashSet<Presentation>(afterSync);
         Set<Presentation> removed = new HashSet<Presentation>(beforeSync);
         removed.removeAll(afterSyncSet);
         return removed;
      }

      private void addAll(Collection<Presentation> presentations) {
         IPresentationController presentationController = getPresentationController();
         for (Presentation presentation : presentations) {
            presentationController.addPresentation(presentation, null);
         }
      }

      private void removeAll(Collection<Presentation> presentations) {
         IPresentationController presentationController = getPresentationController();
         for (Presentation presentation : presentations) {
            presentationController.removePresentation(presentation);
         }
      }

      private IPresentationController getPresentationController() {
         return m_tabItem.getDesignerComponent().getDesignerDocument().getPresentationController();
      }
   }

   /**
    * Asks the model's method which symbols are allowed for this model type and object type. The
    * symbol number is boxed so that contains compares Integer values.
    */
   private void checkSymbolAllowed(AObjDef objdef, AModel model, int symTypeNum) throws AMacroException {
      if (!model.getContext().getMethod().getAllowedSymbolsToModelAndObj(model.getTypeNum(), objdef.getTypeNum()).contains(new Integer(symTypeNum)))
          throw createMethodError();
   }

   /**
    * Every method-rule violation in this class uses this one exception, with code 8, and no cause.
    */
   private AMacroException createMethodError() {
      return getDesigner().createException(8, null);
   }


   /**
    * Occurrences are resolved before the multiple command begins, so an invalid occurrence throws
    * before the model changes. A null template passes a null GUID to changeAndApplyTemplate.
    */
   public void applyTemplate(ITemplate template, IOcc[] occs) throws AMacroException {
      AModel model = getTabItem().getModel();
      AHasUnion[] hasUnions = getOccs(occs);
      model.beginMultipleCommand();
      model.changeAndApplyTemplate(template == null ? null : createGUID(template.getGUID()), hasUnions);
      model.finishMultipleCommand();
   }

   /**
    * Passes null through as null; any other string is turned into a GUID by the runtime's GUID
    * factory.
    */
   private IGUID createGUID(String s) {
      return s == null ? null : AClientRuntime.theInstance().getGUIDFactory().createGUID(s);
   }

   /**
    * Any attribute occurrence of the same type on this occurrence is deleted first, so afterwards
    * the occurrence holds the newly created one for that type. The position style and subtype are
    * narrowed to short. Location must be given only for position style 12, and show option flag 1
    * requires that the attribute can be displayed as a symbol.
    */
   public AAttrOcc createAttrOcc(IOcc occ, int gliderPositionStyle, Point location, int attrTypeNum, int attrSubType, int showOptions) throws AMacroException {
      AOcc o = getDesigner().getArisObjectChecked(occ, AOcc.class);
      AAttrOcc aAttrOcc = o.getAttrOcc(attrTypeNum);
      if (aAttrOcc != null)
         o.deleteAttrOcc(aAttrOcc);

      // The order number comes from the occurrence's next number for this position style, so
      // attributes sharing a style are ordered one after another.
      aAttrOcc = o.createAttrOcc(attrTypeNum, (short) gliderPositionStyle, (short) attrSubType, o.getModel_2().getDefaultFSS(), o.getNextOrderNum(gliderPositionStyle));
      // only the floating position style takes an explicit location
      if (gliderPositionStyle == 12) {
         if (location == null)
            throw createMethodError();
         // The location is stored as x and y offsets rather than as an absolute position.
         aAttrOcc.setXOffset(location.x);
         aAttrOcc.setYOffset(location.y);
      } else if (location != null)
         throw createMethodError();
      if (AFlagHelper.getFlag(showOptions, 1) && !aAttrOcc.canDisplayAsSymbol())
         throw createMethodError();
      // All show options are stored as given, including flags that were not checked above.
      aAttrOcc.setDisplayFlags(showOptions);
      return aAttrOcc;
   }

   /**
    * The attribute occurrence is removed through the occurrence that owns it.
    */
   public void deleteAttrOcc(IAttrOcc attrOcc) throws AMacroException {
      AAttrOcc a = getDesigner().getArisObjectChecked(attrOcc, AAttrOcc.class);
      a.getOcc().deleteAttrOcc(a);
   }

   /**
    * Lanes come back in the model's sorted horizontal order.
    */
   public ILane[] getHorizontalLanes() {
      return convertLanes(getTabItem().getModel().getSortedHorizontalLanes());
   }

   /**
    * Keeps the collection's iteration order. An empty collection gives an empty array.
    */
   private ILane[] convertLanes(Collection<ALane> aLanes) {
      ILane[] lanes = new ILane[aLanes.size()];
      int i = 0;
      for (ALane aLane : aLanes) {
         lanes[i++] = (ILane) getDesigner().getMacroObject(aLane);
      }
      return lanes;
   }

   public ILane[] getVerticalLanes() {
      return convertLanes(getTabItem().getModel().getSortedVerticalLanes());
   }

   /**
    * Validated against the occurrence's own definition and model. All other visual properties are
    * passed back with their current values, so only the symbol changes.
    */
   public void setSymbol(IObjOcc macroObjOcc, int symTypeNum) throws AMacroException {
      AObjOcc aObjOcc = getDesigner().getArisObjectChecked(macroObjOcc, AObjOcc.class);
      checkSymbolAllowed(aObjOcc.getObjDef(), aObjOcc.getModel_2(), symTypeNum);

      getTabItem().getModel().changeObjProperties(aObjOcc, true, aObjOcc.getPen(), aObjOcc.getBrush(),
              symTypeNum, aObjOcc.isShaded(), aObjOcc.hasSymbolEffect(), aObjOcc.getSize(), aObjOcc.isInactive());
   }

   public void setSequenceNumber(IObjOcc occ, int num) throws AMacroException {
      AObjOcc objOcc = getDesigner().getArisObjectChecked(occ, AObjOcc.class);
      getTabItem().getModel().changeSeqNumber(objOcc, num);
   }

   /**
    * A null string becomes a null GUID, which is what changeExternalGUID receives.
    */
   public void setExternalGUID(IObjOcc macroObjOcc, String newExtGUID) throws AMacroException {
      AObjOcc aObjOcc = getDesigner().getArisObjectChecked(macroObjOcc, AObjOcc.class);
      getTabItem().getModel().changeExternalGUID(aObjOcc, createGUID(newExtGUID));
   }

   /**
    * The designer lane must be an ALaneImpl; any other implementation fails the cast.
    */
   public ILane designerLaneToMacroLane(com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane lane) {
      ILane l = (ILane) getDesigner().getMacroObject(((ALaneImpl) lane).getALane());
      return l;
   }

   /**
    * Vertical lanes are searched first and then horizontal ones. Returns null when neither
    * orientation holds the lane.
    */
   public com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane macroLaneToDesignerLane(ILane lane) {
      ILaneAdministrationController c = getTabItem().getDesignerComponent().getDesignerDocument().getLaneAdministrationController();
      com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane designerLane = findLane(c, LaneOrientation.VERTICAL, lane);
      if (designerLane != null)
         return designerLane;
      return findLane(c, LaneOrientation.HORIZONTAL, lane);
   }

   /**
    * Resolves the macro lane once, then compares it by equals with each designer lane's underlying
    * ALane. Returns the first match, or null.
    */
   private com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane findLane(ILaneAdministrationController c, LaneOrientation orientation, ILane lane) {
      com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane[] laneArray = c.getLanes(orientation);
      ALane aLane = (ALane) getDesigner().getArisObject(lane);
      for (com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane l : laneArray) {
         if (((ALaneImpl) l).getALane().equals(aLane))
            return l;
      }
      return null;
   }

   /**
    * Convenience overload without a container direction, so any embedding is left to
    * ObjectsInObjectsHelper.createEmbeddingIfPossible.
    */
   public ICxnOcc createCxnOcc(IObjOcc source, IObjOcc target, ICxnDef cxnDef, Point[] staticControlPoints, boolean allowDouble, boolean createEmbedding) throws AMacroException {
      return createCxnOcc(source, target, cxnDef, staticControlPoints, allowDouble, createEmbedding, null, false);
   }

   /**
    * Three checks run before anything is created: the connection must be allowed for the two
    * symbols, allowed for the two definitions, and both occurrences must lie in the same model
    * (error code 12). When allowDouble is set, or the connection type is unique, a matching
    * existing occurrence is reused instead of creating a new one.
    */
   public ICxnOcc createCxnOcc(
      IObjOcc source, IObjOcc target,
      ICxnDef cxnDef, Point[] staticControlPoints,
      boolean allowDouble, boolean createEmbedding,
      Boolean isSourceContainer, boolean explicit) throws AMacroException {
      AModel model = getTabItem().getModel();

      AObjOcc sourceOcc = getDesigner().getArisObjectChecked(source, AObjOcc.class);
      AObjOcc targetOcc = getDesigner().getArisObjectChecked(target, AObjOcc.class);

      // Symbol-level check against the connection method for this model type.
      if (!sourceOcc.getContext().getIConnectionMethod().isAllowedCxn(
              model.getTypeNum(),
              cxnDef.getType(),
              sourceOcc.getSymbolNum(),
              targetOcc.getSymbolNum())) {
         throw createMethodError();
      }

      IDesignerObjDef sourceDef = sourceOcc.getDesignerObjDef();
      IDesignerObjDef targetDef = targetOcc.getDesignerObjDef();
      if (!ADesignerBehaviorHelper.isCxnAllowedForDefinition(
              sourceDef, sourceDef.getTypeNum(),
              targetDef, targetDef.getTypeNum(),
              cxnDef.getType(), sourceOcc.getContext().getIMethod())) {
         throw createMethodError();
      }

      if (!sourceOcc.getModel_2().equals(targetOcc.getModel_2()))
         throw getDesigner().createException(12, null);

      // without given points placeholder points are used and the route is laid out afterwards
      boolean autoLayout = false;
      if (staticControlPoints == null) {
         autoLayout = true;
         staticControlPoints = new Point[] {new Point(0, 0), new Point(1, 1)};
      }

      ACxnOcc cxn;
      try {
         cxn = null;
         // Only in this case is findExistingCxnOcc asked; otherwise a new occurrence is always
         // created.
         if (allowDouble || ADesignerMethod.isUniqueCxn(model.getMethod().getConnectionMethod(), cxnDef.getType())) {
            cxn = findExistingCxnOcc(sourceOcc, targetOcc, cxnDef);
         }

         if (cxn == null) {
            cxn = model.createCxnOcc(staticControlPoints, sourceOcc, targetOcc, getDesigner().getArisObjectChecked(cxnDef, ACxnDef.class));
            // Synchronization is suppressed only for the non-embedding path, which later
            // synchronizes just this connection's attribute occurrences.
            if (!createEmbedding)
               preventOccFromSynchronizePresentations(getTabItem(), cxn);

            model.addOcc(cxn);

            // Layout runs only for a newly created, non-embedded connection that was given
            // placeholder points.
            if (autoLayout && !createEmbedding)
               model.doLayout(new IDesignerHasUnion[] {cxn});
         }

         if (createEmbedding) {
            // With explicit and a direction given, the container is the source when
            // isSourceContainer is true and the target otherwise. In every other case the helper
            // decides whether an embedding can be made.
            if (explicit && isSourceContainer != null) {
               ObjectsInObjectsHelper.createEmbedding(cxn, isSourceContainer ? sourceOcc : targetOcc, isSourceContainer ? targetOcc : sourceOcc);
            } else
               ObjectsInObjectsHelper.createEmbeddingIfPossible(cxn);
            // Embedding can change other presentations, so a full undoable synchronization
            // follows.
            synchronizePresentationsProperly();
         } else
            synchronizeOccsWithAttrOccs(Collections.singleton((AHasUnion) cxn));
      } finally {
         // Mirrors the condition at 437. It also runs when an existing connection was reused, in
         // which case it just resets the flags to their enabled state.
         if (!createEmbedding) {
            clearPrevention(getTabItem());
         }
      }
      return (ICxnOcc) getDesigner().getMacroObject(cxn);
   }

   /**
    * Looks only at the source's outgoing connections and returns the first one with the same
    * definition node id, the same source and the same target.
    */
   private ACxnOcc findExistingCxnOcc(AObjOcc source, AObjOcc target, ICxnDef cxnDef) {
      for (IArisBaseCxnOcc possibleDouble : source.getOutgoingIArisCnxs()) {
         if (possibleDouble instanceof ACxnOcc) {
            ACxnOcc ao = (ACxnOcc) possibleDouble;
            if (ao.getDef().getNodeId().equals(AObjectFactory.getNodeId(cxnDef)) && ao.getSource().equals(source) && ao.getTarget().equals(target)) {
                return ao;
            }
         }
      }
      return null;
   }
}
