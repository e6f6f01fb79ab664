/*
 * Static rules that the web designer applies to connections and to bounds changes in process
 * models, with extra logic for BPMN models. Embedding modes from ADesignerConnectionHelper decide
 * whether a connection needs its ends contained in or overlapping each other, and the check
 * methods test container sets and bounding boxes against that mode. A bounds request passes
 * through addModelSpecificConstraints, which merges bounds that the BPMN helper computes for
 * containers into the user's request and returns both groups as a BoundingRectPair.
 * Definition-level uniqueness checks load a definition's attached connections before scanning
 * them, and create and delete events trigger updates to properties on the connection's ends.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsInBPMNWithoutAdditionalLogic;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsInsertSpaceMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions.ABPMNClientConnectionSemanticRestricter;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions.ABPMNClientConnectionSemanticRestricterExtended;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.designerbase.bpmn.cxns.ACxnEmbeddingType;
import com.quadetro.aris.common.designerbase.bpmn.cxns.ADesignerConnectionHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ADesignerBehaviorHelper
{
  

  /**
   * Only the two containment modes return true, so only they demand embedding; the "both",
   * invisible and intersection modes, and any mode not listed, return false.
   */
  @SuppressWarnings("fallthrough")
  public static boolean mustBeEmbedded(IDesignerObjOcc srcAObjOcc, IDesignerObjOcc trgAObjOcc, int sdToCxnBaseTypeNum, AModel model)
  {
    ACxnEmbeddingType cxnEmbeddingType = ADesignerConnectionHelper.getConnectionEmbeddingMode(srcAObjOcc, trgAObjOcc, model.getTypeNum(), sdToCxnBaseTypeNum, model.getIMethod());
    switch (cxnEmbeddingType)
    {
      case ONLY_EMBEDDED_BOTH:
        return false;
      case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
      case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC:
        return true;
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG:
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC:
        return false;
      case ONLY_EMBEDDED_INTERSECTION:
        return false;
    }

    return false;
  }

  /**
   * True only for the intersection mode, which checkOverLappingRestriction turns into a
   * bounding-box test; every other mode returns false.
   */
  @SuppressWarnings("fallthrough")
  public static boolean mustBeOverlapped(IDesignerObjOcc srcAObjOcc, IDesignerObjOcc trgAObjOcc, int sdToCxnBaseTypeNum, int modelTypeNum, IMethod method)
  {
    ACxnEmbeddingType cxnEmbeddingType = ADesignerConnectionHelper.getConnectionEmbeddingMode(srcAObjOcc, trgAObjOcc, modelTypeNum, sdToCxnBaseTypeNum, method);
    switch (cxnEmbeddingType)
    {
      case ONLY_EMBEDDED_INTERSECTION:
        return true;
    }
    return false;
  }

  

  /**
   * Runs only for BPMN models and lets the model's BPMN helper adapt the source and target
   * properties, with the flag false marking a creation.
   */
  public static void performPostCxnOccCreationTasks(ACxnOcc cxnOcc)
  {
    AModel model = cxnOcc.getModel();

    if (ABPMNHelper.isBPMNModel(model))
    {
      ABPMNClientHelper helper = ABPMNClientHelper.getBPMNHelper(model);

      helper.adaptSourceAndTargetProperties(cxnOcc, false);
    }
  }

  /**
   * The same step as after creation, but with the flag true, so the helper treats the connection
   * as removed from its ends.
   */
  public static void performPostCxnOccDeletionTasks(ACxnOcc cxnOcc)
  {
    AModel model = cxnOcc.getModel();

    if (ABPMNHelper.isBPMNModel(model))
    {
      ABPMNClientHelper helper = ABPMNClientHelper.getBPMNHelper(model);

      helper.adaptSourceAndTargetProperties(cxnOcc, true);
    }
  }

  /**
   * Walks the event's selected nodes and acts only on connection-occurrence nodes that resolve to
   * an ACxnOcc in a changeable BPMN model; other event ids reach no case and are ignored.
   */
  static public void performAdditionalCreationAndDeletionTasks(IClientEvent event, ADesignerComponent designerComponent)
  {
    INodeId[] selectedNodes = event.getSelectedNodes();
    for (INodeId node : selectedNodes)
    {
      if (node.getKind() == ANodeKind.CXNOCC)
      {
        AArisObject presentation = designerComponent.getArisObject(node);
        if (presentation instanceof ACxnOcc)
        {
          ACxnOcc cxn = (ACxnOcc) presentation;
          AModel model = cxn.getModel();
          if (ABPMNHelper.isBPMNModel(model) && model.isChangeable())
          {
            // 2028: connection created, 3026: connection deleted
            switch (event.getID())
            {
              case 2028:
                {
                  performPostCxnOccCreationTasks(cxn);
                }
                break;
              case 3026:
                {
                  performPostCxnOccDeletionTasks(cxn);
                }
                break;
            }
          }
        }
      }
    }
  }

  

  /**
   * Non-BPMN models always pass.
   */
  public static boolean checkConnectionsRestrictions(BoundingRectParameter[] initialUserIntend, ObjectsInObjectsHelper objectsInObjectsHelper, AModel model)
  {
    boolean result = true;
    if (ABPMNHelper.isBPMNModel(model))
    {
      // This runs before either check and deletes connections whether or not the result turns out
      // true.
      ABPMNClientHelper.getBPMNHelper(model).deleteUnembeddedEmbeddingOnlyConnections(objectsInObjectsHelper, model);
      boolean moveOfBoundedEventsAllowed = ABPMNClientHelper.getBPMNHelper(model).checkMoveOfBoundedEvents(objectsInObjectsHelper, model);
      // The && short-circuits, so when moving bounded events is refused, checkAllowedCxns is never
      // called.
      result = moveOfBoundedEventsAllowed && ABPMNClientHelper.getBPMNHelper(model).checkAllowedCxns(objectsInObjectsHelper, initialUserIntend, model);
    }
    return result;
  }

  

  /**
   * Compares the two container collections as sets, so order and duplicates do not count; a null
   * target collection counts as a change.
   */
  static boolean hasContainerChanged(Collection<NodePresentation> srcContainers, Collection<NodePresentation> tgtContainers)
  {
    NodePresentation[] srcArray = new NodePresentation[srcContainers.size()];
    if (tgtContainers == null || !ACollectionHelper.setWiseEquals(srcContainers.toArray(srcArray), tgtContainers.toArray(new NodePresentation[tgtContainers.size()])))
    {
      return true;
    }
    return false;
  }

  /**
   * Removes the edge through the document's command handler first, then marks its definition to be
   * deleted on save; if no definition is found, only the presentation is removed.
   */
  public static void deleteEdge(EdgePresentation edgePresentation)
  {
    edgePresentation.getDesignerDocument().getCommandHandler().deletePresentations(new Presentation[] { edgePresentation });

    AConnectableDef cxnDef = getConnectableDef(edgePresentation);
    if (cxnDef == null)
    {
      return;
    }

    cxnDef.setDeleteOnSave(true);
  }

  
  /**
   * The presentation's occurrence is cast to AConnectableOcc; when no occurrence exists, a soft
   * assertion fires and null is returned.
   */
  static AConnectableDef getConnectableDef(EdgePresentation edgePresentation)
  {
    AConnectableOcc bpmnCxn = (AConnectableOcc) APresentationFactory.presentationToOcc(edgePresentation);
    if (bpmnCxn != null)
    {
      return (AConnectableDef) bpmnCxn.getDef();
    }
    else
    {
      ADebug.SoftAssert(false);
      return null;
    }
  }

  /**
   * When the embedding mode needs overlap, the result is whether the two bounding boxes intersect;
   * for any other mode the check passes.
   */
  static boolean checkOverLappingRestriction(AModel model, IDesignerObjOcc srcAObjOcc, IDesignerObjOcc trgAObjOcc, int sdToCxnBaseTypeNum)
  {
    boolean mustBeOverlapped = mustBeOverlapped(srcAObjOcc, trgAObjOcc, sdToCxnBaseTypeNum, model.getTypeNum(), model.getIMethod());
    if (mustBeOverlapped)
    {
      Rectangle srcRect = srcAObjOcc.getBoundingBox();
      Rectangle targetRect = trgAObjOcc.getBoundingBox();
      return ADesignerConnectionHelper.intersects(srcRect, targetRect);
    }
    return true;
  }

  /**
   * Checks the embedding restrictions of srcAObjOcc and trgAObjOcc. Returns true if the consistency for the embedding
   * of srcAObjOcc and trgAObjOcc is fulfilled
   */
  static boolean checkEmbeddingRestriction(Collection<NodePresentation> srcContainers, Collection<NodePresentation> tgtContainers, AModel model,
      IDesignerObjOcc srcAObjOcc, IDesignerObjOcc trgAObjOcc, NodePresentation srcPresClone, NodePresentation tgtPresClone, int sdToCxnBaseTypeNum,
      Rectangle srcRect, Rectangle trgRect, boolean isNewCxnDrawn)
  {
    // Containers that did not change cannot break embedding, so nothing more is checked.
    boolean containersChanged = hasContainerChanged(srcContainers, tgtContainers);
    if (!containersChanged)
    {
      return true;
    }

    // A freshly drawn connection whose mode does not demand containment is accepted at once.
    if (isNewCxnDrawn && !mustBeEmbedded(srcAObjOcc, trgAObjOcc, sdToCxnBaseTypeNum, model))
    {
      return true;
    }

    IMethod method = model.getIMethod();
    int modelType = model.getTypeNum();
    // Each side's embedded container bounds leave out the other end, so the opposite end is not
    // counted as a container of this end.
    Collection<Rectangle> srcBounds = getBoundsOfBpmnContainerEmbeddings(srcPresClone, tgtPresClone, method, modelType);
    Collection<Rectangle> tgtBounds = getBoundsOfBpmnContainerEmbeddings(tgtPresClone, srcPresClone, method, modelType);

    boolean canBeEmbedded = ADesignerConnectionHelper.canBeEmbedded(srcBounds, tgtBounds, srcAObjOcc, trgAObjOcc, srcRect, trgRect,
        sdToCxnBaseTypeNum, model.getTypeNum(), model.getIMethod());
    boolean canBeInvisibleButNotEmbedded = ADesignerConnectionHelper.canBeInvisibleButNotEmbedded(srcBounds, tgtBounds, srcAObjOcc, trgAObjOcc, srcRect,
        trgRect, sdToCxnBaseTypeNum, model.getTypeNum(), model.getIMethod());
    // Either way of placing the connection is enough for the check to pass.
    return canBeEmbedded || canBeInvisibleButNotEmbedded;
  }

  /**
   * @return bounding rectangles of the valid containers embedded in container, except newContainer
   */
  public static Collection<Rectangle> getBoundsOfBpmnContainerEmbeddings(NodePresentation container, NodePresentation newContainer, IMethod method,
      int modelTypeNum)
  {
    // Only node presentations whose symbol the method accepts as a BPMN container add a rectangle;
    // a null newContainer excludes nothing.
    Presentation[] embeddedPresentations = getFilteredEmbeddedNodePresentations(container);
    Collection<Rectangle> result = new ArrayList<Rectangle>(embeddedPresentations.length);
    for (Presentation presentation : embeddedPresentations)
    {
      if (presentation instanceof NodePresentation)
      {
        NodePresentation nodePresentation = (NodePresentation) presentation;
        // The occurrence is cast to AObjOcc, so each node that passes the filter must map to an
        // object occurrence.
        AObjOcc objOcc = (AObjOcc) APresentationFactory.presentationToOcc(nodePresentation);
        boolean isValidContainer = ABPMNHelper.isValidContainer(objOcc.getSymbolNum(), modelTypeNum, method);

        if (isValidContainer && (newContainer == null || !nodePresentation.equals(newContainer)))
        {
          result.add(nodePresentation.getBoundingRect());
        }
      }
    }
    return result;
  }

  

  /**
   * Collects the presentations embedded in the given node and keeps those that
   * ADesignerClientHelper.ObjObjPresentationFilter accepts.
   */
  public static Presentation[] getFilteredEmbeddedNodePresentations(NodePresentation extendedMacroPresentation)
  {
    ADesignerClientHelper.ObjObjPresentationFilter filter = new ADesignerClientHelper.ObjObjPresentationFilter();
    return PresentationHelper.filterPresentations(extendedMacroPresentation.getEmbeddedPresentations(true), filter, null);
  }

  /**
   * @param srcPresentation
   * @param trgPresentation
   * @param validConnetionType
   * @return true if creating a visible connection of the given type between srcPresentation and trgPresentation is allowed
   */
  public static boolean canCreateVisibleConnection(AObjOcc srcPresentation, AObjOcc trgPresentation, int validConnetionType)
  {
    AModel model = srcPresentation.getModel();

    if (ABPMNHelper.isBPMNModel(model))
    {
      // The BPMN helper's visible-connection rule has to pass first, whatever the model version.
      if (!ABPMNClientHelper.getBPMNHelper(model).isValidVisibleBPMNConnection(srcPresentation, trgPresentation, validConnetionType, true))
      {
        return false;
      }

      // In BPMN2 models the semantic restrictions between object occurrences are checked in addition.
      boolean canCreateVisibleConnection = true;
      // The BPMN2 semantic check runs only when both ends are object occurrences; otherwise the
      // helper's check alone decides.
      if (srcPresentation.isObjOcc() && trgPresentation.isObjOcc() && ABPMNHelper.isBPMN2Model(model))
      {
        canCreateVisibleConnection = canCreateVisibleConnectionInBPMN2(srcPresentation, trgPresentation, validConnetionType);
      }
      return canCreateVisibleConnection;
    }
    // Outside BPMN, the method decides from the two symbol numbers and the connection type.
    return ADesignerConnectionHelper.isAllowedVisible(srcPresentation.getSymbolNum(), trgPresentation.getSymbolNum(), srcPresentation.getModel(),
        validConnetionType);
  }

  /**
   * The extended restricter gets the occurrences themselves, not only their type numbers as in
   * isCxnAllowedInBPMN2Model.
   */
  private static boolean canCreateVisibleConnectionInBPMN2(AObjOcc srcAObjOcc, AObjOcc trgAObjOcc, int sdToCxnBaseTypeNum)
  {
    ABPMNClientConnectionSemanticRestricterExtended restricter = new ABPMNClientConnectionSemanticRestricterExtended(srcAObjOcc, trgAObjOcc,
        sdToCxnBaseTypeNum);
    return restricter.isCxnAllowed();
  }

  

  /**
   * @param initialUserIntend
   * @param model
   * @param isNewCxnDrawn
   * @return the user defined bounds together with the bounds additionally computed for BPMN containers
   */
  public static BoundingRectPair addModelSpecificConstraints(BoundingRectParameter[] initialUserIntend, AModel model, boolean isNewCxnDrawn)
  {
    // Only the first parameter's cause is read; insert-space moves and BPMN moves without
    // additional logic keep the user's request unchanged. Because of the && order, the array is
    // indexed only for BPMN models, and then it must not be empty.
    if (ABPMNHelper.isBPMNModel(model) && !(initialUserIntend[0].getCause() == SetBoundsInsertSpaceMoveCause.theInstance)
        && !(initialUserIntend[0].getCause() instanceof SetBoundsInBPMNWithoutAdditionalLogic))
    {
      ABPMNClientHelper bpmnHelper = model.getBPMNHelper();
      Map<NodePresentation, Rectangle> additionalBounds = bpmnHelper.computeBoundingRectsForBPMNContainers(model, initialUserIntend, isNewCxnDrawn);
      Map<NodePresentation, BoundingRectParameter> additionalParameters = createBoundingRectparameters(initialUserIntend[0], additionalBounds);
      return separateUserDefinedAndAdditionalChanges(initialUserIntend, additionalParameters);
    }
    // The untouched request goes back with an empty set of additional changes.
    return new BoundingRectPair(initialUserIntend, new BoundingRectParameter[0]);
  }

  /**
   * Every system-computed rectangle becomes a parameter built from the first user parameter, so it
   * takes on that request's settings.
   */
  private static Map<NodePresentation, BoundingRectParameter> createBoundingRectparameters(BoundingRectParameter initialParameter,
      Map<NodePresentation, Rectangle> additionalBounds)
  {
    Map<NodePresentation, BoundingRectParameter> result = new HashMap<NodePresentation, BoundingRectParameter>(additionalBounds.size());
    for (Map.Entry<NodePresentation, Rectangle> entry : additionalBounds.entrySet())
    {
      result.put(entry.getKey(), ADesignerClientHelper.createBoundingRectParameter(initialParameter, entry.getKey(), entry.getValue()));
    }
    return result;
  }

  /**
   * Where the system computed bounds for a node the user also changed, the system parameter
   * replaces the user's in the user group, and the entry leaves the additional map, which this
   * method changes. For example, user nodes A and B with system bounds for A and C give user {A
   * from the system, B} and additional {C}. The HashMap keeps one entry per node, so a repeated
   * node keeps its last parameter.
   */
  private static BoundingRectPair separateUserDefinedAndAdditionalChanges(BoundingRectParameter[] initialUserIntend,
      Map<NodePresentation, BoundingRectParameter> additionalParameters)
  {
    Map<NodePresentation, BoundingRectParameter> parameters = new HashMap<NodePresentation, BoundingRectParameter>(initialUserIntend.length);
    for (BoundingRectParameter initialPar : initialUserIntend)
    {
      if (additionalParameters.containsKey(initialPar.getNodePresentation()))
      {
        parameters.put(initialPar.getNodePresentation(), additionalParameters.get(initialPar.getNodePresentation()));
      }
      else
      {
        parameters.put(initialPar.getNodePresentation(), initialPar);
      }
      additionalParameters.remove(initialPar.getNodePresentation());
    }
    BoundingRectPair boundingPair = new BoundingRectPair(parameters.values(), additionalParameters.values());
    return boundingPair;
  }

  /**
   * Takes the type numbers from the definitions themselves.
   */
  public static boolean isCxnAllowed(IDesignerObjDef sourceDef, IDesignerObjDef targetDef, int cxnBaseTypeNum, IMethod method, Frame frame,
      IResourceBundle resourceBundle)
  {
    return isCxnAllowed(sourceDef, sourceDef.getTypeNum(), targetDef, targetDef.getTypeNum(), cxnBaseTypeNum, method, frame, resourceBundle);
  }

  /**
   * A broken uniqueness rule shows an error dialog on the given frame before false is returned.
   */
  public static boolean isCxnAllowed(IDesignerObjDef sourceDef, int sourceTypeNum, IDesignerObjDef targetDef, int targetTypeNum, int cxnBaseTypeNum,
      IMethod method, Frame frame, IResourceBundle resourceBundle)
  {
    if (!isCxnAllowedForDefinition(sourceDef, sourceTypeNum, targetDef, targetTypeNum, cxnBaseTypeNum, method))
    {
      showErrorDialogForUniqueConstraint(frame, resourceBundle, sourceDef, targetDef, cxnBaseTypeNum, method);
      return false;
    }
    return true;
  }

  /**
   * Models that are not BPMN2 are never restricted here; BPMN2 models need both the semantic
   * restriction and the method's visible-connection rule to pass.
   */
  public static boolean isCxnAllowedInBPMN2Model(int srcPresentationTypeNum, int trgPresentationTypeNum, int sdToCxnNum, AModel model)
  {
    ABPMNHelper bpmnHelper = model.getBPMNHelper();
    if (!bpmnHelper.isBPMN2Model())
    {
      return true;
    }
    ABPMNClientConnectionSemanticRestricter bpmn2restriction = new ABPMNClientConnectionSemanticRestricter(srcPresentationTypeNum,
        trgPresentationTypeNum, sdToCxnNum, model);
    return bpmn2restriction.isCxnAllowed()
        && ADesignerConnectionHelper.isAllowedVisible(srcPresentationTypeNum, trgPresentationTypeNum, model, sdToCxnNum);
  }

  /**
   * Names that cannot be found stay empty strings: ends that are not AObjDef, or a connection type
   * that the method cannot look up.
   */
  private static void showErrorDialogForUniqueConstraint(Frame frame, IResourceBundle resourceBundle, IDesignerObjDef sourceDef,
      IDesignerObjDef targetDef, int cxnBaseTypeNum, IMethod method)
  {
    String sourceObjDefName = "";
    String targetObjDefName = "";
    String connectionName = "";

    if (sourceDef instanceof AObjDef)
    {
      AObjDef sourceAObjDef = (AObjDef) sourceDef;
      sourceObjDefName = sourceAObjDef.getLoadedNiceName();
    }
    if (targetDef instanceof AObjDef)
    {
      AObjDef targetAObjDef = (AObjDef) targetDef;
      targetObjDefName = targetAObjDef.getLoadedNiceName();
    }

    try
    {
      connectionName = method.getCxnBaseTypeTblEntry(cxnBaseTypeNum).CxnBaseTypeActiveName;
    }
    catch (AMethodException e)
    {
      // do nothing
    }

    String message = resourceBundle.formatString("PLACEUNIQUENESSCONSTRAINTBROKENCXNDIALOG.Text.STR", new String[] {sourceObjDefName, targetObjDefName, connectionName});
    String title = resourceBundle.getString("PLACEUNIQUENESSCONSTRAINTBROKENCXNDIALOG.Title.ERR");

    AMessageDialog.showError(frame, message, title);
  }

  public static boolean isCxnAllowedForDefinition(IDesignerObjDef sourceDef, int sourceTypeNum, IDesignerObjDef targetDef, int targetTypeNum,
      int cxnBaseTypeNum, IMethod method)
  {
    // A negative connection type number skips every uniqueness check.
    if (cxnBaseTypeNum < 0)
    {
      return true;
    }

    // With source-unique style, the source's outgoing connections of this type may lead only to
    // this target; with target-unique style, checked below, the target's incoming ones may come
    // only from this source. The NONE style, also used after lookup errors, passes.
    if (getCxnBaseUniqueStyle(sourceTypeNum, targetTypeNum, cxnBaseTypeNum, method) == EnumCxnBaseUniqueStyle.SRC)
    {
      // Attached connections are loaded before the outgoing or incoming connections are read, so
      // the scan also sees connections that were not yet loaded.
      loadCxns(sourceDef);
      if (sourceDef != null)
      {
        if (!checkUniqueness(sourceDef, targetDef, cxnBaseTypeNum, sourceDef.getOutgoingCxns()))
        {
          return false;
        }
      }
    }

    if (getCxnBaseUniqueStyle(sourceTypeNum, targetTypeNum, cxnBaseTypeNum, method) == EnumCxnBaseUniqueStyle.TGT)
    {
      loadCxns(targetDef);
      if (targetDef != null)
      {
        if (!checkUniqueness(sourceDef, targetDef, cxnBaseTypeNum, targetDef.getIncomingCxns()))
        {
          return false;
        }
      }
    }

    return true;
  }

  /**
   * A method error is logged and treated as NONE, which turns off the uniqueness check for that
   * call.
   */
  private static EnumCxnBaseUniqueStyle getCxnBaseUniqueStyle(int sourceTypeNum, int targetTypeNum, int cxnBaseTypeNum, IMethod method)
  {
    try
    {
      EnumCxnBaseUniqueStyle cxnBaseUniqueStyle = method.getCxnBaseUniqueStyle(sourceTypeNum, targetTypeNum, cxnBaseTypeNum);
      return cxnBaseUniqueStyle;
    }
    catch (AMethodException e)
    {
      IClientLogger.Logger.severe((Exception) e, null);
      return EnumCxnBaseUniqueStyle.NONE;
    }
  }

  /**
   * Casts to AObjDef and asks its context to load the attached connectables; a null definition is
   * skipped.
   */
  private static void loadCxns(IDesignerObjDef sourceDef)
  {
    if (sourceDef != null)
    {
      AObjDef sourceObjDef = (AObjDef) sourceDef;
      sourceObjDef.getContext().loadAttachedConnectables(new IArisObjDef[] {sourceObjDef});
    }
  }

  /**
   * Fails on the first connection of the same type whose source or target differs from the given
   * pair. For example, with an existing S to T1 connection of type 5, a new S to T2 of type 5
   * fails, while another S to T1 passes.
   */
  private static boolean checkUniqueness(IDesignerObjDef sourceDef, IDesignerObjDef targetDef, int connectionTypeNum, IDesignerCxnDefBase[] connections)
  {
    for (IDesignerCxnDefBase cxn : connections)
    {
      if (connectionTypeNum == cxn.getTypeNum())
      {
        IDesignerConnectableDef cxnSource = cxn.getDesignerSource();
        IDesignerConnectableDef cxnTarget = cxn.getDesignerTarget();
        if (!(AUtilsHelper.safeEquals(cxnSource, sourceDef) && AUtilsHelper.safeEquals(cxnTarget, targetDef)))
          return false;
      }
    }
    return true;
  }

  /**
   * Returns the connection types allowed between the symbols of srcOcc and trgOcc in the given model.
   *
   * @param designer
   * @param srcOcc
   * @param trgOcc
   * @return
   */
  public static Set getPossibleConnectionTypes(AMacroDesigner designer, IModel model, IObjOcc srcOcc, IObjOcc trgOcc)
  {
    // Looks up the designer model for the container and model, then asks its connection method for
    // the types allowed between the two symbol numbers in the model's type.
    return AMacroDesignerHelper.getDesignerModel(designer.getDesigner().getContainer(), model).getConnectionMethod()
        .getAllowedCxns(model.getType(), srcOcc.getSymbolNum(), trgOcc.getSymbolNum());
  }

  public static ICxnOcc createConnection(AMacroDesigner designer, IModel model, IObjOcc srcOcc, IObjOcc trgOcc, Integer proposedCxnnum) throws AMacroException
  {
    Set<Integer> cxnTypes = getPossibleConnectionTypes(designer, model, srcOcc, trgOcc);
    // No allowed type means no connection is created and null is returned.
    if (cxnTypes.size() == 0)
    {
      return null;
    }
    int cxnTypeNum = -1;
    // The proposed type is used only if it is allowed; otherwise the first type the set's iterator
    // yields is taken.
    if (proposedCxnnum != null && cxnTypes.contains(proposedCxnnum))
    {
      cxnTypeNum = proposedCxnnum.intValue();
    }
    else
    {
      cxnTypeNum = cxnTypes.iterator().next();
    }
    return designer.createCxnOccAndDefinition(model, srcOcc, trgOcc, cxnTypeNum, null, false);
  }

  /**
   * Only the connection type decides whether the connection is a sequence flow.
   */
  public static boolean isControlFlow(int sourceSymbolTypeNum, int targetSymbolTypeNum, int cxnBaseTypeNum, IMethod method, int modelType)
  {
    ABPMNHelper bpmnHelper = ABPMNHelper.getBPMNHelper(modelType, method);
    // The BPMN helper is picked from the model type and method; the symbol type numbers play no
    // part in the result.
    if (bpmnHelper.getBpmnMethod().isSequenceFlow(cxnBaseTypeNum))
    {
      return true;
    }
    return false;
  }

  /**
   * Combination of user and system calculated bounds.
   *
   *
   */
  public static class BoundingRectPair
  {
    /**
     * Keeps the two arrays as given; the fields are public and can be changed.
     */
    public BoundingRectPair(BoundingRectParameter[] initialUserIntend, BoundingRectParameter[] parametereCalculatedBySystem)
    {
      this.initialUserIntention = initialUserIntend;
      this.additionalChanges = parametereCalculatedBySystem;
    }

    /**
     * Copies both collections into arrays, so the pair no longer reflects later changes to the
     * collections, such as the maps' values in separateUserDefinedAndAdditionalChanges.
     */
    public BoundingRectPair(Collection<BoundingRectParameter> initialUserIntend, Collection<BoundingRectParameter> parametereCalculatedBySystem)
    {
      this(toArray(initialUserIntend), toArray(parametereCalculatedBySystem));
    }

    private static BoundingRectParameter[] toArray(Collection<BoundingRectParameter> initialUserIntend)
    {
      BoundingRectParameter[] result = initialUserIntend.toArray(new BoundingRectParameter[initialUserIntend.size()]);
      return result;
    }

    public BoundingRectParameter[] initialUserIntention;
    public BoundingRectParameter[] additionalChanges;
  }

}
