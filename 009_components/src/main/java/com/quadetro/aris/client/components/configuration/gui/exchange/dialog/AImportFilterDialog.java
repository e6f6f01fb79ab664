/*
 * Import dialog for filters: takes the parent frame and bundle from the input, uses
 * ID_IMPORT_FILTER_DIALOG as resource key, reads its title from that key's ImportFilter.DBT entry
 * and shows one AImportFilterPage built on the same input.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog;

import com.quadetro.aris.client.components.configuration.gui.exchange.AImportFilterInput;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.AImportFilterPage;

public class AImportFilterDialog extends AImportDialog
{
    private static final String DIALOG_ID = "ID_IMPORT_FILTER_DIALOG";
    
    public AImportFilterDialog(AImportFilterInput importFilterInput)
    {
        super(importFilterInput.getParentFrame(),
              importFilterInput.getBundle().getString(DIALOG_ID+".ImportFilter.DBT"), 
              DIALOG_ID,
              new AImportFilterPage(importFilterInput));
    }
}
