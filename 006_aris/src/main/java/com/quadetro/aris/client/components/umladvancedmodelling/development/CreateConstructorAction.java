/*
 * Adds a constructor operation to a selected classifier. canApply accepts exactly one selected
 * classifier that features operations and stores it. getOptions builds a visibility option once,
 * and start reads it. start then creates an operation with the CREATE stereotype, named after the
 * classifier, unless an operation of that name already exists. It saves afterwards if the
 * component asks for that. start relies on the stored classifier and on the visibility option, so
 * canApply and getOptions must have run before it.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.development;

import com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ComboOption;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.framework.gui.AComboBox;

import java.util.ArrayList;
import java.util.Iterator;

public class CreateConstructorAction implements IUmlAdvModellingAction {

    private UmlAdvModellingComponent m_component = null;

    /**
     * Set only when canApply returns true. A later failed canApply leaves the previous selection
     * in place.
     */
    private IUmlClassifier m_selectedNode = null;

    private ComboOption m_optionVisibility = null;

    /**
     * Holds the single visibility option. initOptions fills it once, so repeated getOptions calls
     * return the same list.
     */
    private ArrayList m_listOptions = new ArrayList();

    public CreateConstructorAction(UmlAdvModellingComponent component) {
        m_component = component;
    }

    public String getDescription() {
        return m_component.getResourceBundle().getString(
                "UMLCREATECONSTRUCTOR_ACTION_DESCRIPTION.STR");
    }

    public String toString() {
        return m_component.getResourceBundle().getString(
                "UMLCREATECONSTRUCTOR_ACTION_NAME.STR");
    }

    public ArrayList getOptions(UmlDesignerContext arg) {
        // The context argument is ignored. The options are the same for every selection.
        initOptions();
        return m_listOptions;
    }

    public boolean hasOptions() {
        return true;
    }

    public void resetOptionWithContext(INodeId[] arg) {
    }

    public boolean optionsSet(UmlDesignerContext arg) {
        return true;
    }

    public boolean start() {

        if (m_selectedNode != null) {
            // Points the element factory at the classifier before the operation is created.
            m_selectedNode.getRuntimeEnvironment().getElementFactory()
                    .setCreateContext(m_selectedNode);
            // The combo stores EnumerationBase wrappers, so the selected item is unwrapped to get
            // the UmlVisibilityKind itself.
            UmlVisibilityKind value = (UmlVisibilityKind) ((EnumerationBase.Wrapper) m_optionVisibility
                    .getValueAsObject()).getEnumerationInstance();

            if (canCreateConstructor(value)) {

                // For example, a classifier named Order gets an operation named Order with the
                // CREATE stereotype.
                IUmlOperation op = m_selectedNode.getRuntimeEnvironment()
                        .getElementFactory().createOperation(
                                m_selectedNode.getName(),
                                UmlPredefinedStereotypeKind.CREATE);
                op.setVisibility(value);
                m_selectedNode.addFeature(op);

                if (m_component.saveAfterAction()) {
                    // Only the classifier is saved, as a one-element list. A UmlDesignerException
                    // makes start report failure after the operation has already been added in
                    // memory.
                    ArrayList list = new ArrayList(1);
                    list.add(m_selectedNode);
                    try {
                        m_component.getUmlArisDesignerComponent()
                                .saveUmlElements(list);
                    } catch (UmlDesignerException e) {
                        return false;
                    }
                }
            }
        }
        // Reports true on every path except a failed save, including when nothing was created.
        return true;
    }

    
    // A constructor is only created if no operation already carries the classifier's name.
    private boolean canCreateConstructor(UmlVisibilityKind visibility) {
        if (m_selectedNode instanceof IUmlClassifierFeaturingOperations) {

            // Matching uses the name alone, with case-sensitive equals. Any existing operation
            // named after the classifier blocks creation, whatever its parameters or visibility.
            // For example, "order" does not block "Order".
            Iterator it = ((IUmlClassifierFeaturingOperations) m_selectedNode)
                    .getOperations().iterator();
            while (it.hasNext()) {
                IUmlOperation op = (IUmlOperation) it.next();

                if (op.getName().equals(m_selectedNode.getName())) {
                    return false;
                }
            }

        } else
            return false;
        return true;
    }
  
    /**
     * Built lazily and guarded by the null check, so the combo and the option are created only
     * once per action instance.
     */
    private void initOptions() {

        if (m_optionVisibility == null) {

            AComboBox comboVisibility = new AComboBox();

            Iterator it = UmlVisibilityKind.getWrappedInstances(
                    m_component.getResourceBundle().getLocale()).iterator();
            while (it.hasNext()) {
                Object item = it.next();
                // UNDEFINED is left out of the choices. Items are compared to its wrapper by
                // equals.
                if (item.equals(UmlVisibilityKind.UNDEFINED.getWrapper(m_component.getContainer().getLocaleController().getInterfaceLocale())))
                    continue;
                comboVisibility.addItem(item);
            }
            // PUBLIC is preselected, so running the action without touching the option creates a
            // public constructor.
            comboVisibility.setSelectedItem(UmlVisibilityKind.PUBLIC
                    .getWrapper(m_component.getContainer().getLocaleController().getInterfaceLocale()));
            m_optionVisibility = new ComboOption(
                    m_component
                            .getResourceBundle()
                            .getString(
                                    "UMLCREATECONSTRUCTOR_VISIBILITY_OPTION_NAME.STR"),
                    m_component
                            .getResourceBundle()
                            .getString(
                                    "UMLCREATECONSTRUCTOR_VISIBILITY_OPTION_DESCRIPTION.STR"),
                    false, m_component.getResourceBundle().getLocale(),
                    comboVisibility);
            m_listOptions.add(m_optionVisibility);
        }
    }

    public boolean canApply(INodeId[] ids) {
        // Exactly one selected node is accepted. Zero or several nodes give false.
        if (ids.length == 1) {
            if (ids[0] instanceof UmlDesignerItemNode) {
                // The node is first resolved to its loaded UML element, then to a model element. A
                // null model element rejects the selection.
                IUmlElement udoElem = ArisObjectUtilities
                        .getLoadedUmlElement(ids[0]);
                IUmlModelElement modelElem = m_component
                        .getModelElement(udoElem);
                if (modelElem != null) {
                    if (modelElem instanceof IUmlClassifierFeaturingOperations) {

                        m_selectedNode = (IUmlClassifier) modelElem;
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
