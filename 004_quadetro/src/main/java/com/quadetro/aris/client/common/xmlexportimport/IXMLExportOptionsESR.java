package com.quadetro.aris.client.common.xmlexportimport;

/**
 * Adds a synchronization flag to the plain export options.
 */
public interface IXMLExportOptionsESR extends IXMLExportOptions {

    /** Returns whether the export is to be done in synchronization mode or not */
    boolean isSynchronizationMode();

    /** Sets whether the export is to be done in synchronization mode or not */
    void setSynchronizationMode(boolean newValue);
}
