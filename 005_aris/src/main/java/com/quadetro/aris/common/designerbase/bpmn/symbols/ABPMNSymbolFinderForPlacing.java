/*
 * Supplies the symbol keys offered when placing a new BPMN element, overriding the base finder's
 * list for each placement context. Each override builds a fresh list: it passes standard keys from
 * the BPMN method one at a time to addAndIncludeUserDefinedSymbols and appends what comes back, so
 * list order follows call order. Subprocess containers are the exception: their keys are converted
 * to ASymbol objects, and the expanded ad-hoc subprocess is appended directly.
 */
package com.quadetro.aris.common.designerbase.bpmn.symbols;

import com.quadetro.aris.common.designerbase.bpmn.helper.ABpmnNode;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;

import java.util.ArrayList;
import java.util.List;

class ABPMNSymbolFinderForPlacing extends ABPMNSymbolFinder {


  public ABPMNSymbolFinderForPlacing(ABpmnNode iMethod, boolean iIsBpmnEnabled) {
    super(iMethod, iIsBpmnEnabled);
  }

  @Override
  protected List<Integer> getSymbolsForStartEventInsideEventSubProcess() {
    // Event subprocess starts get only the interrupting variant of each trigger type, plus the key
    // from getStartEventMultipleParallelTopLevel.
    List<Integer> symbols = new ArrayList<>();
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMessageInterrupting()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventTimerInterrupting()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventErrorInterrupting()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventEscalationInterrupting()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventCompensationInterrupting()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventConditionalInterrupting()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventSignalInterrupting()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMultipleInterrupting()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMultipleParallelTopLevel()));
    return symbols;
  }

  @Override
  protected List<Integer> getSymbolsForIntermediateEventOnBoundaryOfAnyActivity() {
    // Boundary events are limited to interrupting variants; no non-interrupting key is requested
    // here.
    List<Integer> events = new ArrayList<>();
    events.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMessageBoundaryInterrupting()));
    events.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateTimerBoundaryInterrupting()));
    events.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateErrorBoundaryInterrupting()));
    events.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateEscalationBoundaryInterrupting()));
    events.addAll(
        addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateCompensationBoundaryInterrupting()));
    events.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateConditionalBoundaryInterrupting()));
    events.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateSignalBoundaryInterrupting()));
    events.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMultipleBoundaryInterrupting()));
    events.addAll(
        addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMultipleParallelBoundaryInterrupting()));
    // A cancel boundary event is added only when the target is the boundary of a transaction
    // subprocess; on any other activity it is left out.
    if (isPlacedOnBoundaryOfTransactionSubProcess()) {
      events.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateCancelBoundaryInterrupting()));
    }
    return events;
  }

  @Override
  protected List<Integer> getSymbolsForIntermediateEventOnTopLevelAndInsideAnySubProcess() {
    // The plain intermediate event and the catching variants, plus exactly two throwing variants:
    // escalation and compensation.
    List<Integer> symbols = new ArrayList<>();
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateEventNone()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMessageCatching()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateTimerCatching()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateConditionalCatching()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateLinkCatching()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateSignalCatching()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMultipleCatching()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMultipleParallelCatching()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateEscalationThrowing()));
    symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateCompensationThrowing()));
    return symbols;
  }

  /**
   * The expanded subprocess containers (simple, transaction, event) plus the expanded ad-hoc subprocess.
   */
  @Override
  protected List<ASymbol> getSymbolsForSubProcessContainer() {
    // Only the expanded forms of the simple, transaction and event subprocess are requested;
    // createSymbols then turns the collected keys into ASymbol objects.
    List<Integer> symbolsToPlace = new ArrayList<>();
    symbolsToPlace.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getSubProcessExpanded()));
    symbolsToPlace.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getSubProcessTransactionExpanded()));
    symbolsToPlace.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getSubProcessEventExpanded()));
    List<ASymbol> symbols = createSymbols(symbolsToPlace);
    // The ad-hoc subprocess comes from the method already as an ASymbol, so it is appended after
    // conversion and bypasses addAndIncludeUserDefinedSymbols.
    symbols.add(getBPMNMethod().getSubProcessAdHocExpanded());
    return symbols;
  }

  @Override
  protected List<Integer> getSymbolsForDataObject() {
    // Plain, input and output data objects, in that order.
    List<Integer> events = new ArrayList<>();
    events.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getDataObject()));
    events.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getDataObjectInput()));
    events.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getDataObjectOutput()));
    return events;
  }

  @Override
  protected List<Integer> getSymbolsForCallActivity() {
    // The list from addAndIncludeUserDefinedSymbols is returned directly, not copied into a new
    // list.
    return addAndIncludeUserDefinedSymbols(getBPMNMethod().getCallActivity());
  }

}
