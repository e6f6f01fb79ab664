/*
 * Swaps the selected event occurrence between its catching and throwing symbol, with one instance
 * per SymbolType so the pair acts like radio options. The current kind is inferred from which
 * counterpart symbol is allowed: if the catching counterpart is allowed, the occurrence counts as
 * throwing, and if the throwing counterpart is allowed, it counts as catching. That decides which
 * of the two instances reports ENABLED_SELECTED. executeInternal does nothing when the occurrence
 * is already of the requested kind, and otherwise switches to the allowed counterpart.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ABPMNCatchingThrowingAction extends ABPMNAbstractCheckboxAndRadioAction
{
    public static enum SymbolType
    {
        CATCHING, THROWING
    }

    private final SymbolType m_symbolType;

    public static ABPMNCatchingThrowingAction createAction(final IDesignerTabItemProvider tabItemProvider,
            SymbolType symbolType)
    {
        return new ABPMNCatchingThrowingAction(tabItemProvider, symbolType);
    }

    private ABPMNCatchingThrowingAction(final IDesignerTabItemProvider tabItemProvider,
            final SymbolType symbolType)
    {
        // Passing false keeps both variants hidden on conversation models that fail the BPMN 2
        // model test.
        super(tabItemProvider, false);
        m_symbolType = symbolType;
    }

    @Override
    protected STATE getStateInternal(final IClientEvent event)
    {
        final STATE state = super.getStateInternal(event);
        // The base returns DISABLED when nothing is selected, so past this point the selected
        // occurrence is not null.
        if (!state.isEnabled())
            return state;
        
        final AObjOcc occ = getSelectedObjOcc();
        // The catching counterpart is tested first; getToggledSymbol follows the same order, so
        // the reported state and the executed change agree.
        if ( isSymbolAllowed(occ, getCatchingForThrowingSymbolNum(occ)) )
        {
            if(m_symbolType == SymbolType.THROWING)
                return STATE.ENABLED_SELECTED;
            else
                return STATE.ENABLED_NOT_SELECTED;
        }
        else if ( isSymbolAllowed(occ, getThrowingForCatchingSymbolNum(occ)) )
        {
            if(m_symbolType == SymbolType.CATCHING)
                return STATE.ENABLED_SELECTED;
            else
                return STATE.ENABLED_NOT_SELECTED;
        }
        else if (getBPMN2Method().isIntermediateEvent( occ.getSymbolNum() ))
        {
            return STATE.DISABLED;
        }
        else
        {
            return STATE.INVISIBLE;
        }
    }

    /**
     * The counterpart number comes from the BPMN 2 method; a result of -1 is rejected by
     * isSymbolAllowed.
     */
    private int getThrowingForCatchingSymbolNum(final AObjOcc occ)
    {
        return getBPMN2Method().getThrowingForCatching(occ.getSymbolNum());
    }

    private int getCatchingForThrowingSymbolNum(final AObjOcc occ)
    {
        return getBPMN2Method().getCatchingForThrowing(occ.getSymbolNum());
    }

    @Override
    protected void executeInternal()
    {
        // Choosing the kind the occurrence already has is a no-op, though the base execute still
        // sends the change event afterward.
        if ((m_symbolType == SymbolType.CATCHING && getBPMN2Method().isCatchingEvent(
                getSelectedObjOcc().getSymbolNum()))
                || (m_symbolType == SymbolType.THROWING && getBPMN2Method().isThrowingEvent(
                        getSelectedObjOcc().getSymbolNum())))
        {
            return;
        }

        final int symbolNumToSet = getToggledSymbol();

        // The allowed check is repeated so that a counterpart which is not allowed leaves the
        // symbol unchanged.
        if (isSymbolAllowed(getSelectedObjOcc(), symbolNumToSet))
            changeSymbol(getSelectedObjOcc(), symbolNumToSet);
    }
    
    private int getToggledSymbol()
    {
        final AObjOcc occ = getSelectedObjOcc();

        final int catching = getCatchingForThrowingSymbolNum(occ);
        if (isSymbolAllowed(occ, catching))
            return catching;
        else
            return getThrowingForCatchingSymbolNum(occ);    
    }
}
