package com.quadetro.dialogEditor.datastructure.datamodel;

/**
 * The data model element of a component: the named value that the component shows and edits,
 * with its properties. It belongs to the data model of its dialog.
 */
public interface IBaseDataModel
{
    String getName();

    /**
     * Renames the element; false (and no change) when another element of its data model has the
     * name.
     */
    boolean setName(String name);

    String getID();

    void setID(String id);

    /**
     * The data model that holds the element (the dialog's or a complex element); null while it
     * belongs to none.
     */
    IComplexDataModel getDataModel();

    void setDataModel(IComplexDataModel dataModel);

    /**
     * The value of a property; null when it is not set.
     */
    Object getProperty(IDataModelElementProperty property);

    /**
     * Sets a property; null removes it.
     */
    void setPropery(IDataModelElementProperty property, Object value);

    IBaseDataModel createCopy();
}
