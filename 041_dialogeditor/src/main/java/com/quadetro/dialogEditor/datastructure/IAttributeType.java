package com.quadetro.dialogEditor.datastructure;

import com.quadetro.dialogEditor.datastructure.dataTypes.IDataType;

/**
 * The type of an attribute of a dialog node: its data type, whether it has a value per language,
 * and its name in the editor.
 */
public interface IAttributeType
{
    String name();

    boolean isLocalized();

    IDataType getDataType();

    String getLabel();

    String getShortDescription();

    /**
     * Whether the data type allows only a fixed choice of values.
     */
    boolean hasPredefinedValues();

    /**
     * The position of a value in the choice, counted from 1 (0 is the empty choice or an unknown
     * value).
     */
    int getPredefinedValuePosition(Object value);

    /**
     * Whether nodes of the type have the attribute.
     */
    boolean isAvailableFor(INodeType type);
}
