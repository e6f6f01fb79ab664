/*
 * Holds one physical column's definition. Owning table, name, datatype and length are fixed at
 * construction, while not-null, primary key, default, computed expression, check constraints and
 * at most one foreign key are added afterwards. The not-null and primary key flags can only be
 * switched on, never off. Default and computed expression start as empty strings rather than null.
 */
package com.quadetro.dl.logic.metadata.physical;

import java.util.ArrayList;
import java.util.List;

public class APColumn {

    private final APTable m_table;
    private final String m_sName;
    private final APDatatype m_datatype;
    private final int m_nLength;
    /**
     * Kept in insertion order; duplicate constraints are not filtered out.
     */
    private final List<String> m_listCheckConstraints;
    private boolean m_bIsNotNull;
    private boolean m_bIsPrimaryKey;
    /**
     * Null means the column has no foreign key, and isForeignKeyColumn tests exactly this.
     */
    private APForeignKeyConstraint m_foreignKeyConstraint;
    private String m_sDefault;
    private String m_sComputedExpression;

    public APColumn(APTable table, String name, APDatatype datatype, int length) {
        m_table = table;
        m_sName = name;
        m_datatype = datatype;
        m_nLength = length;
        m_bIsNotNull = false;
        m_bIsPrimaryKey = false;
        m_sDefault = "";
        m_sComputedExpression = "";
        m_foreignKeyConstraint = null;
        m_listCheckConstraints = new ArrayList<String>(1);
    }

    public String getName() {
        return m_sName;
    }

    public APTable getTable() {
        return m_table;
    }

    public APDatatype getDatatype() {
        return m_datatype;
    }

    public int getLength() {
        return m_nLength;
    }

    public boolean isNotNull() {
        return m_bIsNotNull;
    }

    public void setNotNull() {
        m_bIsNotNull = true;
    }

    public boolean isPrimaryKey() {
        return m_bIsPrimaryKey;
    }

    public void setPrimaryKey() {
        m_bIsPrimaryKey = true;
    }

    public boolean isForeignKeyColumn() {
        return m_foreignKeyConstraint != null;
    }

    @Override
    public String toString() {
        return "APColumn: " + m_sName;
    }

    /**
     * Only one constraint is held, so a second call replaces the earlier one. fromTable is stored
     * as the constraint's toTable, the referenced table.
     */
    public void addForeignKeySpec(String name, APTable fromTable, APForeignKeyOnDeleteConstraintType onDeleteType, boolean archiveEnabled, boolean clusterIndex) {
        m_foreignKeyConstraint = new APForeignKeyConstraint(this, name, fromTable, onDeleteType, archiveEnabled, clusterIndex);
    }

    public APForeignKeyConstraint getForeignKeyConstraint() {
        return m_foreignKeyConstraint;
    }

    public void addCheckConstraintSpec(String constraint) {
        m_listCheckConstraints.add(constraint);
    }

    /**
     * Returns a fresh array, so changing it does not affect the column's list.
     */
    public String[] getCheckConstraints() {
        return m_listCheckConstraints.toArray(new String[m_listCheckConstraints.size()]);
    }

    public void setDefault(String value) {
        m_sDefault = value;
    }

    public String getDefault() {
        return m_sDefault;
    }

    public void setComputedExpression(String expression) {
        m_sComputedExpression = expression;
    }

    public String getComputedExpression() {
        return m_sComputedExpression;
    }

}
