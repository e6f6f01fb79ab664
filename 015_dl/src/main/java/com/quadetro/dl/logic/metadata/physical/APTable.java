/*
 * Describes one physical table: columns and indexes keyed by name in insertion order, table check
 * constraints, a set of registered discriminator values, an archive flag and an optional NM delete
 * dependency. The foreign key queries derive everything from the columns: getForeignKeyColumns
 * filters them, and the self-referential and referenced-table queries build on that result. Unlike
 * the table lookup in APSchema, column and index lookups use the exact name, so they are
 * case-sensitive.
 */
package com.quadetro.dl.logic.metadata.physical;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class APTable {

    private final String m_sName;
    private final LinkedHashMap<String, APColumn> m_mapColumns;
    private final LinkedHashMap<String, APIndex> m_mapIndexes;
    private final List<String> m_listTableCheckConstraints;
    /**
     * A set, so registering the same value twice stores it once.
     */
    private final HashSet<Integer> m_Diskriminators;
    private boolean archivedEnabled;
    private APNMDeleteDependency nmDeleteDependency;

    public APTable(String name) {
        m_sName = name;
        m_mapColumns = new LinkedHashMap<String, APColumn>();
        m_mapIndexes = new LinkedHashMap<String, APIndex>();
        m_Diskriminators = new HashSet<Integer>(7);
        m_listTableCheckConstraints = new ArrayList<String>(1);
        nmDeleteDependency = null;
        archivedEnabled = false;
    }

    @Override
    public String toString() {
        return "PTable:" + m_sName;
    }

    public String getName() {
        return m_sName;
    }

    public APColumn getColumn(String name) {
        return m_mapColumns.get(name);
    }

    public APColumn[] getColumns() {
        Collection col = m_mapColumns.values();
        return (APColumn[])col.toArray(new APColumn[col.size()]);
    }

    /**
     * A column with an existing name replaces the earlier one but keeps its position.
     */
    public void addColumn(APColumn column) {
        m_mapColumns.put(column.getName(), column);
    }

    public APIndex getIndex(String indexName) {
        return m_mapIndexes.get(indexName);
    }

    public APIndex[] getIndexes() {
        Collection col = m_mapIndexes.values();
        return (APIndex[])col.toArray(new APIndex[col.size()]);
    }

    public void addIndex(APIndex index) {
        m_mapIndexes.put(index.getName(), index);
    }

    public String[] getCheckConstraints() {
        return m_listTableCheckConstraints.toArray(new String[m_listTableCheckConstraints.size()]);
    }

    public void addCheckConstraint(String constraint) {
        m_listTableCheckConstraints.add(constraint);
    }

    public void registerDiskriminator(int diskriminatorValue) {
        m_Diskriminators.add(new Integer(diskriminatorValue));
    }

    /**
     * Copies the set into an array. The order follows HashSet iteration, not registration order,
     * so callers must not rely on it.
     */
    public int[] getDiskriminators() {
        int[] values = new int[m_Diskriminators.size()];
        int idx = 0;
        for (Iterator iter = m_Diskriminators.iterator(); iter.hasNext();) {
            values[idx++] = ((Integer) iter.next()).intValue();
        }
        return values;
    }

    public APColumn[] getForeignKeyColumns() {
        List<APColumn> result = new ArrayList<APColumn>();
        for (APColumn column : m_mapColumns.values()) {
            if (column.isForeignKeyColumn()) {
                result.add(column);
            }
        }
        return result.toArray(new APColumn[result.size()]);
    }

    /**
     * Keeps the foreign key columns whose target is this very table, compared by identity, such as
     * a parent-id column pointing back at its own table. Every column here came from
     * getForeignKeyColumns, so its constraint is non-null.
     */
    public APColumn[] getSelfReferentialForeignKeyColumns() {
        List<APColumn> result = new ArrayList<APColumn>();
        for (APColumn column : getForeignKeyColumns()) {
            if (this == column.getForeignKeyConstraint().getToTable()) {
                result.add(column);
            }
        }
        return result.toArray(new APColumn[result.size()]);
    }

    /**
     * Collects the distinct referenced tables, including this table when a column refers to it.
     * The HashSet removes duplicates, so two columns pointing at the same table yield one entry,
     * and the array order is unspecified.
     */
    public APTable[] getForeignKeyTables() {
        Set<APTable> result = new HashSet<APTable>();
        APColumn[] fkColumns = getForeignKeyColumns();
        for (APColumn column : fkColumns) {
            result.add(column.getForeignKeyConstraint().getToTable());
        }
        return result.toArray(new APTable[result.size()]);
    }

    public boolean isArchivedEnabled() {
        return archivedEnabled;
    }

    public void setArchivedEnabled(boolean archivedEnabled) {
        this.archivedEnabled = archivedEnabled;
    }

    public APNMDeleteDependency getNMDeleteDependency() {
        return nmDeleteDependency;
    }

    public void setNMDeleteDependency(APNMDeleteDependency nmDeleteDependency) {
        this.nmDeleteDependency = nmDeleteDependency;
    }

}
