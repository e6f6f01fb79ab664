package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.common.macro.AMacroException;

/**
 * Interface to the extensions <b>Business View</b> and <b>Business View (experimental)</b>.
 */
public interface IBusinessViewDataHandler extends IExtensionDataHandler {

    /**
     * Writes the data model to the extension model.
     * @throws AMacroException -> handled by called extension;
     */
    void writeExtensionModel() throws AMacroException;

    /**
     * deletes business view objects if the business view extension is used.
     * @return the number of deleted objects.
     * @throws AMacroException -> handled by called extension;
     */
    int deleteObjectsInBusinessModel() throws AMacroException;

    /**
     * Returns true if the extensions Is readOnly
     * @return isReadOnly
     */
    boolean isReadOnly();
}
