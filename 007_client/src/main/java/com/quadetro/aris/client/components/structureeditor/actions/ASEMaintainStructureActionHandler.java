/*
 * Handles the action that opens the structure editor for an existing presentation. Both execute
 * and getState rely on getSelectedPresentation, so the same checks run again when the action
 * executes. That helper yields the only highlighted occurrence of the selected model when the
 * model exists and is writable, tree tables are configured, exactly one occurrence is selected and
 * its item kind is 30002. Otherwise it yields null. A non-null result makes getState ACTIVE and
 * lets execute start the editor with that occurrence's node id.
 */
package com.quadetro.aris.client.components.structureeditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.ISEComponent;
import com.quadetro.aris.client.components.structureeditor.adapter.ASEMacroDesignerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ASEMaintainStructureActionHandler implements IOperationHandler {

    ISEComponent m_component;

    public ASEMaintainStructureActionHandler(ISEComponent component) {
        super();
        m_component = component;
    }

    /**
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
     */
    public void execute() {
        // The selection is checked again here, not taken from the last getState result; null means
        // the action does nothing.
        IOcc presentation = getSelectedPresentation();
        if (presentation == null) return;
        // The editor gets the node id of the presentation, not the occurrence object.
        INodeId presentationId = AObjectAccessor.getNodeId(presentation);
        m_component.startStructureEditor(presentationId);
    }

    /**
     * @param i_event
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public AGuiActionState getState(IClientEvent i_event) {
        // Outside the designer module the action is hidden; inside it only the helper's result
        // decides between ACTIVE and INACTIVE.
        if (m_component.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
            IOcc presentation = getSelectedPresentation();
            if (presentation != null) {
                return AGuiActionState.ACTIVE;
            } else {
                return AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    /**
     * The checks run from cheapest to most specific, and the first failing one returns null.
     */
    private IOcc getSelectedPresentation() {
        IModel model = getDesigner().getSelectedModel();
        try {
            if (model == null) {
                return null;
            }
            if (getDesigner().isReadonly(model)) {
                return null;
            }
            ISETreeTableMetaInfo[] treeTables = m_component.getMetaConfig().getAvailableTreeTableMetaInfo();
            // Tree-table availability is checked before the selection, so a configuration without
            // tree tables disables the action whatever is selected.
            if (treeTables == null || treeTables.length <= 0) {
                return null;
            }
            IOcc[] highlightedOccs = getDesigner().getSelection(model);
            // Both zero and several highlighted occurrences give null; for example, two selected
            // shapes keep the action INACTIVE.
            if (highlightedOccs.length != 1) {
                return null;
            }
            // only a single selected occurrence of item kind 30002 qualifies
            if (!(highlightedOccs[0].getItemKind() == 30002)) {
                return null;
            }
            return highlightedOccs[0];
        } catch (AMacroException e) {
            ASELoggerHelper.getLogger().severe(e, null);
            return null;
        }
    }

    /**
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getEventsForUpdate()
     */
    public int[] getEventsForUpdate() {
        // Same event codes as the insert handler.
        return new int[] {3000, 6218};
    }
    
    /**
     * The designer is fetched from the component's container on each call.
     */
    private IDesigner getDesigner() {
        return ASEMacroDesignerHelper.getDesigner(m_component.getContainer());
    }
}
