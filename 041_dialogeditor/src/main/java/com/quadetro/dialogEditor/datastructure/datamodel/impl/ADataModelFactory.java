package com.quadetro.dialogEditor.datastructure.datamodel.impl;

import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IDialogDataModel;

/**
 * Creates data models: the data model of a dialog, and the data model element of a component of
 * a type (a list for list components, one value otherwise).
 */
public final class ADataModelFactory
{
    private ADataModelFactory()
    {
    }

    public static IDialogDataModel createDialogDataModel(String name)
    {
        return new ADialogDataModel(name);
    }

    /**
     * Null for a type that has no data model element.
     */
    public static IBaseDataModel createDataModel(ComponentTypes type, String name)
    {
        if (!type.hasDataModelElement())
        {
            return null;
        }
        if (type.isListComponent())
        {
            return new AListDataModel(name);
        }
        return new ASimpleDataModel(name, type.getDataType());
    }
}
