/*
 * Radio-style actions that switch a selected BPMN event between its interrupting and
 * non-interrupting symbol. Each instance stands for one of the two options. getStateInternal
 * inspects the current symbol and enables both options when the counterpart symbol is allowed,
 * marking the one that matches as selected. It disables both for start or intermediate events that
 * cannot switch, and hides them for any other symbol. executeInternal replaces the symbol with its
 * counterpart through the method's mapping functions.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.framework.events.IClientEvent;

@SuppressWarnings("serial")
public class ABPMNInterruptAction extends ABPMNAbstractCheckboxAndRadioAction
{
    /**
     * The two radio options. Each action instance holds exactly one, fixed when it is created.
     */
    public enum SymbolType
    {
        INTERRUPTING,
        NON_INTERRUPTING
    }
    
    private final SymbolType m_symbolType;

    public static ABPMNInterruptAction createAction(IDesignerTabItemProvider tabItemProvider, SymbolType symbolType)
    {
        return new ABPMNInterruptAction(tabItemProvider, symbolType);
    }

    private ABPMNInterruptAction(IDesignerTabItemProvider tabItemProvider, SymbolType symbolType)
    {
        super(tabItemProvider, false);
        m_symbolType = symbolType;
    }

    @Override
    protected ABPMNAbstractCheckboxAndRadioAction.STATE getStateInternal(IClientEvent context)
    {
        ABPMNAbstractCheckboxAndRadioAction.STATE state = super.getStateInternal(context);
        if (!state.isEnabled())
        {
            return state;
        }
        
        final AObjOcc selectedObjOcc = getSelectedObjOcc();

        // For an interrupting event whose non-interrupting counterpart is allowed, the
        // INTERRUPTING instance shows selected and the NON_INTERRUPTING instance unselected. The
        // next branch mirrors this for non-interrupting events.
        if (getBPMN2Method().isInterruptingEvent(selectedObjOcc.getSymbolNum()) &&
            isSymbolAllowed(selectedObjOcc, getBPMN2Method().getNonInteruptingForInterrupting(selectedObjOcc.getSymbolNum())))
        {
            return m_symbolType == SymbolType.INTERRUPTING ? ABPMNAbstractCheckboxAndRadioAction.STATE.ENABLED_SELECTED
                                                        : ABPMNAbstractCheckboxAndRadioAction.STATE.ENABLED_NOT_SELECTED;
        }
        else if (getBPMN2Method().isNonInterruptingEvent(selectedObjOcc.getSymbolNum()) &&
                 isSymbolAllowed(selectedObjOcc, getBPMN2Method().getInterruptingForNonInterrupting(selectedObjOcc.getSymbolNum())))
        {
            return m_symbolType == SymbolType.NON_INTERRUPTING ? ABPMNAbstractCheckboxAndRadioAction.STATE.ENABLED_SELECTED
                                                            : ABPMNAbstractCheckboxAndRadioAction.STATE.ENABLED_NOT_SELECTED;
        }
        else if (getBPMN2Method().isStartEvent(selectedObjOcc.getSymbolNum()) ||
                 getBPMN2Method().isIntermediateEvent(selectedObjOcc.getSymbolNum()))
        {
            return ABPMNAbstractCheckboxAndRadioAction.STATE.DISABLED;
        }
        return ABPMNAbstractCheckboxAndRadioAction.STATE.INVISIBLE;
    }

    @Override
    protected void executeInternal()
    {
        // Stays -1 when the symbol is neither interrupting nor non-interrupting. Both tests read
        // the occurrence's current, still unchanged symbol.
        int newSymbol = -1;
        if (getBPMN2Method().isInterruptingEvent(getSelectedObjOcc().getSymbolNum()))
        {
             newSymbol = getBPMN2Method().getNonInteruptingForInterrupting(getSelectedObjOcc().getSymbolNum());
        }
        if (getBPMN2Method().isNonInterruptingEvent(getSelectedObjOcc().getSymbolNum()))
        {
            newSymbol = getBPMN2Method().getInterruptingForNonInterrupting(getSelectedObjOcc().getSymbolNum());
        }
        changeSymbol(getSelectedObjOcc(), newSymbol);
    }
}
