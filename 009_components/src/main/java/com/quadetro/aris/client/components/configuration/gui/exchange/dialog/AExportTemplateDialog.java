/*
 * Export chooser for templates: supplies the ID_EXPORT_TEMPLATE_DIALOG resource prefix and a
 * template-file filter labelled with that prefix's Template text, which the base dialog uses both
 * for display and for the appended extension.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeFileFilter;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeTemplateFileFilter;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class AExportTemplateDialog extends AExportDialog
{
    private AExchangeTemplateFileFilter m_ExchangeFileFilter;
    
    public AExportTemplateDialog(Frame parentFrame, IClientContainer clientContainer, IResourceBundle bundle, String selectedFilename) throws AFinalizeException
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
            m_ExchangeFileFilter = new AExchangeTemplateFileFilter(getString("Template")); 
        }
        return m_ExchangeFileFilter;
    }
    
    protected String getResKey()
    {
        return "ID_EXPORT_TEMPLATE_DIALOG";
    }
}
