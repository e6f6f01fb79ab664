package com.quadetro.dialogEditor.datastructure.datamodel;

import com.quadetro.framework.gui.table.value.ITableValue;

/**
 * A property of a data model element that the editor shows and edits (e.g. whether the value is
 * mandatory).
 */
public interface IDataModelElementProperty
{
    String name();

    String getLocalizedName();

    /**
     * A new table cell that edits the property, with the property's default.
     */
    ITableValue getTableValue();
}
