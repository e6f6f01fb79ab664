/*
 * Supplies, for each placement case defined by its superclass, the full set of BPMN 2 symbols a
 * node could take. Every case builds a fresh list by fetching symbol groups from the BPMN method
 * and appending whatever addAndIncludeUserDefinedSymbols returns for each group, so the list order
 * follows the call order. The subprocess-container case differs: it converts the collected numbers
 * to ASymbol objects and then appends the two ad-hoc variants directly.
 */
package com.quadetro.aris.common.designerbase.bpmn.symbols;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABpmnNode;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;

import java.util.ArrayList;
import java.util.List;

class ABPMNSymbolFinderForAllAllowed extends ABPMNSymbolFinder {

    /**
     * The ignoreExpansionState flag is passed straight to the superclass, which decides its
     * effect.
     */
    public ABPMNSymbolFinderForAllAllowed(ABpmnNode bpmnNode, boolean ignoreExpansionState) {
        super(bpmnNode, ignoreExpansionState);
    }

    /**
     * Lists start events for an event subprocess: nine interrupting groups come first, then seven
     * non-interrupting ones.
     */
    @Override
    protected List<Integer> getSymbolsForStartEventInsideEventSubProcess() {
        List<Integer> items = new ArrayList<>();
        addInterrupting(items);
        addNonInterrupting(items);
        return items;
    }

    /**
     * Adds the interrupting start events, including the error and compensation kinds that the
     * non-interrupting list lacks, and ends with the top-level multiple-parallel start event.
     */
    private void addInterrupting(List<Integer> items) {
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMessageInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventTimerInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventEscalationInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventErrorInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventCompensationInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventConditionalInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventSignalInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMultipleInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMultipleParallelTopLevel()));
    }

    /**
     * Seven non-interrupting start event groups. Error and compensation are absent, so this finder
     * never offers a non-interrupting start of those kinds inside an event subprocess.
     */
    private void addNonInterrupting(List<Integer> items) {
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMessageNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventTimerNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventEscalationNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventConditionalNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventSignalNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMultipleNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventMultipleParallelNonInterrupting()));
    }

    @Override
    protected List<Integer> getSymbolsForStartEventInsideAnySubProcess() {
        List<Integer> items = new ArrayList<Integer>();
        // Precondition: nodes inside an event subprocess must already have been routed to the
        // event-subprocess case; only the none start event is offered here.
        ADebug.Assert(!isPlacedInsideEventSubProcess(), "case must be handled first");
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getStartEventNone()));
        return items;
    }

    /**
     * Boundary events: the interrupting kinds come first, then the non-interrupting ones, which
     * have no error, compensation or cancel kinds.
     */
    @Override
    protected List<Integer> getSymbolsForIntermediateEventOnBoundaryOfAnyActivity() {
        List<Integer> items = new ArrayList<Integer>();
        addInterrutpingIntermediateEvents(items);
        addNonInterrutpingIntermediateEvents(items);
        return items;
    }

    /**
     * Seven non-interrupting boundary groups, which the caller appends after the interrupting
     * ones.
     */
    private void addNonInterrutpingIntermediateEvents(List<Integer> items) {
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMessageBoundaryNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateTimerBoundaryNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateEscalationBoundaryNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateConditionalBoundaryNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateSignalBoundaryNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMultipleBoundaryNonInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMultipleParallelBoundaryNonInterrupting()));
    }

    /**
     * Nine interrupting boundary groups in a fixed order, plus cancel when the condition below
     * holds.
     */
    private void addInterrutpingIntermediateEvents(List<Integer> items) {
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMessageBoundaryInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateTimerBoundaryInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateErrorBoundaryInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateEscalationBoundaryInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateCompensationBoundaryInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateConditionalBoundaryInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateSignalBoundaryInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMultipleBoundaryInterrupting()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMultipleParallelBoundaryInterrupting()));
        // Cancel boundary events are offered only on a transaction subprocess. On any other
        // activity the list ends with the multiple-parallel interrupting group.
        if (isPlacedOnBoundaryOfTransactionSubProcess()) {
            items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateCancelBoundaryInterrupting()));
        }
    }

    /**
     * The same list serves top level and the inside of any subprocess: eight catching groups,
     * starting with the none intermediate event, followed by six throwing ones.
     */
    @Override
    protected List<Integer> getSymbolsForIntermediateEventOnTopLevelAndInsideAnySubProcess() {
        List<Integer> items = new ArrayList<>();
        addCatchingIntermediateEvents(items);
        addThrowingIntermediateEvents(items);
        return items;
    }

    /**
     * Expanded plain, transaction and event subprocesses come first, then their collapsed forms;
     * addAdhocSubProcesses turns these numbers into symbols and returns the final list.
     */
    @Override
    protected List<ASymbol> getSymbolsForSubProcessContainer() {
        List<Integer> symbolNumbers = new ArrayList<>();
        addExpandedSubProcesses(symbolNumbers);
        addCollapsedSubProcesses(symbolNumbers);
        return addAdhocSubProcesses(symbolNumbers);
    }

    /**
     * The collapsed call activity comes before the plain one.
     */
    @Override
    protected List<Integer> getSymbolsForCallActivity() {
        List<Integer> items = new ArrayList<Integer>();
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getCallActivityCollapsed()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getCallActivity()));
        return items;
    }

    /**
     * Six data object kinds, in this order: the single and collection forms of plain, input and
     * output data objects.
     */
    @Override
    protected List<Integer> getSymbolsForDataObject() {
        List<Integer> items = new ArrayList<Integer>();
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getDataObject()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getDataObjectCollection()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getDataObjectInput()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getDataObjectInputCollection()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getDataObjectOutput()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getDataObjectOutputCollection()));
        return items;
    }

    /**
     * The ad-hoc subprocess symbols are added as ASymbol objects after the conversion. They
     * therefore do not pass through addAndIncludeUserDefinedSymbols and always end the list,
     * expanded before collapsed.
     */
    private List<ASymbol> addAdhocSubProcesses(List<Integer> symbolNumbers) {
        List<ASymbol> symbols = createSymbols(symbolNumbers);
        symbols.add(getBPMNMethod().getSubProcessAdHocExpanded());
        symbols.add(getBPMNMethod().getSubProcessAdHocCollapsed());
        return symbols;
    }

    /**
     * Collapsed plain, transaction and event subprocess numbers, appended after the expanded ones.
     */
    private void addCollapsedSubProcesses(List<Integer> symbols) {
        symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getSubProcessCollapsed()));
        symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getSubProcessTransactionCollapsed()));
        symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getSubProcessEventCollapsed()));
    }

    /**
     * Expanded plain, transaction and event subprocess numbers, which become the first entries of
     * the container list.
     */
    private void addExpandedSubProcesses(List<Integer> symbols) {
        symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getSubProcessExpanded()));
        symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getSubProcessTransactionExpanded()));
        symbols.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getSubProcessEventExpanded()));
    }

    /**
     * Throwing kinds are message, link, signal, multiple, escalation and compensation. Unlike the
     * catching list, this list has no timer or conditional kind.
     */
    private void addThrowingIntermediateEvents(List<Integer> items) {
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMessageThrowing()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateLinkThrowing()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateSignalThrowing()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMultipleThrowing()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateEscalationThrowing()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateCompensationThrowing()));
    }

    /**
     * Catching kinds begin with the none intermediate event, followed by message, timer,
     * conditional, link, signal, multiple and multiple-parallel.
     */
    private void addCatchingIntermediateEvents(List<Integer> items) {
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateEventNone()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMessageCatching()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateTimerCatching()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateConditionalCatching()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateLinkCatching()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateSignalCatching()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMultipleCatching()));
        items.addAll(addAndIncludeUserDefinedSymbols(getBPMNMethod().getIntermediateMultipleParallelCatching()));
    }
}
