/*
 * Answers structural and symbol questions about BPMN diagrams for one modelling method, either
 * BPMN 1 or BPMN 2, chosen through the ABPMNMethod held in a final field. Containment is read from
 * belongsTo connections: an occurrence climbs its outgoing belongsTo edges whose target surrounds
 * it to find its lane, pool or expanded sub-process, and these lookups back the sequence-flow and
 * message-flow checks. Attribute values are read and written as long attributes in the
 * definition's original language, with -1 standing for an unset attribute, and the symbol-mapping
 * methods combine those attributes with an old and a new default symbol to choose a replacement
 * symbol. Geometry helpers split pool and lane rectangles, place hot spots and draw text
 * annotations, while model-wide queries are forwarded to a BPMN 1 or BPMN 2 delegate built per
 * call. Many members call getBpmn2Method, which casts the method and so expects a BPMN 2 helper.
 */
package com.quadetro.aris.common.designerbase.bpmn.helper;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.designerbase.bpmn.cxns.ACxnEmbeddingType;
import com.quadetro.aris.common.designerbase.bpmn.cxns.ADesignerConnectionHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.designerbase.bpmn.symbols.ABPMNSymbolChangerAndTypeAttributeMaintainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;
import java.awt.Dimension;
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
 * Helper class for the BPMN model. Encapsulates the differences between {@link ABPMN1Method BPMN 1.1} and {@link ABPMN2Method BPMN 2.0}.
 */
public class ABPMNHelper {

   /**
    * Returned unchanged by getNameOfGroupForAssignmentsForExpressSubProcesses; the trailing marker
    * tells Eclipse tooling that the literal is not meant for translation.
    */
   private static final String NAME_OF_GROUP_FOR_ASSIGNMENTS_FOR_EXPRESS_SUBPROCESSES = "BPMNSubProcesses";   //$NON-NLS-1$

   /**
    * Protected so that only the static getBPMNHelper factories and subclasses create helpers; the
    * given method object decides, for every later call, whether BPMN 1 or BPMN 2 rules apply.
    */
   protected ABPMNHelper(ABPMNMethod a_bpmnMethod) {
      m_bpmnMethod = a_bpmnMethod;
   }

   public static ABPMNHelper getBPMNHelper(IDesignerHasUnion a_cxnOcc)
   {
      // Each overload resolves to the model and then to its type number and method, so every call
      // builds a new helper; none is cached or shared between callers.
      return getBPMNHelper(a_cxnOcc.getDesignerModel());
   }

   public static ABPMNHelper getBPMNHelper(IDesignerArisPresentation a_presentation) {
      // Same route as the connection overload: the presentation's model supplies the type number
      // and method.
      return getBPMNHelper(a_presentation.getDesignerModel());
   }

   public static ABPMNHelper getBPMNHelper(IDesignerModel a_model) {
      // The model's type number and method are the only inputs; two models of the same type and
      // method get equivalent helpers.
      return getBPMNHelper(a_model.getTypeNum(), a_model.getIMethod());
   }

   public static ABPMNHelper getBPMNHelper(final int a_typeNum, final IMethod a_method) {
      // ABPMNMethod.getBPMNMethod picks the method variant from the model type number and the
      // method; the result is stored in the final field and never replaced.
      return new ABPMNHelper(ABPMNMethod.getBPMNMethod(a_typeNum, a_method));
   }

   public boolean isSequenceFlowAllowed(IDesignerObjOcc srcObjOcc, IDesignerObjOcc trgObjOcc) {
      // Both conditions must hold: the same pool reached through belongsTo and the same directly
      // surrounding expanded sub-process. For example two tasks in one pool, where only one lies
      // inside an expanded sub-process, yield false because one sub-process lookup is null and the
      // other is not.
      return isSameProcess(srcObjOcc, trgObjOcc) && isSameSubProcess(srcObjOcc, trgObjOcc);
   }

   /**
    * <p>
    * Message Flows are allowed across different Processes.
    * </p>
    * <p>
    * A special rule is needed for the message collector. This collector can be connected to any object but you should not be able to draw a line from one object
    * to an independent object (e.g. receive task or throw message event). The independence is checked by searching the target for the final message
    * container (Process, Lane, Pool). A begin and end symbol of the message flow can also be a message collector.
    * </p>
    *
    * @param a_srcObjOcc
    *           message flow source
    * @param a_trgObjOcc
    *           message flow target
    * @return <code>true</code> if a Message Flow is allowed between <code>a_srcObjOcc</code> and <code>a_trgObjOcc</code>, <code> false</code> otherwise
    */
   public boolean isMessageFlowAllowed(IDesignerObjOcc a_srcObjOcc, IDesignerObjOcc a_trgObjOcc) {
      // Resolved endpoints start as null and are filled in below; only a message object at one end
      // is replaced by the object it is linked to.
      IDesignerObjOcc trgOcc = null;
      IDesignerObjOcc srcOcc = null;
      // A message object on the target side is followed along its outgoing isReceivedBy connection
      // to the real receiver; a message object on the source side is followed back along its
      // incoming sends connection to the real sender.
      if (getBpmnMethod().isMessageObject(a_trgObjOcc.getSymbolNum())) {
         trgOcc = getFinalMessageTarget(a_trgObjOcc);
         // A message not yet linked to any receiver cannot be compared with anything, so the flow
         // is permitted outright.
         if (trgOcc == null) {
            return true;
         }
         srcOcc = a_srcObjOcc;
      }
      else if (getBpmnMethod().isMessageObject(a_srcObjOcc.getSymbolNum())) {
         srcOcc = getFinalMessageSource(a_srcObjOcc);
         if (srcOcc == null) {
            return true;
         }
         trgOcc = a_trgObjOcc;
      }
      else {
         srcOcc = a_srcObjOcc;
         trgOcc = a_trgObjOcc;
      }
      // Message flow is the opposite of sequence flow: allowed only when the resolved endpoints do
      // not share a pool. Two occurrences outside any pool both resolve to null, which
      // isSameProcess treats as the same process, so such a flow is refused.
      return !isSameProcess(srcOcc, trgOcc);
   }

   /**
    * Remove Pool Lane and particular subprocess from Connection. If a Connection to a particular subprocess should be drawn but without changes of main
    * process Collaboration or in the same collaboration (e.g. BelongsTo, Message Flow).
    *
    * @return {@link IDesignerObjOcc} which can be used as <tt>belongsTo</tt> target without any changes in collaboration
    */
   public IDesignerObjOcc getBelongsToTarget(IDesignerObjOcc a_srcObjOcc) {
      // A HashSet drops targets reached through several belongsTo connections; its iteration order
      // is unspecified, so if several candidates surround the source, which one is returned is not
      // fixed.
      Collection< IDesignerObjOcc > possibleTargets = new HashSet< IDesignerObjOcc >();
      for (IDesignerCxnOccBase outgoingOccbase : a_srcObjOcc.getOutgoingCxns()) {
         if (outgoingOccbase.getTypeNum() == getBpmnMethod().getBelongsToCxn()) {
            IDesignerConnectableOcc designerTarget = outgoingOccbase.getDesignerTarget();
            if (designerTarget instanceof IDesignerObjOcc) {
               IDesignerObjOcc possibleTarget = (IDesignerObjOcc) designerTarget;
               // Grouping symbols are skipped; only symbols the BPMN method reports as
               // non-grouping may become the belongsTo target.
               if (getBpmnMethod().isNotGrouping(possibleTarget.getSymbolNum())){
                  possibleTargets.add(possibleTarget);
               }
            }
         }
      }
      for (IDesignerObjOcc possibleTarget : possibleTargets) {
         // A candidate counts only if ADesignerConnectionHelper.isSurrounding, given the source
         // box first and the candidate box second, succeeds; a belongsTo connection whose target
         // does not surround the source is ignored.
         if (ADesignerConnectionHelper.isSurrounding(a_srcObjOcc.getBoundingBox(), possibleTarget.getBoundingBox())){
            return possibleTarget;
         }
      }
      // Null when no candidate passes; the process, pool and sub-process lookups then treat the
      // occurrence as having no container.
      return null;
   }

   public Collection<IDesignerCxnOccBase> getBelongsToCxns(IDesignerObjOcc a_srcObjOcc) {
      // Same connection-type and non-grouping filter as getBelongsToTarget, but it returns the
      // connections themselves and applies no surrounding test; the ArrayList keeps connection
      // order and any repeats.
      Collection< IDesignerCxnOccBase > possibleTargets = new ArrayList<IDesignerCxnOccBase>();
      for (IDesignerCxnOccBase outgoingOccbase : a_srcObjOcc.getOutgoingCxns()) {
         if (outgoingOccbase.getTypeNum() == getBpmnMethod().getBelongsToCxn()) {
            IDesignerConnectableOcc designerTarget = outgoingOccbase.getDesignerTarget();
            if (designerTarget instanceof IDesignerObjOcc) {
               IDesignerObjOcc possibleTarget = (IDesignerObjOcc) designerTarget;
               if (getBpmnMethod().isNotGrouping(possibleTarget.getSymbolNum())){
                  possibleTargets.add(outgoingOccbase);
               }
            }
         }
      }
      return possibleTargets;
   }

   public Collection<IDesignerCxnOccBase> getCanTriggerCxns(IDesignerObjOcc a_trgObjOcc) {
      // Collects incoming canTrigger connections, the same type hasIncomingCanTrigger and
      // getActivityOfAttachedEvent look for; a HashSet is used, so the order is unspecified.
      Collection< IDesignerCxnOccBase > possibleSources = new HashSet< IDesignerCxnOccBase >();
      for (IDesignerCxnOccBase incomingOccbase : a_trgObjOcc.getIncomingCxns()) {
         if (incomingOccbase.getTypeNum() == getBpmnMethod().getCanTriggerCxn()) {
            possibleSources.add(incomingOccbase);
         }
      }
      return possibleSources;
   }

   private IDesignerObjOcc[] getBelongingElements(IDesignerObjOcc a_objOcc) {
      // Reverse of getBelongsToTarget: gathers the sources of incoming belongsTo connections
      // without any surrounding or grouping test, so nested lanes and flow objects alike are
      // returned and callers filter them.
      Collection< IDesignerObjOcc > belongingElements = new ArrayList< IDesignerObjOcc >();
      for (IDesignerCxnOccBase incomingOccbase : a_objOcc.getIncomingCxns()) {
         if (incomingOccbase.getTypeNum() == getBpmnMethod().getBelongsToCxn()) {
            IDesignerConnectableOcc designerSource = incomingOccbase.getDesignerSource();
            if (designerSource instanceof IDesignerObjOcc) {
               IDesignerObjOcc source = (IDesignerObjOcc) designerSource;
               belongingElements.add(source);
            }
         }
      }
      return belongingElements.toArray(new IDesignerObjOcc[belongingElements.size()]);
   }

   private IDesignerObjOcc getFinalMessageTarget(IDesignerObjOcc a_trgContainer) {
      // Returns the first outgoing isReceivedBy target that is an object occurrence, in connection
      // order; later receivers are not considered.
      for (IDesignerCxnOccBase outgoingOccbase : a_trgContainer.getOutgoingCxns()) {
         if (outgoingOccbase.getTypeNum() == getBpmnMethod().getIsReceivedByCxn()) {
            IDesignerConnectableOcc designerTarget = outgoingOccbase.getDesignerTarget();
            if (designerTarget instanceof IDesignerObjOcc) {
               IDesignerObjOcc containerOfTarget = (IDesignerObjOcc) designerTarget;
               return containerOfTarget;
            }
         }
      }
      return null;
   }

   private IDesignerObjOcc getFinalMessageSource(IDesignerObjOcc a_srcContainer) {
      // Mirror of getFinalMessageTarget on the sending side: the first incoming sends connection
      // whose source is an object occurrence wins.
      for (IDesignerCxnOccBase incomingOcc : a_srcContainer.getIncomingCxns()) {
         if (incomingOcc.getTypeNum() == getBpmnMethod().getSendsCxn()) {
            IDesignerConnectableOcc designerSource = incomingOcc.getDesignerSource();
            if (designerSource instanceof IDesignerObjOcc) {
               IDesignerObjOcc containerOfTarget = (IDesignerObjOcc) designerSource;
               return containerOfTarget;
            }
         }
      }
      return null;
   }

   public IDesignerObjOcc getBPMNProcess(IDesignerObjOcc a_objOcc)
   {
      // Each walk starts with an empty visited list so that a belongsTo cycle ends the recursion
      // instead of looping forever.
      return getBPMNProcessSecure(a_objOcc, new ArrayList<IDesignerObjOcc>());
   }

   public IDesignerObjOcc getPoolOrLane(IDesignerObjOcc a_objOcc)
   {
      // Returns the outermost container reached by climbing belongsTo targets, provided it is a
      // pool or lane; see getBPMNPoolOrLaneSecure for the exact walk.
      return getBPMNPoolOrLaneSecure(a_objOcc, new ArrayList<IDesignerObjOcc>());
   }

   private IDesignerObjOcc getBPMNSubProcessOf(IDesignerObjOcc a_objOcc)
   {
      // Only the direct container is inspected: a task inside a lane that itself lies in an
      // expanded sub-process has the lane as target and so reports no sub-process.
      final IDesignerObjOcc subprocess = getBelongsToTarget(a_objOcc);
      if (subprocess != null && getBpmnMethod().isSubProcessContainerExpanded(subprocess.getSymbolNum())) {
         return subprocess;
      }
      return null;
   }

   private IDesignerObjOcc getBPMNProcessSecure(IDesignerObjOcc a_objOcc, ArrayList<IDesignerObjOcc> a_processedContainer)
   {
      // A pool is its own process, so a pool passed in directly is returned without looking at its
      // connections.
      if (isPool(a_objOcc)) {
         return a_objOcc;
      }
      IDesignerObjOcc container = getBelongsToTarget(a_objOcc);
      if (container != null) {
         if (isPool(container))
            return container;
         // A belongsTo target equal to the occurrence itself ends the walk and returns that
         // occurrence even though it is not a pool.
         if (container.equals(a_objOcc)) {
            return a_objOcc;
         }
         // Each container is recorded before recursing, and meeting one a second time returns
         // null. Example: task, lane, pool returns the pool after one recursive step, while lane A
         // pointing to lane B pointing back to A returns null once A's target B is met again.
         if (!a_processedContainer.contains(container)) {
            a_processedContainer.add(container);
            return getBPMNProcessSecure(container, a_processedContainer);
         }
      } 
      // Also reached when the occurrence has no container at all, so free-standing flow objects
      // have no process.
      return null;
   }

   private IDesignerObjOcc getBPMNPoolOrLaneSecure(IDesignerObjOcc a_objOcc, ArrayList<IDesignerObjOcc> a_processedContainer)
   {
      // Unlike getBPMNProcessSecure this does not stop at the first pool or lane; it climbs until
      // an occurrence has no belongsTo target and then checks that one. For task, lane, pool the
      // pool is returned; a lone task with no container gives null because the task is neither
      // pool nor lane.
      IDesignerObjOcc container = getBelongsToTarget(a_objOcc);
      if (container != null) {
         if (container.equals(a_objOcc)) {
            return a_objOcc;
         }
         // Same cycle guard as in getBPMNProcessSecure: a container met twice ends the walk with
         // null.
         if (!a_processedContainer.contains(container)) {
            a_processedContainer.add(container);
            return getBPMNPoolOrLaneSecure(container, a_processedContainer);
         }
      } else if (isPoolOrLane(a_objOcc)) {
         return a_objOcc;
      }
      return null;
   }
   
   private boolean isSameProcess(IDesignerObjOcc a_srcObjOcc, IDesignerObjOcc a_trgObjOcc)
   {
      final IDesignerObjOcc srcProcess = getBPMNProcess(a_srcObjOcc);
      final IDesignerObjOcc trgProcess = getBPMNProcess(a_trgObjOcc);

      // Reference equality first: two nulls count as the same process, so two occurrences outside
      // any pool pass this check.
      if (srcProcess == trgProcess) {
         return true;
      }

      // Exactly one side without a pool means different processes; this and the next check cover
      // both orders.
      if (srcProcess != null && trgProcess == null) {
         return false;
      }

      if (srcProcess == null) {
         // no top-level task -> no connection
         return false;
      }

      // Both sides are non-null here; equals decides for distinct references to the same pool.
      return srcProcess.equals(trgProcess);
   }

   /**
    * Checks if two objOccs are on same subprocess.
    *
    * @param a_srcObjOcc
    * @param a_trgObjOcc
    * @return <code>true</code> if both objOccs have same subprocess as surrounding object, <code>false</code> otherwise
    */
   private boolean isSameSubProcess(IDesignerObjOcc a_srcObjOcc, IDesignerObjOcc a_trgObjOcc) {
      final IDesignerObjOcc srcSubProcess = getBPMNSubProcessOf(a_srcObjOcc);
      final IDesignerObjOcc trgSubProcess = getBPMNSubProcessOf(a_trgObjOcc);
      
      // Same decision table as isSameProcess, applied to the expanded sub-process each occurrence
      // directly belongs to: both null or identical is true, only one null is false.
      if (srcSubProcess == trgSubProcess) {
         return true;
      }
      
      if (srcSubProcess != null && trgSubProcess == null) {
         return false;
      }
      
      if (srcSubProcess == null) {
         // no top-level task -> no connection
         return false;
      }
      
      return srcSubProcess.equals(trgSubProcess);
   }

   public boolean isPoolOrLane(IDesignerObject a_objOcc) {
      // Accepts any designer object; anything other than an object occurrence, such as a
      // connection, is never a pool or lane.
      if (a_objOcc instanceof IDesignerObjOcc) {
         final IDesignerObjOcc occ = (IDesignerObjOcc) a_objOcc;
         return getBpmnMethod().isPoolOrLane(occ.getSymbolNum());
      }
      return false;
   }

   public static Rectangle getSmallestPossibleRectangle(Rectangle a_rectangle, Rectangle[] a_lanes) {
      // Works on a copy so the caller's rectangle stays unchanged. Example: (0,0,100,50) joined
      // with a lane (80,20,40,40) gives (0,0,120,60), then raised to 150 by 150; only width and
      // height are raised, the origin stays.
      Rectangle result = new Rectangle(a_rectangle);
      for (Rectangle rectangle : a_lanes) {
         result.add(rectangle);
      }
      result.width = Math.max(result.width, 150);
      result.height = Math.max(result.height, 150);
      return result;
   }

   public boolean isAttachedCompensationIntermediateEvent(IDesignerObjOcc a_objOcc)
   {
      // Non-BPMN models are rejected first, so the symbol check is only asked for BPMN models; the
      // occurrence's own model is tested, not the one this helper was built for.
      if (!isBPMNModel(a_objOcc.getDesignerModel())) {
         return false;
      }
      // A catching compensation intermediate event counts as attached only when some incoming
      // canTrigger connection links it to an activity.
      return getBpmnMethod().isIntermediateEventCompensationCatching(a_objOcc.getSymbolNum()) && hasIncomingCanTrigger(a_objOcc);
   }

   private boolean hasIncomingCanTrigger(IDesignerObjOcc a_objOcc)
   {
      IDesignerCxnOccBase[] incomingOccs = a_objOcc.getIncomingCxns();
      for (IDesignerCxnOccBase designerCxnOccBase : incomingOccs) {
         if (designerCxnOccBase.getTypeNum() == getBpmnMethod().getCanTriggerCxn()) {
            return true;
         }
      }
      return false;
   }

   public List<Rectangle> getBoundingBoxes(IDesignerHasUnion[] union)
   {
      List<Rectangle> result = new ArrayList<Rectangle>();
      for (IDesignerHasUnion occ : union) {
         // Each bounding box is copied, so callers may change the returned rectangles without
         // moving the occurrences.
         result.add(new Rectangle(occ.getBoundingBox()));
      }
      return result;
   }

   /**
    * A Lane or Pool may be spit up in a left and right half
    *
    * @param a_rect
    *           the rectangle to split up
    * @param a_isLeftHalf
    *           if true return the left half else right half
    * @return left or right half from <code>a_rect</code>
    */
   public Rectangle getLeftOrRightHalf(Rectangle a_rect, boolean a_isLeftHalf)
   {
      Rectangle resultRect = new Rectangle();
      // Integer halves: an odd width gives the extra unit to the left half, or shifts the right
      // half one unit right, so the halves adjoin without overlap. Example: x 0, width 301 gives
      // left (0, width 151) and right (151, width 150).
      int rightHalfX = a_rect.x + a_rect.width / 2;
      int leftHalfWidth = a_rect.width / 2;
      int rightHalfWidth = a_rect.width / 2;

      if (a_rect.width % 2 != 0) {
         if (a_isLeftHalf) {
            leftHalfWidth++;
         }
         else {
            rightHalfX++;
         }
      }
      resultRect.width = a_isLeftHalf ? leftHalfWidth : rightHalfWidth;
      resultRect.x = a_isLeftHalf ? a_rect.x : rightHalfX;
      // Vertically both halves start 100 units below the top and end one unit above the bottom;
      // for y 0 and height 500 this gives y 100 and height 399.
      resultRect.y = a_rect.y + 100;
      resultRect.height = (int) (a_rect.getMaxY() - resultRect.y) - 1;

      return resultRect;
   }
   
   /**
    * A Lane or Pool may be spit up in a upper and lower half
    * 
    * @param a_rect
    *           the rectangle to split up
    * @param a_isUpperHalf
    *           if true return the upper half else lower half
    * @return upper or lower half from <code>a_rect</code>
    */
   public Rectangle getUpperOrLowerHalf(Rectangle a_rect, boolean a_isUpperHalf)
   {
      Rectangle resultRect = new Rectangle();
      int upperHalfY = a_rect.y;
      int upperHalfHeight = a_rect.height / 2;
      // The lower height is what remains after the upper half, so an odd height gives the extra
      // unit to the lower half: height 301 yields 150 above and 151 below, the lower half starting
      // 150 below the top.
      int lowerHalfHeight = a_rect.y + a_rect.height - (a_rect.y + a_rect.height / 2);
      // Both halves start 150 units right of the rectangle's left edge and keep its right edge;
      // width 400 at x 0 gives x 150 and width 250.
      int uppperHalfX = a_rect.x + 150;

      resultRect.x = uppperHalfX;
      resultRect.width = (int)(a_rect.getMaxX() - resultRect.x);
      if (a_isUpperHalf){
         resultRect.y = upperHalfY;
         resultRect.height = upperHalfHeight;
      }
      else {
         resultRect.y = a_rect.y + a_rect.height / 2;
         resultRect.height = lowerHalfHeight;
      }
      return resultRect;
   }


   public IDesignerObjOcc[] getPools(IDesignerHasUnion[] a_unions)
   {
      ArrayList< IDesignerObjOcc > pools = new ArrayList< IDesignerObjOcc >();
      // Non-object occurrences are skipped; pool membership is decided only by symbol number
      // through the BPMN method.
      for (IDesignerHasUnion occ : a_unions) {
         if (occ instanceof IDesignerObjOcc) {
            IDesignerObjOcc objOcc = (IDesignerObjOcc) occ;
            if (isPool(objOcc)) {
               pools.add(objOcc);
            }
         }
      }
      return pools.toArray(new IDesignerObjOcc[pools.size()]);
   }

   public IDesignerObjOcc[] getPools(IDesignerModel a_designerModel)
   {
      // Scans every occurrence in the model as returned by AModelHelper.getAllDesignerOccs.
      return getPools(AModelHelper.getAllDesignerOccs(a_designerModel));
   }

   public IDesignerObjOcc[] getLanes(IDesignerHasUnion[] a_unions)
   {
      ArrayList< IDesignerObjOcc > lanes = new ArrayList< IDesignerObjOcc >();
      for (IDesignerHasUnion occ : a_unions) {
         if (occ instanceof IDesignerObjOcc) {
            IDesignerObjOcc objOcc = (IDesignerObjOcc) occ;
            if (isLane(objOcc)) {
                  lanes.add(objOcc);
            }
         }
      }
      return lanes.toArray(new IDesignerObjOcc[lanes.size()]);
   }

   public Collection<IDesignerObjOcc> getLanes(IDesignerModel a_designerModel) {
      // Wraps the array in a read-only view; callers cannot add or remove lanes through it.
      return Collections.unmodifiableCollection(Arrays.asList(getLanes(AModelHelper.getAllDesignerOccs(a_designerModel))));
   }

   public boolean isLane(IDesignerHasUnion a_union)
   {
      if (a_union instanceof IDesignerObjOcc) {
         final IDesignerObjOcc objOcc = (IDesignerObjOcc) a_union;
         // Classification is by symbol number alone, so a lane symbol counts even if no belongsTo
         // links it to a pool; isPool below works the same way.
         return getBpmnMethod().isLane(objOcc.getSymbolNum());
      }
      return false;
   }

   public boolean isPool(IDesignerHasUnion a_union)
   {
      if (a_union instanceof IDesignerObjOcc) {
         final IDesignerObjOcc objOcc = (IDesignerObjOcc) a_union;
         return getBpmnMethod().isPool(objOcc.getSymbolNum());
      }
      return false;

   }

   public IDesignerObjOcc[] getDirectEmbeddedFlowObjects(IDesignerObjOcc a_laneOrPool){
      // Uses only incoming belongsTo sources, so only direct children are considered; pools and
      // lanes among them are removed, leaving flow objects.
      IDesignerObjOcc[] embeddedElements = getBelongingElements(a_laneOrPool);
      ArrayList< IDesignerObjOcc > embeddedFlowObjects = new ArrayList< IDesignerObjOcc >();
      for (IDesignerObjOcc iDesignerObjOcc : embeddedElements) {
         if (!isPoolOrLane(iDesignerObjOcc)) {
            embeddedFlowObjects.add(iDesignerObjOcc);
         }
      }
      return embeddedFlowObjects.toArray(new IDesignerObjOcc[embeddedFlowObjects.size()]);
   }

   public IDesignerObjOcc[] getDirectEmbeddedLanes(IDesignerObjOcc a_laneOrPool){
      IDesignerObjOcc[] embeddedElements = getBelongingElements(a_laneOrPool);
      ArrayList< IDesignerObjOcc > embeddedFlowObjects = new ArrayList< IDesignerObjOcc >();
      for (IDesignerObjOcc iDesignerObjOcc : embeddedElements) {
         // Keeps only lanes among the direct children; pools and flow objects are dropped.
         if (getBpmnMethod().isLane(
            iDesignerObjOcc.getSymbolNum())) {
            embeddedFlowObjects.add(iDesignerObjOcc);
         }
      }
      return embeddedFlowObjects.toArray(new IDesignerObjOcc[embeddedFlowObjects.size()]);
   }

   /**
    * Builds the rectangle of the attribute from its size (swapped when rotated by 270 degrees) and checks it.
    *
    * @param a_attrOcc
    *           attribute which bounding should be check
    * @return true if the specified attribute is in Header and false if it is in Body area
    */
   public boolean isBPMNAttrRectInHeaderAerea(IDesignerAttrOcc a_attrOcc)
   {
      // The stored size becomes a rectangle at the origin; only its width and height matter to the
      // check.
      Rectangle oldAttributeRectangle = new Rectangle(0, 0, a_attrOcc.getSize().width, a_attrOcc.getSize().height);
      // For rotation 270 width and height are swapped so the check sees the rectangle as laid out.
      // Example: size 400 by 150 rotated gives width 150.
      if (a_attrOcc.getRotation() == 270) {
         oldAttributeRectangle = new Rectangle(0, 0, a_attrOcc.getSize().height, a_attrOcc.getSize().width);
      }

      return isBPMNAttrRectInHeaderAerea(a_attrOcc, oldAttributeRectangle);
   }

   /**
    * The rectangle parameter is calculated by the caller.
    *
    * @param a_attrOcc
    *           attribute which bounding should be check
    * @param currentRect
    *           rectangle for a_attrOcc which is to explore!
    * @return true if the specified attribute is in Header and false if it is in Body area
    */
   public boolean isBPMNAttrRectInHeaderAerea(IDesignerAttrOcc a_attrOcc, Rectangle currentRect)
   {
      // && binds tighter than ||, so two alternatives are tested: height 150 with rectangle width
      // equal to that height in a left-to-right container, or rectangle width equal to the stored
      // width with height 100 in a top-to-bottom container. Example: a 400 by 150 attribute
      // rotated by 270 in a left-to-right pool has width 150 and lies in the header; unrotated it
      // does not. The casts expect the attribute to sit on an object occurrence.
      if (a_attrOcc.getSize().height == 150 && currentRect.width == a_attrOcc.getSize().height
            && isLeftToRightOrientation((IDesignerObjOcc) a_attrOcc.getDesignerOcc())
            || currentRect.width == a_attrOcc.getSize().width
            && a_attrOcc.getSize().height == 100 && !isLeftToRightOrientation((IDesignerObjOcc) a_attrOcc.getDesignerOcc())) {
         return true;
      }
      return false;
   }

   /**
    * Determines the orientation of a Pool or Lane. If there are at least two innermost lanes, the majority of their
    * orientations decides; otherwise the orientation of the surrounding Pool or Lane is used.
    *
    * @param a_objOcc
    *           Pool or Lane which orientation should be exists
    * @return true if FlowObjects in Pool or Lane should be aligned from left to right and false if it is top to bottom
    */
   public boolean isLeftToRightOrientation(IDesignerObjOcc a_objOcc)
   {
      // Starts from the outermost pool or lane reached through belongsTo; when none is found the
      // occurrence itself is used.
      IDesignerObjOcc topLevelContainer = getPoolOrLane(a_objOcc);
      if (topLevelContainer == null) /* is a single lane */
      {
         topLevelContainer = a_objOcc;
      }

      ArrayList< IDesignerHasUnion > allLanes = new ArrayList< IDesignerHasUnion >();
      // AUnionDrawer.getChildrenRecursive fills the list with the container's descendants; entries
      // that are not object occurrences are then filtered out.
      AUnionDrawer.getChildrenRecursive(topLevelContainer, allLanes);
      
      ArrayList< IDesignerObjOcc > allObjOccLanes  = new ArrayList<IDesignerObjOcc>();
      for (IDesignerHasUnion designerHasUnion : allLanes) {
         if (designerHasUnion instanceof IDesignerObjOcc) {
            allObjOccLanes.add((IDesignerObjOcc) designerHasUnion);
         }
      }
      
      // Vote counter: each innermost lane adds one when wider than tall and subtracts one
      // otherwise.
      int checkOrientationOverAllUpperLanes = 0;
      ArrayList< IDesignerObjOcc > allUpperLanes = new ArrayList< IDesignerObjOcc >();
      for (int i = 0; i < allObjOccLanes.size(); i++) {
         IDesignerObjOcc lane = allObjOccLanes.get(i);
         // lanes with embedded lanes are ignored since they cannot have any flow objects
         if (isLane(lane) && !hasOtherLanesEmbedded(lane)) {
            allUpperLanes.add(lane);
         }
      }
      for (IDesignerObjOcc lane : allUpperLanes) {
         if (isLeftToRightOrientation(lane.getBoundingBox())) {
            checkOrientationOverAllUpperLanes++;
         }
         else {
            checkOrientationOverAllUpperLanes--;
         }
      }
      // With fewer than two innermost lanes the vote is discarded and the container's own shape
      // decides, as 1 or 0. Example: leaf lanes wide, wide, tall give +1 and left-to-right; two
      // wide and two tall give 0, so ties fall to top-to-bottom.
      if (allUpperLanes.size() < 2) {
         checkOrientationOverAllUpperLanes = isLeftToRightOrientation(topLevelContainer.getBoundingBox())? 1 : 0;
      }
      return checkOrientationOverAllUpperLanes > 0 ;
   }

   /**
    * Checks whether lanes are embedded in the given lane or pool.
    *
    * @param a_laneOrPool
    * @return true if at least one embedded element is a lane
    */
   @SuppressWarnings("null")
   private boolean hasOtherLanesEmbedded(IDesignerObjOcc a_laneOrPool)
   {
      // Direct children only, via incoming belongsTo; deeper levels are not searched because one
      // direct lane child is enough.
      IDesignerObjOcc[] embeddedElements = getBelongingElements(a_laneOrPool);
      for (IDesignerObjOcc iDesignerObjOcc : embeddedElements) {
         if (isLane(iDesignerObjOcc)) {
            return true;
         }
      }
      return false;
   }

   /**
    *  
    * @param a_rect to be checked
    * @return true iff a_rect.width > a_rect.height
    */
   public boolean isLeftToRightOrientation(Rectangle a_rect)
   {
      // Strict comparison: a square counts as top-to-bottom.
      return a_rect.width > a_rect.height;
   }

   public boolean isAttachedIntermediateEvent(IDesignerObjOcc a_objOcc)
   {
      // Any incoming canTrigger connection makes an event attached, with no check of its symbol;
      // isAttachedCompensationIntermediateEvent adds the symbol test.
      return hasIncomingCanTrigger(a_objOcc);
   }

   public IDesignerObjOcc getActivityOfAttachedEvent(IDesignerObjOcc a_attachedObjOcc)
   {
      for (IDesignerCxnOccBase incomming : a_attachedObjOcc.getIncomingCxns())
         if (incomming.getTypeNum() == getBpmnMethod().getCanTriggerCxn()) {
            // Returns the source of the first incoming canTrigger connection; the cast expects
            // that source to be an object occurrence, and null means no activity is attached.
            return (IDesignerObjOcc) incomming.getDesignerSource();
         }
      return null;
   }

   public IDesignerObjOcc[] getAllAttachedEvents(IDesignerObjOcc a_activity)
   {
      IDesignerCxnOccBase[] outgoingCxns = a_activity.getOutgoingCxns();
      ArrayList< IDesignerObjOcc > attachedEvents = new ArrayList< IDesignerObjOcc >();
      for (IDesignerCxnOccBase iDesignerCxnOccBase : outgoingCxns) {
         if (iDesignerCxnOccBase.getTypeNum() == getBpmnMethod().getCanTriggerCxn()) {
            // Targets of outgoing canTrigger connections, cast to object occurrences; an activity
            // with no such connection yields an empty array.
            attachedEvents.add((IDesignerObjOcc) iDesignerCxnOccBase.getDesignerTarget());
         }
      }
      return attachedEvents.toArray(new IDesignerObjOcc[attachedEvents.size()]);
   }

   public boolean isBelongsTo(int a_connectionTypeNum) {
      return a_connectionTypeNum == getBpmnMethod().getBelongsToCxn();
   }
   
   private AGraphicsBrush getBrushModuloTemplate(AMetafile a_metafile, IDesignerConfTemplSymbol a_symbolTemplate){
      // Starts from the metafile's first brush and, when a symbol template exists, lets
      // AObjOccDrawer.applyTemplate return the templated brush; the pen helper below works the
      // same way.
      AGraphicsBrush brush = a_metafile.getFirstBrush();
      if (a_symbolTemplate == null) {
         return brush;
      }
      return AObjOccDrawer.applyTemplate(a_symbolTemplate, brush);
   }

   private AGraphicsPen getPenModuloTemplate(AMetafile a_metafile, IDesignerConfTemplSymbol a_symbolTemplate){
      AGraphicsPen pen = a_metafile.getFirstPen();
      if (a_symbolTemplate == null) {
         return pen;
      }
      return AObjOccDrawer.applyTemplate(a_symbolTemplate, pen);
   }
   
   /**
    * Returns the <code>gap</code> between <code>textAnnotationBounds</code> and <code>Happening</code> rectangle.
    */
   public static Point getBPMNTextAnnotationGap()
   {
      // A new Point each call, so callers may change it. x is how far the annotation box is moved
      // left of the occurrence, y the smallest margin above and below it in
      // getTextAnnotationBounds.
      return new Point(44, 15);
   }

   public void drawBPMNTextAnnotation(AGraphics a_graphics, Rectangle a_occBounds, IDesignerCxnOcc a_textAnnotationCxnOcc)
   {
      // The same template feeds bounds, shading, brush and pen, so both size and look follow the
      // model's template when one exists.
      IDesignerConfTemplSymbol symbolTemplate = getTextAnnotationTemplate(a_textAnnotationCxnOcc);
      Rectangle textAnnotationBounds = getTextAnnotationBounds(a_occBounds, a_textAnnotationCxnOcc, symbolTemplate);
      
      AMetafile textAnnotationMetafile = getTextAnnotationMetafile(a_textAnnotationCxnOcc);
      a_graphics.drawMetafile(textAnnotationMetafile, textAnnotationBounds, AObjOccDrawer.getShaded(false, symbolTemplate),
            false, getBrushModuloTemplate(textAnnotationMetafile, symbolTemplate), getPenModuloTemplate(textAnnotationMetafile, symbolTemplate), 0.0);

      // The tail is drawn after the shape and from the same bounds, so its end point lies on the
      // edge of the drawn box.
      drawBPMNTextAnnotationConnectionLine(a_graphics, textAnnotationBounds, a_textAnnotationCxnOcc.getPoints());
   }

   private IDesignerConfTemplSymbol getTextAnnotationTemplate(IDesignerCxnOcc a_textAnnotationCxnOcc)
   {
      IDesignerTemplate template = a_textAnnotationCxnOcc.getDesignerModel().getDesignerTemplate();
      // A model without a template yields null, and every consumer then uses the plain metafile
      // and the default size.
      if (template == null)
         return null;
      
      IDesignerConfTemplSymbol symbolTemplate = template.getSymbolTemplate(getTextAnnotationSymbol());
      return symbolTemplate;
   }

   private AMetafile getTextAnnotationMetafile(IDesignerCxnOcc a_textAnnotationCxnOcc)
   {
      IMethod method = a_textAnnotationCxnOcc.getDesignerModel().getIMethod();
      // The metafile comes from AMetafileCache, keyed by the model's method and the text
      // annotation symbol number.
      return AMetafileCache.getMetafile(method, getTextAnnotationSymbol());
   }

   private int getTextAnnotationSymbol()
   {
      // Goes through getBpmn2Method, so all text annotation drawing expects a BPMN 2 helper.
      return getBpmn2Method().getTextAnnotation();
   }

   public Rectangle getTextAnnotationBounds(Rectangle a_occBounds, IDesignerCxnOcc a_textAnnotationCxnOcc)
   {
      return getTextAnnotationBounds(a_occBounds, a_textAnnotationCxnOcc, getTextAnnotationTemplate(a_textAnnotationCxnOcc));
   }

   private Rectangle getTextAnnotationBounds(Rectangle a_occBounds, IDesignerCxnOcc a_textAnnotationCxnOcc, IDesignerConfTemplSymbol a_symbolTemplate)
   {
      Point gap = getBPMNTextAnnotationGap();
      final ISymbolMethod symbolMethod = a_textAnnotationCxnOcc.getDesignerModel().getSymbolMethod();
      Dimension textAnnotationSize = getSizeModuloTemplate(a_symbolTemplate, symbolMethod, getTextAnnotationSymbol());
      // The vertical margin is the gap's y of 15 or half the height difference, whichever is
      // larger. Example: occurrence height 80 and annotation height 150 give (150-80)/2 = 35, so
      // the box starts 35 above and is 150 high; annotation height 100 gives 10, so 15 is used and
      // the height becomes 110. The box starts 44 left of the occurrence and is as wide as the
      // annotation.
      int yGap = Math.max(gap.y, (textAnnotationSize.height - a_occBounds.height) / 2);
      return new Rectangle(a_occBounds.x - gap.x, a_occBounds.y - yGap, textAnnotationSize.width, a_occBounds.height + yGap * 2);
   }

   private Dimension getSizeModuloTemplate(IDesignerConfTemplSymbol a_symbolTemplate, ISymbolMethod symbolMethod, int symbolNum)
   {
      // The method's default size for the symbol is passed through AObjOccDrawer.getSize together
      // with the template, which may be null.
      return AObjOccDrawer.getSize(AObjOccHelper.getDefaultSize(symbolMethod, symbolNum), a_symbolTemplate);
   }

   public void drawBPMNTextAnnotationConnectionLine(AGraphics a_graphics, Rectangle a_textAnnotationBounds, Point[] a_points)
   {
      // One midpoint per segment of the connection, so the connection needs at least two points.
      // Example: points (0,0), (100,0), (100,100) give midpoints (50,0) and (100,50).
      Point[] textAnnotationConnectionPoints = new Point[a_points.length - 1];
      for (int i = 0; i < a_points.length - 1; i++) {
         int x = (a_points[i].x + a_points[i + 1].x) / 2;
         int y = (a_points[i].y + a_points[i + 1].y) / 2;
         textAnnotationConnectionPoints[i] = new Point(x, y);
      }
      Point[] textAnnotationTailPoints = new Point[3];
      // Three candidate tail ends on the annotation box: top centre, left middle and bottom
      // centre.
      textAnnotationTailPoints[0] = new Point(a_textAnnotationBounds.x + a_textAnnotationBounds.width / 2, a_textAnnotationBounds.y);
      textAnnotationTailPoints[1] = new Point(a_textAnnotationBounds.x, a_textAnnotationBounds.y + a_textAnnotationBounds.height / 2);
      textAnnotationTailPoints[2] = new Point(a_textAnnotationBounds.x + a_textAnnotationBounds.width / 2, a_textAnnotationBounds.y
            + a_textAnnotationBounds.height);
      Point nearest1 = null;
      Point nearest2 = null;
      double minimalDistance = Double.MAX_VALUE;
      // Exhaustive search over every midpoint and tail point; only a strictly smaller distance
      // replaces the pair, so ties keep the earlier one.
      for (Point point1 : textAnnotationConnectionPoints) {
         for (Point point2 : textAnnotationTailPoints) {
            double distance = point1.distance(point2);
            if (distance < minimalDistance) {
               minimalDistance = distance;
               nearest1 = point1;
               nearest2 = point2;
            }
         }
      }
      // The tail is drawn in black from the nearest midpoint to the nearest tail point with a pen
      // set on the graphics object.
      AGraphicsPen pen = new AGraphicsPen(2, 1, Color.BLACK);
      a_graphics.setPen(pen);
      a_graphics.drawLine(nearest1.x, nearest1.y, nearest2.x, nearest2.y);
   }

   public boolean isExpandedSubProcessContainerWithAssignedModel(IDesignerObjOcc a_subProcessContainer) {
      // Requires both an expanded sub-process symbol and an assigned model whose type qualifies
      // for collapsing.
      return getBpmnMethod().isSubProcessContainerExpanded(a_subProcessContainer.getSymbolNum()) && hasAssignedSubProcess(a_subProcessContainer);
   }

   public boolean hasAssignedSubProcess(IDesignerObjOcc a_subProcessContainer) {
      return getAssignedSubProcess(a_subProcessContainer) != null;
   }

   public AAssignedModelInfo getAssignedSubProcess(IDesignerObjOcc a_subProcessContainer)
   {
      // First assigned model whose type the BPMN method accepts for collapsing; order follows
      // getAssignedModelInfos.
      for (AAssignedModelInfo modelInfo : a_subProcessContainer.getDesignerObjDef().getAssignedModelInfos())
         if (getBpmnMethod().isBPMNModelForCollapsing(modelInfo.getType())) {
            return modelInfo;
         }
      return null;
   }

   public Dimension getDistanceOfEmbeddedModelsToObjOccBoundingBox()
   {
      // A new Dimension each call, so callers may modify the returned value.
      return new Dimension(25, 100);
   }

   public int getSymbolForReplaceDefAfterRename(int a_oldSymbolNum, IDesignerObjOcc a_relatedOcc)
   {
      IDesignerObjDef relatedDef = a_relatedOcc.getDesignerObjDef();
      // The new symbol is derived from the old one and the related definition's default symbol. If
      // the model type does not allow that symbol, AMethodHelper.getSymbolForObjOcc chooses one
      // for the model and definition instead.
      int newSymbolNum = getNewSymbolRegardingOldSymbol(a_oldSymbolNum, relatedDef.getDefaultSymbolNum(), relatedDef);
      IDesignerModel relatedModel = a_relatedOcc.getDesignerModel();
      if (!getMethod().isAllowedSymbol(newSymbolNum, relatedModel.getTypeNum())) { return AMethodHelper.getSymbolForObjOcc(getMethod(), relatedModel,
            relatedDef); }
      return newSymbolNum;
   }
   
   public int getNewSymbolRegardingOldSymbol(int a_oldSymbolNum, int a_newDefaultSymbolNum, IDesignerObjDef a_relatedDef) {
      // Wraps both numbers as plain symbols and returns only the number, so ad-hoc information is
      // not carried through this overload.
      return getNewSymbolRegardingOldSymbol(createSymbol(a_oldSymbolNum), createSymbol(a_newDefaultSymbolNum), a_relatedDef).symbolNum;
   }

   public ASymbol getNewSymbolRegardingOldSymbol(ASymbol a_oldSymbol, ASymbol a_newDefaultSymbol, IDesignerObjDef a_relatedDef) {
      // A user-defined default symbol wins outright and skips all mapping.
      if (getMethod().isUserDefinedSymbol(a_newDefaultSymbol.symbolNum)) {
         return a_newDefaultSymbol;
      }
      ASymbol newSymbol = getNewSymbolRegardingOldSymbolActive(a_oldSymbol, a_newDefaultSymbol, a_relatedDef);
      // When the default's isActive flag is false, the chosen symbol is replaced by its
      // newSymbol(false) form.
      if (!a_newDefaultSymbol.isActive) {
         newSymbol = newSymbol.newSymbol(false);
      }
      return newSymbol;
   }

   private ASymbol getNewSymbolRegardingOldSymbolActive(ASymbol a_oldSymbol, ASymbol a_newDefaultSymbol, IDesignerObjDef a_relatedDef) {
      // BPMN 1 helpers keep the old symbol unchanged.
      if (!isBPMN2Model()) {
         return a_oldSymbol;
      }

      final int newDefaultSymbolNum = a_newDefaultSymbol.symbolNum;

      // Data objects: a collection keeps being a collection, with the none, input or output
      // variant taken from the new default. If the new default matches none of those three,
      // control falls through to the type attribute check below.
      if (getBpmn2Method().isDataObjectSomeCollection(a_oldSymbol.symbolNum)) {
         if (getBpmn2Method().isDataObjectNoneCheckAll(newDefaultSymbolNum)) {
            return createSymbol(getBpmn2Method().getDataObjectCollection());
         }
         if (getBpmn2Method().isDataObjectInputCheckAll(newDefaultSymbolNum)) {
            return createSymbol(getBpmn2Method().getDataObjectInputCollection());
         }
         if (getBpmn2Method().isDataObjectOutputCheckAll(newDefaultSymbolNum)) {
            return createSymbol(getBpmn2Method().getDataObjectOutputCollection());
         }
      }
      else if (getBpmn2Method().isDataObject(a_oldSymbol.symbolNum)) {
         // A plain data object simply takes the new default.
         return createSymbol(newDefaultSymbolNum);
      }

      // An unset type attribute reads -1 and counts as not maintained, so the new default is used
      // as is; only a maintained type attribute leads to the detailed mapping.
      if (!isMaintained(getTypeAttrValue(a_relatedDef))) {
         return a_newDefaultSymbol;
      }
      return getNewSymbolRegardingOldSymbol(a_oldSymbol, a_newDefaultSymbol);
   }

   private ASymbol getNewSymbolRegardingOldSymbol(ASymbol a_oldSymbol, ASymbol a_newDefaultSymbol)
   {
      // Cases are tried in order and the first match wins. Task and sub-process kinds come from
      // the new default, while sub-processes keep whether the old symbol was collapsed or
      // expanded. Events take their trigger from the new default and their position (start,
      // intermediate, end) and interrupting or throwing nature from the old symbol. Example: an
      // old non-interrupting start event with a timer default becomes the non-interrupting timer
      // start event.
      final int oldSymbolNum = a_oldSymbol.symbolNum;
      final int newDefaultSymbolNum = a_newDefaultSymbol.symbolNum;

      // activity
      if (isAbstractTask(newDefaultSymbolNum)) {
         return createSymbol(getBpmn2Method().getTaskAbstract());
      }
      if (isBusinessRuleTask(newDefaultSymbolNum)) {
         return createSymbol(getBpmn2Method().getTaskBusinessRule());
      }
      if (isManualTask(newDefaultSymbolNum)) {
         return createSymbol(getBpmn2Method().getTaskManual());
      }
      if (isReceiveTask(newDefaultSymbolNum)) {
         return createSymbol(getBpmn2Method().getTaskReceive());
      }
      if (isScriptTask(newDefaultSymbolNum)) {
         return createSymbol(getBpmn2Method().getTaskScript());
      }
      if (isSendTask(newDefaultSymbolNum)) {
         return createSymbol(getBpmn2Method().getTaskSend());
      }
      if (isServiceTask(newDefaultSymbolNum)) {
         return createSymbol(getBpmn2Method().getTaskService());
      }
      if (isUserTask(newDefaultSymbolNum)) {
         return createSymbol(getBpmn2Method().getTaskUser());
      }

      if (isSubProcess(newDefaultSymbolNum)) {

         // The ad-hoc flag comes from the new default; the collapsed or expanded form still
         // follows the old symbol.
         if (a_newDefaultSymbol.isAdHoc) {
            return createAdHocSymbol(getBpmn2Method().isSubProcessContainerCollapsed((oldSymbolNum))?
                  getBpmn2Method().getSubProcessCollapsed() :
                  getBpmn2Method().getSubProcessExpanded());
         }
         return createSymbol(getBpmn2Method().isSubProcessContainerCollapsed((oldSymbolNum))?
               getBpmn2Method().getSubProcessCollapsed() :
               getBpmn2Method().getSubProcessExpanded());
      }
      if (isEventSubProcess(newDefaultSymbolNum)) {
         return createSymbol(getBpmn2Method().isSubProcessContainerCollapsed((oldSymbolNum))?
               getBpmn2Method().getSubProcessEventCollapsed() :
               getBpmn2Method().getSubProcessEventExpanded());
      }
      if (isTransaction(newDefaultSymbolNum)) {
         return createSymbol(getBpmn2Method().isSubProcessContainerCollapsed((oldSymbolNum))?
               getBpmn2Method().getSubProcessTransactionCollapsed() :
               getBpmn2Method().getSubProcessTransactionExpanded());
      }

      // event

      if (isCancelEvent(newDefaultSymbolNum)) {
         // Cancel exists here only as an interrupting boundary intermediate event or as an end
         // event; a cancel default for an old start event matches nothing and falls through the
         // later checks to the plain new default.
         if (getBpmn2Method().isIntermediateEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getIntermediateCancelBoundaryInterrupting());
         }
         if (getBpmn2Method().isEndEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getEndEventCancel());
         }
      }

      if (isCompensationEvent(newDefaultSymbolNum)) {
         if (getBpmn2Method().isStartEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getStartEventCompensationInterrupting());
         }
         // Compensation maps an intermediate event only when it is throwing; a catching one falls
         // through.
         if (getBpmn2Method().isIntermediateEvent(oldSymbolNum) && getBpmn2Method().isIntermediateThrowingEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getIntermediateCompensationThrowing());
         }
         if (getBpmn2Method().isEndEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getEndEventCompensation());
         }
      }

      if (isConditionalEvent(newDefaultSymbolNum)) {
         if (getBpmn2Method().isStartEvent(oldSymbolNum)) {
            // Non-interrupting start events keep that trait; all other start events get the
            // interrupting form.
            if (getBpmn2Method().isStartEventNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getStartEventConditionalNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getStartEventConditionalInterrupting());
         }
         if (getBpmn2Method().isIntermediateEvent(oldSymbolNum)) {
            // A non-interrupting boundary stays non-interrupting; any other intermediate event
            // gets the interrupting boundary form.
            if (getBpmn2Method().isIntermediateEventBoundaryNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getIntermediateConditionalBoundaryNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getIntermediateConditionalBoundaryInterrupting());
         }
      }

      if (isErrorEvent(newDefaultSymbolNum)) {
         if (getBpmn2Method().isStartEvent(oldSymbolNum)) {
            // Error events have only interrupting start and boundary forms here, so the old
            // event's interrupting trait is not consulted.
            return createSymbol(getBpmn2Method().getStartEventErrorInterrupting());
         }
         if (getBpmn2Method().isIntermediateEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getIntermediateErrorBoundaryInterrupting());
         }
         if (getBpmn2Method().isEndEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getEndEventError());
         }
      }

      if (isEscalationEvent(newDefaultSymbolNum)) {
         if (getBpmn2Method().isStartEvent(oldSymbolNum)) {
            if (getBpmn2Method().isStartEventNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getStartEventEscalationNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getStartEventEscalationInterrupting());
         }
         if (getBpmn2Method().isIntermediateEvent(oldSymbolNum)) {
            // For intermediate escalation, throwing is checked first, then non-interrupting
            // boundary; a none intermediate event returns the new default unchanged, keeping its
            // flags, and anything else becomes an interrupting boundary.
            if (getBpmn2Method().isIntermediateThrowingEvent(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getIntermediateEscalationThrowing());
            }
            if (getBpmn2Method().isIntermediateEventBoundaryNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getIntermediateEscalationBoundaryNonInterrupting());
            }
            if (getBpmn2Method().isIntermediateEventNone(oldSymbolNum)) {
               return a_newDefaultSymbol;
            }
            return createSymbol(getBpmn2Method().getIntermediateEscalationBoundaryInterrupting());
         }
         if (getBpmn2Method().isEndEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getEndEventEscalation());
         }
      }

      // Link events map only intermediate ones, to throwing or catching; start and end events fall
      // through.
      if (isLinkEvent(newDefaultSymbolNum) && getBpmn2Method().isIntermediateEvent(oldSymbolNum)) {
         if (getBpmn2Method().isIntermediateThrowingEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getIntermediateLinkThrowing());
         }
         return createSymbol(getBpmn2Method().getIntermediateLinkCatching());
      }

      if (isMessageEvent(newDefaultSymbolNum)) {
         if (getBpmn2Method().isStartEvent(oldSymbolNum)) {
            if (getBpmn2Method().isStartEventNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getStartEventMessageNonInterrupting());
            }
            // An interrupting message start event maps to the form returned by
            // getStartEventMessageTopLevel.
            return createSymbol(getBpmn2Method().getStartEventMessageTopLevel());
         }
         if (getBpmn2Method().isIntermediateEvent(oldSymbolNum)) {
            if (getBpmn2Method().isIntermediateThrowingEvent(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getIntermediateMessageThrowing());
            }
            if (getBpmn2Method().isIntermediateEventBoundaryNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getIntermediateMessageBoundaryNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getIntermediateMessageCatching());
         }
         if (getBpmn2Method().isEndEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getEndEventMessage());
         }
      }

      if (isMultipleEventOnly(newDefaultSymbolNum)) {
         if (getBpmn2Method().isStartEvent(oldSymbolNum)) {
            if (getBpmn2Method().isStartEventNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getStartEventMultipleNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getStartEventMultipleTopLevel());
         }
         if (getBpmn2Method().isIntermediateEvent(oldSymbolNum)) {
            if (getBpmn2Method().isIntermediateThrowingEvent(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getIntermediateMultipleThrowing());
            }
            if (getBpmn2Method().isIntermediateEventBoundaryNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getIntermediateMultipleBoundaryNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getIntermediateMultipleCatching());
         }
         if (getBpmn2Method().isEndEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getEndEventMultiple());
         }
      }

      if (isMultipleEventParallel(newDefaultSymbolNum)) {
         if (getBpmn2Method().isStartEvent(oldSymbolNum)) {
            // Parallel multiple events have no throwing or end form here; such old symbols fall
            // through.
            if (getBpmn2Method().isStartEventNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getStartEventMultipleParallelNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getStartEventMultipleParallelTopLevel());
         }
         if (getBpmn2Method().isIntermediateEvent(oldSymbolNum)) {
            if (getBpmn2Method().isIntermediateEventBoundaryNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getIntermediateMultipleParallelBoundaryNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getIntermediateMultipleParallelCatching());
         }
      }

      if (isEventTypeNone(newDefaultSymbolNum)) {
         // A none default keeps only the old event's position.
         if (getBpmn2Method().isStartEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getStartEventNone());
         }
         if (getBpmn2Method().isIntermediateEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getIntermediateEventNone());
         }
         if (getBpmn2Method().isEndEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getEndEventNone());
         }
      }

      if (isSignalEvent(newDefaultSymbolNum)) {
         if (getBpmn2Method().isStartEvent(oldSymbolNum)) {
            if (getBpmn2Method().isStartEventNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getStartEventSignalNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getStartEventSignalInterrupting());
         }
         if (getBpmn2Method().isIntermediateEvent(oldSymbolNum)) {
            if (getBpmn2Method().isIntermediateThrowingEvent(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getIntermediateSignalThrowing());
            }
            if (getBpmn2Method().isIntermediateEventBoundaryNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getIntermediateSignalBoundaryNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getIntermediateSignalCatching());
         }
         if (getBpmn2Method().isEndEvent(oldSymbolNum)) {
            return createSymbol(getBpmn2Method().getEndEventSignal());
         }
      }

      // Terminate is mapped only for end events.
      if (isTerminateEvent(newDefaultSymbolNum) && getBpmn2Method().isEndEvent(oldSymbolNum)) {
         return createSymbol(getBpmn2Method().getEndEventTerminate());
      }

      if (isTimerEvent(newDefaultSymbolNum)) {
         if (getBpmn2Method().isStartEvent(oldSymbolNum)) {
            if (getBpmn2Method().isStartEventNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getStartEventTimerNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getStartEventTimerInterrupting());
         }
         if (getBpmn2Method().isIntermediateEvent(oldSymbolNum)) {
            // Timer events map start and intermediate events only; an old end event falls through.
            if (getBpmn2Method().isIntermediateEventBoundaryNonInterrupting(oldSymbolNum)) {
               return createSymbol(getBpmn2Method().getIntermediateTimerBoundaryNonInterrupting());
            }
            return createSymbol(getBpmn2Method().getIntermediateTimerCatching());
         }
      }

      // Nothing matched: the plain new default number is rebuilt with createSymbol, so any ad-hoc
      // flag on the default is not kept here.
      return createSymbol(newDefaultSymbolNum);
   }

   protected boolean isTimerEvent(int a_newDefaultSymbolNum)
   {
      // These protected predicates classify the new default symbol for the mapping above; each
      // delegates to the BPMN 2 method, and a subclass overriding one changes which branch is
      // taken.
      return getBpmn2Method().isEventTimer(a_newDefaultSymbolNum);
   }

   protected boolean isTerminateEvent(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isEventTerminate(
            a_newDefaultSymbolNum);
   }

   protected boolean isSignalEvent(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isEventSignal(a_newDefaultSymbolNum);
   }

   protected boolean isEventTypeNone(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isEventNone(a_newDefaultSymbolNum);
   }

   protected boolean isMultipleEventOnly(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method()
            .isEventMultipleOnly(
                  a_newDefaultSymbolNum);
   }

   protected boolean isMultipleEventParallel(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isEventMultipleParallel(a_newDefaultSymbolNum);
   }

   protected boolean isMessageEvent(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isEventMessage(a_newDefaultSymbolNum);
   }

   protected boolean isLinkEvent(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isEventLink(a_newDefaultSymbolNum);
   }

   protected boolean isEscalationEvent(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isEventEscalation(a_newDefaultSymbolNum);
   }

   protected boolean isErrorEvent(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isEventError(a_newDefaultSymbolNum);
   }

   protected boolean isConditionalEvent(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isEventConditional(a_newDefaultSymbolNum);
   }

   protected boolean isCompensationEvent(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isEventCompensation(a_newDefaultSymbolNum);
   }

   protected boolean isCancelEvent(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isEventCancel(a_newDefaultSymbolNum);
   }

   protected boolean isTransaction(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isSubProcessTransaction(a_newDefaultSymbolNum);
   }

   protected boolean isSubProcess(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isSubProcess(a_newDefaultSymbolNum);
   }

   protected boolean isUserTask(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isTaskUser(a_newDefaultSymbolNum);
   }

   protected boolean isServiceTask(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isTaskService(a_newDefaultSymbolNum);
   }

   protected boolean isSendTask(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isTaskSend(a_newDefaultSymbolNum);
   }

   protected boolean isScriptTask(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isTaskScript(a_newDefaultSymbolNum);
   }

   protected boolean isReceiveTask(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isTaskReceive(a_newDefaultSymbolNum);
   }

   protected boolean isManualTask(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isTaskManual(a_newDefaultSymbolNum);
   }

   protected boolean isBusinessRuleTask(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isTaskBusinessRule(a_newDefaultSymbolNum);
   }

   protected boolean isAbstractTask(int a_newDefaultSymbolNum)
   {
      return getBpmn2Method().isTaskAbstract(a_newDefaultSymbolNum);
   }

   private boolean isEventSubProcess(int a_newDefaultSymbolNum) {
      // Private and by symbol number, unlike the public overload that reads the definition's event
      // sub-process attribute.
      return getBpmn2Method().isSubProcessEvent(a_newDefaultSymbolNum);
   }

   public int getTypeAttrValue(IDesignerObjDef a_relatedDef)
   {
      // The attribute type queried depends on the definition's default symbol; -1 means the
      // attribute is unset.
      return getAttributeValue(a_relatedDef, getBpmn2Method().getAttrTypeNumTypeAttribute(a_relatedDef.getDefaultSymbolNum()));
   }

   public boolean isEventSubProcess(IDesignerObjDef a_subProcessDef)
   {
      int eventSubProcess = getAttributeValue(a_subProcessDef, getBpmn2Method().getAttrTypeNumEventSubProcess());
      // Compares the stored value with the method's event sub-process value.
      return eventSubProcess == getBpmn2Method().getAttrValueEventSubProcess();
   }

   /**
    * negative value means not maintained
    */
   private boolean isMaintained(int aAttrValue)
   {
      // -1 from getAttributeValue for an absent attribute makes this false.
      return aAttrValue >= 0;
   }

   public static void adaptTypeAttributes(IDesignerObjDef a_relatedDef, int a_newDefaultSymbolNum, IMethod a_method, boolean a_isMaintained)
   {
      adaptTypeAttributes(a_relatedDef, createSymbol(a_newDefaultSymbolNum), a_method, a_isMaintained);
   }

   public static void adaptTypeAttributes(IDesignerObjDef a_relatedDef, ASymbol a_newDefaultSymbol, IMethod a_method,
         boolean a_isMaintained)
   {
      // Static entry point: builds a helper for the fixed model type number 246 with the given
      // method and hands the work to ABPMNSymbolChangerAndTypeAttributeMaintainer.
      new ABPMNSymbolChangerAndTypeAttributeMaintainer(a_relatedDef, a_newDefaultSymbol, getBPMNHelper(246, a_method), a_isMaintained)
            .adaptTypeAttributes();
   }

   public void setLoopType(IDesignerObjDef a_relatedDef, ABPMNLoopType a_loopType)
   {
      // NONE is stored as absence of the attribute, matching getLoopType, which maps any negative
      // read to NONE.
      if (a_loopType == ABPMNLoopType.NONE) {
         deleteAttribute(a_relatedDef, getAttrTypeNumLoopType());
      }
      else {
         // Other loop types are written through setAttributeForObjDef, so an equal value or a
         // forbidden attribute leaves the definition unchanged.
         setAttributeForObjDef(a_relatedDef, getAttrTypeNumLoopType(), a_loopType.getAttrValue(getBpmn2Method()));
      }
   }

   public void setAttributeForObjDef(IDesignerObjDef a_relatedObjDef, int a_attrTypeNum, int a_attrTypeValue)
   {
      // The number passed as modelling action id goes to isAllowedAttr; object and connection
      // definitions use different ids.
      setAttribute(a_relatedObjDef, a_attrTypeNum, a_attrTypeValue, 10009);
   }

   public void setAttributeForCxnDef(IDesignerCxnDef a_relatedCxnDef, int a_attrTypeNum, int a_attrTypeValue)
   {
      setAttribute(a_relatedCxnDef, a_attrTypeNum, a_attrTypeValue, 10008);
   }

   private void setAttribute(IDesignerConnectableDef a_relatedDef, int a_attrTypeNum, int a_attrTypeValue, int a_modellingActionId)
   {
      // Writing the value already stored is a no-op; because an unset attribute reads -1, asking
      // for -1 on it also does nothing.
      if (getAttributeValue(a_relatedDef, a_attrTypeNum) == a_attrTypeValue) {
         return;
      }
      // The method may forbid this attribute for the definition's type under this action; then
      // nothing changes.
      if (!getMethod().isAllowedAttr(a_modellingActionId, a_relatedDef.getTypeNum(), a_attrTypeNum)) {
         return;
      }
      // Any existing value is deleted before a fresh attribute is created in the original
      // language; the cast expects createDesignerAttrDef to return a long attribute for this type.
      deleteAttribute(a_relatedDef, a_attrTypeNum);
      IDesignerAttrLongDef longAttrDef = (IDesignerAttrLongDef) a_relatedDef.createDesignerAttrDef(a_attrTypeNum, a_relatedDef.getDesignerOriginalLanguage());
      longAttrDef.setDesignerValue(a_attrTypeValue);
   }

   public void deleteAttribute(IDesignerConnectableDef a_objDef, int a_attrTypeNum)
   {
      // Only the original-language entry is removed.
      a_objDef.deleteDesignerAttrDef(a_attrTypeNum, a_objDef.getDesignerOriginalLanguage());
   }

   /**
    * @param a_objDef
    * @param a_attrTypeNum
    * @return <code>-1</code> if attribute is not set otherwise the set value
    */
   public static int getAttributeValue(IDesignerAttrDefObject a_objDef, int a_attrTypeNum)
   {
      // Reads the original-language value only; the cast expects the attribute to be a long
      // attribute. A stored -1 cannot be told apart from an unset attribute.
      IDesignerAttrLongDef attr = (IDesignerAttrLongDef) a_objDef.getDesignerAttrDef(a_attrTypeNum, a_objDef.getDesignerOriginalLanguage());
      return attr == null ? -1 : attr.getDesignerValue();
   }

   public boolean isCompensationActivity(IDesignerObjDef a_relatedDef)
   {
      final int compensation = getAttributeValue(a_relatedDef, getBpmn2Method().getAttrTypeNumCompensationActivity());
      // The attribute predicates here share one pattern: read the raw value, -1 when unset, and
      // let the BPMN 2 method decide whether it means the named kind.
      return getBpmn2Method().isAttrValueCompensationActivity(compensation);
   }

   public boolean isAdHocSubProcess(IDesignerObjDef a_relatedDef)
   {
      int subProcessType = getAttributeValue(a_relatedDef, getBpmn2Method().getAttrTypeNumSubProcessType());
      return getBpmn2Method().isAttrValueSubProcessTypeAdHoc(subProcessType);
   }

   public boolean isTransactionSubProcess(IDesignerObjDef a_transaction)
   {
      int subProcessType = getAttributeValue(a_transaction, getBpmn2Method().getAttrTypeNumSubProcessType());
      return getBpmn2Method().isAttrValueSubProcessTypeTransaction(subProcessType);
   }

   public boolean isSubProcess(IDesignerObjDef a_transaction)
   {
      int subProcessType = getAttributeValue(a_transaction, getBpmn2Method().getAttrTypeNumSubProcessType());
      return getBpmn2Method().isAttrValueSubProcessTypeSubProcess(subProcessType);
   }

   public boolean isActivityTypeCallActivity(IDesignerObjOcc a_objOcc)
   {
      return isActivityTypeCallActivity(a_objOcc.getDesignerObjDef());
   }

   public boolean isActivityTypeCallActivity(IDesignerObjDef a_objDef)
   {
      int activityType = getAttributeValue(a_objDef, getBpmn2Method().getAttrTypeNumActivityType());
      return getBpmn2Method().isAttrValueActivityTypeCallActivity(activityType);
   }

   public boolean isActivityTypeSubProcess(IDesignerObjDef a_objDef)
   {
      int activityType = getAttributeValue(a_objDef, getBpmn2Method().getAttrTypeNumActivityType());
      return getBpmn2Method().isAttrValueSubProcessTypeSubProcess(activityType);
   }

   public boolean isActivityTypeTask(IDesignerObjDef a_objDef)
   {
      int activityType = getAttributeValue(a_objDef, getBpmn2Method().getAttrTypeNumActivityType());
      return getBpmn2Method().isAttrValueActivityTypeTask(activityType);
   }

   public boolean isCallActivityGlobalTask(IDesignerObjOcc a_objOcc)
   {
      return isCallActivityGlobalTask(a_objOcc.getDesignerObjDef());
   }

   public boolean isCallActivity(IDesignerObjDef a_objDef) {
      // Any of three attribute markers makes a definition a call activity: a global process or a
      // global task as called element, or the activity type set to call activity.
      return isCallActivityGlobalProcess(a_objDef) || isCallActivityGlobalTask(a_objDef) || isActivityTypeCallActivity(a_objDef);
   }

   public boolean isCallActivityUserCanChangeSymbol(IDesignerObjOcc a_objOcc)
   {
      if (isCallActivity(a_objOcc.getDesignerObjDef())){
         // The user may change the symbol only of a call activity drawn as a task whose called
         // element is neither global task nor global process, that is, one marked only through the
         // activity type.
         return getBpmnMethod().isTask(a_objOcc.getSymbolNum()) && !isCallActivityGlobalTask(a_objOcc) && !isCallActivityGlobalProcess(a_objOcc);
      }
      return false;
   }

   public boolean isSymbolAllowedAsCallActivity(IDesignerObjOcc a_objOcc)
   {
      // Transactions and event sub-processes cannot be call activities; the first is judged by
      // symbol, the second by attribute.
      return !getBpmnMethod().isSubProcessTransaction(a_objOcc.getSymbolNum())
            && !isEventSubProcess(a_objOcc.getDesignerObjDef());
   }

   public boolean isCallActivityGlobalTask(IDesignerObjDef a_objDef)
   {
      int calledElement = getAttributeValue(a_objDef, getBpmn2Method().getAttrTypeNumCallActivityCalledElement());
      return getBpmn2Method().isAttrValueCallActivityGlobalTask(calledElement);
   }

   public boolean isCallActivityGlobalProcess(IDesignerObjOcc a_objOcc)
   {
      return isCallActivityGlobalProcess(a_objOcc.getDesignerObjDef());
   }

   public boolean isCallActivityGlobalProcess(IDesignerObjDef a_objDef)
   {
      int calledElement = getAttributeValue(a_objDef, getBpmn2Method().getAttrTypeNumCallActivityCalledElement());
      return getBpmn2Method().isAttrValueCallActivityGlobalProcess(calledElement);
   }

   public void setCallActivityGlobalProcess(IDesignerObjDef a_objDef)
   {
      // This and the setters below all go through setAttributeForObjDef, so each writes only when
      // the value differs and the method allows the attribute.
      setAttributeForObjDef(a_objDef, getBpmn2Method().getAttrTypeNumCallActivityCalledElement(),
            getBpmn2Method().getAttrValueCallActivityGlobalProcess());
   }

   /**
    * sets {@link ABPMN2Method#getAttrTypeNumActivityType()}  to {@link ABPMN2Method#getAttrValueActivityTypeCallActivity()}
    */
   public void setActivityTypeToCallActivity(IDesignerObjDef a_activity)
   {
      setAttributeForObjDef(a_activity, getBpmn2Method().getAttrTypeNumActivityType(), 
            getBpmn2Method().getAttrValueActivityTypeCallActivity());
   }
   
   public void setActivityTypeToSubProcess(IDesignerObjDef a_activity)
   {
      setAttributeForObjDef(a_activity, getBpmn2Method().getAttrTypeNumActivityType(), 
            getBpmn2Method().getAttrValueActivityTypeSubProcess());
   }
   
   public void setActivityTypeToTask(IDesignerObjDef a_activity)
   {
      setAttributeForObjDef(a_activity, getBpmn2Method().getAttrTypeNumActivityType(),
            getBpmn2Method().getAttrValueActivityTypeTask());
   }
   
   public void setCallActivityGlobalTask(IDesignerObjDef a_objDef)
   {
      setAttributeForObjDef(a_objDef, getBpmn2Method().getAttrTypeNumCallActivityCalledElement(),
            getBpmn2Method().getAttrValueCallActivityGlobalTask());
   }

   public boolean isPoolMultiInstance(IDesignerObjDef a_pool)
   {
      int multiInstanceValue = getAttributeValue(a_pool, getAttrTypeMultiInstance());
      // Multi-instance counts as active only for the stored value 5, the same value
      // setPoolMultiInstance writes.
      return multiInstanceValue == 5;
   }

   public void setPoolMultiInstance(IDesignerObjDef a_pool, boolean a_isMultiInstanceActive)
   {
      // Deleting first clears any other value; then, when active, setAttributeForObjDef reads -1
      // rather than 5 and writes the value.
      deleteAttribute(a_pool, getAttrTypeMultiInstance());
      if (a_isMultiInstanceActive) {
         setAttributeForObjDef(a_pool, getAttrTypeMultiInstance(), 5);
      }
   }

   public void setToCallConversationOrCommunication(IDesignerObjDef a_call)
   {
      setAttributeForObjDef(a_call, getBpmn2Method().getAttrTypeNumIsCallConversation(), getBpmn2Method().getAttrValueIsCallConversation());
   }

   public boolean isCallConversationOrCommunication(IDesignerObjOcc a_call)
   {
      return isCallConversationOrCommunication(a_call.getDesignerObjDef());
   }

   
   public boolean isCallConversationOrCommunication(IDesignerObjDef a_call)
   {
      int attrValue = getAttributeValue(a_call, getBpmn2Method().getAttrTypeNumIsCallConversation());
      return getBpmn2Method().isAttrValueCallConversationOrCommunication(attrValue);
   }

   public void setSequenceFlowToInitial(IDesignerCxnDef a_seqFlow)
   {
      // The initial type is represented by deleting the attribute.
      deleteAttribute(a_seqFlow, getBpmn2Method().getAttrTypeNumSequenceFlowType());
   }

   public void setSequenceFlowToDefault(IDesignerCxnDef a_seqFlow)
   {
      // Goes through setSequenceFlowType, whose assertion accepts this value.
      setSequenceFlowType(a_seqFlow, getBpmn2Method().getAttrValueSequenceFlowDefault());
   }

   public void setSequenceFlowToConditional(IDesignerCxnDef a_seqFlow)
   {
      setSequenceFlowType(a_seqFlow, getBpmn2Method().getAttrValueSequenceFlowConditional());
   }

   public boolean isSequenceFlowInitial(IDesignerCxnDef a_seqFlow)
   {
      // Initial means the attribute is absent and reads as -1.
      return getSequenceFlowType(a_seqFlow) == -1;
   }
   public boolean isSequenceFlowDefault(IDesignerCxnDef a_seqFlow)
   {
      final int sequenceFlowType = getSequenceFlowType(a_seqFlow);
      return getBpmn2Method().isAttrValueSequenceFlowDefault(sequenceFlowType);
   }

   public boolean isSequenceFlowConditional(IDesignerCxnDef a_seqFlow)
   {
      final int sequenceFlowType = getSequenceFlowType(a_seqFlow);
      return getBpmn2Method().isAttrValueSequenceFlowConditional(sequenceFlowType);
   }

   public void setSequenceFlowType(IDesignerCxnDef a_seqFlow, int a_seqFlowType)
   {
      // Only default, conditional or -1 satisfy this assertion; -1 deletes the attribute so the
      // flow reads as initial.
      ADebug.Assert(a_seqFlowType == getBpmn2Method().getAttrValueSequenceFlowDefault() || a_seqFlowType == getBpmn2Method().getAttrValueSequenceFlowConditional()
            || a_seqFlowType == -1);
      if (a_seqFlowType == -1) {
         deleteAttribute(a_seqFlow, getBpmn2Method().getAttrTypeNumSequenceFlowType());
      }
      else {
         setAttributeForCxnDef(a_seqFlow, getBpmn2Method().getAttrTypeNumSequenceFlowType(), a_seqFlowType);
      }
   }

   public int getSequenceFlowType(IDesignerCxnDef a_seqFlow)
   {
      return getAttributeValue(a_seqFlow, getBpmn2Method().getAttrTypeNumSequenceFlowType());
   }

   public ABPMNLoopType getLoopType(IDesignerObjDef a_taskDef)
   {
      int loopType = getAttributeValue(a_taskDef, getAttrTypeNumLoopType());
      if (loopType < 0) {
         return ABPMNLoopType.NONE;
      }
      // Non-negative values are translated by ABPMNLoopType.getLoopType using the BPMN 2 method.
      return ABPMNLoopType.getLoopType(loopType, getBpmn2Method());
   }

   private int getAttrTypeNumLoopType()
   {
      return getBpmn2Method().getAttrTypeNumLoopType();
   }

   private int getAttrTypeMultiInstance()
   {
      return getBpmn2Method().getAttrTypeMultiInstance();
   }

   public Rectangle getHotSpotRect(IDesignerObjOcc a_actual) {
      // Only symbols the method lists as hot-spot symbols get a rectangle; all others get null.
      if (hasHotSpot(a_actual)) {
         return getHotSpotRect(a_actual.getBoundingBox());
      }
      return null;
   }

   public Rectangle getHotSpotRect(Rectangle a_actual) {
      Point middleBottom;
      Rectangle result;
      int dy;

      dy = 20;
      // A 40 by 40 square whose centre lies 20 above the bottom centre, so its lower edge sits on
      // the box's bottom edge. Example: box (0,0,200,100) gives centre (100,80) and square
      // (80,60,40,40).
      middleBottom = new Point((int) a_actual.getCenterX(), (int) a_actual.getMaxY() - dy);

      result = new Rectangle(middleBottom.x - dy, middleBottom.y - dy, dy * 2, dy * 2);
      return result;
   }

   protected boolean hasHotSpot(IDesignerObjOcc a_actual)
   {
      return getBpmnMethod().isHotSpotSymbol(a_actual.getSymbolNum());
   }

   public static boolean isBPMNModel(IDesignerModel a_model) {
      // The static checks work from a model, unlike isBPMN2Model() without arguments, which asks
      // the helper's method class.
      return isBPMN1Model(a_model) || isBPMN2Model(a_model) ;
   }

   public static boolean isBPMNModel(int a_symbolTypeNum, IMethod a_method) {
      return isBPMN1Model(a_symbolTypeNum, a_method) || isBPMN2Model(a_symbolTypeNum, a_method) ;
   }

   public static boolean isBPMN1Model(IDesignerModel a_model)
   {
      return isBPMN1Model(a_model.getTypeNum(), a_model.getIMethod());
   }

   public static boolean isBPMN1Model(int a_symbolTypeNum, IMethod a_method)
   {
      int orgModelTypeNum = a_method.getOrgModelTypeNum(a_symbolTypeNum);
      // Both BPMN checks go through getOrgModelTypeNum, so a model type counts when the method
      // maps it to one of the fixed numbers here.
      return orgModelTypeNum == 0xB2;
   }

   public static boolean isBPMN2Model(IDesignerModel a_model) {
      return isBPMN2Model(a_model.getTypeNum(), a_model.getIMethod());
   }

   public static boolean isBPMN2Model(int a_symbolTypeNum, IMethod a_method) {
      int orgModelTypeNum = a_method.getOrgModelTypeNum(a_symbolTypeNum);
      // BPMN 2 accepts two original type numbers, BPMN 1 only one.
      return orgModelTypeNum == 0xf6 || orgModelTypeNum == 0xf7;
   }

   public boolean isBPMN2Model() {
      // Decided by the method object's class, not by a model; the delegate choice and the BPMN
      // 2-only branches use this.
      return getBpmnMethod() instanceof ABPMN2Method;
   }

   public static boolean isBPMNConversationModel(IDesignerModel a_model) {
      return isBPMNConversationModel(a_model.getTypeNum(), a_model.getIMethod());
   }

   public static boolean isBPMNConversationModel(int a_modelTypeNum, IMethod a_method) {
      int orgModelTypeNum = a_method.getOrgModelTypeNum(a_modelTypeNum);
      // Conversation models have their own original type number and are not part of isBPMNModel.
      return orgModelTypeNum == 0xfb;
   }

   public AMetafile getSubProcessEventCollapsedTopLeftIcon(IDesignerObjOcc a_eventSubProcessCollapsed){
      // The icon is the metafile of the first top-level start event in the assigned model; null
      // when there is no assigned model or no start event.
      IDesignerObjOcc startEvent = getStartEvent(a_eventSubProcessCollapsed);
      if (startEvent == null)
         return null;
      return AMetafileCache.getMetafile(startEvent.getDesignerModel().getIMethod(), startEvent.getSymbolNum());
   }

   public IDesignerObjOcc getStartEvent(IDesignerObjOcc a_subProcessContainer) {
      AAssignedModelInfo modelInfo = getAssignedSubProcess(a_subProcessContainer);
      if (modelInfo == null)
         return null;
      // The assigned model is loaded through the container's own model before being searched.
      return getStartEvent(a_subProcessContainer.getDesignerModel().loadModel(modelInfo));
   }

   public IDesignerObjOcc getStartEvent(IDesignerModel a_subProcessModel)
   {
      // Only top-level occurrences are searched, so start events inside expanded sub-processes of
      // the loaded model are ignored.
      Collection<IDesignerHasUnion> topLevelObjOccList = filterTopLevelObjOccs(AModelHelper.getAllDesignerOccList(a_subProcessModel));
      return getStartEvent(topLevelObjOccList);
   }

   public IDesignerObjOcc getStartEvent(Collection<IDesignerHasUnion> topLevelObjOccList)
   {
      // Returns the first start event in list order.
      for (IDesignerHasUnion occ : topLevelObjOccList) {
         if (occ instanceof IDesignerObjOcc) {
            IDesignerObjOcc objOcc = (IDesignerObjOcc) occ;
            if (getBpmnMethod().isStartEvent(objOcc.getSymbolNum())) {
               return objOcc;
            }
         }
      }
      return null;
   }

   public Collection<IDesignerHasUnion> filterTopLevelObjOccs(List<IDesignerHasUnion> a_allOccs) {
      Collection<IDesignerHasUnion> result = new ArrayList<IDesignerHasUnion>();
      // Keeps top-level object occurrences only; connections and other unions are dropped.
      for (IDesignerHasUnion elem : a_allOccs) {
         if (elem instanceof IDesignerObjOcc) {
            final IDesignerObjOcc occ = (IDesignerObjOcc) elem;
            if (isOnTopLevel(elem)) {
               result.add(occ);
            }
         }
      }
      return result;
   }

   private boolean isOnTopLevel(IDesignerHasUnion a_elem) {
      // Top level means no parent or a parent that is not an expanded sub-process container, so
      // occurrences inside lanes or pools still count; the check goes through getBpmn2Method.
      return AUnionDrawer.getParent(a_elem) == null
            || !getBpmn2Method().isSubProcessContainerExpanded((AUnionDrawer.getParent(a_elem).getSymbolNum()));
   }

   public ABPMNMethod getBpmnMethod()
   {
      return m_bpmnMethod;
   }

   public ABPMN2Method getBpmn2Method() {
      // Unchecked cast, valid only for helpers whose method is an ABPMN2Method, as isBPMN2Model()
      // reports; on a BPMN 1 helper it throws ClassCastException.
      return (ABPMN2Method)m_bpmnMethod;
   }

   public IMethod getMethod()
   {
      // The general method asked by isAllowedSymbol, isAllowedAttr and isUserDefinedSymbol checks
      // in this helper.
      return getBpmnMethod().getMethod();
   }

   public static boolean isValidContainer(int a_symbolNum, int a_modelNum, IMethod a_method)
   {
      // Outside BPMN models every symbol is a valid container; inside, grouping symbols are
      // excluded, matching the filter in getBelongsToTarget.
      if (isBPMNModel(a_modelNum, a_method)) {
         return ABPMNMethod.getBPMNMethod(a_modelNum, a_method).isNotGrouping(a_symbolNum);
      }
      return true;
   }

   public boolean isEquals(ASymbol a_symbol, IDesignerObjOcc a_occ)
   {
      ASymbol occ;
      // The occurrence becomes a symbol whose ad-hoc flag comes from its definition's sub-process
      // type attribute before ASymbol.equals compares it.
      if (isAdHocSubProcess(a_occ.getDesignerObjDef())) {
         occ = createAdHocSymbol(a_occ.getSymbolNum());
      }
      else {
         occ = createSymbol(a_occ.getSymbolNum());
      }
      return a_symbol.equals(occ);
   }

   public ASymbol createSymbol(IDesignerObjOcc a_occ) {
      return createSymbol(a_occ, a_occ.getSymbolNum());
   }

   public ASymbol createSymbol(IDesignerObjOcc a_occ, int a_symbolNum) {
      // The symbol number may differ from the occurrence's own, but the ad-hoc flag still comes
      // from the occurrence's definition.
      if (isAdHocSubProcess(a_occ.getDesignerObjDef())) {
         return createAdHocSymbol(a_symbolNum);
      }
      return ASymbol.createSymbol(a_symbolNum);
   }

   public static ASymbol createAdHocSymbol(int a_symbolNum) {
      return ASymbol.createAdHocSymbol(a_symbolNum);
   }

   public static ASymbol createSymbol(int a_symbolNum) {
      return ASymbol.createSymbol(a_symbolNum);
   }

   public boolean forceDiagonalConnections(int a_symbolTypeNumOfSource, int a_symbolTypeNumOfTarget)
   {
      if (!isBPMN2Model())
         return false;
      // Only BPMN 2 helpers force diagonal lines, and only when either end is a text annotation
      // symbol.
      return getBpmn2Method().isTextAnnotationSymbol(a_symbolTypeNumOfSource)
            || getBpmn2Method().isTextAnnotationSymbol(a_symbolTypeNumOfTarget);
   }

   public boolean isValidSymbol(IDesignerObjOcc a_occ, int a_symbol, int a_modelTypeNum, IMethod a_method)
   {
      // The occurrence's type number is passed in the connection type slot; without an occurrence
      // -1 is passed.
      int cxnTypeNum = -1;
      if (a_occ != null) {
         cxnTypeNum = a_occ.getTypeNum();
      }
      return AMethodHelper.isValidSymbol(a_symbol, a_modelTypeNum, cxnTypeNum, a_method);
   }

   public void performPostLayoutSteps(IDesignerModel a_modelToLayout, IDesignerHasUnion[] a_changedObjects) {
      AObjOccHelper.adaptBPMNPoolAndLaneAttributes(a_modelToLayout, a_changedObjects);
   }

   public int getAsStartSymbol(int a_suggestedSymbolNum)
   {
      // Maps an event symbol to the matching start event, or -1 when there is none. An existing
      // start event is kept; other events keep their trigger, while cancel, terminate and link
      // have no start mapping and give -1.
      if (getBpmn2Method().isStartEvent(a_suggestedSymbolNum)) {
         return a_suggestedSymbolNum;
      }
      if (getBpmn2Method().isEventNone(a_suggestedSymbolNum)) {
         return getBpmn2Method().getStartEventNone();
      }
      if (getBpmn2Method().isEventError(a_suggestedSymbolNum)) {
         return getBpmn2Method().getStartEventErrorInterrupting();
      }
      if (getBpmn2Method().isEventMessage(a_suggestedSymbolNum)) {
         return getBpmn2Method().getStartEventMessageTopLevel();
      }
      if (getBpmn2Method().isEventTimer(a_suggestedSymbolNum)) {
         return getBpmn2Method().getStartEventTimerTopLevel();
      }
      if (getBpmn2Method().isEventEscalation(a_suggestedSymbolNum)) {
         return getBpmn2Method().getStartEventEscalationInterrupting();
      }
      if (getBpmn2Method().isEventCompensation(a_suggestedSymbolNum)) {
         return getBpmn2Method().getStartEventCompensationInterrupting();
      }
      if (getBpmn2Method().isEventConditional(a_suggestedSymbolNum)) {
         return getBpmn2Method().getStartEventConditionalTopLevel();
      }
      if (getBpmn2Method().isEventSignal(a_suggestedSymbolNum)) {
         return getBpmn2Method().getStartEventSignalTopLevel();
      }
      // isEventMultiple is checked before isEventMultipleParallel, so a symbol matching both gets
      // the plain multiple form.
      if (getBpmn2Method().isEventMultiple(a_suggestedSymbolNum)) {
         return getBpmn2Method().getStartEventMultipleTopLevel();
      }
      if (getBpmn2Method().isEventMultipleParallel(a_suggestedSymbolNum)) {
         return getBpmn2Method().getStartEventMultipleParallelTopLevel();
      }
      return -1;
   }

   public int getAsIntermediateEvent(int a_symbolNum)
   {
      // Same scheme for intermediate events: most triggers map to catching forms, while error,
      // escalation, cancel and compensation map to interrupting boundary forms; terminate has no
      // mapping here and gives -1.
      if (getBpmn2Method().isIntermediateEvent(a_symbolNum)) {
         return a_symbolNum;
      }
      if (getBpmn2Method().isEventNone(a_symbolNum)) {
         return getBpmn2Method().getIntermediateEventNone();
      }
      if (getBpmn2Method().isEventMessage(a_symbolNum)) {
         return getBpmn2Method().getIntermediateMessageCatching();
      }
      if (getBpmn2Method().isEventTimer(a_symbolNum)) {
         return getBpmn2Method().getIntermediateTimerCatching();
      }
      if (getBpmn2Method().isEventError(a_symbolNum)) {
         return getBpmn2Method().getIntermediateErrorBoundaryInterrupting();
      }
      if (getBpmn2Method().isEventEscalation(a_symbolNum)) {
         return getBpmn2Method().getIntermediateEscalationBoundaryInterrupting();
      }
      if (getBpmn2Method().isEventCancel(a_symbolNum)) {
         return getBpmn2Method().getIntermediateCancelBoundaryInterrupting();
      }
      if (getBpmn2Method().isEventCompensation(a_symbolNum)) {
         return getBpmn2Method().getIntermediateCompensationBoundaryInterrupting();
      }
      if (getBpmn2Method().isEventConditional(a_symbolNum)) {
         return getBpmn2Method().getIntermediateConditionalCatching();
      }
      if (getBpmn2Method().isEventLink(a_symbolNum)) {
         return getBpmn2Method().getIntermediateLinkCatching();
      }
      if (getBpmn2Method().isEventSignal(a_symbolNum)) {
         return getBpmn2Method().getIntermediateSignalCatching();
      }
      if (getBpmn2Method().isEventMultiple(a_symbolNum)) {
         return getBpmn2Method().getIntermediateMultipleCatching();
      }
      if (getBpmn2Method().isEventMultipleParallel(a_symbolNum)) {
         return getBpmn2Method().getIntermediateMultipleParallelCatching();
      }
      return -1;
   }

   public int getAsEndSymbol(int a_suggestedSymbolNum)
   {
      // Same scheme for end events; timer, conditional, link and parallel multiple have no mapping
      // here and give -1.
      if (getBpmn2Method().isEndEvent(a_suggestedSymbolNum)) {
         return a_suggestedSymbolNum;
      }
      if (getBpmn2Method().isEventNone(a_suggestedSymbolNum)) {
         return getBpmn2Method().getEndEventNone();
      }
      if (getBpmn2Method().isEventMessage(a_suggestedSymbolNum)) {
         return getBpmn2Method().getEndEventMessage();
      }
      if (getBpmn2Method().isEventError(a_suggestedSymbolNum)) {
         return getBpmn2Method().getEndEventError();
      }
      if (getBpmn2Method().isEventEscalation(a_suggestedSymbolNum)) {
         return getBpmn2Method().getEndEventEscalation();
      }
      if (getBpmn2Method().isEventCancel(a_suggestedSymbolNum)) {
         return getBpmn2Method().getEndEventCancel();
      }
      if (getBpmn2Method().isEventCompensation(a_suggestedSymbolNum)) {
         return getBpmn2Method().getEndEventCompensation();
      }
      if (getBpmn2Method().isEventSignal(a_suggestedSymbolNum)) {
         return getBpmn2Method().getEndEventSignal();
      }
      if (getBpmn2Method().isEventTerminate(a_suggestedSymbolNum)) {
         return getBpmn2Method().getEndEventTerminate();
      }
      if (getBpmn2Method().isEventMultiple(a_suggestedSymbolNum)) {
         return getBpmn2Method().getEndEventMultiple();
      }
      return -1;
   }

   public Collection<IDesignerObjOcc> getReceiveTasks(IDesignerModel a_model)
   {
      // The model queries that follow all forward to getBpmnHelperDelegate, which builds a new
      // BPMN 1 or BPMN 2 delegate on each call; results are whatever that delegate returns.
      return getBpmnHelperDelegate().getReceiveTasks(a_model);
   }

   public Collection<IDesignerObjOcc> getSendTasks(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getSendTasks(a_model);
   }

   public Collection<IDesignerObjOcc> getScriptTasks(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getScriptTasks(a_model);
   }

   public Collection<IDesignerObjOcc> getManualTasks(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getManualTasks(a_model);
   }

   public Collection<IDesignerObjOcc> getAbstractTasks(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getAbstractTasks(a_model);
   }

   public Collection<IDesignerObjOcc> getServiceTasks(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getServiceTasks(a_model);

   }

   public Collection<IDesignerObjOcc> getUserTasks(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getUserTasks(a_model);
   }

   public Collection<IDesignerObjOcc> getActivities(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getActivities(a_model);
   }

   public Collection<IDesignerObjOcc> getActivitiesMWZ(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getActivitiesMWZ(a_model);
   }

   public Collection<IDesignerObjOcc> getProcessesMWZ(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getProcessesMWZ(a_model);
   }

   public Collection<IDesignerObjOcc> getProcesses(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getProcesses(a_model);
   }

   public Collection<IDesignerObjOcc> getRules(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getRules(a_model);
   }

   public Collection<IDesignerObjOcc> getLanesMWZ(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getLanesMWZ(a_model);
   }

   public Collection<IDesignerObjOcc> getCompensationActivities(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getCompensationActivities(a_model);
   }

   public Collection<IDesignerObjOcc> getSubProcesses(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getSubProcesses(a_model);
   }

   public Collection<IDesignerObjOcc> getGateways(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getGateways(a_model);
   }

   public Collection<IDesignerObjOcc> getAndGateways(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getAndGateways(a_model);
   }

   public Collection<IDesignerObjOcc> getOrGateways(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getOrGateways(a_model);
   }

   public Collection<IDesignerObjOcc> getEventbasedGateways(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getEventbasedGateways(a_model);
   }

   public Collection<IDesignerObjOcc> getDatabasedGateways(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getDatabasedGateways(a_model);
   }

   public Collection<IDesignerObjOcc> getComplexGateways(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getComplexGateways(a_model);
   }

   public boolean isCancelEvent(IDesignerObjOcc a_occ)
   {
      // Event predicates on occurrences also go through a freshly built delegate, unlike the
      // protected symbol-number predicates of the same names, which always ask the BPMN 2 method.
      return getBpmnHelperDelegate().isCancelEvent(a_occ);
   }

   public boolean isCompensationEvent(IDesignerObjOcc a_occ)
   {
      return getBpmnHelperDelegate().isCompensationEvent(a_occ);
   }

   public boolean isTerminateEvent(IDesignerObjOcc a_occ)
   {
      return getBpmnHelperDelegate().isTerminateEvent(a_occ);
   }

   public boolean isTimerEvent(IDesignerObjOcc a_occ)
   {
      return getBpmnHelperDelegate().isTimerEvent(a_occ);
   }

   public boolean isRuleEvent(IDesignerObjOcc a_occ)
   {
      return getBpmnHelperDelegate().isRuleEvent(a_occ);
   }

   public boolean isMessageEvent(IDesignerObjOcc a_occ)
   {
      return getBpmnHelperDelegate().isMessageEvent(a_occ);
   }

   public boolean isErrorEvent(IDesignerObjOcc a_occ)
   {
      return getBpmnHelperDelegate().isErrorEvent(a_occ);
   }

   public boolean isEscalationEvent(IDesignerObjOcc a_occ)
   {
      return getBpmnHelperDelegate().isEscalationEvent(a_occ);
   }

   public boolean isConditionalEvent(IDesignerObjOcc a_occ)
   {
      return getBpmnHelperDelegate().isConditionalEvent(a_occ);
   }

   public boolean isSignalEvent(IDesignerObjOcc a_occ)
   {
      return getBpmnHelperDelegate().isSignalEvent(a_occ);
   }

   public boolean isMultipleEvent(IDesignerObjOcc a_occ)
   {
      return getBpmnHelperDelegate().isMultipleEvent(a_occ);
   }

   public Collection<IDesignerObjOcc> getEvents(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getEvents(a_model);
   }

   public Collection<IDesignerObjOcc> getStartEvents(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getStartEvents(a_model);
   }

   public Collection<IDesignerObjOcc> getIntermediateEvents(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getIntermediateEvents(a_model);
   }

   public Collection<IDesignerObjOcc> getEndEvents(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getEndEvents(a_model);
   }

   public Collection<IDesignerObjOcc> getProperties(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getProperties(a_model);
   }

   public Collection<IDesignerObjOcc> getPoolsMWZ(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getPoolsMWZ(a_model);
   }

   public Collection<IDesignerObjOcc> getActivitiesWebService(IDesignerModel model)
   {
      return getBpmnHelperDelegate().getActivitiesWebService(model);
   }

   public boolean hasMaintainedWebserviceAttributes()
   {
      return getBpmnHelperDelegate().hasMaintainedWebserviceAttributes();
   }

   public Collection<IDesignerModel> getAssignedAllocationDiagrams(IDesignerObjDef a_objDef)
   {
      return getBpmnHelperDelegate().getAssignedAllocationDiagrams(a_objDef);
   }

   public Collection<IDesignerObjOcc> getBpelPartnerLinks(IDesignerModel a_model)
   {
      return getBpmnHelperDelegate().getBpelPartnerLinks(a_model);
   }

   protected IBPMNHelperDelegate getBpmnHelperDelegate()
   {
      // The delegate receives this helper so it can call back into it; nothing is cached, so each
      // call allocates a new delegate.
      if (isBPMN2Model())
         return new ABPMN2HelperDelegate(this);
      else
         return new ABPMN1HelperDelegate(this);
   }

   public Set<Integer> getDefaultSymbolsForSymbolBar()
   {
      return getBpmnMethod().getDefaultSymbolsForSymbolBar();
   }

   public static boolean isBPMNModelWithSpecialAnnotationSymbolHandling(IDesignerModel a_model) {
      // True for conversation models and BPMN 2 models; BPMN 1 models are not included.
      return isBPMNConversationModel(a_model) || isBPMN2Model(a_model);
   }

   public CxnTypeWithDirection getCxnTypeAndDirection(int a_srcTypeNum, int a_trgTypeNum, int a_suggestedCxnTypeNum)
   {
      // Only the mode where the source is embedded in the target produces an answer: a belongsTo
      // connection directed from child to parent. Every other mode returns null.
      ACxnEmbeddingType mode = getConnectionMode(a_srcTypeNum, a_trgTypeNum, a_suggestedCxnTypeNum);
      switch (mode) {
         case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
            return new CxnTypeWithDirection(getBpmnMethod().getBelongsToCxn(), CxnDirection.CHILD_TO_PARENT);
         default:
            return null;
      }
   }

   private ACxnEmbeddingType getConnectionMode(int a_srcTypeNum, int a_trgTypeNum, int a_suggestedCxnTypeNum)
   {
      // The embedding mode is decided by ADesignerConnectionHelper using this method's belongsTo
      // connection type.
      return ADesignerConnectionHelper.getConnectionEmbeddingMode(a_srcTypeNum, a_trgTypeNum, a_suggestedCxnTypeNum, 
            getBpmnMethod().getBelongsToCxn(), getMethod());
   }

   public String getNameOfGroupForAssignmentsForExpressSubProcesses()
   {
      return NAME_OF_GROUP_FOR_ASSIGNMENTS_FOR_EXPRESS_SUBPROCESSES;
   }

   public void filterForArisAlign(Collection<ASymbol> a_symbols)
   {
      // Only BPMN 2 helpers filter; for others the collection is left untouched.
      if (!isBPMN2Model())
         return;
      // Removes the none start, intermediate and end events, matched by ASymbol.equals against
      // symbols built with createSymbol.
      a_symbols.remove(createSymbol(getBpmn2Method().getStartEventNone()));
      a_symbols.remove(createSymbol(getBpmn2Method().getIntermediateEventNone()));
      a_symbols.remove(createSymbol(getBpmn2Method().getEndEventNone()));
      a_symbols.remove(getBpmn2Method().getSubProcessAdHocExpanded());
   }
   
   /**
    * Set once in the constructor; every BPMN rule in the helper is looked up through it, and
    * getBpmn2Method casts it.
    */
   private final ABPMNMethod m_bpmnMethod;
}
