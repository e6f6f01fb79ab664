package com.quadetro.dialogEditor.datastructure.datamodel;

import com.quadetro.dialogEditor.datastructure.dataTypes.IDataType;

/**
 * A data model element with one value of a data type.
 */
public interface ISimpleDataModel extends IBaseDataModel
{
    IDataType getType();

    void setType(IDataType type);

    Object getValue();

    void setValue(Object value);
}
