/*
 * Supplies the fixed symbol, attribute-type, attribute-value and connection-type numbers of a BPMN
 * 2 method and classifies symbol numbers against them. Most predicates first pass the input
 * through the inherited getOrgSymbolNum, then compare the result with one constant or test it
 * against a set that is rebuilt from the constant getters on every call. Larger groups (start,
 * intermediate, end, catching, throwing, per-trigger) are unions of smaller getters, so changing
 * one constant changes every set and pairing method that calls that getter. Pairing methods map
 * throwing to catching and interrupting to non-interrupting variants and return -1 when a symbol
 * has no counterpart. Attribute and naming methods test symbol kinds in a fixed order to pick a
 * value or resource key, and instances are created only through the static getBPMNMethod
 * factories.
 */
package com.quadetro.aris.common.designerbase.bpmn.method;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Final, with a private constructor, so every instance comes from a getBPMNMethod factory.
 * Attribute permission checks further down go through the inherited getMethod().
 */
public final class ABPMN2Method extends ABPMNMethod {

    /**
     * Initial layout sizes returned by the three overridden getters. With these values, two lanes
     * of INITIAL_LANE_HEIGHT add up exactly to INITIAL_POOL_HEIGHT (2 × 500 = 1000).
     */
    private static final int INITIAL_POOL_WIDTH = 2400;
    private static final int INITIAL_POOL_HEIGHT = 1000;
    private static final int INITIAL_LANE_HEIGHT = 500;

    @Override
    public int getInitialPoolWith() {
        return INITIAL_POOL_WIDTH;
    }

    @Override
    public int getInitialLaneHeight() {
        return INITIAL_LANE_HEIGHT;
    }

    @Override
    public int getInitialPoolHeight() {
        return INITIAL_POOL_HEIGHT;
    }

    private ABPMN2Method(IMethod method) {
        super(method);
    }

    /**
     * Reads the type number and IMethod from the model and hands them to the checking overload. A
     * model that is neither a BPMN 2 process model nor a conversation model therefore ends in
     * IllegalArgumentException, not in an instance.
     */
    public static ABPMN2Method getBPMNMethod(IDesignerModel model) {
        return getBPMNMethod(model.getTypeNum(), model.getIMethod());
    }

    public static ABPMN2Method getBPMNMethod(int modelTypeNum, IMethod iMethod) {
        // Both process and conversation model types are accepted here. isBPMNProcessDiagram
        // further down accepts only the isBPMN2Model case, so a conversation model passes this
        // factory but is not treated as a process diagram there.
        if (ABPMNHelper.isBPMN2Model(modelTypeNum, iMethod) || ABPMNHelper.isBPMNConversationModel(modelTypeNum, iMethod)) {
            return getBPMNMethod(iMethod);
        }
        // Thrown without a message, so the caller has only the stack trace to see which model type
        // was rejected.
        throw new IllegalArgumentException();
    }

    /**
     * Performs no model-type check at all and builds a new wrapper on every call. Callers that
     * need the type validation must use one of the other two overloads.
     */
    public static ABPMN2Method getBPMNMethod(IMethod iMethod) {
        return new ABPMN2Method(iMethod);
    }

    /**
     * Sets the pattern for the isX(int) predicates below: the input is first mapped through
     * getOrgSymbolNum and only then compared, so the test applies to whatever number that mapping
     * yields and not to the raw input. Here the target is 1540, which is also the interrupting
     * timer boundary symbol.
     */
    public boolean isIntermediateTimerCatching(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateTimerCatching();
    }

    /**
     * Compares with 1537. getStartEventTimerInterrupting returns the same number, so this
     * predicate and isStartEventTimerInterrupting always agree.
     */
    public boolean isStartEventTimerTopLevel(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventTimerTopLevel();
    }

    /**
     * True for either multiple kind: isEventMultipleOnly is inherited, and the parallel test is
     * the set check below. getAttrValueTypeAttribute relies on this union, so both kinds receive
     * the same event-type value, 1351.
     */
    public boolean isEventMultiple(int symbolNum) {
        int orgSymbolNum = getOrgSymbolNum(symbolNum);
        return isEventMultipleOnly(orgSymbolNum) || isEventMultipleParallel(orgSymbolNum);
    }

    /**
     * Membership in getMultipleParallelEvents, which holds four distinct numbers (1468, 1469,
     * 1470, 1471) because the interrupting variants reuse the top-level and catching symbols. The
     * set is rebuilt on each call.
     */
    public boolean isEventMultipleParallel(int symbolNum) {
        int orgSymbolNum = getOrgSymbolNum(symbolNum);
        return getMultipleParallelEvents().contains(orgSymbolNum);
    }

    public boolean isStartEventMultipleTopLevel(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventMultipleTopLevel();
    }

    public boolean isEndEventCompensation(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getEndEventCompensation();
    }

    public boolean isEndEventTerminate(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getEndEventTerminate();
    }

    public boolean isEndEventSignal(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getEndEventSignal();
    }

    public boolean isEndEventMessage(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getEndEventMessage();
    }

    /**
     * Compares with 1456. isIntermediateEventCompensationCatching further down compares with the
     * same constant, so both predicates give the same answer for every input.
     */
    public boolean isIntermediateEventCompensationBoundaryInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateCompensationBoundaryInterrupting();
    }

    public boolean isIntermediateEventCompensationThrowing(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateCompensationThrowing();
    }

    public boolean isStartEventCompensationInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventCompensationInterrupting();
    }

    /**
     * Uses getSignalEvents, which spans start, intermediate, boundary and end signal symbols.
     * Example: 1555 is both the top-level and the interrupting signal start, so it is added twice
     * but counted once.
     */
    public boolean isEventSignal(int symbolNum) {
        int orgSymbolNum = getOrgSymbolNum(symbolNum);
        return getSignalEvents().contains(orgSymbolNum);
    }

    /**
     * Uses getEscalationEvents, which holds six distinct numbers (1449–1454) covering start,
     * boundary, throwing and end escalation events.
     */
    public boolean isEventEscalation(int symbolNum) {
        int orgSymbolNum = getOrgSymbolNum(symbolNum);
        return getEscalationEvents().contains(orgSymbolNum);
    }

    public boolean isStartEventEscalationInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventEscalationInterrupting();
    }

    /**
     * getStartEventMultipleParallelInterrupting returns the top-level number 1468, so a top-level
     * parallel multiple start event also satisfies this predicate.
     */
    public boolean isStartEventMultipleParallelInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventMultipleParallelInterrupting();
    }

    public boolean isStartEventMultipleInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventMultipleInterrupting();
    }

    public boolean isStartEventSignalInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventSignalInterrupting();
    }

    public boolean isStartEventConditionalInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventConditionalInterrupting();
    }

    public boolean isStartEventTimerInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventTimerInterrupting();
    }

    /**
     * Matches 1536, the top-level message start symbol. Every top-level message start event is
     * therefore also reported as interrupting, and getNonInteruptingForInterrupting maps it to
     * 1443.
     */
    public boolean isStartEventMessageInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventMessageInterrupting();
    }

    /**
     * Each non-interrupting start variant has its own number (1443–1469), so the non-interrupting
     * predicates never overlap with the top-level ones.
     */
    public boolean isStartEventMultipleParallelNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventMultipleParallelNonInterrupting();
    }

    public boolean isStartEventMultipleNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventMultipleNonInterrupting();
    }

    public boolean isStartEventSignalNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventSignalNonInterrupting();
    }

    public boolean isStartEventConditionalNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventConditionalNonInterrupting();
    }

    public boolean isStartEventEscalationNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventEscalationNonInterrupting();
    }

    public boolean isStartEventTimerNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventTimerNonInterrupting();
    }

    public boolean isStartEventMessagetNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getStartEventMessageNonInterrupting();
    }

    /**
     * Compares with 1556. getIntermediateSignalBoundaryInterrupting returns this same number, so a
     * catching signal event also passes isIntermediateSignalBoundaryInterrupting.
     */
    public boolean isIntermediateSignalCatching(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateSignalCatching();
    }

    public boolean isIntermediateMultipleCatching(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateMultipleCatching();
    }

    public boolean isIntermediateMessageCatching(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateMessageCatching();
    }

    /**
     * The link pair is 1472 (catching) and 1473 (throwing). The two pairing methods map between
     * them.
     */
    public boolean isIntermediateLinkCatching(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateLinkCatching();
    }

    public boolean isIntermediateSignalThrowing(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateSignalThrowing();
    }

    public boolean isIntermediateMultipleThrowing(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateMultipleThrowing();
    }

    public boolean isIntermediateMessageThrowing(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateMessageThrowing();
    }

    public boolean isIntermediateLinkThrowing(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateLinkThrowing();
    }

    /**
     * Compares with 1511, the same number as getIntermediateMessageCatching. This predicate and
     * isIntermediateMessageCatching are therefore true for exactly the same inputs.
     */
    public boolean isIntermediateMessageBoundaryInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateMessageBoundaryInterrupting();
    }

    public boolean isIntermediateMessageBoundaryNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateMessageBoundaryNonInterrupting();
    }

    /**
     * The interrupting timer boundary reuses the catching timer number 1540, so this predicate is
     * true for plain catching timer events as well.
     */
    public boolean isIntermediateTimerBoundaryInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateTimerBoundaryInterrupting();
    }

    public boolean isIntermediateTimerBoundaryNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateTimerBoundaryNonInterrupting();
    }

    public boolean isIntermediateEscalationBoundaryInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateEscalationBoundaryInterrupting();
    }

    public boolean isIntermediateEscalationBoundaryNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateEscalationBoundaryNonInterrupting();
    }

    /**
     * Shares 1543 with getIntermediateConditionalCatching, in the same way as the message, timer,
     * signal, multiple and parallel multiple interrupting boundary getters.
     */
    public boolean isIntermediateConditionalBoundaryInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateConditionalBoundaryInterrupting();
    }

    public boolean isIntermediateConditionalBoundaryNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateConditionalBoundaryNonInterrupting();
    }

    public boolean isIntermediateSignalBoundaryInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateSignalBoundaryInterrupting();
    }

    public boolean isIntermediateSignalBoundaryNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateSignalBoundaryNonInterrupting();
    }

    public boolean isIntermediateMultipleBoundaryInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateMultipleBoundaryInterrupting();
    }

    public boolean isIntermediateMultipleBoundaryNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateMultipleBoundaryNonInterrupting();
    }

    public boolean isIntermediateMultipleParallelBoundaryInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateMultipleParallelBoundaryInterrupting();
    }

    public boolean isIntermediateMultipleParallelBoundaryNonInterrupting(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateMultipleParallelBoundaryNonInterrupting();
    }

    /**
     * True when the normalized number is in either boundary set. The interrupting set contains six
     * catching numbers (1511, 1540, 1543, 1556, 1512, 1470), so ordinary catching intermediate
     * events also count as boundary-capable. Compensation 1456, error 1541, cancel 1542 and
     * escalation 1451 exist only as interrupting boundary symbols.
     */
    @Override
    public boolean isIntermediateEventForBoundary(int symbolNum) {
        int orgSymbolNum = getOrgSymbolNum(symbolNum);
        return getNonInterruptingIntermediateEvents().contains(orgSymbolNum) || getInterruptingIntermediateEvents().contains(orgSymbolNum);
    }

    /**
     * Seven top-level numbers plus the interrupting and non-interrupting sets. Five interrupting
     * entries reuse top-level numbers and collapse in the HashSet, leaving 17 distinct numbers. A
     * new set is returned each time, so a caller may modify it without affecting later calls.
     */
    @Override
    public final Set<Integer> getStartEvents() {
        final Set<Integer> set = new HashSet<>();
        set.add(getStartEventConditionalTopLevel());
        set.add(getStartEventMessageTopLevel());
        set.add(getStartEventMultipleParallelTopLevel());
        set.add(getStartEventMultipleTopLevel());
        set.add(getStartEventNone());
        set.add(getStartEventSignalTopLevel());
        set.add(getStartEventTimerTopLevel());
        set.addAll(getInterruptingStartEvents());
        set.addAll(getNonInterruptingStartEvents());
        return set;
    }

    /** @return the StartEvents which interrupt the current process when they occur */
    public final Set<Integer> getInterruptingStartEvents() {
        final Set<Integer> set = new HashSet<>();
        set.add(getStartEventErrorInterrupting());
        set.add(getStartEventCompensationInterrupting());
        set.add(getStartEventConditionalInterrupting());
        set.add(getStartEventEscalationInterrupting());
        set.add(getStartEventMultipleInterrupting());
        set.add(getStartEventMessageInterrupting());
        set.add(getStartEventSignalInterrupting());
        set.add(getStartEventTimerInterrupting());
        set.add(getStartEventMultipleParallelInterrupting());
        return set;
    }
    /**
     * @return the StartEvents which don't interrupt the current process when they occur
     */
    public final Set<Integer> getNonInterruptingStartEvents() {
        final Set<Integer> set = new HashSet<>();
        set.add(getStartEventConditionalNonInterrupting());
        set.add(getStartEventEscalationNonInterrupting());
        set.add(getStartEventTimerNonInterrupting());
        set.add(getStartEventSignalNonInterrupting());
        set.add(getStartEventMessageNonInterrupting());
        set.add(getStartEventMultipleNonInterrupting());
        set.add(getStartEventMultipleParallelNonInterrupting());
        return set;
    }

    /**
     * Compares with the compensation boundary symbol 1456 and not with the throwing one (1474), so
     * only the boundary form counts as catching.
     */
    @Override
    public boolean isIntermediateEventCompensationCatching(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateCompensationBoundaryInterrupting();
    }

    /**
     * Gives the same result as isIntermediateSignalThrowing because it compares with the same
     * getter (1463).
     */
    public boolean isIntermediateEventSignalThrowing(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateSignalThrowing();
    }

    /**
     * Gives the same result as isIntermediateMessageThrowing because it compares with 1445.
     */
    public boolean isIntermediateEventMessageEventThrowing(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getIntermediateMessageThrowing();
    }

    // Start events; the interrupting variants of some types share the TopLevel symbol
    public int getStartEventMessageInterrupting() {
        return getStartEventMessageTopLevel();
    }
    /**
     * Non-interrupting and interrupting-only start variants return their own constants; the others
     * below return a top-level getter, which is why the pairing methods map those variants back to
     * top-level numbers.
     */
    public int getStartEventMessageNonInterrupting() {
        return 1443;
    }
    public int getStartEventTimerInterrupting() {
        return getStartEventTimerTopLevel();
    }
    public int getStartEventTimerNonInterrupting() {
        return 1446;
    }
    public int getStartEventErrorInterrupting() {
        return 1448;
    }
    public int getStartEventEscalationInterrupting() {
        return 1449;
    }
    public int getStartEventEscalationNonInterrupting() {
        return 1450;
    }
    public int getStartEventCompensationInterrupting() {
        return 1455;
    }
    public int getStartEventConditionalInterrupting() {
        return getStartEventConditionalTopLevel();
    }
    public int getStartEventConditionalNonInterrupting() {
        return 1457;
    }
    /**
     * The signal top-level start, 1555, is defined in this class, and
     * getStartEventSignalInterrupting reuses it.
     */
    public int getStartEventSignalTopLevel() {
        return 1555;
    }
    public int getStartEventSignalInterrupting() {
        return getStartEventSignalTopLevel();
    }
    public int getStartEventSignalNonInterrupting() {
        return 1460;
    }
    public int getStartEventMultipleInterrupting() {
        return getStartEventMultipleTopLevel();
    }
    public int getStartEventMultipleNonInterrupting() {
        return 1465;
    }
    public int getStartEventMultipleParallelTopLevel() {
        return 1468;
    }
    public int getStartEventMultipleParallelInterrupting() {
        return getStartEventMultipleParallelTopLevel();
    }
    public int getStartEventMultipleParallelNonInterrupting() {
        return 1469;
    }

    /**
     * Fourteen throwing and catching intermediates, then both boundary sets. Six interrupting
     * boundary numbers repeat catching ones, so the result holds 25 distinct numbers, and the
     * boundary-only numbers appear here as well.
     */
    @Override
    public final Set<Integer> getIntermediateEvents() {
        final Set<Integer> set = new HashSet<>();
        set.add(getIntermediateCompensationThrowing());
        set.add(getIntermediateConditionalCatching());
        set.add(getIntermediateEscalationThrowing());
        set.add(getIntermediateEventNone());
        set.add(getIntermediateLinkCatching());
        set.add(getIntermediateLinkThrowing());
        set.add(getIntermediateMessageCatching());
        set.add(getIntermediateMessageThrowing());
        set.add(getIntermediateMultipleCatching());
        set.add(getIntermediateMultipleParallelCatching());
        set.add(getIntermediateMultipleThrowing());
        set.add(getIntermediateSignalCatching());
        set.add(getIntermediateSignalThrowing());
        set.add(getIntermediateTimerCatching());
        set.addAll(getNonInterruptingIntermediateEvents());
        set.addAll(getInterruptingIntermediateEvents());
        return set;
    }
    /** @return the intermediate events which interrupt the current process when they occur */
    public final Set<Integer> getInterruptingIntermediateEvents() {
        final Set<Integer> set = new HashSet<>();
        set.add(getIntermediateCancelBoundaryInterrupting());
        set.add(getIntermediateCompensationBoundaryInterrupting());
        set.add(getIntermediateConditionalBoundaryInterrupting());
        set.add(getIntermediateTimerBoundaryInterrupting());
        set.add(getIntermediateErrorBoundaryInterrupting());
        set.add(getIntermediateEscalationBoundaryInterrupting());
        set.add(getIntermediateSignalBoundaryInterrupting());
        set.add(getIntermediateMessageBoundaryInterrupting());
        set.add(getIntermediateMultipleBoundaryInterrupting());
        set.add(getIntermediateMultipleParallelBoundaryInterrupting());
        return set;
    }
    /**
     * @return the intermediate events which don't interrupt the current process when they occur
     */
    public final Set<Integer> getNonInterruptingIntermediateEvents() {
        final Set<Integer> set = new HashSet<>();
        set.add(getIntermediateMultipleParallelBoundaryNonInterrupting());
        set.add(getIntermediateMultipleBoundaryNonInterrupting());
        set.add(getIntermediateEscalationBoundaryNonInterrupting());
        set.add(getIntermediateMessageBoundaryNonInterrupting());
        set.add(getIntermediateSignalBoundaryNonInterrupting());
        set.add(getIntermediateConditionalBoundaryNonInterrupting());
        set.add(getIntermediateTimerBoundaryNonInterrupting());
        return set;
    }

    /**
     * The message catching number 1511 doubles as the interrupting message boundary symbol through
     * the getter below.
     */
    @Override
    public int getIntermediateMessageCatching() {
        return 1511;
    }
    public int getIntermediateMessageBoundaryInterrupting() {
        return getIntermediateMessageCatching();
    }
    public int getIntermediateMessageBoundaryNonInterrupting() {
        return 1444;
    }
    public int getIntermediateMessageThrowing() {
        return 1445;
    }
    public int getIntermediateTimerBoundaryInterrupting() {
        return getIntermediateTimerCatching();
    }
    public int getIntermediateTimerBoundaryNonInterrupting() {
        return 1447;
    }
    /**
     * Error has only an interrupting boundary (1541) and no non-interrupting variant, so
     * getNonInteruptingForInterrupting returns -1 for it.
     */
    public int getIntermediateErrorBoundaryInterrupting() {
        return 1541;
    }
    public int getIntermediateEscalationBoundaryInterrupting() {
        return 1451;
    }
    public int getIntermediateEscalationBoundaryNonInterrupting() {
        return 1452;
    }
    public int getIntermediateEscalationThrowing() {
        return 1453;
    }
    /**
     * Cancel, like error, exists only in the interrupting boundary form (1542) and at the end
     * (1546).
     */
    public int getIntermediateCancelBoundaryInterrupting() {
        return 1542;
    }
    @Override
    public int getIntermediateCompensationBoundaryInterrupting() {
        return 1456;
    }
    /**
     * Compensation throwing is 1474, distinct from the boundary number 1456 used by both
     * compensation catching predicates.
     */
    public int getIntermediateCompensationThrowing() {
        return 1474;
    }

    @Override
    public int getIntermediateConditionalCatching() {
        return 1543;
    }

    public int getIntermediateConditionalBoundaryInterrupting() {
        return getIntermediateConditionalCatching();
    }
    public int getIntermediateConditionalBoundaryNonInterrupting() {
        return 1458;
    }
    @Override
    public int getIntermediateLinkCatching() {
        return 1472;
    }
    @Override
    public int getIntermediateMultipleCatching() {
        return 1512;
    }
    public int getIntermediateLinkThrowing() {
        return 1473;
    }
    public int getIntermediateSignalCatching() {
        return 1556;
    }

    public int getIntermediateSignalBoundaryInterrupting() {
        return getIntermediateSignalCatching();
    }
    public int getIntermediateSignalBoundaryNonInterrupting() {
        return 1462;
    }
    public int getIntermediateSignalThrowing() {
        return 1463;
    }
    public int getIntermediateMultipleBoundaryInterrupting() {
        return getIntermediateMultipleCatching();
    }
    public int getIntermediateMultipleBoundaryNonInterrupting() {
        return 1466;
    }
    public int getIntermediateMultipleThrowing() {
        return 1467;
    }
    public int getIntermediateMultipleParallelCatching() {
        return 1470;
    }
    public int getIntermediateMultipleParallelBoundaryInterrupting() {
        return getIntermediateMultipleParallelCatching();
    }
    public int getIntermediateMultipleParallelBoundaryNonInterrupting() {
        return 1471;
    }


    /**
     * Nine distinct end-event numbers. getThrowingEvents and isIntermediateThrowingEvent both
     * count these as throwing.
     */
    @Override
    public final Set<Integer> getEndEvents() {
        final Set<Integer> set = new HashSet<>();
        set.add(getEndEventCancel());
        set.add(getEndEventCompensation());
        set.add(getEndEventError());
        set.add(getEndEventEscalation());
        set.add(getEndEventMessage());
        set.add(getEndEventMultiple());
        set.add(getEndEventNone());
        set.add(getEndEventSignal());
        set.add(getEndEventTerminate());
        return set;
    }

    /**
     * Every start event, the eight catching intermediates including the none intermediate 1520,
     * and all boundary symbols: 36 distinct numbers. End events and intermediate throwing events
     * are absent, and none of the numbers here also occurs in getThrowingEvents.
     */
    public final Set<Integer> getCatchingEvents() {
        Set<Integer> set = new HashSet<>();
        set.addAll(getStartEvents());
        set.add(getIntermediateConditionalCatching());
        set.add(getIntermediateEventNone());
        set.add(getIntermediateLinkCatching());
        set.add(getIntermediateMessageCatching());
        set.add(getIntermediateMultipleCatching());
        set.add(getIntermediateMultipleParallelCatching());
        set.add(getIntermediateSignalCatching());
        set.add(getIntermediateTimerCatching());
        set.addAll(getNonInterruptingIntermediateEvents());
        set.addAll(getInterruptingIntermediateEvents());
        return set;
    }

    /**
     * The six intermediate throwing numbers plus the nine end events, 15 in total. The none
     * intermediate event 1520 sits only in the catching set.
     */
    public final Set<Integer> getThrowingEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getIntermediateCompensationThrowing());
        set.add(getIntermediateEscalationThrowing());
        set.add(getIntermediateLinkThrowing());
        set.add(getIntermediateMessageThrowing());
        set.add(getIntermediateMultipleThrowing());
        set.add(getIntermediateSignalThrowing());
        set.addAll(getEndEvents());
        return set;
    }

    /**
     * Only link, message, multiple and signal have a catching partner. Example: 1445 (message
     * throwing) matches the second test and returns 1511. Compensation 1474 or escalation 1453
     * throwing fall through to -1, as does any non-throwing symbol.
     */
    public int getCatchingForThrowing(int throwingSymbol) {
        if (isIntermediateLinkThrowing(throwingSymbol)) {
            return getIntermediateLinkCatching();
        } else if (isIntermediateMessageThrowing(throwingSymbol)) {
            return getIntermediateMessageCatching();
        } else if (isIntermediateMultipleThrowing(throwingSymbol)) {
            return getIntermediateMultipleCatching();
        } else if (isIntermediateSignalThrowing(throwingSymbol)) {
            return getIntermediateSignalCatching();
        } else {
            return -1;
        }
    }

    /**
     * Inverse of getCatchingForThrowing over the same four kinds. Example: 1556 returns 1463.
     * Conditional (1543) and timer (1540) catching have no throwing form and return -1.
     */
    public int getThrowingForCatching(int catchingSymbol) {
        if (isIntermediateLinkCatching(catchingSymbol)) {
            return getIntermediateLinkThrowing();
        } else if (isIntermediateMessageCatching(catchingSymbol)) {
            return getIntermediateMessageThrowing();
        } else if (isIntermediateMultipleCatching(catchingSymbol)) {
            return getIntermediateMultipleThrowing();
        } else if (isIntermediateSignalCatching(catchingSymbol)) {
            return getIntermediateSignalThrowing();
        } else {
            return -1;
        }
    }

    /**
     * Start variants are tested before boundary variants. Because every non-interrupting number is
     * distinct, at most one test can match. Example: 1443 returns
     * getStartEventMessageInterrupting, which is the top-level 1536, and 1447 returns the timer
     * catching number 1540. Anything else yields -1.
     */
    public int getInterruptingForNonInterrupting(int nonInterruptingSymbol) {
        if (isStartEventConditionalNonInterrupting(nonInterruptingSymbol)) {
            return getStartEventConditionalInterrupting();
        } else if (isStartEventEscalationNonInterrupting(nonInterruptingSymbol)) {
            return getStartEventEscalationInterrupting();
        } else if (isStartEventMessagetNonInterrupting(nonInterruptingSymbol)) {
            return getStartEventMessageInterrupting();
        } else if (isStartEventMultipleNonInterrupting(nonInterruptingSymbol)) {
            return getStartEventMultipleInterrupting();
        } else if (isStartEventMultipleParallelNonInterrupting(nonInterruptingSymbol)) {
            return getStartEventMultipleParallelInterrupting();
        } else if (isStartEventSignalNonInterrupting(nonInterruptingSymbol)) {
            return getStartEventSignalInterrupting();
        } else if (isStartEventTimerNonInterrupting(nonInterruptingSymbol)) {
            return getStartEventTimerInterrupting();
        } else if (isIntermediateMessageBoundaryNonInterrupting(nonInterruptingSymbol)) {
            return getIntermediateMessageBoundaryInterrupting();
        } else if (isIntermediateTimerBoundaryNonInterrupting(nonInterruptingSymbol)) {
            return getIntermediateTimerBoundaryInterrupting();
        } else if (isIntermediateEscalationBoundaryNonInterrupting(nonInterruptingSymbol)) {
            return getIntermediateEscalationBoundaryInterrupting();
        } else if (isIntermediateConditionalBoundaryNonInterrupting(nonInterruptingSymbol)) {
            return getIntermediateConditionalBoundaryInterrupting();
        } else if (isIntermediateSignalBoundaryNonInterrupting(nonInterruptingSymbol)) {
            return getIntermediateSignalBoundaryInterrupting();
        } else if (isIntermediateMultipleBoundaryNonInterrupting(nonInterruptingSymbol)) {
            return getIntermediateMultipleBoundaryInterrupting();
        } else if (isIntermediateMultipleParallelBoundaryNonInterrupting(nonInterruptingSymbol)) {
            return getIntermediateMultipleParallelBoundaryInterrupting();
        } else {
            return -1;
        }
    }

    /**
     * Order matters here because the interrupting numbers are shared. 1511 fails all seven start
     * tests and then matches the message boundary test, returning 1444, so a plain catching
     * message event also maps to the non-interrupting boundary. 1536 returns 1443. Error, cancel
     * and compensation return -1.
     */
    public int getNonInteruptingForInterrupting(int interruptingSymbol) {
        if (isStartEventConditionalInterrupting(interruptingSymbol)) {
            return getStartEventConditionalNonInterrupting();
        } else if (isStartEventEscalationInterrupting(interruptingSymbol)) {
            return getStartEventEscalationNonInterrupting();
        } else if (isStartEventMessageInterrupting(interruptingSymbol)) {
            return getStartEventMessageNonInterrupting();
        } else if (isStartEventMultipleInterrupting(interruptingSymbol)) {
            return getStartEventMultipleNonInterrupting();
        } else if (isStartEventMultipleParallelInterrupting(interruptingSymbol)) {
            return getStartEventMultipleParallelNonInterrupting();
        } else if (isStartEventSignalInterrupting(interruptingSymbol)) {
            return getStartEventSignalNonInterrupting();
        } else if (isStartEventTimerInterrupting(interruptingSymbol)) {
            return getStartEventTimerNonInterrupting();
        } else if (isIntermediateMessageBoundaryInterrupting(interruptingSymbol)) {
            return getIntermediateMessageBoundaryNonInterrupting();
        } else if (isIntermediateTimerBoundaryInterrupting(interruptingSymbol)) {
            return getIntermediateTimerBoundaryNonInterrupting();
        } else if (isIntermediateEscalationBoundaryInterrupting(interruptingSymbol)) {
            return getIntermediateEscalationBoundaryNonInterrupting();
        } else if (isIntermediateConditionalBoundaryInterrupting(interruptingSymbol)) {
            return getIntermediateConditionalBoundaryNonInterrupting();
        } else if (isIntermediateSignalBoundaryInterrupting(interruptingSymbol)) {
            return getIntermediateSignalBoundaryNonInterrupting();
        } else if (isIntermediateMultipleBoundaryInterrupting(interruptingSymbol)) {
            return getIntermediateMultipleBoundaryNonInterrupting();
        } else if (isIntermediateMultipleParallelBoundaryInterrupting(interruptingSymbol)) {
            return getIntermediateMultipleParallelBoundaryNonInterrupting();
        } else {
            return -1;
        }
    }

    @Override
    public int getEndEventCompensation() {
        return 1547;
    }

    @Override
    public int getEndEventCancel() {
        return 1546;
    }

    @Override
    public int getEndEventError() {
        return 1545;
    }

    public int getEndEventEscalation() {
        return 1454;
    }

    @Override
    public int getEndEventMessage() {
        return 1544;
    }

    @Override
    public int getEndEventMultiple() {
        return 1548;
    }

    public int getEndEventSignal() {
        return 1557;
    }

    @Override
    public int getEndEventTerminate() {
        return 1549;
    }

    /**
     * Eight task symbols, 1475 to 1484 except 1476 and 1477, which are the expanded sub-process
     * and the call activity.
     */
    @Override
    public Set<Integer> getTasks() {
        final Set<Integer> set = new HashSet<>();
        set.add(getTaskAbstract());
        set.add(getTaskBusinessRule());
        set.add(getTaskManual());
        set.add(getTaskReceive());
        set.add(getTaskScript());
        set.add(getTaskSend());
        set.add(getTaskService());
        set.add(getTaskUser());
        return set;
    }
    /**
     * Each task predicate normalizes with getOrgSymbolNum before comparing, while the matching
     * getter returns the bare constant.
     */
    public boolean isTaskAbstract(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getTaskAbstract();
    }
    public int getTaskAbstract() {
        return 1475;
    }
    public boolean isTaskBusinessRule(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getTaskBusinessRule();
    }

    public int getTaskBusinessRule() {
        return 1481;
    }

    public boolean isTaskManual(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getTaskManual();
    }

    public int getTaskManual() {
        return 1478;
    }

    public boolean isTaskReceive(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getTaskReceive();
    }

    public int getTaskReceive() {
        return 1482;
    }

    public boolean isTaskScript(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getTaskScript();
    }

    public int getTaskScript() {
        return 1480;
    }

    public boolean isTaskSend(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getTaskSend();
    }

    public int getTaskSend() {
        return 1483;
    }

    public boolean isTaskService(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getTaskService();
    }

    public int getTaskService() {
        return 1484;
    }

    public boolean isTaskUser(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getTaskUser();
    }

    public int getTaskUser() {
        return 1479;
    }

    /**
     * Includes the expanded call activity 1477 alongside the three sub-process kinds. This is why
     * later methods pair isSubProcessContainer with !isCallActivity when they want sub-processes
     * only.
     */
    @Override
    public Set<Integer> getSubProcessesContainerExpanded() {
        Set<Integer> set = new HashSet<>();
        set.add(getSubProcessExpanded());
        set.add(getSubProcessTransactionExpanded());
        set.add(getSubProcessEventExpanded());
        set.add(getCallActivityExpanded());
        return set;
    }
    /**
     * Includes the collapsed call activity 1526, mirroring the expanded set.
     */
    @Override
    public Set<Integer> getSubProcessesContainerCollapsed() {
        Set<Integer> set = new HashSet<>();
        set.add(getSubProcessCollapsed());
        set.add(getSubProcessTransactionCollapsed());
        set.add(getSubProcessEventCollapsed());
        set.add(getCallActivityCollapsed());
        return set;
    }

    /**
     * Normalizes once here, and each helper it calls normalizes the value again before comparing
     * with 1513 or 1509.
     */
    public boolean isSubProcessEvent(int symbolNum) {
        int orgSymbolNum = getOrgSymbolNum(symbolNum);
        return isSubProcessEventCollapsed(orgSymbolNum) || isSubprocessEventExpanded(orgSymbolNum);
    }

    public boolean isSubProcessEventCollapsed(int symbolNum) {
        int orgSymbolNum = getOrgSymbolNum(symbolNum);
        return getSubProcessEventCollapsed() == orgSymbolNum;
    }

    public boolean isSubprocessEventExpanded(int symbolNum) {
        int orgSymbolNum = getOrgSymbolNum(symbolNum);
        return getSubProcessEventExpanded() == orgSymbolNum;
    }

    public int getSubProcessEventExpanded() {
        return 1509;
    }

    public int getSubProcessEventCollapsed() {
        return 1513;
    }

    @Override
    public int getSubProcessTransactionExpanded() {
        return 1510;
    }

    @Override
    public int getSubProcessTransactionCollapsed() {
        return 1535;
    }

    @Override
    public int getSubProcessExpanded() {
        return 1476;
    }

    @Override
    public int getSubProcessCollapsed() {
        return 1532;
    }

    /**
     * Builds an ad hoc ASymbol from the normalized number and compares it with the ad hoc forms of
     * 1532 and 1476. The outcome therefore depends on what ABPMNHelper.createAdHocSymbol produces
     * and on ASymbol.equals.
     */
    public boolean isSubProcessAdHoc(int symbolNum) {
        return isSubProcessAdHoc(ABPMNHelper.createAdHocSymbol(getOrgSymbolNum(symbolNum)));
    }

    public boolean isSubProcessAdHocCollapsed(int symbolNum) {
        return isSubProcessAdHocCollapsed(ABPMNHelper.createAdHocSymbol(getOrgSymbolNum(symbolNum)));
    }

    public boolean isSubProcessAdHocExpanded(int symbolNum) {
        return isSubProcessAdHocExpanded(ABPMNHelper.createAdHocSymbol(getOrgSymbolNum(symbolNum)));
    }
    /**
     * Overload taking an ASymbol. getName and getAttrValueTypeAttribute pass the caller's symbol
     * straight in, so its own fields take part in the equals test without any getOrgSymbolNum
     * step.
     */
    private boolean isSubProcessAdHoc(ASymbol symbol) {
        return isSubProcessAdHocCollapsed(symbol) || isSubProcessAdHocExpanded(symbol);
    }
    private boolean isSubProcessAdHocExpanded(ASymbol symbol) {
        return symbol.equals(getSubProcessAdHocExpanded());
    }
    private boolean isSubProcessAdHocCollapsed(ASymbol symbol) {
        return symbol.equals(getSubProcessAdHocCollapsed());
    }
    /**
     * Each call creates a fresh ad hoc symbol from 1532 or 1476, so comparisons must rely on
     * equals and not on identity.
     */
    public ASymbol getSubProcessAdHocCollapsed() {
        return ABPMNHelper.createAdHocSymbol(getSubProcessCollapsed());
    }
    public ASymbol getSubProcessAdHocExpanded() {
        return ABPMNHelper.createAdHocSymbol(getSubProcessExpanded());
    }

    /**
     * The set holds 1477 and 1526, so both the generic or expanded call activity and the collapsed
     * one are accepted.
     */
    public boolean isCallActivity(int symbolNum) {
        int orgSymbolNum = getOrgSymbolNum(symbolNum);
        return getCallActivities().contains(orgSymbolNum);
    }

    public boolean isCallActivityCollapsed(int symbolNum) {
        int orgSymbolNum = getOrgSymbolNum(symbolNum);
        return getCallActivityCollapsed() == orgSymbolNum;
    }

    public boolean isCallActivityExpanded(int symbolNum) {
        final int orgSymbolNum = getOrgSymbolNum(symbolNum);
        return getCallActivityExpanded() == orgSymbolNum;
    }

    public final Set<Integer> getCallActivities() {
        final Set<Integer> set = new HashSet<>();
        set.add(getCallActivity());
        set.add(getCallActivityCollapsed());
        return set;
    }
    public int getCallActivity() {
        return 1477;
    }
    /**
     * The expanded call activity is the generic call activity 1477 itself, so
     * isCallActivityExpanded(1477) is true.
     */
    public int getCallActivityExpanded() {
        return getCallActivity();
    }
    public int getCallActivityCollapsed() {
        return 1526;
    }

    /**
     * Tasks, the inherited getSubProcessContainers and the call activities. The call-activity
     * numbers may already be among the containers, and the set absorbs any repeats.
     */
    @Override
    public Set<Integer> getActivities() {
        final Set<Integer> set = new HashSet<>();
        set.addAll(getTasks());
        set.addAll(getSubProcessContainers());
        set.addAll(getCallActivities());
        return set;
    }

    @Override
    public final Set<Integer> getGateways() {
        final Set<Integer> set = new HashSet<>();
        set.add(getGatewayComplex());
        set.add(getGatewayEventBased());
        set.add(getGatewayEventBasedExclusive());
        set.add(getGatewayEventBasedParallel());
        set.add(getGatewayExclusive());
        set.add(getGatewayExclusiveWithX());
        set.add(getGatewayInclusive());
        set.add(getGatewayParallel());
        return set;
    }

    @Override
    public int getGatewayExclusive() {
        return 1522;
    }

    @Override
    public int getGatewayExclusiveWithX() {
        return 1550;
    }

    @Override
    public int getGatewayInclusive() {
        return 1552;
    }

    @Override
    public int getGatewayParallel() {
        return 1554;
    }

    @Override
    public int getGatewayComplex() {
        return 1553;
    }

    @Override
    public int getGatewayEventBased() {
        return 1551;
    }

    public int getGatewayEventBasedExclusive() {
        return 1485;
    }

    public int getGatewayEventBasedParallel() {
        return 1486;
    }

    // Data:
    @Override
    public Set<Integer> getDataObjects() {
        final Set<Integer> set = new HashSet<>();
        set.add(getDataObject());
        set.add(getDataObjectCollection());
        set.add(getDataObjectInput());
        set.add(getDataObjectInputCollection());
        set.add(getDataObjectOutput());
        set.add(getDataObjectOutputCollection());
        return set;
    }

    /**
     * Conversation symbols 1524 (communication) and 1525 (sub-conversation), compared after
     * normalization.
     */
    public boolean isConversationCommunication(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getConversationCommunication();
    }

    public boolean isConversationSubConversation(int symbolNum) {
        return getOrgSymbolNum(symbolNum) == getConversationSubConversation();
    }

    public int getConversationCommunication() {
        return 1524;
    }

    public int getConversationSubConversation() {
        return 1525;
    }

    @Override
    public int getMessageObject() {
        return 1508;
    }

    /**
     * Returns null when the inherited isActivity rejects the number, so callers must check for it.
     * Otherwise the pair is (3844, the value from getActivityTypeValue), for example (3844, 5872)
     * for a task.
     */
    public APair<Integer, Integer> getActivityAttrTypeAndAttrValue(ASymbol symbol) {
        if (isActivity(symbol.symbolNum)) {
            return new APair<>(getAttrTypeNumActivityType(), getActivityTypeValue(symbol.symbolNum));
        }
        return null;
    }
    /**
     * Both pair elements are evaluated before the pair is built. For a symbol with no type
     * attribute, the type number would be -1, but getAttrValueTypeAttribute throws
     * RuntimeException first, so callers should test hasTypeAttributeNum beforehand.
     */
    public APair<Integer, Integer> getAttrTypeAndAttrValue(ASymbol symbol) {
        return new APair<>(getAttrTypeNumTypeAttribute(symbol.symbolNum), getAttrValueTypeAttribute(symbol));
    }

    public int getAttrTypeNumActivityType() {
        return 3844;
    }

    public int getAttrTypeNumIsCallConversation() {
        return 3878;
    }

    /**
     * True exactly when getAttrTypeNumTypeAttribute finds a task, a non-call-activity sub-process
     * container or an event.
     */
    public boolean hasTypeAttributeNum(int symbolNum) {
        return getAttrTypeNumTypeAttribute(symbolNum) != -1;
    }

    /**
     * Call activity is tested before sub-process container, so 1477 and 1526 get 5874 and not the
     * sub-process value 5873. A symbol that is neither a task, a call activity nor a container
     * causes RuntimeException.
     */
    public int getActivityTypeValue(int symbolNum) {
        if (isTask(symbolNum)) {
            return getAttrValueActivityTypeTask();
        }
        else if (isCallActivity(symbolNum)) {
            return getAttrValueActivityTypeCallActivity();
        }
        else if (isSubProcessContainer(symbolNum)) {
            return getAttrValueActivityTypeSubProcess();
        }
        throw new RuntimeException();
    }

    public int getAttrValueActivityTypeTask() {
        return 5872;
    }

    /**
     * Shares 5873 with getAttrValueSubProcessTypeSubProcess, so one number serves both as an
     * activity-type value and as a sub-process-type value.
     */
    public int getAttrValueActivityTypeSubProcess() {
        return getAttrValueSubProcessTypeSubProcess();
    }

    public int getAttrValueSubProcessTypeSubProcess() {
        return 5873;
    }

    public int getAttrValueActivityTypeCallActivity() {
        return 5874;
    }

    /**
     * Compares with getAttrValueBoolTrue, which is 5, the same value getAttrValueEventSubProcess
     * returns.
     */
    public boolean isAttrValueCallConversationOrCommunication(int attrValue) {
        return attrValue == getAttrValueIsCallConversation();
    }

    public int getAttrValueIsCallConversation() {
        return getAttrValueBoolTrue();
    }

    public boolean isAttrValueActivityTypeCallActivity(int attrValue) {
        return attrValue == getAttrValueActivityTypeCallActivity();
    }

    public boolean isAttrValueActivityTypeTask(int attrValue) {
        return attrValue == getAttrValueActivityTypeTask();
    }

    /**
     * Tasks map to 3845, sub-process containers to 3846 and events to 3843; anything else returns
     * -1. The !isCallActivity test keeps 1477 and 1526 out of the sub-process branch even if
     * isSubProcessContainer accepts them, so call activities also end at -1.
     */
    public int getAttrTypeNumTypeAttribute(int symbolNum) {
        if (isTask(symbolNum)) {
            return getAttrTypeNumTaskType();
        } else if (isSubProcessContainer(symbolNum) && !isCallActivity(symbolNum)) {
            return getAttrTypeNumSubProcessType();
        } else if (isEvent(symbolNum)) {
            return getAttrTypeNumEventType();
        }
        return -1;
    }

    /**
     * The sequence flow type attribute 2174 takes 1378 for a default flow and 1377 for a
     * conditional one.
     */
    public int getAttrTypeNumSequenceFlowType() {
        return 2174;
    }

    public boolean isAttrValueSequenceFlowDefault(int attrValue) {
        return attrValue == getAttrValueSequenceFlowDefault();
    }

    public boolean isAttrValueSequenceFlowConditional(int attrValue) {
        return attrValue == getAttrValueSequenceFlowConditional();
    }

    public int getAttrValueSequenceFlowDefault() {
        return 1378;
    }

    public int getAttrValueSequenceFlowConditional() {
        return 1377;
    }

    /**
     * Tries three blocks in turn: tasks, then non-call-activity sub-processes, then events. If a
     * block's outer test passes but none of its inner tests match, control falls through to the
     * next block. A symbol that no block names ends in IllegalArgumentException.
     */
    public String getName(IResourceBundle resourceBundle, ASymbol symbol) {
        int symbolNum = symbol.symbolNum;
        if (isTask(symbolNum)) {
            if (isTaskAbstract(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.ABSTRACT_TASK.MNI");
            } else if (isTaskBusinessRule(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.BUSINESS_RULE_TASK.MNI");
            } else if (isTaskManual(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.MANUAL_TASK.MNI");
            } else if (isTaskReceive(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.REEIVE_TASK.MNI");
            } else if (isTaskScript(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.SCRIPT_TASK.MNI");
            } else if (isTaskSend(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.SEND_TASK.MNI");
            } else if (isTaskService(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.SERVICE_TASK.MNI");
            } else if (isTaskUser(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.USER_TASK.MNI");
            }
        }
        // The ad hoc test comes before the plain sub-process test, so a symbol that matches the ad
        // hoc forms gets the ad hoc name even when isSubProcess is also true.
        if (isSubProcessContainer(symbolNum) && !isCallActivity(symbolNum)) {
            if (isSubProcessAdHoc(symbol)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.SUBPROCESS_ADHOC.MNI");
            } else if (isSubProcess(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.SUBPROCESS.MNI");
            } else if (isSubProcessTransaction(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.SUBPROCESS_TRANSACTION.MNI");
            } else if (isSubProcessEvent(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.SUBPROCESS_EVENT.MNI");
            }
        }
        // Multiple and multiple parallel get separate keys here, unlike getAttrValueTypeAttribute,
        // which gives both the same value.
        if (isEvent(symbolNum)) {
            if (isEventNone(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.NONE_EVENT.MNI");
            } else if (isEventEscalation(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.EXCALATION_EVENT.MNI");
            } else if (isEventConditional(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.CONDITIONAL_EVENT.MNI");
            } else if (isEventSignal(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.SIGNAL_EVENT.MNI");
            }
            else if (isEventError(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.ERROR_EVENT.MNI");
            }
            else if (isEventCancel(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.CANCEL_EVENT.MNI");
            }
            else if (isEventCompensation(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.COMPENSATION_EVENT.MNI");
            }
            else if (isEventLink(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.LINK_EVENT.MNI");
            }
            else if (isEventMessage(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.MESSAGE_EVENT.MNI");
            }
            else if (isEventMultipleOnly(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.MULTIPLE_EVENT.MNI");
            }
            else if (isEventMultipleParallel(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.MULTIPLE_PARALLEL_EVENT.MNI");
            }
            else if (isEventTerminate(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.TERMINATE_EVENT.MNI");
            }
            else if (isEventTimer(symbolNum)) {
                return getString(resourceBundle, "BPMN.SYMBOLNAME.TIMER_EVENT.MNI");
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * A missing key does not raise an error for the caller. The exception is only created and its
     * stack trace printed, and the returned placeholder "???" appears in the user-visible name. A
     * null bundle fails at containsKey with NullPointerException.
     */
    private String getString(IResourceBundle resourceBundle, String key) {
        if (resourceBundle.containsKey(key)) {
            return resourceBundle.getString(key);
        }

        new IllegalArgumentException("property: " + key + " not found in: " + resourceBundle.toString()).printStackTrace();
        return "???";

    }

    public int getAttrTypeNumEventType() {
        return 3843;
    }

    public int getAttrTypeNumTaskType() {
        return 3845;
    }

    @Override
    public int getAttrTypeNumSubProcessType() {
        return 3846;
    }

    /**
     * Tasks come first, then sub-process kinds with ad hoc ahead of the plain sub-process, then
     * events, mirroring getName. Both the plain and the event sub-process return 5873, and
     * isEventMultiple folds multiple parallel into 1351. Unmatched symbols throw RuntimeException.
     */
    public int getAttrValueTypeAttribute(ASymbol symbol) {
        int symbolNum = symbol.symbolNum;
        if (isTaskAbstract(symbolNum)) {
            return getAttrValueTaskTypeAbstract();
        } else if (isTaskBusinessRule(symbolNum)) {
            return getAttrValueTaskTypeBusinessRule();
        } else if (isTaskManual(symbolNum)) {
            return getAttrValueTaskTypeManual();
        } else if (isTaskReceive(symbolNum)) {
            return getAttrValueTaskTypeReceive();
        } else if (isTaskScript(symbolNum)) {
            return getAttrValueTaskTypeScript();
        } else if (isTaskSend(symbolNum)) {
            return getAttrValueTaskTypeSend();
        } else if (isTaskService(symbolNum)) {
            return getAttrValueTaskTypeService();
        } else if (isTaskUser(symbolNum)) {
            return getAttrValueTaskTypeUser();
        } else if (isSubProcessAdHoc(symbol)) {
            return getAttrValueSubProcessTypeAdHoc();
        } else if (isSubProcess(symbolNum)) {
            return getAttrValueSubProcessTypeSubProcess();
        } else if (isSubProcessTransaction(symbolNum)) {
            return getAttrValueSubProcessTypeTransaction();
        } else if (isSubProcessEvent(symbolNum)) {
            return getAttrValueSubProcessTypeSubProcess();
        } else if (isEventNone(symbolNum)) {
            return getAttrValueEventTypeNone();
        } else if (isEventEscalation(symbolNum)) {
            return getAttrValueEventTypeEscalation();
        } else if (isEventConditional(symbolNum)) {
            return getAttrValueEventTypeConditional();
        } else if (isEventSignal(symbolNum)) {
            return getAttrValueEventTypeSignal();
        } else if (isEventError(symbolNum)) {
            return getAttrValueEventTypeError();
        } else if (isEventCancel(symbolNum)) {
            return getAttrValueEventTypeCancel();
        } else if (isEventCompensation(symbolNum)) {
            return getAttrValueEventTypeComensation();
        } else if (isEventLink(symbolNum)) {
            return getAttrValueEventTypeLink();
        } else if (isEventMessage(symbolNum)) {
            return getAttrValueEventTypeMessage();
        } else if (isEventMultiple(symbolNum)) {
            return getAttrValueEventTypeMultiple();
        } else if (isEventTerminate(symbolNum)) {
            return getAttrValueEventTypeTerminate();
        } else if (isEventTimer(symbolNum)) {
            return getAttrValueEventTypeTimer();
        }
        throw new RuntimeException();
    }

    /**
     * Each isAttrValue predicate compares a raw attribute value with a constant; unlike the symbol
     * predicates, no getOrgSymbolNum mapping is applied.
     */
    public boolean isAttrValueEventTypeTimer(int attrValue) {
        return attrValue == getAttrValueEventTypeTimer();
    }

    public boolean isAttrValueEventTypeTerminate(int attrValue) {
        return attrValue == getAttrValueEventTypeTerminate();
    }

    public boolean isAttrValueEventTypeMultiple(int attrValue) {
        return attrValue == getAttrValueEventTypeMultiple();
    }

    public boolean isAttrValueEventTypeMessage(int attrValue) {
        return attrValue == getAttrValueEventTypeMessage();
    }

    public boolean isAttrValueEventTypeLink(int attrValue) {
        return attrValue == getAttrValueEventTypeLink();
    }

    /**
     * Compensation event type is 1348, taken from the getter spelled
     * getAttrValueEventTypeComensation.
     */
    public boolean isAttrValueEventTypeCompensation(int attrValue) {
        return attrValue == getAttrValueEventTypeComensation();
    }

    public boolean isAttrValueEventTypeCancel(int attrValue) {
        return attrValue == getAttrValueEventTypeCancel();
    }

    public boolean isAttrValueEventTypeError(int attrValue) {
        return attrValue == getAttrValueEventTypeError();
    }

    public boolean isAttrValueEventTypeSignal(int attrValue) {
        return attrValue == getAttrValueEventTypeSignal();
    }

    public boolean isAttrValueEventTypeConditional(int attrValue) {
        return attrValue == getAttrValueEventTypeConditional();
    }

    public boolean isAttrValueEventTypeEscalation(int attrValue) {
        return attrValue == getAttrValueEventTypeEscalation();
    }

    public boolean isAttrValueEventTypeNone(int attrValue) {
        return attrValue == getAttrValueEventTypeNone();
    }

    public boolean isAttrValueSubProcessTypeSubProcess(int attrValue) {
        return attrValue == getAttrValueSubProcessTypeSubProcess();
    }

    public boolean isAttrValueSubProcessTypeTransaction(int attrValue) {
        return attrValue == getAttrValueSubProcessTypeTransaction();
    }

    public boolean isAttrValueSubProcessTypeAdHoc(int attrValue) {
        return attrValue == getAttrValueSubProcessTypeAdHoc();
    }

    public boolean isAttrValueTaskTypeUser(int attrValue) {
        return attrValue == getAttrValueTaskTypeUser();
    }

    public boolean isAttrValueTaskTypeService(int attrValue) {
        return attrValue == getAttrValueTaskTypeService();
    }

    public boolean isAttrValueTaskTypeSend(int attrValue) {
        return attrValue == getAttrValueTaskTypeSend();
    }

    public boolean isAttrValueTaskTypeScript(int attrValue) {
        return attrValue == getAttrValueTaskTypeScript();
    }

    public boolean isAttrValueTaskTypeReceive(int attrValue) {
        return attrValue == getAttrValueTaskTypeReceive();
    }

    public boolean isAttrValueTaskTypeManual(int attrValue) {
        return attrValue == getAttrValueTaskTypeManual();
    }

    public boolean isAttrValueTaskTypeBusinessRule(int attrValue) {
        return attrValue == getAttrValueTaskTypeBusinessRule();
    }

    public boolean isAttrValueTaskTypeAbstract(int attrValue) {
        return attrValue == getAttrValueTaskTypeAbstract();
    }

    /**
     * The event-type values are mostly in the range 1344 to 1352; signal (5871), escalation (5870)
     * and none (75) fall outside it.
     */
    public int getAttrValueEventTypeTimer() {
        return 1345;
    }

    public int getAttrValueEventTypeTerminate() {
        return 1352;
    }

    public int getAttrValueEventTypeMultiple() {
        return 1351;
    }

    public int getAttrValueEventTypeMessage() {
        return 1344;
    }

    public int getAttrValueEventTypeLink() {
        return 1350;
    }

    public int getAttrValueEventTypeComensation() {
        return 1348;
    }

    public int getAttrValueEventTypeCancel() {
        return 1347;
    }

    public int getAttrValueEventTypeError() {
        return 1346;
    }

    public int getAttrValueEventTypeSignal() {
        return 5871;
    }

    public int getAttrValueEventTypeConditional() {
        return 1349;
    }

    public int getAttrValueEventTypeEscalation() {
        return 5870;
    }

    /**
     * The none event type is 75, far outside the other event-type values, so range checks on event
     * types would miss it.
     */
    public int getAttrValueEventTypeNone() {
        return 75;
    }

    /**
     * The sub-process type attribute takes 5873 for a plain sub-process, 5876 for a transaction
     * and 5877 for an ad hoc sub-process.
     */
    public int getAttrValueSubProcessTypeTransaction() {
        return 5876;
    }

    public int getAttrValueTaskTypeUser() {
        return 1373;
    }

    public int getAttrValueTaskTypeService() {
        return 1370;
    }

    public int getAttrValueTaskTypeSend() {
        return 1372;
    }

    public int getAttrValueTaskTypeScript() {
        return 1374;
    }

    public int getAttrValueTaskTypeReceive() {
        return 1371;
    }

    public int getAttrValueTaskTypeManual() {
        return 1376;
    }

    public int getAttrValueTaskTypeBusinessRule() {
        return 5875;
    }

    public int getAttrValueTaskTypeAbstract() {
        return 1375;
    }

    public int getAttrValueSubProcessTypeAdHoc() {
        return 5877;
    }

    public int getAttrTypeNumEventSubProcess() {
        return 3874;
    }

    /**
     * The event sub-process attribute 3874 is a boolean flag, and it is set when its value equals
     * getAttrValueBoolTrue, which is 5.
     */
    public int getAttrValueEventSubProcess() {
        return getAttrValueBoolTrue();
    }

    /**
     * The shared boolean-true value 5 is used by both the call-conversation flag and the event
     * sub-process flag.
     */
    public int getAttrValueBoolTrue() {
        return 5;
    }

    /**
     * The called-element attribute 3847 distinguishes a global task (5878) from a global process
     * (5879).
     */
    public int getAttrTypeNumCallActivityCalledElement() {
        return 3847;
    }

    public boolean isAttrValueCallActivityGlobalTask(int attrValue) {
        return attrValue == getAttrValueCallActivityGlobalTask();
    }

    public boolean isAttrValueCallActivityGlobalProcess(int attrValue) {
        return attrValue == getAttrValueCallActivityGlobalProcess();
    }

    public int getAttrValueCallActivityGlobalTask() {
        return 5878;
    }

    public int getAttrValueCallActivityGlobalProcess() {
        return 5879;
    }

    /**
     * The loop type attribute 3875 takes 5893 for parallel multi-instance and 5894 for sequential
     * multi-instance.
     */
    @Override
    public int getAttrTypeNumLoopType() {
        return 3875;
    }

    /**
     * Only collapsed sub-process containers count as hot spots, through the inherited
     * isSubProcessContainerCollapsed.
     */
    @Override
    public boolean isHotSpotSymbol(int symbolNum) {
        return isSubProcessContainerCollapsed(symbolNum);
    }

    public boolean isAttrValueLoopTypeMultiinstanceSequential(int attrValue) {
        return attrValue == getAttrValueLoopTypeMultiInstanceSequential();
    }

    public boolean isAttrValueLoopTypeMultiInstanceParallel(int attrValue) {
        return attrValue == getAttrValueLoopTypeMultiInstanceParallel();
    }

    public int getAttrValueLoopTypeMultiInstanceParallel() {
        return 5893;
    }

    public int getAttrValueLoopTypeMultiInstanceSequential() {
        return 5894;
    }

    /**
     * True only for attribute types that getAnnotationAttributes reports as allowed for this
     * symbol; other attribute types return false even when the method permits them.
     */
    public boolean isTextAnnotationAttribute(int attrTypeNum, int symbolNum) {
        return getAnnotationAttributes(symbolNum).contains(attrTypeNum);
    }

    /**
     * Checks 3808, 3809 and 3815 in that order and adds each one that is permitted for the symbol.
     * Each call returns a new list, which is empty when none of the three is allowed.
     */
    public Collection<Integer> getAnnotationAttributes(int symbolNum) {
        List<Integer> test = new ArrayList<>();
        addAttrTypeNumIfAllowed(test, symbolNum, 3808);
        addAttrTypeNumIfAllowed(test, symbolNum, 3809);
        addAttrTypeNumIfAllowed(test, symbolNum, 3815);

        return test;
    }

    /**
     * A method-wide check with no symbol: true as soon as any of the three attribute types is
     * allowed at all. It can be true while getAnnotationAttributes returns an empty list for a
     * particular symbol.
     */
    public boolean isTextAnnotationSupportedByFilter() {
        if (getMethod().getAllowedAttrTypeNums().contains(3808)) {
            return true;
        }
        if (getMethod().getAllowedAttrTypeNums().contains(3809)) {
            return true;
        }
        if (getMethod().getAllowedAttrTypeNums().contains(3815)) {
            return true;
        }
        return false;
    }

    /**
     * Passes the fixed value 10008 together with the symbol and the attribute type to
     * isAllowedAttr, and appends the attribute only when that call returns true.
     */
    private void addAttrTypeNumIfAllowed(List<Integer> allowedAttrTypeNums, int symbolNum, int attrTypeNum) {
        if (getMethod().isAllowedAttr(10008, symbolNum, attrTypeNum)) {
            allowedAttrTypeNums.add(attrTypeNum);
        }
    }

    /**
     * Compares the raw number with 1534 without going through getOrgSymbolNum, unlike the other
     * symbol predicates.
     */
    public boolean isTextAnnotationSymbol(int symbolNum) {
        return symbolNum == getTextAnnotation();
    }

    public int getTextAnnotation() {
        return 1534;
    }

    /**
     * Besides the six intermediate throwing numbers, every end event counts as well through the
     * inherited isEndEvent, so this matches getThrowingEvents without building the set.
     */
    public boolean isIntermediateThrowingEvent(int symbolNum) {
        int orgNum = getOrgSymbolNum(symbolNum);
        return orgNum == getIntermediateCompensationThrowing() ||
                orgNum == getIntermediateEscalationThrowing() ||
                orgNum == getIntermediateLinkThrowing() ||
                orgNum == getIntermediateMessageThrowing() ||
                orgNum == getIntermediateMultipleThrowing() ||
                orgNum == getIntermediateSignalThrowing() ||
                isEndEvent(orgNum);
    }

    /**
     * The same seven numbers as getNonInterruptingStartEvents, written out as comparisons, so both
     * have to change together.
     */
    public boolean isStartEventNonInterrupting(int symbolNum) {
        int orgNum = getOrgSymbolNum(symbolNum);
        return orgNum == getStartEventConditionalNonInterrupting() ||
                orgNum == getStartEventEscalationNonInterrupting() ||
                orgNum == getStartEventMessageNonInterrupting() ||
                orgNum == getStartEventMultipleNonInterrupting() ||
                orgNum == getStartEventMultipleParallelNonInterrupting() ||
                orgNum == getStartEventSignalNonInterrupting() ||
                orgNum == getStartEventTimerNonInterrupting();
    }

    /**
     * The same seven numbers as getNonInterruptingIntermediateEvents, again written out, so both
     * lists have to stay in sync.
     */
    public boolean isIntermediateEventBoundaryNonInterrupting(int symbolNum) {
        int orgNum = getOrgSymbolNum(symbolNum);
        return orgNum == getIntermediateConditionalBoundaryNonInterrupting() ||
                orgNum == getIntermediateEscalationBoundaryNonInterrupting() ||
                orgNum == getIntermediateMessageBoundaryNonInterrupting() ||
                orgNum == getIntermediateMultipleBoundaryNonInterrupting() ||
                orgNum == getIntermediateMultipleParallelBoundaryNonInterrupting() ||
                orgNum == getIntermediateSignalBoundaryNonInterrupting() ||
                orgNum == getIntermediateTimerBoundaryNonInterrupting();
    }

    /**
     * The multi-instance attribute type, 3881, is separate from the loop type attribute 3875.
     */
    public int getAttrTypeMultiInstance() {
        return 3881;
    }

    /**
     * Recognizes only BPMN 2 process models and not conversation models, which is narrower than
     * the check in the getBPMNMethod factory.
     */
    @Override
    protected boolean isBPMNProcessDiagram(int modelTypeNum) {
        return ABPMNHelper.isBPMN2Model(modelTypeNum, getMethod());
    }

    /**
     * Builds the 15-entry throwing set on every call and tests the normalized number against it.
     */
    public boolean isThrowingEvent(int symbolNum) {
        int orgNum = getOrgSymbolNum(symbolNum);
        return getThrowingEvents().contains(orgNum);
    }

    /**
     * Builds the 36-entry catching set on every call, so every start event, including the none
     * start 1519, counts as catching.
     */
    public boolean isCatchingEvent(int symbolNum) {
        int orgNum = getOrgSymbolNum(symbolNum);
        return getCatchingEvents().contains(orgNum);
    }

    /**
     * Because the interrupting sets reuse top-level and catching numbers, 1536 (top-level message
     * start) and 1511 (message catching) are both reported as interrupting.
     */
    public boolean isInterruptingEvent(int symbolNum) {
        int orgNum = getOrgSymbolNum(symbolNum);
        return getInterruptingIntermediateEvents().contains(orgNum) || getInterruptingStartEvents().contains(orgNum);
    }

    /**
     * Only the fourteen dedicated non-interrupting numbers match, so no top-level or plain
     * catching symbol is ever non-interrupting.
     */
    public boolean isNonInterruptingEvent(int symbolNum) {
        int orgNum = getOrgSymbolNum(symbolNum);
        return getNonInterruptingIntermediateEvents().contains(orgNum) || getNonInterruptingStartEvents().contains(orgNum);
    }

    /**
     * The has-input connection type is 49 and has-output is 50; both numbers come from private
     * getters and are exposed only through these two predicates.
     */
    public boolean isHasInputCxnType(int cxnType) {
        return getCxnTypeHasInput() == cxnType;
    }

    public boolean isHasOutputCxnType(int cxnType) {
        return getCxnTypeHasOutput() == cxnType;
    }

    private int getCxnTypeHasInput() {
        return 49;
    }

    private int getCxnTypeHasOutput() {
        return 50;
    }

    /**
     * Eight additions collapse to six distinct numbers: 1536, 1443, 1511, 1445, 1444 and 1544.
     */
    @Override
    protected Collection<Integer> getMessageEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getStartEventMessageTopLevel());
        set.add(getStartEventMessageInterrupting());
        set.add(getStartEventMessageNonInterrupting());

        set.add(getIntermediateMessageCatching());
        set.add(getIntermediateMessageThrowing());
        set.add(getIntermediateMessageBoundaryInterrupting());
        set.add(getIntermediateMessageBoundaryNonInterrupting());

        set.add(getEndEventMessage());
        return set;
    }

    /**
     * Six additions collapse to four numbers, 1537, 1446, 1540 and 1447, because the interrupting
     * variants reuse the top-level and catching symbols.
     */
    @Override
    protected Collection<Integer> getTimerEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getStartEventTimerTopLevel());
        set.add(getStartEventTimerInterrupting());
        set.add(getStartEventTimerNonInterrupting());

        set.add(getIntermediateTimerCatching());
        set.add(getIntermediateTimerBoundaryInterrupting());
        set.add(getIntermediateTimerBoundaryNonInterrupting());
        return set;
    }

    /**
     * Three numbers: the interrupting start 1448, the boundary 1541 and the end 1545.
     */
    @Override
    protected Collection<Integer> getErrorEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getStartEventErrorInterrupting());
        set.add(getIntermediateErrorBoundaryInterrupting());
        set.add(getEndEventError());
        return set;
    }

    protected Collection<Integer> getEscalationEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getStartEventEscalationInterrupting());
        set.add(getStartEventEscalationNonInterrupting());
        set.add(getIntermediateEscalationThrowing());
        set.add(getIntermediateEscalationBoundaryInterrupting());
        set.add(getIntermediateEscalationBoundaryNonInterrupting());
        set.add(getEndEventEscalation());
        return set;
    }

    /**
     * Two numbers: the interrupting boundary 1542 and the end 1546.
     */
    @Override
    protected Collection<Integer> getCancelEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getIntermediateCancelBoundaryInterrupting());
        set.add(getEndEventCancel());
        return set;
    }

    /**
     * Four numbers: 1455, 1474, 1456 and 1547.
     */
    @Override
    protected Collection<Integer> getCompensationEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getStartEventCompensationInterrupting());
        set.add(getIntermediateCompensationThrowing());
        set.add(getIntermediateCompensationBoundaryInterrupting());
        set.add(getEndEventCompensation());
        return set;
    }

    /**
     * Six additions collapse to four numbers: 1538, 1457, 1543 and 1458.
     */
    @Override
    protected Collection<Integer> getConditionalEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getStartEventConditionalTopLevel());
        set.add(getStartEventConditionalInterrupting());
        set.add(getStartEventConditionalNonInterrupting());

        set.add(getIntermediateConditionalCatching());
        set.add(getIntermediateConditionalBoundaryInterrupting());
        set.add(getIntermediateConditionalBoundaryNonInterrupting());
        return set;
    }

    /**
     * Just the link catching 1472 and throwing 1473; there are no start, boundary or end link
     * symbols.
     */
    @Override
    protected Collection<Integer> getLinkEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getIntermediateLinkCatching());
        set.add(getIntermediateLinkThrowing());
        return set;
    }

    /**
     * Eight additions collapse to six distinct numbers, 1555, 1460, 1556, 1463, 1462 and 1557.
     */
    protected Collection<Integer> getSignalEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getStartEventSignalTopLevel());
        set.add(getStartEventSignalInterrupting());
        set.add(getStartEventSignalNonInterrupting());

        set.add(getIntermediateSignalCatching());
        set.add(getIntermediateSignalThrowing());
        set.add(getIntermediateSignalBoundaryInterrupting());
        set.add(getIntermediateSignalBoundaryNonInterrupting());

        set.add(getEndEventSignal());
        return set;
    }

    @Override
    protected Collection<Integer> getTerminateEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getEndEventTerminate());
        return set;
    }

    /**
     * Multiple events without the parallel variants, which live in getMultipleParallelEvents;
     * eight additions collapse to six numbers.
     */
    @Override
    protected Collection<Integer> getMultipleEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getStartEventMultipleTopLevel());
        set.add(getStartEventMultipleInterrupting());
        set.add(getStartEventMultipleNonInterrupting());

        set.add(getIntermediateMultipleCatching());
        set.add(getIntermediateMultipleThrowing());
        set.add(getIntermediateMultipleBoundaryInterrupting());
        set.add(getIntermediateMultipleBoundaryNonInterrupting());

        set.add(getEndEventMultiple());
        return set;
    }

    /**
     * Seven defaults: the expanded sub-process, the call activity, the three none events, the data
     * store and the plain data object.
     */
    @Override
    public Set<Integer> getDefaultSymbolsForSymbolBar() {
        Set<Integer> set = new HashSet<>();
        set.add(getSubProcessExpanded());
        set.add(getCallActivity());
        set.add(getStartEventNone());
        set.add(getEndEventNone());
        set.add(getIntermediateEventNone());
        set.add(getDataStore());
        set.add(getDataObject());
        return set;
    }

    /**
     * Four distinct numbers, 1468, 1469, 1470 and 1471. There is no throwing or end parallel
     * multiple symbol.
     */
    protected Collection<Integer> getMultipleParallelEvents() {
        Set<Integer> set = new HashSet<>();
        set.add(getStartEventMultipleParallelTopLevel());
        set.add(getStartEventMultipleParallelInterrupting());
        set.add(getStartEventMultipleParallelNonInterrupting());

        set.add(getIntermediateMultipleParallelCatching());
        set.add(getIntermediateMultipleParallelBoundaryInterrupting());
        set.add(getIntermediateMultipleParallelBoundaryNonInterrupting());
        return set;
    }

    /**
     * The none events are 1519 (start), 1520 (intermediate) and 1521 (end); getBaseSymbol maps
     * every start, intermediate and end event to one of them.
     */
    @Override
    public int getStartEventNone() {
        return 1519;
    }

    @Override
    public int getStartEventMessageTopLevel() {
        return 1536;
    }

    @Override
    public int getStartEventTimerTopLevel() {
        return 1537;
    }

    @Override
    public int getStartEventConditionalTopLevel() {
        return 1538;
    }

    @Override
    public int getStartEventMultipleTopLevel() {
        return 1539;
    }

    @Override
    public int getIntermediateEventNone() {
        return 1520;
    }

    @Override
    public int getIntermediateTimerCatching() {
        return 1540;
    }

    @Override
    public int getEndEventNone() {
        return 1521;
    }

    @Override
    public int getDataStore() {
        return 1507;
    }

    @Override
    public int getDataObject() {
        return 1501;
    }

    @Override
    public int getDataObjectCollection() {
        return 1502;
    }

    @Override
    public int getDataObjectInput() {
        return 1503;
    }

    @Override
    public int getDataObjectInputCollection() {
        return 1504;
    }

    @Override
    public int getDataObjectOutput() {
        return 1505;
    }

    @Override
    public int getDataObjectOutputCollection() {
        return 1506;
    }

    /**
     * Pool 1530, lane 1531 and group 1533 sit among the other container and annotation symbols.
     */
    @Override
    public int getPool() {
        return 1530;
    }

    @Override
    public int getLane() {
        return 1531;
    }

    @Override
    public int getGroup() {
        return 1533;
    }

    /**
     * The first matching group decides the result, and call activities are tested before
     * sub-processes and tasks. Example: 1526 passes isCallActivity and returns 1477. A start event
     * returns 1519, a gateway returns 1522, and a number that matches no group is returned
     * unchanged.
     */
    public int getBaseSymbol(int symbolNum) {
        if (isCallActivity(symbolNum)) return getCallActivity();
        if (isStartEvent(symbolNum)) return getStartEventNone();
        if (isIntermediateEvent(symbolNum)) return getIntermediateEventNone();
        if (isEndEvent(symbolNum)) return getEndEventNone();
        if (isSubProcess(symbolNum)) return getSubProcessExpanded();
        if (isTask(symbolNum)) return getTaskAbstract();
        if (isGateway(symbolNum)) return getGatewayExclusive();

        if (isDataObject(symbolNum)) return getDataObject();
        return symbolNum;
    }
}
