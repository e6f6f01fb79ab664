/*
 * Handles the action that opens the structure editor to insert a new structure. execute starts the
 * editor with no presentation id. getState hides the action outside the designer module and makes
 * it ACTIVE only when a writable model is selected, nothing in it is highlighted and the meta
 * configuration offers at least one tree table. In every other case it is INACTIVE, and designer
 * errors are logged and give INACTIVE.
 */
package com.quadetro.aris.client.components.structureeditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.ISEComponent;
import com.quadetro.aris.client.components.structureeditor.adapter.ASEMacroDesignerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ASEInsertStructureActionHandler implements IOperationHandler {

    /**
     * Set only in the constructor; used both to start the editor and to reach the container and
     * meta configuration.
     */
    ISEComponent m_component;

    public ASEInsertStructureActionHandler(ISEComponent component) {
        super();
        m_component = component;
    }

    /**
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
     */
    public void execute() {
        // Passing null, unlike the maintain handler, which passes the id of the selected
        // presentation, asks the editor for a new structure.
        m_component.startStructureEditor(null);
    }

    /**
     * @param i_event
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public AGuiActionState getState(IClientEvent i_event) {
        if (m_component.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
            IModel model = getDesigner().getSelectedModel();
            try {
                if (model == null) {
                    return AGuiActionState.INACTIVE;
                }
                if (getDesigner().isReadonly(model)) {
                    return AGuiActionState.INACTIVE;
                }
                IOcc[] highlightedOccs = getDesigner().getSelection(model);
                // This needs an empty selection, the opposite of the maintain handler's
                // exactly-one rule, so the two actions are not active for the same selection.
                if (highlightedOccs.length == 0) {
                    ISETreeTableMetaInfo[] treeTables = m_component.getMetaConfig().getAvailableTreeTableMetaInfo();
                    // A null or empty tree-table list falls through to the final INACTIVE.
                    if (treeTables != null && treeTables.length > 0) {
                        return AGuiActionState.ACTIVE;
                    }
                } else {
                    return AGuiActionState.INACTIVE;
                }
            } catch (AMacroException e) {
                ASELoggerHelper.getLogger().severe(e, null);
                return AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
        return AGuiActionState.INACTIVE;
    }

    /**
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getEventsForUpdate()
     */
    public int[] getEventsForUpdate() {
        // Same event codes as the maintain handler, so both are asked for their state on the same
        // events.
        return new int[] {3000, 6218};
    }
    
    /**
     * Looked up through the container on each call rather than cached.
     */
    private IDesigner getDesigner() {
        return ASEMacroDesignerHelper.getDesigner(m_component.getContainer());
    }

}
