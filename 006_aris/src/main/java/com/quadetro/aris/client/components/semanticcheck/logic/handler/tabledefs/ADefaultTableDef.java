/*
 * Single-column explorer table definition whose column header is either read from the bundle key
 * ID_EXPLORERTABLE_COLUMN_NAME.DBI or passed in directly.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;

/**
* Table definition with a single column.
*
*/
public class ADefaultTableDef extends DefaultTableDef {

    private AResourceProvider m_resourceProvider;

    public ADefaultTableDef(AResourceProvider resourceProvider, String title) {
        super(title, new IColumnDef[]{
            new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_COLUMN_NAME.DBI"))
        });
        m_resourceProvider = resourceProvider;
    }

    /**
     * Takes the header text as is and leaves m_resourceProvider null, so no bundle is needed.
     */
    public ADefaultTableDef (String title, String column) {
        super(title, new IColumnDef[] {
            new DefaultColumnDef(column)
        });
    }
}
