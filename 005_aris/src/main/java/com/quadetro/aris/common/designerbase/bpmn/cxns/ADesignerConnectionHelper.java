/*
 * Decides, from the model type, connection type and the source and target symbol numbers, how a
 * connection is embedded or shown, and answers placement questions from that decision. Every
 * embedding query goes through getConnectionEmbeddingMode, which gives VISIBLE_AND_EMBEDDED for
 * any non-BPMN model and otherwise runs an ordered chain of connection-kind tests against the BPMN
 * method object. The rectangle-based queries then combine the chosen type with geometry:
 * containment via java.awt.Rectangle.contains, or, for the intersection type, a partial overlap.
 * All methods are static and no state is kept between calls.
 */
package com.quadetro.aris.common.designerbase.bpmn.cxns;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.method.IMethod;

import java.awt.Rectangle;
import java.util.Collection;

public class ADesignerConnectionHelper {

  /**
   * Non-BPMN models get NO_AUTOMATICAL_CREATION; for BPMN models the mode depends only on the
   * connection type, not on symbols or geometry.
   */
  public static ACxnAutoCreationMode getConnectionAutoCreationMode(int modelTypeNum, int cxnTypeNum, IMethod method) {
    ACxnAutoCreationMode connectionAutoCreationMode = ACxnAutoCreationMode.NO_AUTOMATICAL_CREATION;
    if (ABPMNHelper.isBPMNModel(modelTypeNum, method)) {
      ABPMNMethod bpmnMethod = getBPMNMethod(modelTypeNum, method);
      connectionAutoCreationMode = getBPMNConnectionAutoCreationMode(cxnTypeNum, bpmnMethod);
    }
    return connectionAutoCreationMode;
  }

  /**
   * Belongs-to is tested before can-trigger, so if the method reported the same type number for
   * both, the belongs-to mode would win; every other type gets no automatic creation.
   */
  private static ACxnAutoCreationMode getBPMNConnectionAutoCreationMode(int cxnTypeNum, ABPMNMethod bpmnMethod) {
    ACxnAutoCreationMode connectionAutoCreationMode;
    if (cxnTypeNum == bpmnMethod.getBelongsToCxn()) {
      connectionAutoCreationMode = ACxnAutoCreationMode.AUTO_CREATE_AND_DELETE_FOR_TRG_SURROUNDS_SRC;
    }
    else if (cxnTypeNum == bpmnMethod.getCanTriggerCxn()) {
      connectionAutoCreationMode = ACxnAutoCreationMode.AUTO_CREATE_AND_DELETE_FOR_BOUNDARY_OBJECTS;
    } else {
      connectionAutoCreationMode = ACxnAutoCreationMode.NO_AUTOMATICAL_CREATION;
    }
    return connectionAutoCreationMode;
  }

  /**
   * Reduces both occurrences to their symbol numbers and uses nothing else from them; a null
   * occurrence throws NullPointerException before any model check.
   */
  public static ACxnEmbeddingType getConnectionEmbeddingMode(IDesignerObjOcc sourceOcc, IDesignerObjOcc targetOcc, int modelTypeNum, int cxnTypeNum, IMethod method) {
    return getConnectionEmbeddingMode(sourceOcc.getSymbolNum(), targetOcc.getSymbolNum(), modelTypeNum, cxnTypeNum, method);
  }

  public static ACxnEmbeddingType getConnectionEmbeddingMode(int sourceObjNum, int targetObjNum, int modelTypeNum, int cxnTypeNum, IMethod method) {
    // Passing false for the activity check makes every can-trigger connection in a BPMN model
    // resolve to ONLY_EMBEDDED_INTERSECTION, whatever the source symbol is.
    return getConnectionEmbeddingMode(sourceObjNum, targetObjNum, modelTypeNum, cxnTypeNum, method, false, false);
  }

  /**
   * The tests run in a fixed order and the first match wins: belongs-to, then can-trigger (only if
   * the source passes the attached-event check), then sequence flow, message flow, and association
   * in BPMN 2 models; anything left is VISIBLE_AND_EMBEDDED. A can-trigger connection whose source
   * fails the check falls through to the later tests rather than getting a fixed result.
   */
  public static ACxnEmbeddingType getConnectionEmbeddingMode(int sourceObjNum,
                                                               int targetObjNum,
                                                               int modelTypeNum,
                                                               int cxnTypeNum,
                                                               IMethod method,
                                                               boolean checkActivityForAttachedEvents,
                                                               boolean analyseHierarchyOfExpandedSubProcess)
  {
    ACxnEmbeddingType connectionVisibilityType;
    if (! ABPMNHelper.isBPMNModel(modelTypeNum, method)) {
      connectionVisibilityType = ACxnEmbeddingType.VISIBLE_AND_EMBEDDED;
    } else {
      if (isBelongsToCxn(modelTypeNum, cxnTypeNum, method)) {
        ABPMNMethod bpmnMethod = getBPMNMethod(modelTypeNum, method);
        // A belongs-to connection to a non-container target becomes an invisible, non-embedded
        // source-to-target link; only container targets get the stricter check.
        if (bpmnMethod.isContainer(targetObjNum)) {
          connectionVisibilityType = getCxnEmbeddingTypeForBelongsTo(sourceObjNum, targetObjNum, modelTypeNum, method);
        } else {
          connectionVisibilityType = ACxnEmbeddingType.INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG;
        }
      }
      else if (isCanTriggerCxn(modelTypeNum, cxnTypeNum, method) && isActivityForAttachedIntermediateEvents(sourceObjNum, modelTypeNum, method, checkActivityForAttachedEvents, analyseHierarchyOfExpandedSubProcess)){
        connectionVisibilityType = ACxnEmbeddingType.ONLY_EMBEDDED_INTERSECTION;
      }
      else if (isSequenceFlowCxn(modelTypeNum, cxnTypeNum, method)){
        connectionVisibilityType = ACxnEmbeddingType.ONLY_VISIBLE;
      }
      else if (isMessageFlowCxn(sourceObjNum, targetObjNum, modelTypeNum, cxnTypeNum, method)) {
        connectionVisibilityType = ACxnEmbeddingType.ONLY_VISIBLE;
      }
      else if ((ABPMNHelper.isBPMN2Model(modelTypeNum, method)) && (isAssociationCxn(modelTypeNum, cxnTypeNum, method))) {
        connectionVisibilityType = ACxnEmbeddingType.ONLY_VISIBLE;
      }
      else {
        connectionVisibilityType = ACxnEmbeddingType.VISIBLE_AND_EMBEDDED;
      }
    }
    return connectionVisibilityType;
  }

  private static boolean isMessageFlowCxn(int sourceObjNum,int targetObjNum,int modelTypeNum, int cxnTypeNum, IMethod method) {
    return ABPMNHelper.getBPMNHelper(modelTypeNum, method).getBpmnMethod().isMessageFlow(sourceObjNum,targetObjNum,cxnTypeNum);
  }

  private static boolean isAssociationCxn(int modelTypeNum, int cxnTypeNum, IMethod method) {
    ABPMNHelper bpmnHelper = ABPMNHelper.getBPMNHelper(modelTypeNum, method);
    return bpmnHelper.getBpmnMethod().isAssociationCxn(cxnTypeNum);
  }

    private static boolean isSequenceFlowCxn(int modelTypeNum, int cxnTypeNum, IMethod method) {
    ABPMNMethod bpmnMethod = getBPMNMethod(modelTypeNum, method);
    return bpmnMethod.isSequenceFlow(cxnTypeNum);
  }

  /**
   * Returns true without looking at the source when the check is disabled, which is how callers
   * passing false accept any source; otherwise the second flag picks whether expanded activities
   * are counted.
   */
  private static boolean isActivityForAttachedIntermediateEvents(int sourceObjNum,
                                                                   int modelTypeNum,
                                                                   IMethod method,
                                                                   boolean checkActivityForAttachedEvents,
                                                                   boolean analyseHierarchyOfExpandedSubProcess)
  {
    if (!checkActivityForAttachedEvents) {
      return true;
    }
    if (analyseHierarchyOfExpandedSubProcess) {
      return getBPMNMethod(modelTypeNum, method).isActivityForAttachedIntermediateEventsIncludingExpandedActivities(sourceObjNum);
    }
    return getBPMNMethod(modelTypeNum, method).isActivityForAttachedIntermediateEventsExcludingExpandedActivities(sourceObjNum);
  }

  private static boolean isCanTriggerCxn(int modelTypeNum, int cxnTypeNum, IMethod method) {
    return (cxnTypeNum == getBPMNMethod(modelTypeNum, method).getCanTriggerCxn());
  }

  /**
   * Embedding inside the container is chosen only when the target is a valid container for this
   * model type and the method allows a belongs-to connection from this source symbol to this
   * target symbol; failing either gives the invisible, non-embedded link.
   */
  private static ACxnEmbeddingType getCxnEmbeddingTypeForBelongsTo(int sourceObjNum, int targetObjNum, int modelTypeNum, IMethod method) {
    if (ABPMNHelper.isValidContainer(targetObjNum, modelTypeNum, method) && isValidConnection(sourceObjNum, targetObjNum, modelTypeNum,
                                                                                  getBPMNMethod(modelTypeNum, method).getBelongsToCxn(), method))
    {
      return ACxnEmbeddingType.ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG;
    } else {
      return ACxnEmbeddingType.INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG;
    }
  }

  private static boolean isBelongsToCxn(int modelTypeNum, int cxnTypeNum, IMethod method) {
    return (cxnTypeNum == getBPMNMethod(modelTypeNum, method).getBelongsToCxn());
  }

  /**
   * Looked up on every call; nothing is cached in this class.
   */
  private static ABPMNMethod getBPMNMethod(int modelTypeNum, IMethod method) {
    return ABPMNMethod.getBPMNMethod(modelTypeNum, method);
  }

  private static boolean isValidConnection(int sourceObjNum, int targetObjNum, int modelTypeNum, int cxnTypeNum, IMethod method) {
    return method.isAllowedCxn(modelTypeNum, cxnTypeNum, sourceObjNum, targetObjNum);
  }

  /**
   * True for the two types whose connection is drawn; the model supplies the type number and
   * method, and the default, unchecked activity handling is used.
   */
  public static boolean isAllowedVisible(final int sourceObjNum,
                                 final int targetObjNum,
                                 final IDesignerModel model,
                                 final int cxnTypeNum)
  {
    ACxnEmbeddingType connectionVisibilityType = getConnectionEmbeddingMode(sourceObjNum, targetObjNum, model.getTypeNum(), cxnTypeNum, model.getIMethod());
    return (connectionVisibilityType == ACxnEmbeddingType.ONLY_VISIBLE || connectionVisibilityType == ACxnEmbeddingType.VISIBLE_AND_EMBEDDED);
  }

  /**
   * Unlike the symbol-only overload, the contained and intersection types here also need the
   * rectangles to agree with the type.
   */
  public static boolean canBeEmbedded(Collection<Rectangle> sourceIntersectRects,
                                      Collection<Rectangle> targetIntersectRects,
                                      IDesignerObjOcc sourceOcc,
                                      IDesignerObjOcc targetOcc,
                                      Rectangle sourceRect,
                                      Rectangle targetRect,
                                      int cxnTypeNum,
                                      int modelTypeNum,
                                      IMethod method)
  {
    ACxnEmbeddingType connectionVisibilityType = getConnectionEmbeddingMode(sourceOcc, targetOcc, modelTypeNum, cxnTypeNum, method);
    switch (connectionVisibilityType) {
      case ONLY_EMBEDDED_BOTH:
      case VISIBLE_AND_EMBEDDED:
       return true;
      case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
        // The source must lie inside the target and the search must end on the target rectangle
        // object itself, compared by reference, so an equal but distinct Rectangle does not count.
        // Example: source (10,10,20,20) inside target (0,0,100,100), with (5,5,50,50) among the
        // target's intersect rects, makes that rect the container, so the result is false.
        Rectangle bpmnContainerRect = getBPMNContainerRect(targetIntersectRects, targetRect, sourceRect);
        return (bpmnContainerRect != null && bpmnContainerRect == targetRect);
      case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC:
        // Mirror case: the target must lie inside the source, searched among the source's
        // intersect rects.
        bpmnContainerRect = getBPMNContainerRect(sourceIntersectRects, sourceRect, targetRect);
        return (bpmnContainerRect != null && bpmnContainerRect == sourceRect);
      case ONLY_EMBEDDED_INTERSECTION:
        // Must embedded BUT only possible if intersect
        return intersects(sourceRect,targetRect);

      // Types that are not embedded are never embeddable here, whatever the geometry.
      case ONLY_VISIBLE:
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG:
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC:
        return false;
      default:
        // Reached only by a constant not listed in the cases; the soft assert reports it and the
        // answer is false.
        ADebug.SoftAssert(false, "illegal argument");
        return false;
    }

  }

  /**
   * Checks whether the connection may exist as an invisible, not embedded connection,
   * using the intersect rects to find the surrounding container.
   */
  public static boolean canBeInvisibleButNotEmbedded(Collection<Rectangle> sourceIntersectRects,
                                                     Collection<Rectangle> targetIntersectRects,
                                                     IDesignerObjOcc sourceOcc,
                                                     IDesignerObjOcc targetOcc,
                                                     Rectangle sourceRect,
                                                     Rectangle targetRect,
                                                     int cxnTypeNum,
                                                     int modelTypeNum,
                                                     IMethod schemeID)
  {
    ACxnEmbeddingType connectionVisibilityType = getConnectionEmbeddingMode(sourceOcc, targetOcc, modelTypeNum, cxnTypeNum, schemeID);
    switch (connectionVisibilityType) {
      case ONLY_EMBEDDED_BOTH:
      case VISIBLE_AND_EMBEDDED:
      case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
      case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC:
      case ONLY_EMBEDDED_INTERSECTION:
      case ONLY_VISIBLE:
        return false;

      // Same container rule as in canBeEmbedded: true only when the source lies inside the target
      // and the search ends on the target rectangle object itself.
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG:
        Rectangle bpmnContainerRect = getBPMNContainerRect(targetIntersectRects, targetRect, sourceRect);
        return (bpmnContainerRect != null && bpmnContainerRect == targetRect);

      // Mirror case, with the target inside the source and the source's intersect rects searched.
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC:
        bpmnContainerRect = getBPMNContainerRect(sourceIntersectRects, sourceRect, targetRect);
        return (bpmnContainerRect != null && bpmnContainerRect == sourceRect);
      default:
        ADebug.SoftAssert(false, "illegal argument");
        return false;
    }
  }

  /**
   * Returns null when embedRect is not inside defaultRect; otherwise the result is the last
   * rectangle, in the collection's iteration order, that contains embedRect, or defaultRect when
   * none does. The last match wins, not the tightest one, so with several enclosing rects their
   * order decides the result.
   */
  private static Rectangle getBPMNContainerRect(Collection<Rectangle> intersectRects, Rectangle defaultRect, Rectangle embedRect)
  {
    // search for appropriate container
    if (! isSurrounding(embedRect, defaultRect)) {
      return null;
    }

    Rectangle bpmnContainerRect = defaultRect;
    for (Rectangle rectangle : intersectRects) {
      if (isSurrounding(embedRect, rectangle)) {
        bpmnContainerRect = rectangle;
      }
    }
    return bpmnContainerRect;
  }

  /**
   * Only the two contained types need a recheck, and only when the inner object is the one moved:
   * for source-to-target the source must sit inside the target and be the moved occurrence; for
   * target-to-source the target must sit inside the source and the source must not be the moved
   * one.
   */
  public static boolean mustEmbeddingsChecked(IDesignerObjOcc sourceOcc,
                                              IDesignerObjOcc targetOcc,
                                              Rectangle sourceRect,
                                              Rectangle targetRect,
                                              int cxnTypeNum,
                                              int modelTypeNum,
                                              IMethod schemeID,
                                              boolean isMovedSourceOcc)
  {
    ACxnEmbeddingType connectionVisibilityType = getConnectionEmbeddingMode(sourceOcc, targetOcc, modelTypeNum, cxnTypeNum, schemeID);
    switch (connectionVisibilityType) {
      case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
        return (isSurrounding(sourceRect, targetRect) && isMovedSourceOcc);
      case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC:
        return (isSurrounding(targetRect, sourceRect) && ! isMovedSourceOcc);
      default:
        return false;
    }
  }

  /**
   * Decides from symbols and types alone, so ONLY_EMBEDDED_INTERSECTION counts as embeddable here
   * although the rectangle-based overload also demands a partial overlap.
   */
  public static boolean canBeEmbedded(int sourceObjNum, int targetObjNum, int cxnTypeNum, int modelTypeNum, IMethod method) {
    ACxnEmbeddingType connectionEmbeddingMode = getConnectionEmbeddingMode(sourceObjNum, targetObjNum, modelTypeNum, cxnTypeNum, method);
    switch (connectionEmbeddingMode) {
      case ONLY_EMBEDDED_BOTH:
      case VISIBLE_AND_EMBEDDED:
      case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
      case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC:
      case ONLY_EMBEDDED_INTERSECTION:
        return true;
      case ONLY_VISIBLE:
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG:
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC:
        return false;
      default:
        ADebug.SoftAssert(false, "illegal argument");
        return false;
    }
  }

  /**
   * True exactly for the ONLY_EMBEDDED types, as classified by isEmbeddingOnlyType.
   */
  public static boolean mustEmbedded(IDesignerObjOcc sourceOcc, IDesignerObjOcc targetOcc, int cxnTypeNum, int modelTypeNum, IMethod method) {
    ACxnEmbeddingType connectionVisibilityType = getConnectionEmbeddingMode(sourceOcc, targetOcc, modelTypeNum, cxnTypeNum, method);
    return isEmbeddingOnlyType(connectionVisibilityType);
  }

  /**
   * Same answer as the occurrence overload, taken from the symbol numbers directly.
   */
  public static boolean mustEmbedded(int sourceObjNum, int targetObjNum, int cxnTypeNum, int modelTypeNum, IMethod method) {
    ACxnEmbeddingType connectionVisibilityType = getConnectionEmbeddingMode(sourceObjNum, targetObjNum, modelTypeNum, cxnTypeNum, method);
    return isEmbeddingOnlyType(connectionVisibilityType);
  }

  /**
   * Unlike the other queries it turns the attached-event check on, so a can-trigger connection
   * only yields true when the source symbol is an activity that accepts attached intermediate
   * events; otherwise the chain falls to a later type and the answer is false.
   */
  public static boolean mustEmbeddedIntersection(int sourceObjNum,
                                                 int targetObjNum,
                                                 int cxnTypeNum,
                                                 int modelTypeNum,
                                                 IMethod method,
                                                 boolean analyseHierarchyOfExpandedSubProcess)
  {
    ACxnEmbeddingType connectionVisibilityType = getConnectionEmbeddingMode(sourceObjNum,
                                                                            targetObjNum,
                                                                            modelTypeNum,
                                                                            cxnTypeNum,
                                                                            method,
                                                                            true,
                                                                            analyseHierarchyOfExpandedSubProcess);
    switch (connectionVisibilityType) {
      case ONLY_EMBEDDED_BOTH:
      case VISIBLE_AND_EMBEDDED:
      case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
      case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC:
      case ONLY_VISIBLE:
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG:
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC:
        return false;
      case ONLY_EMBEDDED_INTERSECTION: // Must embedded BUT only possible if intersect
        return true;
      default:
        ADebug.SoftAssert(false, "illegal argument");
        return false;
    }
  }

  /**
   * A null type throws NullPointerException at the switch, since a Java switch on an enum
   * dereferences its value.
   */
  public static boolean isEmbeddingOnlyType(ACxnEmbeddingType visibilityType) {
    switch (visibilityType){
      case VISIBLE_AND_EMBEDDED:
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG:
      case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC:
      case ONLY_VISIBLE:
        return false;
      case ONLY_EMBEDDED_BOTH:
      case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
      case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC:
      case ONLY_EMBEDDED_INTERSECTION:
        return true;
      default:
        ADebug.SoftAssert(false, "illegal argument");
        return false;
    }
  }

  /**
   * True when rect1 lies within rect2, that is, rect2 surrounds rect1; Rectangle.contains accepts
   * shared edges, so a rectangle of positive size surrounds an equal one.
   */
  public static boolean isSurrounding(Rectangle rect1, Rectangle rect2) {
    return rect2.contains(rect1);
  }

  /**
   * True only for a partial overlap: the rectangles share area but neither holds the other.
   * Example: (0,0,10,10) and (5,5,10,10) give true, while (2,2,3,3) inside (0,0,10,10) gives
   * false, as do equal rectangles and ones that only touch at an edge.
   */
  public static boolean intersects(Rectangle rect1, Rectangle rect2) {
    return ((rect2.contains(rect1) || (rect1.contains(rect2)))==false)
    && rect2.intersects(rect1);
  }
}
