/*
 * Appends a new section to the report designer document by configuring and running the report
 * designer's AAppendNewSection. The section given as the action's data is the one passed at
 * construction or, when none was passed, the section enclosing the action manager's active
 * structure element. The action is active only when no text is selected and the action manager
 * reports a context outside table cells, page headers or footers, the cover page and groups.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.AAppendNewSection;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.ASection;

/**
 * <p>
 * action to append a section to the document
 * </p>
 */
public class AARISAppendSectionAction extends AReportDesignerDefaultGuiAction
{
    /**
     * Set only by the constructor that takes a section; when it is null, execute derives the
     * section from the active structure element.
     */
    private ASection m_activeSection = null;
    private AAppendNewSection m_action;

    public AARISAppendSectionAction(AARISActionManager arisActionManager, ASection section)
    {
        super(arisActionManager.getScriptActionHandler());

        m_activeSection = section;
    }

    public AARISAppendSectionAction(AScriptActionHandler scriptHandler)
    {
        super(scriptHandler);
    }

    protected void execute(AARISActionManager arisActionManager)
    {
        // A new wrapped action is built on every execute and kept in m_action.
        m_action = new AAppendNewSection(getActionManager());

        if (m_activeSection != null)
        {
            m_action.setData(m_activeSection);
        }
        else
        {
            m_action.setData(AComponentHierarchyHelper.getSectionAncestor(getActionManager().getActiveStructureElement()));
        }
        // The wrapped action is configured after its data is set and before it runs.
        m_action.configureAction();
        m_action.execute();
    }

    protected AGuiActionState stateIfReportDesigner()
    {
        IActionHandler arisActionManager = getActionManager();
        if (!arisActionManager.isTextSelected() &&
                !arisActionManager.isInsideTableCell() &&
                !arisActionManager.isInsidePageHeaderOrFooter() &&
                !arisActionManager.isOnCoverpage() &&
                !arisActionManager.isInsideGroup())
            return AGuiActionState.ACTIVE;

        return AGuiActionState.INACTIVE;
    }

    /**
     * True only when stateIfReportDesigner yields ACTIVE.
     */
    public boolean isEnabled()
    {
        return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
    }
}
