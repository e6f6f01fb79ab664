package com.quadetro.dialogEditor.datastructure.datamodel.impl;

import com.quadetro.dialogEditor.datastructure.dataTypes.IDataType;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.ISimpleDataModel;

/**
 * A data model element with one value of a data type.
 */
public class ASimpleDataModel extends ABaseDataModel implements ISimpleDataModel
{
    private IDataType m_type;
    private Object m_value;

    public ASimpleDataModel(String name, IDataType type)
    {
        super(name);
        m_type = type;
    }

    public IDataType getType()
    {
        return m_type;
    }

    public void setType(IDataType type)
    {
        m_type = type;
    }

    public Object getValue()
    {
        return m_value;
    }

    public void setValue(Object value)
    {
        m_value = value;
    }

    public IBaseDataModel createCopy()
    {
        ASimpleDataModel copy = copyInto(new ASimpleDataModel(getName(), m_type));
        copy.setValue(m_value);
        return copy;
    }
}
