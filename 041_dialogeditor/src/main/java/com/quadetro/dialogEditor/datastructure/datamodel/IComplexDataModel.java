package com.quadetro.dialogEditor.datastructure.datamodel;

import java.util.List;

/**
 * A data model element that holds other elements, each under a name of its own.
 */
public interface IComplexDataModel extends IBaseDataModel
{
    /**
     * Live list.
     */
    List<IBaseDataModel> getDataModelElements();

    /**
     * Adds the element; false (and no change) when an element with its name is there.
     */
    boolean addDataModelElement(IBaseDataModel element);

    /**
     * Takes the element out; false when it was not there.
     */
    boolean removeDatatModelElement(IBaseDataModel element);
}
