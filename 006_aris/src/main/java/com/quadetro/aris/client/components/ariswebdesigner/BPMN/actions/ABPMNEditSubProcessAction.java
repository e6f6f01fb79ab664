/*
 * Offers an action that opens a BPMN subprocess for editing through the BPMN helper. getState
 * narrows the base state. It is active when the selected object has an assigned subprocess,
 * inactive for a subprocess container without one, and invisible otherwise or when the helper
 * disallows editing. execute rechecks the state with a null event before opening anything.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;

@SuppressWarnings("serial")
public final class ABPMNEditSubProcessAction extends ABPMNAbstractAction
{
    private ABPMNEditSubProcessAction(IDesignerTabItemProvider tabItemProvider)
    {
        super(tabItemProvider);
    }

    public static ABPMNEditSubProcessAction createABPMNEditSubProcessAction(IDesignerTabItemProvider tabItemProvider)
    {
        return new ABPMNEditSubProcessAction(tabItemProvider);
    }

    @Override
    public AGuiActionState getState(IClientEvent clientEvent)
    {
        // Any base state other than ACTIVE is passed through as is. The base getState is evaluated
        // again to produce the return value.
        if (super.getState(clientEvent) != AGuiActionState.ACTIVE)
        {
            return super.getState(clientEvent);
        }
        
        final AObjOcc selectedObjOcc = getSelectedObjOcc();
        if (selectedObjOcc == null || !getBPMNHelper().allowEditOfSubProcess())
        {
            return AGuiActionState.INVISIBLE;
        }

        if (getBPMNHelper().hasAssignedSubProcess(selectedObjOcc))
        {
            return AGuiActionState.ACTIVE;
        }

        // A container symbol with no assigned subprocess stays visible but greyed out.
        if (getBPMN2Method().isSubProcessContainer(selectedObjOcc.getSymbolNum()))
        {
            return AGuiActionState.INACTIVE;
        }
        
        return AGuiActionState.INVISIBLE;
    }

    @Override
    public void execute()
    {
        // A direct call while the action is not active does nothing. The soft assert reports the
        // state that blocked it.
        if (getState(null) != AGuiActionState.ACTIVE)
        {
            ADebug.SoftAssert(false, getState(null).toString());
            return;
        }

        getBPMNHelper().openBPMNSubProcessForEdit(getSelectedObjOcc());
    }

}
