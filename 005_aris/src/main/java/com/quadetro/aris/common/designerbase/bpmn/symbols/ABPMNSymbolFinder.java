/*
 * Works out which BPMN symbols a node may take, either when it is newly placed or when an existing
 * occurrence is switched to another symbol. getSymbols classifies the node by its symbol number
 * into event, task, call activity, sub-process container, gateway, data object, pool or lane. For
 * events it also looks at where the node sits: on the boundary of an activity, inside a task or
 * sub-process, at top level, or in a model assigned to a sub-process. The candidate numbers are
 * widened with user-defined variants, wrapped as active or inactive ASymbol objects, and filtered
 * by the model's IMethod. getActiveSymbolForPlacing then picks one default from that result, and
 * the static factories choose the concrete subclass and the placing flag.
 */
package com.quadetro.aris.common.designerbase.bpmn.symbols;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.designerbase.bpmn.cxns.ADesignerConnectionHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABpmnNode;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Finds the BPMN symbols allowed for a BPMN node.
 * It can be used for placed symbols (update existing BPMN symbol) and symbols for placing.
 */
public abstract class ABPMNSymbolFinder
{
  /**
   * True for a new placement and false when an existing occurrence is updated; only the strict
   * event-sub-process and ad-hoc checks read it, and they add restrictions only when it is false.
   */
  protected final boolean m_isPlacing;

  /**
   * Node whose symbol number, occurrence, rectangles, model and overlapping neighbours drive every
   * decision; the constructor guarantees it is never null.
   */
  protected final ABpmnNode m_bpmnNode;

  /**
   * Rejects a null node up front so that every later getter can dereference m_bpmnNode without a
   * check.
   */
  protected ABPMNSymbolFinder(final ABpmnNode bpmnNode, final boolean isPlacing)
  {
    if (bpmnNode == null)
    {
      throw new IllegalArgumentException();
    }
    m_bpmnNode = bpmnNode;
    m_isPlacing = isPlacing;
  }

  /**
   * Runs the full pipeline on each call with nothing cached, so hasAllowedSymbol and
   * getActiveSymbolForPlacing each recompute it.
   */
  public List<ASymbol> getSymbols()
  {
    try
    {
      final Collection<ASymbol> collectedSymbols = collectSymbolsForPlacing();
      if (collectedSymbols == null)
      {
        // A node of no known BPMN kind can only keep its own symbol, and this single entry is
        // returned without the IMethod filter.
        return Collections.singletonList(ASymbol.createSymbol(m_bpmnNode.getSymbolNum()));
      }
      else
      {
        // Every classified kind goes through the IMethod filter, so symbols the method definitions
        // forbid never reach callers.
        final List<ASymbol> modifiedList = filterByMethod(collectedSymbols);
        return modifiedList;
      }
    }
    catch (Throwable th)
    {
      // Any Throwable is printed and becomes an empty list. That includes the RuntimeException
      // from the dispatch branches or a ClassCastException from getBPMNMethod, so callers see "no
      // symbols" instead of an exception.
      th.printStackTrace();
      return Collections.emptyList();
    }
  }

  /**
   * Make a modifiable copy of the given list and remove symbols which are not allowed because of {@link IMethod}.
   * @param symbols   Unmodifiable list of symbols.
   * @return Modified list with symbols allowed by {@link IMethod}.
   */
  protected final List<ASymbol> filterByMethod(Collection<ASymbol> symbols)
  {
    List<ASymbol> modifiedSymbols = new ArrayList<ASymbol>(symbols);
    // Removing through the iterator rather than the list avoids a ConcurrentModificationException
    // while the copy is being walked.
    for (Iterator<ASymbol> iterator = modifiedSymbols.iterator(); iterator.hasNext();)
    {
      ASymbol symbol = iterator.next();
      if(! isAllowed(symbol.symbolNum))
      {
        iterator.remove();
      }
    }
    return modifiedSymbols;
  }


  /**
   * @return if the active symbol for placing is allowed by {@link IMethod}. If this method returns {@code false},
   * it's not allowed to create a new BPMN symbol because of the current {@link IMethod} symbol definitions.
   */
  public final boolean hasAllowedSymbol()
  {
    // An empty symbol list, or one where every entry is inactive, makes this false.
    return getActiveSymbolForPlacing() != null;
  }


  /**
   * Return the current default symbol for placing without a {@link IResourceBundle}. In some "placing" cases the default
   * symbol is not allowed in BPMN. To avoid this, ensure {@link #hasAllowedSymbol()} == {@code true} before calling
   * this method.
   * @return default symbol for placing.
   */
  public final ASymbol getActiveSymbolForPlacing()
  {
    // A null bundle skips the resource-based sorting, so symbols keep the order in which
    // collectSymbolsForPlacing built them.
    return getActiveSymbolForPlacing(null);
  }


  /**
   * Return the current default symbol for placing. In some "placing" cases the default symbol is not allowed in BPMN.
   * To avoid this, ensure {@link #hasAllowedSymbol()} == {@code true} before calling this method.
   * @return default symbol for placing.
   */
  public final ASymbol getActiveSymbolForPlacing(IResourceBundle bundle)
  {
    List<ASymbol> activeSymbols = new ArrayList<ASymbol>();
    // When a bundle is given, sorting happens before selection, so the bundle's order decides
    // which active symbol counts as first.
    List<ASymbol> symbols = getSymbols();
    if(bundle != null){
      symbols = ASymbol.getSortedList(symbols, getModel(), bundle);
    }
    for (ASymbol symbol : symbols)
    {
      if(symbol.isActive){
        activeSymbols.add(symbol);
      }
    }
    // Fallback symbols added by merge are inactive, so a node whose context allows no primary
    // symbol yields null here.
    if(activeSymbols.isEmpty()){
      return null;
    }
    // Example: active symbols with numbers 10 and 20 and a node symbol of 20 return the 20 entry;
    // with a node symbol of 30 the loop finds no match and the 10 entry is returned.
    ASymbol firstActive = activeSymbols.get(0);
    for (ASymbol activeSymbol : activeSymbols)
    {
      if(isSameType(activeSymbol)){
        return activeSymbol;
      }
    }
    return firstActive;
  }


  /**
   * Compares only the symbol number against the node's current one, so the node keeps its own
   * symbol whenever it is still active.
   */
  private boolean isSameType(ASymbol asymbol)
  {
    return asymbol.symbolNum == getSymbolNum();
  }


  /**
   * Collect and filter all bpmn symbols for the current bpmnNode.
   * @return The collected symbols or {@code null} if the symbolNum from {@link #m_bpmnNode} is not a BPMN symbol.
   * So we have symbols which can't be updated but has to be created newly.
   */
  protected final Collection<ASymbol> collectSymbolsForPlacing()
  {
    // First match wins. The event checks run before the others, and pool and lane come last. Only
    // the three event branches mix active and inactive entries; task, call activity, gateway, data
    // object, pool and lane are all active.
    if (isStartEvent())
    {
      return getSymbolsForStartEvent();
    }
    else if (isIntermediateEvent())
    {
      return getSymbolsForIntermediateEvent();
    }
    else if (isEndEvent())
    {
      return getSymbolsForEndEvent();
    }
    else if (isTask())
    {
      return createSymbols(getSymbolsForTask());
    }
    else if (isCallActivity())
    {
      return createSymbols(getSymbolsForCallActivity());
    }
    else if (isSubProcessContainer())
    {
      return getSymbolsForSubProcessContainer();
    }
    else if (isGateway())
    {
      return createSymbols(getSymbolsForGateway());
    }
    else if (isDataObject())
    {
      return createSymbols(getSymbolsForDataObject());
    }
    else if (getBPMNMethod().isPool(getSymbolNum()))
    {
      // Pool and lane lists hold the base symbol followed by its user-defined variants.
      return createSymbols(addAndIncludeUserDefinedSymbols(getBPMNMethod().getPool()));
    }
    else if (getBPMNMethod().isLane(getSymbolNum()))
    {
      return createSymbols(addAndIncludeUserDefinedSymbols(getBPMNMethod().getLane()));
    }
    else
    {
      // Null, rather than an empty collection, tells getSymbols to fall back to the node's own
      // symbol.
      return null;
    }
  }

  /**
   * Primary candidates depend on where the start event sits. The full start-event list is added
   * behind them as inactive entries, so a menu can show types that are not allowed here.
   */
  protected Collection<ASymbol> getSymbolsForStartEvent()
  {
    return merge(createSymbols(getSymbolNumsForStartEvent()), createSymbols(getAllStartEventSymbolNums(), false));
  }


  /**
   * Merge all symbols with a fallback of more general ones which are not in the list.
   * @param primaryList Preferred symbols which are allowed for the current bpmnNode.
   * @param fallbacks General symbols; only those not of the same type as a symbol in {@code primaryList}
   * are added, as inactive symbols.
   * @return The merged symbols.
   */
  private Collection<ASymbol> merge(final List<ASymbol> primaryList,
                                    final List<ASymbol> fallbacks)
  {
    // Primary symbols are copied unchanged, keeping their active flag and their order ahead of all
    // fallbacks.
    final Collection<ASymbol> allSymbols = new ArrayList<ASymbol>(primaryList);
    for (final ASymbol fallbackSymbol : fallbacks)
    {
      if(!contains(primaryList, fallbackSymbol)){
        // newSymbol(false) makes an inactive copy, so the fallback instance passed in is not
        // altered here.
        allSymbols.add(fallbackSymbol.newSymbol(false));
      }
    }
    return allSymbols;
  }


  /**
   * Treats a fallback as already present if it equals a primary symbol or has the same
   * getAttrValueTypeAttribute value (compared with ==). A user-defined variant in the primary list
   * therefore also hides its base type among the fallbacks.
   */
  private boolean contains(Collection<ASymbol> primaryList, ASymbol fallbackSymbol)
  {
    for (ASymbol primarySymbol : primaryList)
    {
      if(primarySymbol.equals(fallbackSymbol)){
        // symbol found
        return true;
      }
      if((getBPMNMethod().getAttrValueTypeAttribute(primarySymbol) == getBPMNMethod().getAttrValueTypeAttribute(fallbackSymbol))){
        return true;
      }
    }
    return false;
  }


  /**
   * Returns the start-event numbers allowed for the node's position; an empty list leaves only
   * inactive fallbacks after merging.
   */
  private List<Integer> getSymbolNumsForStartEvent()
  {
    // Start events on an activity boundary, inside a task or inside a collapsed sub-process
    // container get no active symbols.
    if (isPlacedOnBoundaryOfAnyActivity() || isPlacedInsideTask() || isPlacedInsideCollapsedSubProcessContainer())
    {
      return Collections.emptyList();
    }
    else if (isPlacedOnTopLevel())
    {
      return getSymbolsForStartEventTopLevel();
    }
    else
    {
      // Cached because it is tested up to four times below and each call walks the overlapping
      // nodes again.
      final boolean placedInsideAnySubProcess = isPlacedInsideAnySubProcess();
      // && binds tighter than ||, so this reads as "(not inside any sub-process and model assigned
      // to an event sub-process) or placed inside an event sub-process". Each later branch follows
      // the same pattern for its own sub-process kind.
      if (!placedInsideAnySubProcess && isModelAssignedToEventSubProcess() || isPlacedInsideEventSubProcess())
      {
        return getSymbolsForStartEventInsideEventSubProcessStrict();
      }
      else if (!placedInsideAnySubProcess && isModelAssignedToAdHocSubProcess() || isPlacedInsideAdHocSubProcess())
      {
        return getSymbolsForStartAndEndEventInsideAdHocSubProcessStrict();
      }
      else if (!placedInsideAnySubProcess && isModelAssignedToSubProcessOrTransactionalSubProcess() || isPlacedInsideSubProcess())
      {
        return getSymbolsForStartEventInsideAnySubProcess();
      }
      else if (placedInsideAnySubProcess)
      {
        return getSymbolsForStartEventInsideAnySubProcess();
      }
      else
      {
        // Reached through getSymbols, this exception is caught there and the node gets an empty
        // list.
        throw new RuntimeException();
      }
    }
  }


  /**
   * Base numbers only, with no user-defined variants; used solely as the inactive fallback list in
   * getSymbolsForStartEvent.
   */
  private List<Integer> getAllStartEventSymbolNums()
  {
    final List<Integer> symbolNums = new ArrayList<Integer>();
    symbolNums.add(getBPMNMethod().getStartEventNone());
    symbolNums.add(getBPMNMethod().getStartEventMessageTopLevel());
    symbolNums.add(getBPMNMethod().getStartEventTimerTopLevel());
    symbolNums.add(getBPMNMethod().getStartEventErrorInterrupting());
    symbolNums.add(getBPMNMethod().getStartEventEscalationNonInterrupting());
    symbolNums.add(getBPMNMethod().getStartEventCompensationInterrupting());
    symbolNums.add(getBPMNMethod().getStartEventConditionalTopLevel());
    symbolNums.add(getBPMNMethod().getStartEventSignalTopLevel());
    symbolNums.add(getBPMNMethod().getStartEventMultipleParallelTopLevel());
    symbolNums.add(getBPMNMethod().getStartEventMultipleTopLevel());
    return symbolNums;
  }


  /**
   * Base numbers only; used solely as the inactive fallback list in
   * getSymbolsForIntermediateEvent.
   */
  private List<Integer> getAllIntermediateEventSymbols()
  {
    final List<Integer> symbolNums = new ArrayList<Integer>();
    symbolNums.add(getBPMNMethod().getIntermediateEventNone());
    symbolNums.add(getBPMNMethod().getIntermediateMessageCatching());
    symbolNums.add(getBPMNMethod().getIntermediateTimerCatching());
    symbolNums.add(getBPMNMethod().getIntermediateErrorBoundaryInterrupting());
    symbolNums.add(getBPMNMethod().getIntermediateEscalationThrowing());
    symbolNums.add(getBPMNMethod().getIntermediateCancelBoundaryInterrupting());
    symbolNums.add(getBPMNMethod().getIntermediateCompensationThrowing());
    symbolNums.add(getBPMNMethod().getIntermediateConditionalCatching());
    symbolNums.add(getBPMNMethod().getIntermediateLinkCatching());
    symbolNums.add(getBPMNMethod().getIntermediateSignalCatching());
    symbolNums.add(getBPMNMethod().getIntermediateMultipleCatching());
    symbolNums.add(getBPMNMethod().getIntermediateMultipleParallelCatching());
    return symbolNums;
  }


  /**
   * Base numbers only; used solely as the inactive fallback list in getSymbolsForEndEvent.
   */
  private List<Integer> getAllEndEventSymbols()
  {
    final List<Integer> symbolNums = new ArrayList<Integer>();
    symbolNums.add(getBPMNMethod().getEndEventCancel());
    symbolNums.add(getBPMNMethod().getEndEventCompensation());
    symbolNums.add(getBPMNMethod().getEndEventError());
    symbolNums.add(getBPMNMethod().getEndEventEscalation());
    symbolNums.add(getBPMNMethod().getEndEventMessage());
    symbolNums.add(getBPMNMethod().getEndEventMultiple());
    symbolNums.add(getBPMNMethod().getEndEventNone());
    symbolNums.add(getBPMNMethod().getEndEventSignal());
    symbolNums.add(getBPMNMethod().getEndEventTerminate());
    return symbolNums;
  }

  /**
   * Top-level start events: each base type is followed by its user-defined variants, in the order
   * listed.
   */
  protected List<Integer> getSymbolsForStartEventTopLevel()
  {
    final List<Integer> symbols = new ArrayList<Integer>();
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventNone()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMessageTopLevel()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventTimerTopLevel()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventConditionalTopLevel()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventSignalTopLevel()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMultipleTopLevel()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMultipleParallelTopLevel()));
    return symbols;
  }

  abstract protected List<Integer> getSymbolsForStartEventInsideEventSubProcess();


  /**
   * Enforces that an event sub-process holds a single start event before asking the subclass for
   * its list.
   */
  protected List<Integer> getSymbolsForStartEventInsideEventSubProcessStrict()
  {
    final boolean placedInsideEventSubProcess = isPlacedInsideEventSubProcess();
    // The && short-circuit matters: hasDifferentStartEventInEventSubProcess reads
    // getParentEventSubProcess, which is only known to exist once placedInsideEventSubProcess is
    // true.
    if (placedInsideEventSubProcess && hasDifferentStartEventInEventSubProcess())
    {
      return Collections.emptyList();
    }
    else if (!m_isPlacing && !placedInsideEventSubProcess && isModelAssignedToEventSubProcess() && hasDifferentStartEventOnToplevel())
    {
      return Collections.emptyList();
    }
    else
    {
      return getSymbolsForStartEventInsideEventSubProcess();
    }
  }


  /**
   * Looks up a start event across the whole model via the helper and checks whether it differs
   * from the node.
   */
  private boolean hasDifferentStartEventOnToplevel()
  {
    final IDesignerObjOcc startEventOnToplevel = getBPMNHelper().getStartEvent(getModel());
    return hasDifferentStartEvent(startEventOnToplevel);
  }


  /**
   * Precondition: the node lies inside an event sub-process, so getParentEventSubProcess is
   * non-null; the start event is searched among that container's children.
   */
  private boolean hasDifferentStartEventInEventSubProcess()
  {
    final IDesignerObjOcc eventInEvent = getBPMNHelper().getStartEvent(AUnionDrawer.getChildren(getParentEventSubProcess()));
    return hasDifferentStartEvent(eventInEvent);
  }


  private boolean hasDifferentStartEvent(final IDesignerObjOcc startEvent)
  {
    // A node without an occurrence yet (new placement) counts as different from any existing start
    // event; an absent start event never counts.
    return startEvent != null && (m_bpmnNode.getObjOcc() == null || !m_bpmnNode.getObjOcc().equals(startEvent));
  }


  /**
   * Shared by start and end events. Inside an ad-hoc sub-process none are allowed, and an update
   * in a model assigned to one is also refused. Otherwise the node keeps only its current symbol.
   */
  protected List<Integer> getSymbolsForStartAndEndEventInsideAdHocSubProcessStrict()
  {
    if (isPlacedInsideAdHocSubProcess())
    {
      return Collections.emptyList();
    }
    else if (!m_isPlacing && isModelAssignedToAdHocSubProcess())
    {
      return Collections.emptyList();
    }
    else
    {
      // In a model assigned to an ad-hoc sub-process and with the node not inside one, a placement
      // reaches here and may use only the node's current symbol, without variants.
      return Collections.singletonList(getSymbolNum());
    }
  }


  protected List<Integer> getSymbolsForStartEventInsideAnySubProcess()
  {
    final List<Integer> symbols = new ArrayList<Integer>();
    // Callers route event-sub-process cases to the strict variant before this, so only the plain
    // none start event and its variants are offered here.
    ADebug.Assert(isPlacedInsideEventSubProcess() == false, "case must be handled first");

    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventNone()));

    return symbols;
  }

  /**
   * Same primary-plus-inactive-fallback scheme as start events, using the intermediate-event
   * lists.
   */
  protected Collection<ASymbol> getSymbolsForIntermediateEvent()
  {
    return merge(createSymbols(getSymbolNumsForIntermediateEvent()), createSymbols(getAllIntermediateEventSymbols(), false));
  }

  private List<Integer> getSymbolNumsForIntermediateEvent()
  {
    // Checked first because an event sub-process boundary also counts as the boundary of an
    // activity, and the branch below would otherwise accept it.
    if (isPlacedOnBoundaryOfEventSubProcess())
    {
      return Collections.emptyList();
    }
    else if (isPlacedOnBoundaryOfAnyActivity() || isPlacedInsideTask())
    {
      // Boundary and in-task intermediate events get no active symbols when the method does not
      // allow the can-trigger connection type.
      if (!getMethod().isAllowedCxn(getBPMNMethod().getCanTriggerCxn()))
      {
        return Collections.emptyList();
      }
      return getSymbolsForIntermediateEventOnBoundaryOfAnyActivity();
    }
    else
    {
      // Top level and every assigned-model case share one subclass-provided list; the next branch
      // sends nodes inside a sub-process to the same list.
      if (isPlacedOnTopLevel() || isModelAssignedToEventSubProcess() || isModelAssignedToAdHocSubProcess() || isModelAssignedToSubProcessOrTransactionalSubProcess())
      {
        return getSymbolsForIntermediateEventOnTopLevelAndInsideAnySubProcess();
      }
      else if (isPlacedInsideAnySubProcess())
      {
        return getSymbolsForIntermediateEventOnTopLevelAndInsideAnySubProcess();
      }
      else
      {
        throw new RuntimeException();
      }
    }
  }

  abstract protected List<Integer> getSymbolsForIntermediateEventOnBoundaryOfAnyActivity();

  abstract protected List<Integer> getSymbolsForIntermediateEventOnTopLevelAndInsideAnySubProcess();


  /**
   * Same primary-plus-inactive-fallback scheme as start events, using the end-event lists.
   */
  protected Collection<ASymbol> getSymbolsForEndEvent()
  {
    return merge(createSymbols(getSymbolNumsForEndEvent()), createSymbols(getAllEndEventSymbols(), false));
  }


  private List<Integer> getSymbolNumsForEndEvent()
  {
    // The same position checks as for start events rule out any active end-event symbol.
    if (isPlacedOnBoundaryOfAnyActivity() || isPlacedInsideTask() || isPlacedInsideCollapsedSubProcessContainer())
    {
      return Collections.emptyList();
    }
    else if (isModelAssignedToAdHocSubProcess() || isPlacedInsideAdHocSubProcess())
    {
      return getSymbolsForStartAndEndEventInsideAdHocSubProcessStrict();
    }
    else
    {
      final List<Integer> symbols = new ArrayList<Integer>();
      symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getEndEventNone()));
      symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getEndEventMessage()));
      symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getEndEventError()));
      symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getEndEventEscalation()));
      symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getEndEventCompensation()));
      symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getEndEventSignal()));
      symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getEndEventTerminate()));
      symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getEndEventMultiple()));
      // The cancel end event is offered only inside a transaction sub-process or in a model
      // assigned to one.
      if (isPlacedInsideTransactionSubprocess() || isModelAssignedToTransactionSubProcess())
      {
        symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getEndEventCancel()));
      }
      return symbols;
    }
  }

  /**
   * Each task type is followed by its user-defined variants, so the list order groups variants
   * under their base.
   */
  protected List<Integer> getSymbolsForTask()
  {
    final List<Integer> symbols = new ArrayList<Integer>();
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getTaskAbstract()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getTaskBusinessRule()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getTaskManual()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getTaskReceive()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getTaskScript()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getTaskSend()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getTaskService()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getTaskUser()));
    return symbols;
  }

  abstract protected List<ASymbol> getSymbolsForSubProcessContainer();

  /**
   * Same base-then-variants ordering as tasks, over the gateway types.
   */
  protected List<Integer> getSymbolsForGateway()
  {
    final List<Integer> symbols = new ArrayList<Integer>();
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getGatewayExclusive()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getGatewayExclusiveWithX()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getGatewayEventBased()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getGatewayEventBasedExclusive()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getGatewayEventBasedParallel()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getGatewayInclusive()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getGatewayComplex()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getGatewayParallel()));
    return symbols;
  }

  abstract protected List<Integer> getSymbolsForDataObject();

  abstract protected List<Integer> getSymbolsForCallActivity();

  /**
   * Top level means the model is not assigned to any kind of sub-process and the node is neither
   * inside a sub-process or task nor on an activity boundary.
   */
  protected boolean isPlacedOnTopLevel()
  {
    return !isModelAssignedToEventSubProcess() && !isModelAssignedToAdHocSubProcess() && !isModelAssignedToSubProcessOrTransactionalSubProcess() && !isPlacedInsideAnySubProcess()
        && !isPlacedOnBoundaryOfAnyActivity() && !isPlacedInsideTask();
  }


  /**
   * A node on an activity boundary never counts as inside a sub-process, even when its target
   * rectangle falls within one.
   */
  protected boolean isPlacedInsideAnySubProcess()
  {
    if (isPlacedOnBoundaryOfAnyActivity())
    {
      return false;
    }
    else if (isPlacedInsideSubProcess())
    {
      return true;
    }
    else if (isPlacedInsideTransactionSubprocess())
    {
      return true;
    }
    else if (isPlacedInsideEventSubProcess())
    {
      return true;
    }
    else if (isPlacedInsideAdHocSubProcess())
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  /**
   * "Inside" checks test whether a neighbour's bounding box contains the node's target rectangle;
   * the boundary checks further down use the node's bounding box and an intersection test instead.
   */
  protected boolean isPlacedInsideAdHocSubProcess()
  {
    if (getPotentiallyOverlappingNodes() != null)
    {
      for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
      {
        if (overlappingNode.getBoundingBox().contains(m_bpmnNode.getTargetRect()) && isAdHocSubProcess(overlappingNode))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * @return {@code true} if target of {@link #m_bpmnNode} is contained in a EventSubProcess node.
   */
  protected boolean isPlacedInsideEventSubProcess()
  {
    // The null check guards the loop in getParentEventSubProcess, which iterates without one.
    if (getPotentiallyOverlappingNodes() != null)
    {
      if(getParentEventSubProcess() != null){
        return true;
      }
    }
    return false;
  }


  /**
   * Precondition: the overlapping-node list is non-null. Returns the first containing event
   * sub-process in list order.
   */
  private IDesignerObjOcc getParentEventSubProcess()
  {
    for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
    {
      if (overlappingNode.getBoundingBox().contains(m_bpmnNode.getTargetRect()) && isSubProcessEvent(overlappingNode))
      {
        return overlappingNode;
      }
    }
    return null;
  }


  protected boolean isPlacedInsideTransactionSubprocess()
  {
    if (getPotentiallyOverlappingNodes() != null)
    {
      for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
      {
        if (overlappingNode.getBoundingBox().contains(m_bpmnNode.getTargetRect()) && isTransactionSubProcess(overlappingNode))
        {
          return true;
        }
      }
    }
    return false;
  }


  protected boolean isPlacedInsideSubProcess()
  {
    if (getPotentiallyOverlappingNodes() != null)
    {
      for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
      {
        if (overlappingNode.getBoundingBox().contains(m_bpmnNode.getTargetRect()) && isSubProcess(overlappingNode))
        {
          return true;
        }
      }
    }
    return false;
  }


  /**
   * A task here is any overlapping node whose symbol number the BPMN method classifies as a task.
   */
  protected boolean isPlacedInsideTask()
  {
    if (getPotentiallyOverlappingNodes() != null)
    {
      for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
      {
        if (overlappingNode.getBoundingBox().contains(m_bpmnNode.getTargetRect()) && isTask(overlappingNode))
        {
          return true;
        }
      }
    }
    return false;
  }


  /**
   * @return {@code true}, if {@link #m_bpmnNode} is contained by a SubProcessContainer which is collapsed.
   */
  protected boolean isPlacedInsideCollapsedSubProcessContainer()
  {
    if (getPotentiallyOverlappingNodes() != null)
    {
      for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
      {
        if (overlappingNode.getBoundingBox().contains(m_bpmnNode.getTargetRect()) && isSubProcessContainerCollapsed(overlappingNode))
        {
          return true;
        }
      }
    }
    return false;
  }


  /**
   * True if the node's bounding box intersects a sub-process of any kind, a task or a call
   * activity.
   */
  public boolean isPlacedOnBoundaryOfAnyActivity()
  {
    if (isPlacedOnBoundaryOfAnySubProcess())
    {
      return true;
    }
    else if (isPlacedOnBoundaryOfAnyTask())
    {
      return true;
    }
    else if (isPlacedOnBoundaryOfCallActivity())
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  protected boolean isPlacedOnBoundaryOfAnySubProcess()
  {
    if (isPlacedOnBoundaryOfTransactionSubProcess())
    {
      return true;
    }
    else if (isPlacedOnBoundaryOfAdhocSubprocess())
    {
      return true;
    }
    else if (isPlacedOnBoundaryOfEventSubProcess())
    {
      return true;
    }
    else if (isPlacedOnBoundaryOfSubProcess())
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  /**
   * Unlike the containment checks, boundary checks compare against the node's bounding box rather
   * than its target rectangle.
   */
  protected boolean isPlacedOnBoundaryOfEventSubProcess()
  {
    if (getPotentiallyOverlappingNodes() != null)
    {
      for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
      {
        if (intersetsStrict(overlappingNode) && getBPMNMethod().isSubProcessEvent(overlappingNode.getSymbolNum()))
        {
          return true;
        }
      }
    }
    return false;
  }


  protected boolean isPlacedOnBoundaryOfAdhocSubprocess()
  {
    if (getPotentiallyOverlappingNodes() != null)
    {
      for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
      {
        if (intersetsStrict(overlappingNode) && isAdHocSubProcess(overlappingNode))
        {
          return true;
        }
      }
    }
    return false;
  }


  protected boolean isPlacedOnBoundaryOfTransactionSubProcess()
  {
    if (getPotentiallyOverlappingNodes() != null)
    {
      for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
      {
        if (intersetsStrict(overlappingNode) && getBPMNMethod().isSubProcessTransaction(overlappingNode.getSymbolNum()))
        {
          return true;
        }
      }
    }
    return false;
  }


  protected boolean isPlacedOnBoundaryOfSubProcess()
  {
    if (getPotentiallyOverlappingNodes() != null)
    {
      for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
      {
        if (intersetsStrict(overlappingNode) && getBPMNMethod().isSubProcess(overlappingNode.getSymbolNum()))
        {
          return true;
        }
      }
    }
    return false;
  }


  private boolean isPlacedOnBoundaryOfCallActivity()
  {
    if (getPotentiallyOverlappingNodes() != null)
    {
      for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
      {
        // Call activities are recognised by the helper from the occurrence, not by symbol number
        // as the other boundary checks do.
        if (intersetsStrict(overlappingNode) && getBPMNHelper().isActivityTypeCallActivity(overlappingNode))
        {
          return true;
        }
      }
    }
    return false;
  }


  protected final ABPMNHelper getBPMNHelper()
  {
    return m_bpmnNode.getBpmnHelper();
  }

  private boolean isPlacedOnBoundaryOfAnyTask()
  {
    if (getPotentiallyOverlappingNodes() != null)
    {
      for (final IDesignerObjOcc overlappingNode : getPotentiallyOverlappingNodes())
      {
        if (intersetsStrict(overlappingNode) && getBPMNMethod().isTask(overlappingNode.getSymbolNum()))
        {
          return true;
        }
      }
    }
    return false;
  }


  /**
   * Wraps ADesignerConnectionHelper.intersects with the neighbour's and the node's bounding boxes;
   * every boundary check uses it.
   */
  private boolean intersetsStrict(IDesignerObjOcc overlappingNode)
  {
    return ADesignerConnectionHelper.intersects(overlappingNode.getBoundingBox(), m_bpmnNode.getBoundingBox());
  }

  /**
   * "Assigned" refers to the model's superior object definitions, not to geometry: the model
   * belongs to such a sub-process object.
   */
  protected boolean isModelAssignedToEventSubProcess()
  {
    if (getAssignedEventSubProcess() != null)
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  protected boolean isModelAssignedToAdHocSubProcess()
  {
    if (getAssignedAdHocSubProcess() != null)
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  /**
   * Returns the first superior definition the helper classifies as an event sub-process, or null
   * when none is.
   */
  private IDesignerObjDef getAssignedEventSubProcess()
  {
    for (final IDesignerObjDef superiorModel : getSuperiorObjDefs())
    {
      if (getBPMNHelper().isEventSubProcess(superiorModel))
      {
        return superiorModel;
      }
    }
    return null;
  }


  private IDesignerObjDef getAssignedAdHocSubProcess()
  {
    for (final IDesignerObjDef superiorModel : getSuperiorObjDefs())
    {
      if (getBPMNHelper().isAdHocSubProcess(superiorModel))
      {
        return superiorModel;
      }
    }
    return null;
  }


  /**
   * Ad-hoc status is taken from the object definition, unlike the transaction, sub-process and
   * task checks, which use the symbol number.
   */
  protected boolean isAdHocSubProcess(IDesignerObjOcc subProcess)
  {
    return ABPMNHelper.getBPMNHelper(getModel()).isAdHocSubProcess(subProcess.getDesignerObjDef());
  }


  protected boolean isModelAssignedToTransactionSubProcess()
  {
    return getAssignedTransactionSubProcess() != null;
  }


  /**
   * Plain and transactional sub-processes are treated alike here; getSymbolNumsForEndEvent
   * distinguishes them separately for the cancel end event.
   */
  protected boolean isModelAssignedToSubProcessOrTransactionalSubProcess()
  {
    return (getAssignedSubProcess() != null || getAssignedTransactionSubProcess() != null);
  }


  private IDesignerObjDef getAssignedTransactionSubProcess()
  {
    for (final IDesignerObjDef superiorModel : getSuperiorObjDefs())
    {
      if (getBPMNHelper().isTransactionSubProcess(superiorModel))
      {
        return superiorModel;
      }
    }
    return null;
  }


  private IDesignerObjDef getAssignedSubProcess()
  {
    for (final IDesignerObjDef superiorModel : getSuperiorObjDefs())
    {
      if (getBPMNHelper().isSubProcess(superiorModel))
      {
        return superiorModel;
      }
    }
    return null;
  }


  protected boolean isTransactionSubProcess(IDesignerObjOcc subProcess)
  {
    return getBPMNMethod().isSubProcessTransaction(subProcess.getSymbolNum());
  }


  protected boolean isSubProcess(IDesignerObjOcc subProcess)
  {
    return getBPMNMethod().isSubProcess(subProcess.getSymbolNum());
  }


  protected boolean isTask(IDesignerObjOcc node)
  {
    return getBPMNMethod().isTask(node.getSymbolNum());
  }


  protected boolean isSubProcessContainerCollapsed(IDesignerObjOcc node)
  {
    return getBPMNMethod().isSubProcessContainerCollapsed(node.getSymbolNum());
  }
  

  protected boolean isSubProcessEvent(IDesignerObjOcc node)
  {
    return getBPMNMethod().isSubProcessEvent(node.getSymbolNum());
  }


  /**
   * Wraps the model's superior definitions array as a fixed-size list for iteration.
   */
  private Collection<IDesignerObjDef> getSuperiorObjDefs()
  {
    return Arrays.asList(getModel().getSuperiorObjDefs());
  }


  protected boolean isSubProcessContainer()
  {
    return getBPMNMethod().isSubProcessContainer(getSymbolNum());
  }

  protected boolean isTask()
  {
    return getBPMNMethod().isTask(getSymbolNum());
  }


  protected boolean isGateway()
  {
    return getBPMNMethod().isGateway(getSymbolNum());
  }


  protected boolean isDataObject()
  {
    return getBPMNMethod().isDataObject(getSymbolNum());
  }


  protected boolean isCallActivity()
  {
    return getBPMNMethod().isCallActivity(getSymbolNum());
  }

  protected boolean isIntermediateEvent()
  {
    return getBPMNMethod().isIntermediateEvent(getSymbolNum());
  }

  protected boolean isEndEvent()
  {
    return getBPMNMethod().isEndEvent(getSymbolNum());
  }

  protected boolean isStartEvent()
  {
    return getBPMNMethod().isStartEvent(getSymbolNum());
  }


  protected final List<ASymbol> createSymbols(List<Integer> symbolNums)
  {
    return createSymbols(symbolNums, true);
  }


  /**
   * Keeps the input order and any duplicates, giving every entry the same active flag.
   */
  private List<ASymbol> createSymbols(List<Integer> symbolNums, boolean isActive)
  {
    final List<ASymbol> symbols = new ArrayList<ASymbol>(symbolNums.size());
    for (Integer symbolNum : symbolNums)
    {
      symbols.add(ASymbol.createSymbol(symbolNum, isActive));
    }
    return symbols;
  }


  /**
   * Example: with base 100 and user-defined symbols 501 and 502 whose original is 100 and 503
   * whose original is 200, the result is [100, 501, 502].
   */
  protected List<Integer> addAndIncludeUserDefinedSymbols(int baseSymbol)
  {
    final ArrayList<Integer> symbols = new ArrayList<Integer>();
    symbols.add(baseSymbol);
    final List<Integer> userDefinedSymbols = getUserDefinedSymbols(baseSymbol);
    symbols.addAll(userDefinedSymbols);
    return symbols;
  }


  /**
   * Scans all user-defined symbol numbers of the method and keeps those whose original symbol is
   * baseSymbol, in the method's order.
   */
  protected List<Integer> getUserDefinedSymbols(int baseSymbol)
  {
    final List<Integer> symbols = new ArrayList<Integer>();
    for (final int symbolNum : getMethod().getUserDefinedSymbolNums())
    {
      if (getMethod().getOrgSymbolNum(symbolNum) == baseSymbol)
      {
        symbols.add(symbolNum);
      }
    }
    return symbols;
  }


  /**
   * Passes the node's occurrence together with the model's type number and IMethod to the helper,
   * which gives the per-symbol verdict filterByMethod relies on.
   */
  protected boolean isAllowed(final int symbolNum)
  {
    return getBPMNHelper().isValidSymbol(m_bpmnNode.getObjOcc(), symbolNum, getModel().getTypeNum(), getModel().getIMethod());
  }


  protected IMethod getMethod()
  {
    return getModel().getIMethod();
  }


  private IDesignerModel getModel()
  {
    return m_bpmnNode.getModel();
  }


  /**
   * The cast assumes the model's BPMN method is an ABPMN2Method; any other type throws
   * ClassCastException, which getSymbols turns into an empty list.
   */
  protected ABPMN2Method getBPMNMethod()
  {
    return (ABPMN2Method) ABPMNMethod.getBPMNMethod(getModel());
  }


  private int getSymbolNum()
  {
    return m_bpmnNode.getSymbolNum();
  }


  private List<IDesignerObjOcc> getPotentiallyOverlappingNodes()
  {
    return m_bpmnNode.getPotentiallyOverlappingNodes();
  }


  /**
   * Used for the placing popup. Both subclasses are created with isPlacing true; which one depends
   * on isArisAlignModel.
   */
  public static ABPMNSymbolFinder createABPMNSymbolFinderForPlacingPopup(final ABpmnNode abpmnNode)
  {
    if (abpmnNode.isArisAlignModel())
    {
      return new ABPMNSymbolFinderForAllAllowedForArisAlign(abpmnNode, true, true);
    }
    else
    {
      return new ABPMNSymbolFinderForPlacing(abpmnNode, true);
    }
  }


  /**
   * Also treats the node as being placed. The isArisAlignModel subclass gets false as its third
   * argument here, unlike the popup factory.
   */
  public static ABPMNSymbolFinder createABPMNSymbolFinderForAllAllowed(final ABpmnNode abpmnNode)
  {
    if (abpmnNode.isArisAlignModel())
    {
      return new ABPMNSymbolFinderForAllAllowedForArisAlign(abpmnNode, true, false);
    }
    else
    {
      return new ABPMNSymbolFinderForAllAllowed(abpmnNode, true);
    }
  }


  /**
   * Strict variant: isPlacing is false, so the update-only restrictions for event sub-process and
   * ad-hoc start and end events apply.
   */
  public static ABPMNSymbolFinder createABPMNSymbolFinderForAllAllowedStrict(final ABpmnNode abpmnNode)
  {
    if (abpmnNode.isArisAlignModel())
    {
      return new ABPMNSymbolFinderForAllAllowedForArisAlign(abpmnNode, false, false);
    }
    else
    {
      return new ABPMNSymbolFinderForAllAllowed(abpmnNode, false);
    }
  }

}
