package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.dataModel;

/**
 * The dialog's data model.
 */
public class ABrowseDialogDataModelImpl implements IBrowseDialogDataModel {

    /**
     * Null until setServiceURI is called. The value is stored unchecked.
     */
    private String m_serviceURI;

    /**
     * default constructor
     */
    public ABrowseDialogDataModelImpl() {
        // nothing to do 
    }
    
    /** {@inheritDoc} */
    public String getServiceURI() {
        return m_serviceURI;
    }
    
    /** {@inheritDoc} */
    public void setServiceURI(String serviceURI) {
        m_serviceURI = serviceURI;
    }
}
