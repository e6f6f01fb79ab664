/*
 * Base for toggle-style BPMN actions, where subclasses report one of four STATE values from
 * getStateInternal. getState runs only after the inherited state is ACTIVE; it tells every
 * registered listener whether the option is selected and then maps the STATE to a GUI state.
 * execute re-checks that state with a null event, runs executeInternal, and then sends a document
 * change event for the model. Shared helpers swap an occurrence's symbol and test a symbol number
 * against the symbols the BPMN helper allows for that occurrence.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ABPMNAbstractCheckboxAndRadioAction extends ABPMNAbstractAction
{
    /**
     * Listeners are told on each getState call that passes the inherited check; duplicates are
     * kept, so a listener added twice is called twice.
     */
    protected final Collection<IGetStateListener> m_listeners = new ArrayList<IGetStateListener>();

    protected ABPMNAbstractCheckboxAndRadioAction(final IDesignerTabItemProvider tabItemProvider,
            boolean enableForConversationDiagram)
    {
        super(tabItemProvider, enableForConversationDiagram);
    }


    public void addGetStateListener(final IGetStateListener gsl)
    {
        m_listeners.add(gsl);
    }


    /**
     * A new array is built on each call, so callers may change it without affecting later results.
     */
    public int[] getEventsForUpdate()
    {
        return new int[]
        {
            6222,
            3000,
            3023,
            6218
        };
    }


    /**
     * Final, so subclasses change behaviour only through executeInternal; the null event makes
     * getStateInternal skip the event's node check and rely on getSelectedObjOcc.
     */
    public final void execute()
    {
        if (getState(null) != AGuiActionState.ACTIVE)
        {
            ADebug.SoftAssert(false, getState(null).toString());
            return;
        }
        executeInternal();
        // The change event is sent whenever executeInternal returns, even when it left the symbol
        // unchanged.
        getTabItem().getADesignerComponent().sendDocumentChangeEvent(getTabItem().getModel());
    }

    protected abstract void executeInternal();

    protected void changeSymbol(final AObjOcc objOcc,
            final int symbolNumToSet)
    {
        AObjOccSymbolChanger.createSymbolChanger( objOcc, ABPMNHelper.createSymbol( symbolNumToSet ), false ).changeObjOccSymbol();
    }

    protected boolean isSymbolAllowed(final AObjOcc objOcc,
            final int symbolNumToCheck)
    {
        // A symbol number of -1 is rejected before the allowed-symbol lookup is built.
        if (symbolNumToCheck == -1)
            return false;
        return ASymbol.containsActiveSymbol( getAllowedSymbols( objOcc ), symbolNumToCheck );
    }


    private List<ASymbol> getAllowedSymbols(final AObjOcc objOcc)
    {
        // A new finder is created on each call, so the allowed list reflects the occurrence's
        // current context.
        return getBPMNHelper().createABPMNSymbolFinderForAllAllowed( objOcc ).getSymbols();
    }


    @Override
    public final AGuiActionState getState(final IClientEvent event)
    {
        // When the inherited state is not ACTIVE, listeners are not notified at all.
        if (super.getState(event) != AGuiActionState.ACTIVE)
            return super.getState(event);
        final STATE state = getStateInternal(event);
        final boolean isSelected = state == STATE.ENABLED_SELECTED;
        for (final IGetStateListener l : m_listeners)
        {
            l.getStateCalled(isSelected);
        }
        switch (state)
        {
            case INVISIBLE:
                return AGuiActionState.INVISIBLE;
            case DISABLED:
                return AGuiActionState.INACTIVE;
            case ENABLED_SELECTED:
            // ENABLED_SELECTED and ENABLED_NOT_SELECTED both map to ACTIVE and differ only in the
            // flag passed to listeners.
            case ENABLED_NOT_SELECTED:
            default:
                return AGuiActionState.ACTIVE;
        }
    }

    /**
     * It is not ensured that the event is one handled by getEventsForUpdate(); it may also be null.
     */
    protected STATE getStateInternal(final IClientEvent event)
    {
        // For example, an event with two selected nodes, or with a single connection node, yields
        // INVISIBLE; a null event skips this check.
        if (event != null)
        {
            final INodeId[] ids = event.getSelectedNodes();
            if (ids == null || ids.length != 1 || ids[0].getKind() != ANodeKind.OBJOCC)
            {
                return STATE.INVISIBLE;
            }
        }
        if (getSelectedObjOcc() == null)
        {
            return STATE.DISABLED;
        }
        // The base never returns ENABLED_NOT_SELECTED; only subclasses distinguish the unselected
        // option.
        return STATE.ENABLED_SELECTED;
    }

    protected enum STATE
    {
        INVISIBLE,
        DISABLED,
        ENABLED_SELECTED,
        ENABLED_NOT_SELECTED;

        /**
         * DISABLED and INVISIBLE are the two non-enabled values; subclasses use this to pass them
         * through unchanged.
         */
        public boolean isEnabled()
        {
            return (this == STATE.ENABLED_NOT_SELECTED || this == STATE.ENABLED_SELECTED);
        }
    }
}
