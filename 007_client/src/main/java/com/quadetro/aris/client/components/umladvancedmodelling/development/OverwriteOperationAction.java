/*
 * Opens a resizable dialog built around one selected classifier. canApply checks that exactly one
 * designer item is selected and that its model element is generalizable and has operations, then
 * stores it; start hands that element to an OverwriteOperationActionPage, wraps the page in the
 * nested dialog handler, and returns the dialog's result.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.development;

import com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.development.gui.OverwriteOperationActionPage;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;

public class OverwriteOperationAction implements IUmlAdvModellingAction {

    private UmlAdvModellingComponent m_component = null;

    //the selected implementsclass
    private IUmlClassifierFeaturingOperations m_selectedNode = null;

    public OverwriteOperationAction(UmlAdvModellingComponent component) {
        m_component = component;
    }

    public String getDescription() {
        return m_component.getResourceBundle().getString("UMLOVERWRITEOPERATION_ACTION_DESCRIPTION.DBI");
    }

    public String toString() {
        return m_component.getResourceBundle().getString("UMLOVERWRITEOPERATION_ACTION_NAME.STR");
    }

    /**
     * A fresh empty list on each call; with hasOptions false and optionsSet true, the action
     * reports no options at all.
     */
    public ArrayList getOptions(UmlDesignerContext uDCtx) {
        return new ArrayList();
    }

    public void resetOptionWithContext(INodeId[] nodeIds) {
    }

    public boolean hasOptions() {
        return false;
    }

    public boolean optionsSet(UmlDesignerContext uDCtx) {
        return true;
    }

    public boolean start() {
        // Relies on canApply having stored m_selectedNode before this call.
        OverwriteOperationActionPage gui = new OverwriteOperationActionPage(m_component, m_selectedNode);
        AOverwriteOperationActionDialogHandler dlgHandler = new AOverwriteOperationActionDialogHandler(gui);

        // The dialog's parent is the component's frame, and its start result is passed through
        // unchanged as the action result.
        return new AActionDialog(m_component.getParentFrame(), dlgHandler).startDialog();
    }

    /**
     * On success the element is stored in m_selectedNode, which start passes to the dialog page.
     */
    public boolean canApply(INodeId[] selectedNodes) {
        if (selectedNodes.length != 1) {
            return false;
        }
        if (!(selectedNodes[0] instanceof UmlDesignerItemNode)) {
            return false;
        }

        //only classifiers that can be generalized and have operations
        IUmlElement modelObject = ArisObjectUtilities.getLoadedUmlElement(selectedNodes[0]);
        IUmlModelElement element = m_component.getModelElement(modelObject);
        if (element == null
                || !((element instanceof IUmlGeneralizableElement) && (element instanceof IUmlClassifierFeaturingOperations))) {
            return false;
        }
        m_selectedNode = (IUmlClassifierFeaturingOperations) element;
        return true;
    }

    /**
     * Inner class, so it can reach m_component for the localized dialog title; the second
     * constructor argument is an empty string.
     */
    private class AOverwriteOperationActionDialogHandler extends ADefaultActionDialogHandler {

        public AOverwriteOperationActionDialogHandler(OverwriteOperationActionPage page) {
            super(m_component.getResourceBundle().getString("UMLOVERWRITEOPERATIONDLG_DLGTITLE.DBT"), "", page);
        }

        public boolean isSingleAction() {
            return false;
        }

        public boolean isResizeable() {
            return true;
        }
    }
}
