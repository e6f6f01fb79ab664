package com.quadetro.dialogEditor.datastructure.datamodel.impl;

import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IComplexDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A data model element that holds other elements under names of their own.
 */
public class AComplexDataModel extends ABaseDataModel implements IComplexDataModel
{
    private final List<IBaseDataModel> m_elements = new ArrayList<IBaseDataModel>();

    public AComplexDataModel(String name)
    {
        super(name);
    }

    public List<IBaseDataModel> getDataModelElements()
    {
        return m_elements;
    }

    public boolean addDataModelElement(IBaseDataModel element)
    {
        for (IBaseDataModel other : m_elements)
        {
            if (other == element)
            {
                return true;
            }
            if (other.getName() != null && other.getName().equals(element.getName()))
            {
                return false;
            }
        }
        m_elements.add(element);
        element.setDataModel(this);
        return true;
    }

    public boolean removeDatatModelElement(IBaseDataModel element)
    {
        boolean removed = getDataModelElements().remove(element);
        if (removed)
        {
            element.setDataModel(null);
        }
        return removed;
    }

    public IBaseDataModel createCopy()
    {
        AComplexDataModel copy = copyInto(new AComplexDataModel(getName()));
        copyElementsInto(copy);
        return copy;
    }

    protected void copyElementsInto(AComplexDataModel copy)
    {
        for (IBaseDataModel element : m_elements)
        {
            IBaseDataModel elementCopy = element.createCopy();
            copy.getDataModelElements().add(elementCopy);
            elementCopy.setDataModel(copy);
        }
    }
}
