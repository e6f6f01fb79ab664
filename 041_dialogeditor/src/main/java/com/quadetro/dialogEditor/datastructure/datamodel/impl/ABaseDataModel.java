package com.quadetro.dialogEditor.datastructure.datamodel.impl;

import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IComplexDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IDataModelElementProperty;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The name, id, dialog data model and properties that every data model element has.
 */
public abstract class ABaseDataModel implements IBaseDataModel
{
    private String m_name;
    private String m_id;
    private IComplexDataModel m_dataModel;
    private final Map<IDataModelElementProperty, Object> m_properties = new LinkedHashMap<IDataModelElementProperty, Object>();

    protected ABaseDataModel(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public boolean setName(String name)
    {
        if (m_dataModel != null)
        {
            for (IBaseDataModel element : m_dataModel.getDataModelElements())
            {
                if (element != this && name != null && name.equals(element.getName()))
                {
                    return false;
                }
            }
        }
        m_name = name;
        return true;
    }

    public String getID()
    {
        return m_id;
    }

    public void setID(String id)
    {
        m_id = id;
    }

    public IComplexDataModel getDataModel()
    {
        return m_dataModel;
    }

    public void setDataModel(IComplexDataModel dataModel)
    {
        m_dataModel = dataModel;
    }

    public Object getProperty(IDataModelElementProperty property)
    {
        return m_properties.get(property);
    }

    public void setPropery(IDataModelElementProperty property, Object value)
    {
        if (value == null)
        {
            m_properties.remove(property);
        }
        else
        {
            m_properties.put(property, value);
        }
    }

    /**
     * The properties that are set, in the order they were set.
     */
    public Map<IDataModelElementProperty, Object> getProperties()
    {
        return m_properties;
    }

    /**
     * Copies name, id and properties into the copy; the copy belongs to no dialog data model.
     */
    protected <T extends ABaseDataModel> T copyInto(T copy)
    {
        copy.setID(m_id);
        copy.getProperties().putAll(m_properties);
        return copy;
    }
}
