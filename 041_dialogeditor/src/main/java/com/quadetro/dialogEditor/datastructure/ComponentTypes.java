package com.quadetro.dialogEditor.datastructure;

import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.dataTypes.IDataType;
import com.quadetro.dialogEditor.datastructure.impl.AUtils;

import javax.swing.ImageIcon;

/**
 * The types of components. A component that shows or edits a value has a data model element of
 * the given data type (a list data model for list types); the others (labels, buttons, panels)
 * have none.
 */
public enum ComponentTypes implements INodeType
{
    label(null, false), infoPane(null, false), linkButton(null, false), button(null, false), handlerButton(null, false), panel(null, false),
    textField(DataTypes.String, false), textArea(DataTypes.MultiLineString, false), passwordField(DataTypes.String, false),
    checkBox(DataTypes.Boolean, false), triStateCheckbox(DataTypes.Boolean, false), radioButton(DataTypes.Boolean, false),
    toggleButton(DataTypes.Boolean, false), spinner(DataTypes.Integer, false), sliderWithSpinbox(DataTypes.Integer, false),
    gridSlider(DataTypes.Integer, false), dateButton(DataTypes.Date, false), dateTimeButton(DataTypes.DateTime, false),
    periodChooser(DataTypes.Duration, false), colorPicker(DataTypes.ColorType, false), userChooser(DataTypes.AGEUserType, false),
    comboBox(DataTypes.String, true), list(DataTypes.String, true), checkListBox(DataTypes.String, true);

    private final IDataType m_dataType;
    private final boolean m_list;

    private ComponentTypes(IDataType dataType, boolean list)
    {
        m_dataType = dataType;
        m_list = list;
    }

    /**
     * Whether the component shows or edits a value of the dialog's data model.
     */
    public boolean hasDataModelElement()
    {
        return m_dataType != null;
    }

    /**
     * Whether the value is chosen from a list of items.
     */
    public boolean isListComponent()
    {
        return m_list;
    }

    /**
     * The data type of the component's value; null when it has none.
     */
    public IDataType getDataType()
    {
        return m_dataType;
    }

    /**
     * The value of a new component: false for boolean components, 0 for numbers, nothing else.
     */
    public Object getDefaultValue()
    {
        if (m_dataType == DataTypes.Boolean)
        {
            return Boolean.FALSE;
        }
        if (m_dataType == DataTypes.Integer)
        {
            return Integer.valueOf(0);
        }
        return null;
    }

    public String getInternalXmlName()
    {
        return name();
    }

    public String getLabel()
    {
        return AUtils.toLabel(name());
    }

    public String getShortDescription()
    {
        return getLabel();
    }

    public ImageIcon getIcon()
    {
        return null;
    }
}
