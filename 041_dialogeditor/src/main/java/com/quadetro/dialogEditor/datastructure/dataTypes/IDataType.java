package com.quadetro.dialogEditor.datastructure.dataTypes;

import java.util.List;

/**
 * The type of the values of an attribute or of a data model element.
 */
public interface IDataType
{
    /**
     * Converts values of the type to their text form and back.
     */
    public interface IDataTypeHelper
    {
        /**
         * The value of a text; null and the empty text give null.
         */
        Object parseValue(String text);

        /**
         * The text of a value; null gives null.
         */
        String toString(Object value);
    }

    String name();

    /**
     * The values that the type allows, in their order; null for a type without a fixed choice.
     */
    List<Object> getPossibleValues();

    IDataTypeHelper getDataTypeHelper();
}
