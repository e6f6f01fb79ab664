/*
 * Provides paired collapse and expand actions for BPMN subprocess containers, chosen by the flag
 * given to the factory. getState makes the collapse variant active only on an expanded container
 * symbol and the expand variant only on a collapsed one. Both variants are hidden for anything
 * else or when nothing is selected. execute rechecks that state first. When collapsing an empty
 * container that has no assigned subprocess, it may run the assignment wizard if the BPMN helper
 * asks for it. The toggle itself always goes through ACollapseExpandHelper.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand.ACollapseExpandHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;

@SuppressWarnings("serial")
public final class ABPMNExpandCollapseToggleAction extends ABPMNAbstractAction
{
    /**
     * Fixed at construction. True makes this the collapse action and false the expand action;
     * isCollapseAction and isExpandAction read it.
     */
    private final boolean m_isCollapseAction;

    private ABPMNExpandCollapseToggleAction(IDesignerTabItemProvider tabItemProvider, boolean isCollapseAction)
    {
        super(tabItemProvider);
        m_isCollapseAction = isCollapseAction;
    }

    public static ABPMNExpandCollapseToggleAction createABPMNExpandCollapseToggleAction(IDesignerTabItemProvider tabItemProvider,
                                                                                        boolean isCollapseAction)
    {
        return new ABPMNExpandCollapseToggleAction(tabItemProvider, isCollapseAction);
    }

    @Override
    public AGuiActionState getState(IClientEvent clientEvent)
    {
        if (super.getState(clientEvent) != AGuiActionState.ACTIVE)
        {
            return super.getState(clientEvent);
        }
        
        final AObjOcc selectedObjOcc = getSelectedObjOcc();
        if (selectedObjOcc == null)
        {
            return AGuiActionState.INVISIBLE;
        }

        if (isCollapseAction() && getBPMN2Method().isSubProcessContainerExpanded(selectedObjOcc.getSymbolNum()))
        {
            return AGuiActionState.ACTIVE;
        }

        if (isExpandAction() && getBPMN2Method().isSubProcessContainerCollapsed(selectedObjOcc.getSymbolNum()))
        {
            return AGuiActionState.ACTIVE;
        }

        return AGuiActionState.INVISIBLE;
    }

    @Override
    public void execute()
    {
        if (getState(null) != AGuiActionState.ACTIVE)
        {
            ADebug.SoftAssert(false, getState(null).toString());
            return;
        }

        final AObjOcc occ = getSelectedObjOcc();
        // Only collapsing goes through the assignment check, while expanding toggles directly. A
        // false result from the check leaves the container untouched.
        if (isCollapseAction() && !checkAndCreateAssignmentFor(occ))
        {
            return;
        }
        collapseOrExpand(occ);
    }
    
    /**
     * Returns true to let the collapse go ahead. The wizard runs only when all three conditions
     * hold: no assigned subprocess, no child shapes under the occurrence in AUnionDrawer, and the
     * helper's setting is on. In that case the wizard's outcome alone decides.
     */
    private boolean checkAndCreateAssignmentFor(AObjOcc occ)
    {
        if (!hasAssignedSubprocess(occ) && !hasChildren(occ) && getBPMNHelper().startAssignmentWizardWhenCollapsingEmptySubProcesses())
        {
            return startAssignmentWizard(occ);
         }
        return true;
    }

    private boolean hasAssignedSubprocess(AObjOcc occ)
    {
        return getBPMNHelper().hasAssignedSubProcess(occ);
    }

    private boolean hasChildren(AObjOcc occ)
    {
        return !AUnionDrawer.getChildren(occ).isEmpty();
    }

    private boolean startAssignmentWizard(AObjOcc occ)
    {
        // The wizard offers the method's model types for assigned subprocesses. A non-null result
        // counts as success, and a null result stops the collapse.
        return AMacroDesignerHelper.startAssignmentWizard(getContainer(),
                                                          (IConnectableDef)createMacroObject(occ.getObjDef()),
                                                           getBPMN2Method().getModelTypesForAssignedSubProcesses()) != null;
    }

    private void collapseOrExpand(AObjOcc occ)
    {
        // One toggle call serves both directions. getState has already ensured the current symbol
        // matches this action's direction.
        ACollapseExpandHelper.toggle(occ);
    }

    public boolean isCollapseAction()
    {
        return m_isCollapseAction;
    }

    public boolean isExpandAction()
    {
        return !m_isCollapseAction;
    }

}
