/*
 * Describes a named, optionally unique index whose columns are keyed by name in insertion order,
 * so getColumns returns them in the order added. Adding a column whose name is already present
 * replaces it while keeping its original position.
 */
package com.quadetro.dl.logic.metadata.physical;

import java.util.Collection;
import java.util.LinkedHashMap;

public class APIndex {

    private final String m_sName;
    private final boolean m_bIsUnique;
    private final LinkedHashMap<String, APColumn> m_mapColumns;

    public APIndex(String name, boolean isUnique) {
        m_sName = name;
        m_bIsUnique = isUnique;
        m_mapColumns = new LinkedHashMap<String, APColumn>();
    }

    public String getName() {
        return m_sName;
    }

    public boolean isUnique() {
        return m_bIsUnique;
    }

    public APColumn getColumn(String name) {
        return m_mapColumns.get(name);
    }

    public APColumn[] getColumns() {
        Collection col = m_mapColumns.values();
        return (APColumn[])col.toArray(new APColumn[col.size()]);
    }

    public void addColumn(APColumn column) {
        m_mapColumns.put(column.getName(), column);
    }

}
