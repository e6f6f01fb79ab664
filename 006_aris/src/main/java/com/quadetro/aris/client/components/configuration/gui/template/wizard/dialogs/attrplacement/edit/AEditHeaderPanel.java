/*
 * Builds the header panel that lists the names of the given attribute types in one text area,
 * added after the controls that AHeaderPanel sets up from the item type kind and names.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.edit;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AHeaderPanel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

/**
 * Header panel for a attribute placement panel of the new template wizard
 */
class AEditHeaderPanel extends AHeaderPanel {
    /**
     * Constructor
     *
     * @param resourceBundle IResourceBundle
     * @param itemTypeKind     String
     * @param itemTypeNames    ArrayList
     * @param itemTypeNumbers  int[]
     * @param method           IMethod
     */
    public AEditHeaderPanel(IResourceBundle resourceBundle,
                               String itemTypeKind, ArrayList itemTypeNames,
                               int[] itemTypeNumbers, IMethod method) {
        super(resourceBundle, itemTypeKind, itemTypeNames);
        // The attribute control is added only after the superclass constructor has placed its own
        // controls, so it comes below them in the panel.
        addAttrControl(method, itemTypeNumbers);
    }

    private void addAttrControl(IMethod method, int[] attrNums) {
        ATextArea attrText = getAttributeTextAreaFromAttrTypes(method,
                attrNums);
        // The text area takes the panel's background colour so that it looks like part of the
        // panel.
        attrText.setBackground(getBackground());
        add("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.Attributes.DBI",
            ALabelPosition.LEFT, attrText);
    }

    private ATextArea getAttributeTextAreaFromAttrTypes(IMethod method,
            int[] attrTypes) {
        // An empty array is rejected with IllegalArgumentException, so this panel is never built
        // without at least one attribute.
        if (0 == attrTypes.length) {
            throw new IllegalArgumentException();
        }

        ArrayList attrTypeNames = new ArrayList();
        // Names are looked up through the method one by one and kept in the order of the input
        // array, without sorting.
        for (int i = 0; i < attrTypes.length; i++) {
            attrTypeNames.add(method.getAttrTypeName(attrTypes[i]));
        }

        return createTextArea(attrTypeNames);
    }
}
