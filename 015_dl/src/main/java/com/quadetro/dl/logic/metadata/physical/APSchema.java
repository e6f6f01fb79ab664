/*
 * Collects the physical tables of one schema version, keyed by the table name lowercased with the
 * US locale so that lookups ignore case. The map keeps insertion order, which both getAllTables
 * and getAllTablesInInsertingOrder expose.
 */
package com.quadetro.dl.logic.metadata.physical;

import com.quadetro.dl.logic.metadata.ASchemaVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class APSchema {

    private final ASchemaVersion m_schemaVersion;
    private LinkedHashMap<String, APTable> m_mapTableNameToPhysTable;

    public APSchema(ASchemaVersion schemaVersion) {
        m_schemaVersion = schemaVersion;
        // 53 is only the initial capacity; the map grows as needed.
        m_mapTableNameToPhysTable = new LinkedHashMap<String, APTable>(53);
    }

    public ASchemaVersion getSchemaVersion() {
        return m_schemaVersion;
    }

    public APTable getTable(String tableName) {
        // Locale.US avoids locale-specific case rules; under a Turkish default locale, "ID" would
        // lowercase to a dotless i and miss the key. A null name throws NullPointerException.
        return m_mapTableNameToPhysTable.get(tableName.toLowerCase(Locale.US));
    }

    public void addTable(APTable table) {
        // Names that differ only in case share one key, so the later table replaces the earlier
        // one.
        m_mapTableNameToPhysTable.put(table.getName().toLowerCase(Locale.US), table);
    }

    public APTable[] getAllTables() {
        Collection col = m_mapTableNameToPhysTable.values();
        return (APTable[])col.toArray(new APTable[col.size()]);
    }

    public List<APTable> getAllTablesInInsertingOrder() {
        // Linked HashMap returns entries in order of insertion

        return new ArrayList<APTable>(m_mapTableNameToPhysTable.values());
    }

    public List<APTable> getAllArchivedEnabledTables() {
        List<APTable> result = new ArrayList<APTable>();
        for (APTable tab : m_mapTableNameToPhysTable.values()) {
            if (tab.isArchivedEnabled()) {
                result.add(tab);
            }
        }
        return result;
    }

}
