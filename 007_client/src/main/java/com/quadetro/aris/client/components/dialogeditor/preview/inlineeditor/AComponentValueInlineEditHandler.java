/*
 * Edit handler for components whose edited value is their simple data model's value rather than
 * the text attribute. It shows that value as a string and writes input back, converting it to an
 * int for Integer models. It then reports the change through the editor data manager.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor;

import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.datamodel.ISimpleDataModel;

public class AComponentValueInlineEditHandler extends ADefaultInlineEditHandler
{
    public AComponentValueInlineEditHandler(IComponentNode component)
    {
        super(component);
    }

    public String getValue(IComponentNode component)
    {
        // Reads the passed component, not the stored one. A missing model and a null value both
        // show as an empty string; any other value is shown through toString.
        if ((component.getDataModel() != null) && (((ISimpleDataModel)(component.getDataModel())).getValue() != null))
        {
            return ((ISimpleDataModel)(component.getDataModel())).getValue().toString();
        }
        else
        {
            return "";
        }
    }

    public void setValue(IComponentNode component, String newValue)
    {
        if (newValue == null)
        {
            return;
        }
        if (component.getDataModel() != null)
        {
            // Integer models get the input parsed, so "42" is stored as the int 42, while other
            // models store the text unchanged.
            if (((ISimpleDataModel)(component.getDataModel())).getType() == DataTypes.Integer)
            {
                int intValue = 0;
                try
                {
                    intValue = Integer.parseInt(newValue);
                    ((ISimpleDataModel)(component.getDataModel())).setValue(intValue);
                }
                catch (NumberFormatException nfe)
                {
                    // Input such as "4x" that does not parse leaves the model untouched and
                    // returns before the change event, so nothing is reported.
                    return;
                }
            }
            else
            {
                ((ISimpleDataModel)(component.getDataModel())).setValue(newValue);
            }
        }
        // Reached both when a value was stored and when the component has no data model, so
        // listeners are told of a change in both cases.
        EditorDataManager.getInstance().sendDataChangedEvent();
    }
}
