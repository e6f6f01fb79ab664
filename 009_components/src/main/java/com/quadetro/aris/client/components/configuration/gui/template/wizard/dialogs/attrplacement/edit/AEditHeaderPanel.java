/*
 * Header for the attribute edit panels. The parent header is set up from the bundle, a table
 * header key and the type names, and then a labelled text area listing the edited attribute type
 * names is added. Attribute ids are turned into names through the method interface one at a time,
 * in array order. An empty id array is rejected with an IllegalArgumentException, so no header can
 * be built without at least one attribute.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.edit;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AHeaderPanel;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

/**
 * Header-Panel für die Attributzuordnungen-Bearbeitungsseite.
 */
class AEditHeaderPanel extends AHeaderPanel
{
    public AEditHeaderPanel(IResourceBundle bundle, String tableHeaderResource, ArrayList types, int [] attrTypes, IMethod method)
    {
        super(bundle, tableHeaderResource, types);
        // This must run after super, because it uses the parent's add method and background for
        // the new row.
        addAttrControl(method, attrTypes);
    }

    private void addAttrControl(IMethod method, int [] attrTypes)
    {
        ATextArea attrContent = getAttributeTextAreaFromAttrTypes(method, attrTypes);
        // Copies the header's background so the text area shows in the panel colour.
        attrContent.setBackground(getBackground());
        // Gives the component a fixed name taken from the test id constants.
        attrContent.setName(AConfigurationDialogElementID.TEXTAREA_SYMBOL_ATTRIBUTE_NAME.toString());
        add("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.Attributes.DBI",
                ALabelPosition.LEFT,
                attrContent);
    }

    private ATextArea getAttributeTextAreaFromAttrTypes(IMethod method, int [] attrTypes)
    {
        // A zero-length array is refused, so the constructor fails instead of showing an empty
        // list. A null array fails on the length access before this check.
        if (0 == attrTypes.length)
        {
            throw new IllegalArgumentException();
        }

        // Example: attrTypes holding two ids yields a list of two names in the same order, each
        // from getAttrTypeName, which createTextArea then renders.
        ArrayList attrTypeNames = new ArrayList();
        for (int j = 0; j < attrTypes.length; j++)
        {
            attrTypeNames.add(method.getAttrTypeName(attrTypes[j]));
        }

        return createTextArea(attrTypeNames);
    }
}
