package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

/**
 * Helper class for 'metrics'.
 */
public interface IActivityMetricsDataHandler {

    /**
     * Returns the data model of the dialog.
     * @return the data model.
     */
    IActivityMetrics getActivityMetrics();

    /**
     * (re)reads data model of the dialog.
     * @return the data model.
     */
    IActivityMetrics readActivityMetrics();

    /**
     * Writes the data model of the dialog to the attributes.
     * @param iDiaDataModel the data model.
     */
    void writeActivityMetrics(IActivityMetrics iDiaDataModel);
}
