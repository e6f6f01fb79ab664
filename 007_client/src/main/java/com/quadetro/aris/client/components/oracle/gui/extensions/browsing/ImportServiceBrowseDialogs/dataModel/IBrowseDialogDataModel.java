package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.dataModel;

/**
 * The dialog's data model.
 */
public interface IBrowseDialogDataModel {

    /**
     * Returns the URI of the selected service.
     * @return the uri
     */
    String getServiceURI();
    
    /**
     * Sets the URI of the selected service.
     * @param serviceURI the uri
     */
    void setServiceURI(String serviceURI);
}
