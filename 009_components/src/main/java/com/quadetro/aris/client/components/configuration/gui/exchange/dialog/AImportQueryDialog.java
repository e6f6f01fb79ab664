/*
 * Import dialog for queries: takes the parent frame and bundle from any AImportInput, uses
 * ID_IMPORT_QUERY_DIALOG as resource key, reads its title from that key's ImportQuery.DBT entry
 * and shows one AImportQueryPage.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog;

import com.quadetro.aris.client.components.configuration.gui.exchange.AImportInput;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.AImportQueryPage;

public class AImportQueryDialog extends AImportDialog
{
    private static final String DIALOG_ID = "ID_IMPORT_QUERY_DIALOG";
    
    public AImportQueryDialog(AImportInput importInput)
    {
        super(importInput.getParentFrame(),
              importInput.getBundle().getString(DIALOG_ID+".ImportQuery.DBT"), 
              DIALOG_ID,
              new AImportQueryPage(importInput));
    }
}
