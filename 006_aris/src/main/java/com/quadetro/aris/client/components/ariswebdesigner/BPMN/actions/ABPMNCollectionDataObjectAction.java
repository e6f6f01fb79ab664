/*
 * Toggles the selected BPMN data object between its plain symbol and its collection counterpart,
 * as a checkbox action. getStateInternal first takes the base class state and returns it unchanged
 * when it is not enabled. It then hides the action when the object definition is not writable or
 * the target symbol is not allowed. Otherwise it shows the box checked when the current symbol is
 * any collection variant. Both the state check and executeInternal get the target symbol from
 * getNewSymbolCollection, so the symbol that is offered is the one that gets applied.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.framework.events.IClientEvent;

@SuppressWarnings("serial")
public class ABPMNCollectionDataObjectAction extends ABPMNAbstractCheckboxAndRadioAction
{
    public static ABPMNCollectionDataObjectAction createAction(IDesignerTabItemProvider tabItemProvider)
    {
        return new ABPMNCollectionDataObjectAction(tabItemProvider);
    }

    private ABPMNCollectionDataObjectAction(IDesignerTabItemProvider tabItemProvider)
    {
        super(tabItemProvider, false);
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

        // The allowed check runs against the computed target symbol. For a symbol with no mapping,
        // that target is the -1 from getNewSymbolCollection.
        if (!hasWriteAccessOnSelectedObjDef() || !isSymbolAllowed(selectedObjOcc, getNewSymbolCollection(getSelectedObjOcc())))
        {
            return ABPMNAbstractCheckboxAndRadioAction.STATE.INVISIBLE;
        }
        // The check mark follows the method's isDataObjectSomeCollection. Plain, input and output
        // collections all count as checked.
        return isDataObjectSomeCollection(selectedObjOcc) ? ABPMNAbstractCheckboxAndRadioAction.STATE.ENABLED_SELECTED
                                                      : ABPMNAbstractCheckboxAndRadioAction.STATE.ENABLED_NOT_SELECTED;
    }
    
    private boolean isDataObjectSomeCollection(AObjOcc objOcc)
    {
        return getBPMN2Method().isDataObjectSomeCollection(objOcc.getSymbolNum());
    }

    @Override
    protected void executeInternal()
    {
        changeSymbol(getSelectedObjOcc(), getNewSymbolCollection(getSelectedObjOcc()));
    }
    
    /**
     * Maps each of six data object symbols to its partner. Plain, input and output map to their
     * collection forms, and each collection form maps back. For example, an input data object
     * becomes an input collection, and an input collection becomes an input data object. The first
     * matching test wins.
     */
    private int getNewSymbolCollection(AObjOcc objOcc)
    {
        if (getBPMN2Method().isDataObjectNone(objOcc.getSymbolNum()))
        {
            return getBPMN2Method().getDataObjectCollection();
        }
        else if (getBPMN2Method().isDataObjectInput(objOcc.getSymbolNum()))
        {
            return getBPMN2Method().getDataObjectInputCollection();
        }
        else if (getBPMN2Method().isDataObjectOutput(objOcc.getSymbolNum()))
        {
            return getBPMN2Method().getDataObjectOutputCollection();
        }
        else if (getBPMN2Method().isDataObjectCollection(objOcc.getSymbolNum()))
        {
            return getBPMN2Method().getDataObject();
        }
        else if (getBPMN2Method().isDataObjectInputCollection(objOcc.getSymbolNum()))
        {
            return getBPMN2Method().getDataObjectInput();
        }
        else if (getBPMN2Method().isDataObjectOutputCollection(objOcc.getSymbolNum()))
        {
            return getBPMN2Method().getDataObjectOutput();
        }
        // Reached only when none of the six tests recognises the symbol.
        return -1;
    }
}
