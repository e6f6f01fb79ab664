package com.quadetro.dialogEditor.datastructure.datamodel;

/**
 * The data model of a dialog: its name, its description and the data model elements of its
 * components.
 */
public interface IDialogDataModel extends IComplexDataModel
{
    String getDescription();

    void setDescription(String description);

}
