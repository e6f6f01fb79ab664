/*
 * Adds getters and setters to a selected classifier through a dialog. canApply accepts exactly one
 * selected node whose model element features both attributes and operations, and stores that
 * classifier along with its node id. start passes both to a CreateGetterSetterActionPage, shows it
 * in a resizable dialog that is not single-action, and returns the dialog's result. The action has
 * no options, so canApply must succeed before start is called.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.development;

import com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.development.gui.CreateGetterSetterActionPage;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;

public class CreateGetterSetterAction implements IUmlAdvModellingAction {

    private UmlAdvModellingComponent m_component = null;

    private IUmlClassifier m_selectedNode = null;

    /**
     * Stored next to the classifier because the dialog page needs both.
     */
    private INodeId m_selectedNodeId = null;

    public CreateGetterSetterAction(UmlAdvModellingComponent component) {
        m_component = component;
    }

    public String getDescription() {
        return m_component.getResourceBundle().getString(
                "UMLCREATEGETTER_ACTION_DESCRIPTION.STR");
    }

    public String toString() {
        return m_component.getResourceBundle().getString(
                "UMLCREATEGETTER_ACTION_NAME.STR");
    }

    public ArrayList getOptions(UmlDesignerContext arg) {
       // Returns a new empty list on each call, which matches hasOptions being false.
       return new ArrayList();
    }

    public boolean hasOptions() {
        return false;
    }

    public void resetOptionWithContext(INodeId[] arg) {
    }

    public boolean optionsSet(UmlDesignerContext arg) {
       return true;
    }

    public boolean start() {

        CreateGetterSetterActionPage page = new CreateGetterSetterActionPage(
                m_component, m_selectedNode, m_selectedNodeId);
        ADefaultActionDialogHandler handler = new AGetterSetterActionDialogHandler(
                page);
        AActionDialog dlg = new AActionDialog(m_component.getParentFrame(),
                handler);
        
       
        // The action's result is exactly what startDialog returns. Any model changes happen inside
        // the dialog page.
        return dlg.startDialog();
    }
  

    public boolean canApply(INodeId[] ids) {
        // Exactly one selected node is accepted. A failed check leaves any earlier selection
        // unchanged.
        if (ids.length == 1) {
            if (ids[0] instanceof UmlDesignerItemNode) {
            	 IUmlElement udoElem = ArisObjectUtilities.getLoadedUmlElement(ids[0]);
                
                IUmlModelElement modelElem = m_component.getModelElement(udoElem);
                if (modelElem != null) {
                    // Both interfaces are required. For example, a classifier that features
                    // operations but not attributes is rejected.
                    if (modelElem instanceof IUmlClassifierFeaturingAttributes
                            && modelElem instanceof IUmlClassifierFeaturingOperations) {
                        m_selectedNode = (IUmlClassifier) modelElem;
                        m_selectedNodeId = ids[0];
                        return true;
                    }
                }
            }
        }
        return false;
    }

    
    /**
     * Handler with a localized title and an empty description. It is an inner, non-static class so
     * that it can read the component's resource bundle.
     */
    private class AGetterSetterActionDialogHandler extends
            ADefaultActionDialogHandler {

        public AGetterSetterActionDialogHandler(CreateGetterSetterActionPage page) {
            super(m_component.getResourceBundle().getString(
                    "UMLCREATEGETTERDLG_DLGTITLE.DBT"), "", page);
        }

     
        public boolean isResizeable() {
            return true;
        }

     
        public boolean isSingleAction() {
            // Returning false here sets this dialog apart from the single-action handler used by
            // ModelOption.
            return false;
        }

    }
}
