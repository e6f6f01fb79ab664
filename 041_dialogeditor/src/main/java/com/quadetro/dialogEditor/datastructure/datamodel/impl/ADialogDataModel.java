package com.quadetro.dialogEditor.datastructure.datamodel.impl;

import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IDialogDataModel;

/**
 * The data model of a dialog.
 */
public class ADialogDataModel extends AComplexDataModel implements IDialogDataModel
{
    private String m_description;

    public ADialogDataModel(String name)
    {
        super(name);
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        m_description = description;
    }

    @Override
    public IBaseDataModel createCopy()
    {
        ADialogDataModel copy = copyInto(new ADialogDataModel(getName()));
        copy.setDescription(m_description);
        copyElementsInto(copy);
        return copy;
    }
}
