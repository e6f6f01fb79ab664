/*
 * Abstract base that classifies BPMN symbol, connection, model and attribute type numbers for one
 * method, given as an IMethod. The static getBPMNMethod factory picks the concrete subclass from a
 * model type number. Nearly every symbol predicate first maps its argument through
 * getOrgSymbolNum, which asks the wrapped IMethod for the original symbol number. It then compares
 * the result with a single number or a set supplied by the abstract getters that subclasses
 * implement. Connection types, attribute types and attribute values are fixed numbers returned by
 * overridable getters. Pool and lane sizes are abstract, apart from the lane width, which is
 * derived from the pool width.
 */
package com.quadetro.aris.common.designerbase.bpmn.method;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Subclasses supply the symbol numbers and sets. The concrete rules built on top of them, such as
 * flow object, container and message flow, live here, so every subclass classifies symbols the
 * same way.
 */
public abstract class ABPMNMethod {
   /**
    * Model type numbers; getModelTypeBPMNProcessDiagram and its siblings return the same values as
    * literals rather than reading these constants.
    */
   public static final int BPMN1_PROCESS_DIAGRAM = 178;
   public static final int BPMN2_PROCESS_DIAGRAM = 246;
   public static final int BPMN2_COLLABORATION_DIAGRAM = 247;
   public static final int BPMN2_CONVERSATION_DIAGRAM = 251;
   public static final String DEFAULT_BPMN_TEMPLATE_GUID = "92c97300-0cd4-11df-7e6d-e17dd807cbd6";
   /**
    * Built during static initialisation by calling getSequenceFlowActivatesCxn, so index 1 holds
    * 43; isSequenceFlow checks connection types against the eight entries of this array.
    */
   static final int[] SEQUENCE_FLOW_CONNECTION_TYPES = new int[]{477, getSequenceFlowActivatesCxn(), 48, 44, 118, 116, 117, 54};
   /**
    * Rotation applied to pool and lane names; declared short, unlike the int layout constants.
    */
   public static final short POOL_AND_LANE_NAME_ROTATION = 270;
   /**
    * Space kept free for the pool header on the left; getInitialLaneWidth subtracts the same
    * amount as a literal 150.
    */
   public static final int PLACE_FOR_POOL_HEADER_LEFT = 150;
   public static final int PLACE_FOR_POOL_HEADER_TOP = 100;
   /**
    * Smallest lane size; 150, the same number as the left header space.
    */
   public static final int MIN_LANE_SIZE = 150;
   /**
    * Never null after construction, because the constructor rejects null; getOrgSymbolNum and
    * getMethod depend on this.
    */
   private final IMethod m_method;

   public abstract int getInitialPoolWith();

   public abstract int getInitialPoolHeight();

   public abstract int getInitialLaneHeight();

   /**
    * Lane width is the pool width minus the 150 header margin, so an initial pool width of 1000
    * gives lanes 850 wide. A pool narrower than 150 yields a negative width.
    */
   public int getInitialLaneWidth() {
      return this.getInitialPoolWith() - 150;
   }

   /**
    * Throws IllegalArgumentException on null so that later calls through getMethod cannot fail on
    * a missing method.
    */
   public ABPMNMethod(IMethod method) {
      if (method == null) {
         throw new IllegalArgumentException();
      } else {
         this.m_method = method;
      }
   }

   /**
    * Used for every model type that is neither BPMN2 nor a conversation model.
    */
   private static ABPMN1Method createFallBackMethod(IMethod method) {
      return new ABPMN1Method(method);
   }

   /**
    * Convenience overload that reads the type number and method from the model; model must not be
    * null.
    */
   public static ABPMNMethod getBPMNMethod(IDesignerModel model) {
      return getBPMNMethod(model.getTypeNum(), model.getIMethod());
   }

   /**
    * If ABPMNHelper reports a BPMN2 or conversation model, ABPMN2Method chooses the instance. Any
    * other type number, including ones unrelated to BPMN, falls through to a new ABPMN1Method, so
    * this branch never yields null.
    */
   public static ABPMNMethod getBPMNMethod(int typeNum, IMethod method) {
      return !ABPMNHelper.isBPMN2Model(typeNum, method) && !ABPMNHelper.isBPMNConversationModel(typeNum, method) ? createFallBackMethod(method) : ABPMN2Method.getBPMNMethod(method);
   }

   /**
    * A flow object is an activity, event or gateway. Each callee normalizes the number again, so
    * it passes through getOrgSymbolNum twice.
    */
   public boolean isFlowObject(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.isActivity(symbolNum) || this.isEvent(symbolNum) || this.isGateway(symbolNum);
   }

   /**
    * Same number as getAssociationCxn, but this check is not overridable through that getter.
    */
   public boolean isAnnotationAssociation(int cxnTypeNum) {
      return cxnTypeNum == 700;
   }

   /**
    * A connection counts as a message flow in three cases: its type is the dedicated message flow
    * type 689; it is a sends connection (407) whose target is the message object; or it is type
    * 408 whose source is the message object. For example, 407 pointing at a symbol that normalizes
    * to getMessageObject gives true, while 407 pointing at a task gives false.
    */
   public boolean isMessageFlow(int sourceSymbolNum, int targetSymbolNum, int cxnTypeNum) {
      if (this.isMessageFlowConnection(cxnTypeNum)) {
         return true;
      } else if (cxnTypeNum == 407 && this.isMessageObject(targetSymbolNum)) {
         return true;
      } else {
         return cxnTypeNum == 408 && this.isMessageObject(sourceSymbolNum);
      }
   }

   public boolean isMessageFlowConnection(int cxnTypeNum) {
      return cxnTypeNum == 689;
   }

   public boolean isSendCxnTypeNum(int cxoTypeNum) {
      return cxoTypeNum == 407;
   }

   public boolean isReceivedCxnTypeNum(int cxoTypeNum) {
      return cxoTypeNum == 408;
   }

   /**
    * Linear scan over the fixed array: 43 or 477 returns true, while 700 (association) returns
    * false. Connection numbers are not normalized here.
    */
   public boolean isSequenceFlow(int cxnTypeNum) {
      int[] flowTypes;
      int count = (flowTypes = SEQUENCE_FLOW_CONNECTION_TYPES).length;

      for(int index = 0; index < count; ++index) {
         int flowTypeNum = flowTypes[index];
         if (cxnTypeNum == flowTypeNum) {
            return true;
         }
      }

      return false;
   }

   /**
    * Fixed connection type numbers; subclasses may override them to use other types.
    */
   public int getCanTriggerCxn() {
      return 697;
   }

   public int getBelongsToCxn() {
      return 87;
   }

   public int getIsReceivedByCxn() {
      return 465;
   }

   public int getSendsCxn() {
      return 407;
   }

   public boolean isAssociationCxn(int cxnTypeNum) {
      return this.getAssociationCxn() == cxnTypeNum;
   }

   public int getAssociationCxn() {
      return 700;
   }

   /**
    * Compares with the same private static value 43 that was placed in
    * SEQUENCE_FLOW_CONNECTION_TYPES.
    */
   public boolean isSequenceFlowActivatesCxn(int cxnTypeNum) {
      return getSequenceFlowActivatesCxn() == cxnTypeNum;
   }

   private static int getSequenceFlowActivatesCxn() {
      return 43;
   }

   /**
    * True if the normalized number is in the start, intermediate or end event set supplied by the
    * subclass.
    */
   public boolean isEvent(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.isStartEvent(symbolNum) || this.isIntermediateEvent(symbolNum) || this.isEndEvent(symbolNum);
   }

   /**
    * The three none checks below compare raw numbers without normalizing, so this method
    * normalizes first. Direct callers of the single checks must pass original symbol numbers.
    */
   public boolean isEventNone(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.isStartEventNone(symbolNum) || this.isIntermediateEventNone(symbolNum) || this.isEndEventNone(symbolNum);
   }

   public boolean isEndEventNone(int symbolNum) {
      return symbolNum == this.getEndEventNone();
   }

   public boolean isIntermediateEventNone(int symbolNum) {
      return symbolNum == this.getIntermediateEventNone();
   }

   public boolean isStartEventNone(int symbolNum) {
      return symbolNum == this.getStartEventNone();
   }

   /**
    * Maps a message event to the none event of the same position: top-level message start to none
    * start, catching message intermediate to none intermediate, message end to none end. Any other
    * number, including a derived symbol that is not normalized here, is returned unchanged.
    */
   public int getNoneEventSymbolForMessageEventSymbol(int symbolNum) {
      if (symbolNum == this.getStartEventMessageTopLevel()) {
         return this.getStartEventNone();
      } else if (symbolNum == this.getIntermediateMessageCatching()) {
         return this.getIntermediateEventNone();
      } else {
         return symbolNum == this.getEndEventMessage() ? this.getEndEventNone() : symbolNum;
      }
   }

   /**
    * Set lookup on the autoboxed, normalized number; the set comes from getStartEvents on each
    * call.
    */
   public boolean isStartEvent(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getStartEvents().contains(symbolNum);
   }

   public abstract Set<Integer> getStartEvents();

   public abstract int getStartEventNone();

   public abstract int getStartEventMessageTopLevel();

   public abstract int getStartEventTimerTopLevel();

   public abstract int getStartEventConditionalTopLevel();

   public abstract int getStartEventMultipleTopLevel();

   public boolean isIntermediateEvent(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getIntermediateEvents().contains(symbolNum);
   }

   public abstract boolean isIntermediateEventForBoundary(int symbolNum);

   public abstract boolean isIntermediateEventCompensationCatching(int symbolNum);

   public abstract Set<Integer> getIntermediateEvents();

   public abstract int getIntermediateEventNone();

   public abstract int getIntermediateMessageCatching();

   public abstract int getIntermediateTimerCatching();

   public abstract int getIntermediateConditionalCatching();

   public abstract int getIntermediateCompensationBoundaryInterrupting();

   public abstract int getIntermediateLinkCatching();

   public abstract int getIntermediateMultipleCatching();

   public boolean isEndEvent(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getEndEvents().contains(symbolNum);
   }

   public abstract Set<Integer> getEndEvents();

   public abstract int getEndEventNone();

   public abstract int getEndEventMessage();

   public abstract int getEndEventError();

   public abstract int getEndEventCancel();

   public abstract int getEndEventCompensation();

   public abstract int getEndEventTerminate();

   public abstract int getEndEventMultiple();

   /**
    * Membership in the subclass activity set, which may be wider than tasks plus sub-process
    * containers.
    */
   public boolean isActivity(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getActivities().contains(symbolNum);
   }

   public abstract Set<Integer> getActivities();

   /**
    * Tasks and collapsed sub-process containers only. Expanded containers are excluded, unlike the
    * variant below, which uses the union from getSubProcessContainers.
    */
   public boolean isActivityForAttachedIntermediateEventsExcludingExpandedActivities(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getTasks().contains(symbolNum) || this.getSubProcessesContainerCollapsed().contains(symbolNum);
   }

   public boolean isActivityForAttachedIntermediateEventsIncludingExpandedActivities(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getTasks().contains(symbolNum) || this.getSubProcessContainers().contains(symbolNum);
   }

   public boolean isTask(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getTasks().contains(symbolNum);
   }

   public abstract Set<Integer> getTasks();

   public boolean isSubProcessContainer(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.isSubProcessContainerExpanded(symbolNum) || this.isSubProcessContainerCollapsed(symbolNum);
   }

   public boolean isSubProcessContainerExpanded(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getSubProcessesContainerExpanded().contains(symbolNum);
   }

   public boolean isSubProcessContainerCollapsed(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getSubProcessesContainerCollapsed().contains(symbolNum);
   }

   /**
    * Builds a new HashSet on every call as the union of collapsed and expanded containers; a
    * number in both sets appears once. Callers may change the result without affecting the
    * subclass sets.
    */
   public Set<Integer> getSubProcessContainers() {
      Set<Integer> set = new HashSet<>();
      set.addAll(this.getSubProcessesContainerCollapsed());
      set.addAll(this.getSubProcessesContainerExpanded());
      return set;
   }

   public abstract Set<Integer> getSubProcessesContainerExpanded();

   public abstract Set<Integer> getSubProcessesContainerCollapsed();

   /**
    * Checks the single collapsed and expanded sub-process symbols, which is narrower than the
    * container sets used by isSubProcessContainer.
    */
   public boolean isSubProcess(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.isSubProcessCollapsed(symbolNum) || this.isSubProcessExpanded(symbolNum);
   }

   public boolean isSubProcessCollapsed(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getSubProcessCollapsed();
   }

   public boolean isSubProcessExpanded(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getSubProcessExpanded();
   }

   public boolean isSubProcessTransaction(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.isSubProcessTransactionCollapsed(symbolNum) || this.isSubProcessTransactionExpanded(symbolNum);
   }

   public boolean isSubProcessTransactionExpanded(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getSubProcessTransactionExpanded();
   }

   public boolean isSubProcessTransactionCollapsed(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getSubProcessTransactionCollapsed();
   }

   public abstract int getSubProcessTransactionExpanded();

   public abstract int getSubProcessTransactionCollapsed();

   public abstract int getSubProcessExpanded();

   public abstract int getSubProcessCollapsed();

   public boolean isGateway(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getGateways().contains(symbolNum);
   }

   public abstract Set<Integer> getGateways();

   public abstract int getGatewayExclusive();

   public abstract int getGatewayExclusiveWithX();

   public abstract int getGatewayInclusive();

   public abstract int getGatewayParallel();

   public abstract int getGatewayComplex();

   public abstract int getGatewayEventBased();

   /**
    * Matches only the plain data object symbol; the CheckAll variant below also accepts the data
    * object collection symbol.
    */
   public boolean isDataObjectNone(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getDataObject();
   }

   public boolean isDataObjectNoneCheckAll(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return symbolNum == this.getDataObject() || symbolNum == this.getDataObjectCollection();
   }

   /**
    * Set-based check over every data object kind the subclass lists, unlike the single-symbol
    * checks around it.
    */
   public boolean isDataObject(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getDataObjects().contains(symbolNum);
   }

   public boolean isDataObjectInputCheckAll(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return symbolNum == this.getDataObjectInput() || symbolNum == this.getDataObjectInputCollection();
   }

   public boolean isDataObjectInput(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getDataObjectInput();
   }

   public boolean isDataObjectInputCollection(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getDataObjectInputCollection();
   }

   public boolean isDataObjectOutputCheckAll(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return symbolNum == this.getDataObjectOutput() || symbolNum == this.getDataObjectOutputCollection();
   }

   public boolean isDataObjectOutput(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getDataObjectOutput();
   }

   public boolean isDataObjectOutputCollection(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getDataObjectOutputCollection();
   }

   public boolean isDataObjectCollection(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getDataObjectCollection();
   }

   public abstract Set<Integer> getDataObjects();

   public boolean isDataStore(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getDataStore();
   }

   public abstract int getDataStore();

   public abstract int getDataObject();

   public abstract int getDataObjectCollection();

   public abstract int getDataObjectInput();

   public abstract int getDataObjectInputCollection();

   public abstract int getDataObjectOutput();

   public abstract int getDataObjectOutputCollection();

   /**
    * True for any of the three collection variants: plain, input or output.
    */
   public boolean isDataObjectSomeCollection(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getDataObjectCollection() == symbolNum || this.getDataObjectInputCollection() == symbolNum || this.getDataObjectOutputCollection() == symbolNum;
   }

   public boolean isMessageObject(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getMessageObject();
   }

   public abstract int getMessageObject();

   /**
    * Pools, lanes and expanded sub-process containers can hold other shapes; collapsed containers
    * are not containers here.
    */
   public boolean isContainer(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.isPool(symbolNum) || this.isLane(symbolNum) || this.isSubProcessContainerExpanded(symbolNum);
   }

   /**
    * Pools, lanes and groups are treated as transparent when selecting, presumably so clicks reach
    * the shapes inside them; only the classification is decided here.
    */
   public boolean handleAsTransparentOnSelection(int symbolNum) {
      return this.isPoolOrLane(symbolNum) || this.isGrouping(symbolNum);
   }

   public boolean isPoolOrLane(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.isPool(symbolNum) || this.isLane(symbolNum);
   }

   public boolean isPool(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getPool() == symbolNum;
   }

   public boolean isLane(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getLane();
   }

   public abstract int getPool();

   /**
    * Pools reuse the parallel multi-instance loop attribute symbol (1499) as their multi-instance
    * mini symbol.
    */
   public int getPoolMultiInstanceMiniSymbol() {
      return this.getAttrSymbolLoopMultiInstanceParallel();
   }

   public abstract int getLane();

   @Deprecated
   public boolean isNotGrouping(int symbolNum) {
      // Simply negates isGrouping; isGrouping normalizes the number again.
      return !this.isGrouping(this.getOrgSymbolNum(symbolNum));
   }

   public boolean isGrouping(int symbolNum) {
      return this.getOrgSymbolNum(symbolNum) == this.getGroup();
   }

   public abstract int getGroup();

   /**
    * The model type is normalized by the IMethod, so a user-defined type derived from 246 also
    * qualifies, as long as IMethod maps it back to 246.
    */
   public boolean isProcessForCallActivity(int processModelTypeNum) {
      return this.getMethod().getOrgModelTypeNum(processModelTypeNum) == this.getModelTypeForAssignmentForCallActivity();
   }

   /**
    * Call activities and sub-process assignments both target the BPMN process diagram type 246 by
    * default.
    */
   public int getModelTypeForAssignmentForCallActivity() {
      return getModelTypeBPMNProcessDiagram();
   }

   public int getModelTypeForModelAssignedToSubProcess() {
      return getModelTypeBPMNProcessDiagram();
   }

   public static int getModelTypeBPMNProcessDiagram() {
      return 246;
   }

   public static int getModelTypeBPMNCollaborationDiagram() {
      return 247;
   }

   public static int getModelTypeBPMNConversationDiagram() {
      return 251;
   }

   /**
    * Collapsing is offered only for models that the subclass's isBPMNProcessDiagram accepts.
    */
   public boolean isBPMNModelForCollapsing(int orgModelTypeNum) {
      return this.isBPMNProcessDiagram(orgModelTypeNum);
   }

   protected abstract boolean isBPMNProcessDiagram(int orgModelTypeNum);

   public int getCxnForCallActivity() {
      return 761;
   }

   public int getObjectTypeForCallActivity() {
      return 22;
   }

   /**
    * The default keeps the symbol and ignores oldObjDef; subclasses can override this to swap the
    * symbol after a definition is replaced.
    */
   public int getSymbolForReplaceDefAfterRename(int symbolNum, IDesignerObjDef oldObjDef) {
      return symbolNum;
   }

   /**
    * A new list each call, starting with 246 and followed by the user-defined model types that
    * AMethodHelper reports for 246 in this method. It is returned as an unmodifiable view.
    */
   public Collection<Integer> getModelTypesForAssignedSubProcesses() {
      Collection<Integer> assgnModelList = new ArrayList<>();
      assgnModelList.add(getModelTypeBPMNProcessDiagram());
      assgnModelList.addAll(AMethodHelper.getUserDefinedModelsTypesOf(getModelTypeBPMNProcessDiagram(), this.m_method));
      return Collections.unmodifiableCollection(assgnModelList);
   }

   public int getAttrTypeNumCompensationActivity() {
      return 3403;
   }

   public abstract int getAttrTypeNumLoopType();

   /**
    * Compares the argument with the attribute value 5 from getAttrValueCompensationActivity, not
    * with the attribute type 3403 from getAttrTypeNumCompensationActivity.
    */
   public boolean isAttrValueCompensationActivity(int attrTypeNum) {
      return attrTypeNum == this.getAttrValueCompensationActivity();
   }

   public int getAttrValueLoopTypeStandard() {
      return 1365;
   }

   public int getAttrValueCompensationActivity() {
      return 5;
   }

   public abstract int getAttrTypeNumSubProcessType();

   public int getAttrTypeAdHoc() {
      return 2148;
   }

   public int getAttrValueAdHoc() {
      return 5877;
   }

   public int getAttrValueSubProcessTypeIndependent() {
      return 1361;
   }

   public int getAttrSymbolLoopStandard() {
      return 1498;
   }

   public int getAttrSymbolLoopMultiInstanceParallel() {
      return 1499;
   }

   public int getAttrSymbolLoopMultiInstanceSequential() {
      return 1500;
   }

   public int getAttrSymbolCompensation() {
      return 1177;
   }

   public int getAttrSymbolAdHoc() {
      return 859;
   }

   /**
    * Central normalization used by almost every predicate. It depends on m_method being non-null,
    * which the constructor guarantees.
    */
   protected int getOrgSymbolNum(int symbolNum) {
      return this.getMethod().getOrgSymbolNum(symbolNum);
   }

   public IMethod getMethod() {
      return this.m_method;
   }

   public abstract boolean isHotSpotSymbol(int symbolNum);

   /**
    * The base throws UnsupportedOperationException for any input, here and in the three methods
    * below; only a subclass that overrides them can answer.
    */
   public boolean isPortTypeCxnTypeNum(IDesignerCxnOccBase attrCxnOcc) {
      throw new UnsupportedOperationException();
   }

   public boolean isInterface(int symbolNum) {
      throw new UnsupportedOperationException();
   }

   public boolean isMemberCxnTypeNum(int cxnTypeNum) {
      throw new UnsupportedOperationException();
   }

   public boolean isOperation(int symbolNum) {
      throw new UnsupportedOperationException();
   }

   /**
    * Fixed attribute type numbers for loop, multi-instance, condition, error, link, rule and timer
    * attributes; all are overridable.
    */
   public int getAttrTypeStartQuantity() {
      return 3411;
   }

   public int getAttrValueLoopTypeMultipleInstance() {
      return 1366;
   }

   public int getAttrTypeMI_FlowCondition() {
      return 2168;
   }

   public int getAttrValueLoopFlowCondiTypeComplex() {
      return 1369;
   }

   public int getAttrTypeComplexMI_FlowCondition() {
      return 2169;
   }

   public int getAttrTypeParallelMI_Ordering() {
      return 2167;
   }

   public int getAttrTypeInstantiate() {
      return 2171;
   }

   public int getAttrTypeAdHocCompletionCondition() {
      return 2149;
   }

   public int getAttrTypeLoopCondition() {
      return 2164;
   }

   public int getAttrTypeMI_Condition() {
      return 3412;
   }

   public int getAttrTypeCondition() {
      return 2174;
   }

   public int getAttrTypeIncomingCondition() {
      return 2379;
   }

   public int getAttrTypeOutgoingCondition() {
      return 2380;
   }

   public int getAttrTypeErrorCode() {
      return 2145;
   }

   public int getAttrTypeLinkId() {
      return 2143;
   }

   public int getAttrTypeRuleExpression() {
      return 2142;
   }

   public int getAttrTypeTimeDate() {
      return 2140;
   }

   public int getAttrTypeTimeCycle() {
      return 2141;
   }

   /**
    * Each event kind check normalizes the number and looks it up in a collection supplied by a
    * protected abstract getter. For example, a derived timer start symbol that maps to a symbol in
    * getTimerEvents counts as a timer event.
    */
   public boolean isEventMessage(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getMessageEvents().contains(symbolNum);
   }

   public boolean isEventTimer(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getTimerEvents().contains(symbolNum);
   }

   public boolean isEventCancel(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getCancelEvents().contains(symbolNum);
   }

   public boolean isEventError(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getErrorEvents().contains(symbolNum);
   }

   public boolean isEventCompensation(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getCompensationEvents().contains(symbolNum);
   }

   public boolean isEventConditional(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getConditionalEvents().contains(symbolNum);
   }

   public boolean isEventLink(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getLinkEvents().contains(symbolNum);
   }

   public boolean isEventTerminate(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getTerminateEvents().contains(symbolNum);
   }

   /**
    * Only membership in getMultipleEvents, as the name's suffix says; other event kinds are not
    * combined in.
    */
   public boolean isEventMultipleOnly(int symbolNum) {
      symbolNum = this.getOrgSymbolNum(symbolNum);
      return this.getMultipleEvents().contains(symbolNum);
   }

   protected abstract Collection<Integer> getMessageEvents();

   protected abstract Collection<Integer> getTimerEvents();

   protected abstract Collection<Integer> getErrorEvents();

   protected abstract Collection<Integer> getCancelEvents();

   protected abstract Collection<Integer> getCompensationEvents();

   protected abstract Collection<Integer> getConditionalEvents();

   protected abstract Collection<Integer> getLinkEvents();

   protected abstract Collection<Integer> getTerminateEvents();

   protected abstract Collection<Integer> getMultipleEvents();

   /**
    * Default symbols offered in the symbol bar; supplied by the subclass for its BPMN version.
    */
   public abstract Set<Integer> getDefaultSymbolsForSymbolBar();
}
