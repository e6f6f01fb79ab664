/*
 * Decides whether a connection of a given base type may join a source symbol to a target symbol in
 * a BPMN model. isCxnAllowed runs a fixed chain of rules, each delegating symbol and connection
 * classification to the BPMN 2 method object, which is fetched again through the model's helper on
 * every call. The first rule that matches returns false; true comes back only when none matches.
 * The three numbers and the model are set once in the constructor, so a result depends only on
 * them and on what the helper and the model context report. Extra message-flow rules apply only
 * when isArisAlignModel holds.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions;

import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;

public class ABPMNClientConnectionSemanticRestricter {

    /**
     * Source symbol number, read only through getSourceSymbolNum and passed to the BPMN 2 method
     * classifiers together with the target symbol and the connection base type.
     */
    private final int m_sourceSymbolNum;

    private final int m_targetSymbolNum;

    private final int m_cxnBaseTypeNum;

    private final AModel m_model;

    public ABPMNClientConnectionSemanticRestricter(int sourceSymbolNum, int targetSymbolNum, int cxnBaseTypeNum,
            AModel model) {
        m_sourceSymbolNum = sourceSymbolNum;
        m_targetSymbolNum = targetSymbolNum;
        m_cxnBaseTypeNum = cxnBaseTypeNum;
        m_model = model;
    }

    /**
     * Every rule here only returns false, so the method is true exactly when no rule matches; for
     * example, a sequence flow into a start event is rejected by the first check before any other
     * classifier runs.
     */
    public boolean isCxnAllowed() {
        if (isTargetStartEvent() && isSequenceFlow()) {
            return false;
        }
        if (isSourceStartEvent() && isMessageFlow()) {
            return false;
        }
        if (isTargetEndEvent() && isMessageFlow()) {
            return false;
        }
        if (isSourceEndEvent() && isSequenceFlow()) {
            return false;
        }
        // Link events are checked by direction: a catching link as target or a throwing link as
        // source rejects a sequence flow.
        if (getBpmn2Method().isIntermediateLinkCatching(getTargetSymbolNum()) && isSequenceFlow()) {
            return false;
        }
        if (getBpmn2Method().isIntermediateLinkThrowing(getSourceSymbolNum()) && isSequenceFlow()) {
            return false;
        }
        // Message events are checked the other way round: a catching message event as source or a
        // throwing one as target rejects a message flow.
        if (getBpmn2Method().isIntermediateMessageCatching(getSourceSymbolNum()) && isMessageFlow()) {
            return false;
        }
        if (getBpmn2Method().isIntermediateMessageThrowing(getTargetSymbolNum()) && isMessageFlow()) {
            return false;
        }
        if ((getBpmn2Method().isSubProcessEvent(getSourceSymbolNum()) || getBpmn2Method().isSubProcessEvent(getTargetSymbolNum()))
                && isSequenceFlow()) {
            return false;
        }

        // A data object rule needs three conditions at once, so a throwing event feeding a data
        // object is rejected only for a connection type for which isHasOutputCxnType holds.
        if (getBpmn2Method().isThrowingEvent(getSourceSymbolNum()) && getBpmn2Method().isDataObject(getTargetSymbolNum())
                && getBpmn2Method().isHasOutputCxnType(getCxnBaseTypeNum()))
            return false;

        if (getBpmn2Method().isCatchingEvent(getTargetSymbolNum()) && getBpmn2Method().isDataObject(getSourceSymbolNum())
                && getBpmn2Method().isHasInputCxnType(getCxnBaseTypeNum()))
            return false;

        // Unlike the rules above, these two reject regardless of connection type: any target
        // passing isDataObjectInputCheckAll or any source passing isDataObjectOutputCheckAll.
        if (getBpmn2Method().isDataObjectInputCheckAll(getTargetSymbolNum()))
            return false;

        if (getBpmn2Method().isDataObjectOutputCheckAll(getSourceSymbolNum()))
            return false;

        // In such models a message flow is rejected when either end is a sub-process container or
        // a terminate end event.
        if (isArisAlignModel() && isMessageFlow()) {
            if (isSourceOrTargetSubProcess()) {
                return false;
            }
            if (isSourceOrTargetTerminateEndEvent()) {
                return false;
            }

            // The signal rule is run in both directions, so the pair is rejected whichever end
            // holds the signal-throwing intermediate event.
            if (!isSignalThrowingEventCombinationAllowed(getSourceSymbolNum(), getTargetSymbolNum())) {
                return false;
            }

            if (!isSignalThrowingEventCombinationAllowed(getTargetSymbolNum(), getSourceSymbolNum())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns false only when thisSymbol is a signal-throwing intermediate event and otherSymbol
     * is a message-throwing intermediate event, a message or signal end event, or another
     * signal-throwing intermediate event; any other thisSymbol yields true.
     */
    private boolean isSignalThrowingEventCombinationAllowed(int thisSymbol, int otherSymbol) {
        if (getBpmn2Method().isIntermediateEventSignalThrowing(thisSymbol)) {
            if (getBpmn2Method().isIntermediateEventMessageEventThrowing(otherSymbol)) {
                return false;
            }
            if (getBpmn2Method().isEndEventMessage(otherSymbol)) {
                return false;
            }
            if (getBpmn2Method().isEndEventSignal(otherSymbol)) {
                return false;
            }
            if (getBpmn2Method().isIntermediateEventSignalThrowing(otherSymbol)) {
                return false;
            }
        }

        return true;

    }

    private boolean isSourceOrTargetTerminateEndEvent() {
        return getBpmn2Method().isEndEventTerminate(getSourceSymbolNum()) || getBpmn2Method().isEndEventTerminate(getTargetSymbolNum());
    }

    private boolean isSourceOrTargetSubProcess() {
        return getBpmn2Method().isSubProcessContainer(getSourceSymbolNum()) || getBpmn2Method().isSubProcessContainer(getTargetSymbolNum());
    }

    /**
     * Protected so the subclass can read it; the base class itself reads the field only through
     * this getter.
     */
    protected int getTargetSymbolNum() {
        return m_targetSymbolNum;
    }

    private boolean isSourceEndEvent() {
        return getBpmn2Method().isEndEvent(getSourceSymbolNum());
    }

    private boolean isTargetEndEvent() {
        return getBpmn2Method().isEndEvent(getTargetSymbolNum());
    }

    private boolean isTargetStartEvent() {
        return getBpmn2Method().isStartEvent(getTargetSymbolNum());
    }

    private boolean isSourceStartEvent() {
        return getBpmn2Method().isStartEvent(getSourceSymbolNum());
    }

    private int getSourceSymbolNum() {
        return m_sourceSymbolNum;
    }

    protected boolean isSequenceFlow() {
        return getBpmn2Method().isSequenceFlow(getCxnBaseTypeNum());
    }

    private boolean isMessageFlow() {
        return getBpmn2Method().isMessageFlowConnection(getCxnBaseTypeNum());
    }

    protected int getCxnBaseTypeNum() {
        return m_cxnBaseTypeNum;
    }

    /**
     * Final, so subclasses cannot change how the model context is classified.
     */
    protected final boolean isArisAlignModel() {
        return ABPMNClientHelper.isArisAlignModel(m_model.getContext());
    }

    protected ABPMNClientHelper getBpmnHelper() {
        return m_model.getBPMNHelper();
    }

    /**
     * Resolved afresh through the model on each call, so the model given to the constructor must
     * be non-null before any check runs.
     */
    protected ABPMN2Method getBpmn2Method() {
        return getBpmnHelper().getBpmn2Method();
    }
}
