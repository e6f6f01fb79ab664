/*
 * Handles the action that builds a user-defined smart design from the current selection. execute
 * takes the selected nodes and refuses to go on when any selected object occurrence is a direct
 * child or the parent of another selected node. Otherwise it creates a GUID from the first node
 * and feeds the selection through ASECreateStructureHandler into a profile that a wizard edits.
 * Only a finished wizard makes the component store the built structure under that GUID. getState
 * decides visibility and enablement from the designer's selected model, its lanes, its UML status
 * and the kinds of the selected occurrences.
 */
package com.quadetro.aris.client.components.structureeditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.structureeditor.ASEControlComponent;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.adapter.ASEMacroDesignerHelper;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASECreateStructureHandler;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.gui.ASmartDesignWizard;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASmartDesignProfile;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AOptionPane;

public class ASECreateSmartDesignActionHandler implements IOperationHandler {

    /**
     * Package-private and set only by the constructor; every other member reaches the container,
     * bundle and designer through it.
     */
    ASEControlComponent m_component;

    public ASECreateSmartDesignActionHandler(ASEControlComponent component) {
        super();
        m_component = component;
    }

    /**
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
     */
    public void execute() {
        // The selection comes from the container's selection controller as node ids, not from the
        // designer's getSelection used by getState.
        INodeId[] selectedObjAppDefsIDs = m_component.getContainer().getSelectionController().getSelectedNodes();
        // A null or empty selection does nothing: no dialog, no wizard.
        if ((selectedObjAppDefsIDs == null) || (selectedObjAppDefsIDs.length == 0)) {
            return;
        }
        if (!containsObjectInObject(selectedObjAppDefsIDs)) {
            // The GUID is derived from the first selected node and made before the wizard runs, so
            // it exists even when the wizard is cancelled; it is only used as the key at the store
            // step.
            final String defGuid = AMacroDesignerHelper.createNewGUID(selectedObjAppDefsIDs[0], m_component.getContainer());
            ASECreateStructureHandler smartCreateHandler = new ASECreateStructureHandler(m_component);
            smartCreateHandler.init(selectedObjAppDefsIDs);
            // The profile is shared: the wizard changes it while it runs, and buildResultStructure
            // reads it afterwards.
            ASmartDesignProfile profile = new ASmartDesignProfile(smartCreateHandler);
            ASmartDesignWizard wizard = new ASmartDesignWizard(m_component, profile);

            boolean finished = wizard.start();
            // A false result from start leaves the component unchanged.
            if (finished) {
                m_component.addUserDefinedSmartDesign(defGuid, profile.buildResultStructure());
            }
        } else {
            // Title and message both come from the component's resource bundle, so the keys must
            // exist there.
            String title = m_component.getBundle().getString("STRUCTURE_EDITOR.CAN_NOT_CONTAIN_OBJECTS_IN_OBJECTS.Title.DBT");
            String msg = m_component.getBundle().getString("STRUCTURE_EDITOR.CAN_NOT_CONTAIN_OBJECTS_IN_OBJECTS.Message.INF");
            AOptionPane.showMessageDialog(m_component.getContainer().getParentFrame(), msg, title, 1);
        }
    }

    /**
     * Returns true when a selected object occurrence has a selected node among its direct children
     * or as its parent in the selected model. Example: selection {A, B} with B a child of A gives
     * true while A's children are scanned. Only object-occurrence ids are checked, and each is
     * compared against the whole selection, so the work grows with selection size times child
     * count.
     */
    private boolean containsObjectInObject(INodeId[] selectedObjectIds) {
        IModel model = getDesigner().getSelectedModel();
        for (int i = 0; i < selectedObjectIds.length; i++) {
            INodeId id = selectedObjectIds[i];
            // Ids of other kinds, such as connections, are skipped and can never trigger the
            // result.
            if (id.getKind().getItemKind() == ANodeKind.OBJOCC.getItemKind()) {
                IObjOcc occObject = (IObjOcc) AMacroObjectFactory.createObject(id);
                try {
                    IOcc[] childOccs = getDesigner().getChildren(model, occObject);
                    for (int j = 0; j < childOccs.length; j++) {
                        IOcc occ = childOccs[j];
                        INodeId childIdCandidate = AObjectAccessor.getNodeId(occ);
                        for (int k = 0; k < selectedObjectIds.length; k++) {
                            INodeId selectedId = selectedObjectIds[k];
                            if (childIdCandidate.equals(selectedId)) {
                                return true;
                            }
                        }
                    }
                    // A null parent means the occurrence has no parent here, so only the child
                    // check applies to it.
                    IObjOcc parentObjOcc = getDesigner().getParent(model, occObject);
                    if (parentObjOcc != null) {
                        INodeId parentIdCandidate = AObjectAccessor.getNodeId(parentObjOcc);
                        for (int k = 0; k < selectedObjectIds.length; k++) {
                            INodeId selectedId = selectedObjectIds[k];
                            if (parentIdCandidate.equals(selectedId)) {
                                return true;
                            }
                        }
                    }
                } catch (AMacroException e) {
                    ASELoggerHelper.getLogger().severe(e, null);
                    return true; // exception -> no creation!?
                }
            }
        }
        return false;
    }

    /**
     * @param i_event
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public AGuiActionState getState(IClientEvent i_event) {
        // Outside the designer module the action is hidden rather than merely disabled.
        if (m_component.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
            IModel model = getDesigner().getSelectedModel();
            try {
                if (model == null) {
                    return AGuiActionState.INACTIVE;
                }
                // Lane models and UML models are ruled out before the selection is read.
                if (isModelWithLanes(model)) {
                    return AGuiActionState.INACTIVE;
                }
                if (isUmlModel(model)) {
                    return AGuiActionState.INACTIVE;
                }
                IOcc[] selectedOccs = getDesigner().getSelection(model);
                // A selection without any object occurrence, or an empty one, falls through to
                // INACTIVE at the end.
                if (selectedOccs.length > 0) {
                    if (containsAtLeastOneObjOcc(selectedOccs)) {
                        return AGuiActionState.ACTIVE;
                    }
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
     * Linear scan that stops at the first occurrence whose item kind matches the object-occurrence
     * kind; an empty array gives false.
     */
    private boolean containsAtLeastOneObjOcc(IOcc[] selectedOccs) {
        for (int i = 0; i < selectedOccs.length; i++) {
            IOcc occ = selectedOccs[i];
            if (occ.getItemKind() == ANodeKind.OBJOCC.getItemKind()) {
                return true;
            }
        }
        return false;
    }

    private boolean isModelWithLanes(IModel model) {
        try {
            // More than one lane in either direction disables the action; a model with one
            // horizontal and one vertical lane still passes. A designer error is logged and
            // treated as a lane model, which gives INACTIVE.
            return getDesigner().getHorizontalLanes(model).length > 1 || getDesigner().getVerticalLanes(model).length > 1;
        } catch (AMacroException e) {
            ASELoggerHelper.getLogger().severe(e, null);
            return true;
        }
    }

    private boolean isUmlModel(IModel model) {
        return AMacroDesignerHelper.isUmlModel(m_component.getContainer(), model);
    }

    /**
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getEventsForUpdate()
     */
    public int[] getEventsForUpdate() {
        // Each call returns a new array of two event codes; 3000 is shared with the other handlers
        // in this package while the second code differs.
        return new int[] {3000, 6222};
    }
    
    /**
     * The designer is looked up through the container on every call, so no reference is kept
     * between calls.
     */
    private IDesigner getDesigner() {
        return ASEMacroDesignerHelper.getDesigner(m_component.getContainer());
    }

}
