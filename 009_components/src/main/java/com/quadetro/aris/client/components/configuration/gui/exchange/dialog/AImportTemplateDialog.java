/*
 * Import dialog for templates: takes the parent frame and bundle from the input, uses
 * ID_IMPORT_TEMPLATE_DIALOG as resource key, reads its title from that key's ImportTemplate.DBT
 * entry and shows one AImportTemplatePage built on the same input.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog;

import com.quadetro.aris.client.components.configuration.gui.exchange.AImportTemplateInput;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.AImportTemplatePage;

public class AImportTemplateDialog extends AImportDialog
{
    private static final String DIALOG_ID = "ID_IMPORT_TEMPLATE_DIALOG";
    
    public AImportTemplateDialog(AImportTemplateInput importTemplateInput)
    {
        super(importTemplateInput.getParentFrame(),
              importTemplateInput.getBundle().getString(DIALOG_ID+".ImportTemplate.DBT"), 
              DIALOG_ID,
              new AImportTemplatePage(importTemplateInput));
    }
}
