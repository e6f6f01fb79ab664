/*
 * Lists the columns a monitor filter row can be built on, each pairing a numeric id with a
 * resource key for its label. NULL stands for "no column chosen": it has id -1, an empty label and
 * is the DEFAULT selection.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor;

import com.quadetro.utils.resource.IResourceBundle;

public enum AColumn {

    NULL(-1, ""),
    ID(0, "PA.Monitor.Table.COLUMN_NAME.ID.DBI"),
    STATUS(1, "PA.Monitor.Table.COLUMN_NAME.STATUS.DBI"),
    START_TIME(2, "PA.Monitor.Table.COLUMN_NAME.START_TIME.DBI"),
    END_TIME(3, "PA.Monitor.Table.COLUMN_NAME.END_TIME.DBI"),
    INITIATOR(4, "PA.Monitor.Table.COLUMN_NAME.INITIATOR.DBI"),
    PROCESS_NAME(5, "PA.Monitor.Table.COLUMN_NAME.NAME.DBI");

    public static AColumn DEFAULT = NULL;

    private final int    m_id;
    private final String m_resourceKey;

    private AColumn(int id, String resourceKey) {
        m_id = id;
        m_resourceKey = resourceKey;
    }

    public int getId() {
        return m_id;
    }

    public String getDisplayName(IResourceBundle bundle) {
        // NULL returns "" without touching the bundle; every other constant looks up its key, so
        // it needs a non-null bundle.
        return this == NULL ? "" : bundle.getString(m_resourceKey);
    }

    /**
     * Scans values() in declaration order. For example, valueOf(2) returns START_TIME, while an
     * unknown id such as 6 throws IllegalArgumentException.
     */
    public static AColumn valueOf(int id) {
        for (AColumn column : AColumn.values()) {
            if (column.getId() == id) {
                return column;
            }
        }
        throw new IllegalArgumentException();
    }
}
