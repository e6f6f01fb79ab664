/*
 * Connects the report designer's edit-style-sheets action to the script editor's operation
 * handling. getState makes it invisible unless the script editor module is selected; otherwise it
 * is active only when the selected script panel is a report designer canvas. Before deciding,
 * getState refreshes the inherited m_ActionHandler from the script handler, so a later execute
 * uses the report designer action handler that is current at that point. execute(Object[]) ignores
 * its arguments and runs the inherited no-argument execute.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.reportdesigner.client.gui.actions.AEditStyleSheetsAction;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

/**
 * <p>
 * This class is a wrapper around the edit style sheets action of the ReportDesigner
 * for use in the ARIS Script Editor.
 * </p>
 */
public class AARISEditStyleSheetsAction
        extends AEditStyleSheetsAction implements IBaseOperationHandler
{

    private AScriptActionHandler scriptActionHandler;

    public AARISEditStyleSheetsAction(AScriptActionHandler scriptActionHandler)
    {
        super(scriptActionHandler.getReportDesignerActionHandler());
        this.scriptActionHandler = scriptActionHandler;
    }

    public IActionHandler getActionHandler()
    {
        return scriptActionHandler.getReportDesignerActionHandler();
    }

    public AGuiActionState getState(IClientEvent event)
    {

        if (scriptActionHandler.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR))
        {
            // Refreshed on each state query while the module is selected, so the inherited handler
            // always matches what the script handler currently returns.
            setActionManager();
            if (scriptActionHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas)
            {
                return AGuiActionState.ACTIVE;
            }
            else
                return AGuiActionState.INACTIVE;
        }
        return AGuiActionState.INVISIBLE;

    }

    private void setActionManager()
    {
        // m_ActionHandler is inherited from AEditStyleSheetsAction and is the handler that the
        // inherited execute uses.
        m_ActionHandler = this.scriptActionHandler.getReportDesignerActionHandler();

    }

    public void execute(Object[] arguments)
    {
        execute();
    }

    public int[] getEventsForUpdate()
    {
        // Returns a fixed list of seven client event codes, as a new array on each call.
        return new int[]{6210, 3000, 6005, 6007, 6001, 6008, 6011};
    }
}
