/*
 * Copies one group that is fixed when the action is built, rather than whatever is selected when
 * it runs; the action is visible only when that group is non-null. The static isEnabled check
 * ignores the stored group and instead asks the report designer handler whether any structure
 * element is active.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/** Implements an operation copying the selected group/section into the clipboard. */
public class AReportDesignerCopyGroupAction extends AReportDesignerDefaultGuiAction
{
    /**
     * Group acted on, set once by the constructor and also used by the cut-group subclass, which
     * only swaps copy for cut.
     */
    protected AGroup m_group;

    public AReportDesignerCopyGroupAction(AScriptActionHandler scriptHandler, AGroup group)
    {
        super(scriptHandler);
        m_group = group;
    }

    @Override
    protected void execute(AARISActionManager actionManager)
    {
        m_group.copy();
    }

    @Override
    protected AGuiActionState stateIfReportDesigner()
    {
        // A null group hides the action entirely instead of showing it disabled, since there is
        // nothing it could ever act on.
        return m_group != null ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
    }

    public static boolean isEnabled(IScriptActionHandler actionHandler)
    {
        return actionHandler.getReportDesignerActionHandler().getActiveStructureElement() != null;
    }
}
