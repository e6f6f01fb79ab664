/*
 * Export chooser for queries: supplies the ID_EXPORT_QUERY_DIALOG resource prefix and a query-file
 * filter labelled with that prefix's Queries text, which the base dialog uses both for display and
 * for the appended extension.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeFileFilter;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeQueryFileFilter;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class AExportQueryDialog extends AExportDialog
{
    private AExchangeQueryFileFilter m_ExchangeFileFilter;
    
    public AExportQueryDialog(Frame parentFrame, IClientContainer clientContainer, IResourceBundle bundle, String selectedFilename) throws AFinalizeException
    {
        super(parentFrame, clientContainer, bundle, selectedFilename);
    }

    protected AExchangeFileFilter getExchangeFileFilter()
    {
        // The first call comes from the base constructor, before this class's fields are
        // initialised; the field has no initialiser, so the filter created then is kept and reused
        // afterwards.
        if(m_ExchangeFileFilter == null)
        {
            m_ExchangeFileFilter = new AExchangeQueryFileFilter(getString("Queries")); 
        }
        return m_ExchangeFileFilter;
    }
    
    protected String getResKey()
    {
        return "ID_EXPORT_QUERY_DIALOG";
    }
}
